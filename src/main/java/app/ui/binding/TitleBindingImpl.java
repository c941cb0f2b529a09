/*
 * Maps three slots, keeps only the one at index 2 as the title view, clears the root's tag and
 * schedules one pass, whose executeBindings merely clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.dratavik.pyp.R;

public final class TitleBindingImpl extends TitleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // The title view sits at index 2, the slot the private constructor casts to TextView;
        // index 1 holds the icon view.
        sViewsWithIds.put(R.id.itemIcon, 1);
        sViewsWithIds.put(R.id.itemTitle, 2);
    }


    public TitleBindingImpl(View root) {
        this(root, mapBindings(root, 3, sViewsWithIds));
    }

    private TitleBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
