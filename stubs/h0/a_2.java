// Stand-in for androidx.transition.AutoTransition: the framework's AutoTransition; J sets the
// duration.
package h0;

import android.transition.AutoTransition;

public final class a_2 extends AutoTransition {
    public void J(long duration) {
        setDuration(duration);
    }
}
