package app.pdf.handlers;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import async.Resumable;
import core.VoidResult;
import functions.TwoArgFunction;
import scope.TaskScope;
import shortcuts.ShortcutCalls;
import support.Utils;
import tasks.SuspendTask;

/**
 * Coroutine step that publishes three shortcuts through the shortcut manager.
 */
public final class ShortcutsUpdater extends SuspendTask implements TwoArgFunction {

    public final ShortcutManager manager;
    public final ShortcutInfo shortcut1;
    public final ShortcutInfo shortcut2;
    public final ShortcutInfo shortcut3;

    public ShortcutsUpdater(ShortcutManager manager, ShortcutInfo shortcut1, ShortcutInfo shortcut2, ShortcutInfo shortcut3, Resumable continuation) {
        super(continuation);
        this.manager = manager;
        this.shortcut1 = shortcut1;
        this.shortcut2 = shortcut2;
        this.shortcut3 = shortcut3;
    }

    @Override
    public final Resumable create(Resumable continuation, Object value) {
        return new ShortcutsUpdater(manager, shortcut1, shortcut2, shortcut3, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TaskScope y = (TaskScope)p1;
        ShortcutsUpdater z = (ShortcutsUpdater)create((Resumable)p2, y);
        VoidResult n = VoidResult.INSTANCE;
        // Runs the body straight away and returns the unit result instead of suspending.
        z.runBody(n);
        return n;
    }

    @Override
    public final Object runBody(Object result) {
        // Rethrows a failure passed in by the previous step before doing any work.
        Utils.throwIfFailure(result);
        // No shortcut manager means nothing is published.
        if (manager != null)
            ShortcutCalls.applyShortcuts(manager, Utils.listOf(new ShortcutInfo[]{shortcut1, shortcut2, shortcut3}));
        return VoidResult.INSTANCE;
    }
}
