// Stand-in for the runnable that registers the back dispatcher's observer on the main thread.
package D;

import androidx.activity.B_2;
import androidx.activity.g;

import f.j_2;

public final class l_2 implements Runnable {
    public final j_2 activity;
    public final B_2 dispatcher;
    public final int kind;

    public l_2(j_2 activity, B_2 dispatcher, int kind) {
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.f_3.a(new g(dispatcher, activity));
    }
}
