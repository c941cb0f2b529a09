// Stand-in for androidx.activity.EdgeToEdge: the window draws behind the system bars.
package androidx.activity;

import android.app.Activity;

public final class EdgeToEdge {
    public static void enable(Activity activity) {
        // Only stops fitting; androidx also styles the system bars.
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
