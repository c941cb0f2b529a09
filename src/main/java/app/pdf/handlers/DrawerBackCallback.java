/*
 * Kotlin one-argument function used as the body of a back-press handler. It receives the
 * OnBackPressedCallback, acts on the drawer or the activity, and returns Unit.
 */
package app.pdf.handlers;

import android.view.Gravity;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dratavik.pyp.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerBackCallback implements Function1 {
    public final DrawerLayout drawer;
    public final MainActivity activity;

    public DrawerBackCallback(DrawerLayout drawer, MainActivity activity) {
        this.drawer = drawer;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        OnBackPressedCallback callback = (OnBackPressedCallback) obj;
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        // Back closes the start drawer if it is open, otherwise leaves the activity
        View startDrawer = drawer.findDrawerWithGravity(Gravity.START);
        // A layout with no start-gravity drawer counts as closed, so back then finishes the
        // activity. closeDrawers shuts every open drawer, not only the start one.
        if (startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false)
            drawer.closeDrawers();
        else
            activity.finish();
        return Unit.INSTANCE;
    }
}
