// Stand-in for androidx.activity.OnBackPressedCallback: one back handler of the dispatcher B_2.
package androidx.activity;

import kotlin.jvm.functions.Function0;

public abstract class OnBackPressedCallback {
    /** Whether the callback takes back presses. */
    public boolean a;
    /** Told when the enabled flag changes; may be null. */
    public Function0 c;

    public OnBackPressedCallback(boolean enabled) {
        this.a = enabled;
    }

    public abstract void handleOnBackPressed();
}
