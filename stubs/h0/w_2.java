// Stand-in for androidx.transition.TransitionManager: hands on to the framework's.
package h0;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class w_2 {
    public static void a(ViewGroup root, Transition transition) {
        TransitionManager.beginDelayedTransition(root, transition);
    }
}
