// Stand-in for androidx.appcompat.app.ActionBar over the framework's action bar, and for
// OnBackPressedDispatcherKt.addCallback.
package appbar;

import android.app.ActionBar;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function1;

public final class BarCompat {
    public final ActionBar bar;

    public BarCompat(ActionBar bar) {
        this.bar = bar;
    }

    public void setHomeAsUp(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void k0(CharSequence title) {
        bar.setTitle(title);
    }

    /** Adds an enabled callback that hands each back press to onBack. */
    public static void addBackCallback(OnBackPressedDispatcher dispatcher, ComponentActivity owner, Function1 onBack) {
        dispatcher.addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke(this);
            }
        });
    }
}
