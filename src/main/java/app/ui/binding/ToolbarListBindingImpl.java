/*
 * Finds a toolbar and a list inside a RelativeLayout root, hands them to the base, and schedules
 * one binding pass that, having no expressions, only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dratavik.pyp.R;

public final class ToolbarListBindingImpl extends ToolbarListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // The toolbar is index 1 and the list is index 2, yet the base takes the list first, so
        // the constructor reads bindings[2] before bindings[1].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }


    public ToolbarListBindingImpl(View root) {
        this(root, mapBindings(root, 3, sViewsWithIds));
    }

    private ToolbarListBindingImpl(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[2],
            (MaterialToolbar) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // A single dirty bit forces one initial pass when requestRebind runs below.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Holding the lock here pairs with hasPendingBindings, so after this pass it reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
