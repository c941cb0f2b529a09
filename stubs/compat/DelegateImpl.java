// Stand-in for AppCompatDelegateImpl: the delegate of one activity, with its context.
package compat;

import android.content.Context;

public final class DelegateImpl extends Delegate {
    public final Context context;

    public DelegateImpl(Context context) {
        this.context = context;
    }
}
