// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: the delegate of one activity, with its context.
package androidx.appcompat.app;

import android.content.Context;

public final class AppCompatDelegateImpl extends AppCompatDelegate {
    public final Context mContext;

    public AppCompatDelegateImpl(Context context) {
        this.mContext = context;
    }
}
