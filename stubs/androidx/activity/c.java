// Stand-in for the component activity's fallback back action: with no enabled callback, back
// leaves the activity.
package androidx.activity;

import f.j_2;

public final class c implements Runnable {
    public final j_2 activity;
    public final int kind;

    public c(j_2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
