// Stand-in for androidx.activity.EdgeToEdge: the window draws behind the system bars.
package androidx.activity;

import android.app.Activity;

public final class n_2 {
    public static void a(Activity activity) {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
