// Stand-in for the lifecycle observer that hands the window's back invoker to the dispatcher. The
// app does not opt into predictive back, so back presses reach the dispatcher through
// onBackPressed and this observer has no work.
package androidx.activity;

import f.j_2;

public final class g {
    public final B_2 dispatcher;
    public final j_2 activity;

    public g(B_2 dispatcher, j_2 activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }
}
