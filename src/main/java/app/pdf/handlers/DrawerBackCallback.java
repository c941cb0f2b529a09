package app.pdf.handlers;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dratavik.pyp.MainActivity;

import core.VoidResult;
import functions.OneArgFunction;
import runtime.Checks;

public final class DrawerBackCallback implements OneArgFunction {
    public final DrawerLayout drawer;
    public final MainActivity activity;

    public DrawerBackCallback(DrawerLayout drawer, MainActivity activity) {
        this.drawer = drawer;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.activity.C c = (androidx.activity.C)obj;
        int ignored = MainActivity.initToken;
        Checks.checkNotNullParam(c, "$this$addCallback");
        // Back closes the start drawer if it is open, otherwise leaves the activity
        View startDrawer = drawer.f(8388611);
        if (startDrawer != null ? DrawerLayout.o(startDrawer) : false)
            drawer.d();
        else
            activity.finish();
        return VoidResult.INSTANCE;
    }
}
