/*
 * Kotlin coroutine body that sets the app's dynamic launcher shortcuts to the three ShortcutInfo
 * objects it was built with. create copies the captured values into a fresh instance tied to the
 * given continuation. invoke builds one such instance and runs invokeSuspend at once, which does
 * its work without suspending.
 */
package app.pdf.handlers;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShortcutsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ShortcutManager manager;
    public final ShortcutInfo shortcut1;
    public final ShortcutInfo shortcut2;
    public final ShortcutInfo shortcut3;

    public ShortcutsUpdater(ShortcutManager manager, ShortcutInfo shortcut1, ShortcutInfo shortcut2, ShortcutInfo shortcut3, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.shortcut1 = shortcut1;
        this.shortcut2 = shortcut2;
        this.shortcut3 = shortcut3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShortcutsUpdater(manager, shortcut1, shortcut2, shortcut3, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ShortcutsUpdater updater = (ShortcutsUpdater) create(p1, (Continuation) p2);
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before any shortcut is touched.
        ResultKt.throwOnFailure(result);
        // With no ShortcutManager nothing is set and Unit is still returned. setDynamicShortcuts
        // replaces the whole dynamic set, so earlier dynamic shortcuts missing from this list are
        // removed.
        if (manager != null)
            manager.setDynamicShortcuts(CollectionsKt.listOf(new ShortcutInfo[]{shortcut1, shortcut2, shortcut3}));
        return Unit.INSTANCE;
    }
}
