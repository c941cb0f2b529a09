/*
 * Holds the one recycler view of a list layout; its dirty word starts at zero and the constructor
 * requests no pass, so hasPendingBindings is false until a bit is set, and executeBindings only
 * clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public long mDirtyFlags;
    public RecyclerListBinding(View root, RecyclerView recyclerView) {
        super(root, null);
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
