// Stand-in for androidx.activity.OnBackPressedCallback: one back handler of the dispatcher.
package androidx.activity;

import kotlin.jvm.functions.Function0;

/**
 * isEnabled is a plain field here, so changing it tells no one, unlike androidx.
 */
public abstract class OnBackPressedCallback {
    /** Whether the callback takes back presses. */
    public boolean isEnabled;
    /** Told when the enabled flag changes; may be null. */
    public Function0 enabledChangedCallback;

    public OnBackPressedCallback(boolean enabled) {
        this.isEnabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
