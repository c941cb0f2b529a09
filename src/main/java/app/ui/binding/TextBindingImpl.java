/*
 * Binds a layout with a text view but no data expressions: the constructor maps two slots, clears
 * the root's tag, sets one dirty bit and schedules a pass, which executeBindings answers by
 * clearing the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dratavik.pyp.R;

public final class TextBindingImpl extends TextBinding {
    /**
     * Only the title text is found by id, at index 1; index 0, the root layout, comes from its
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.titleText, 1);
    }


    public TextBindingImpl(View root) {
        this(root, mapBindings(root, 2, sViewsWithIds));
    }

    private TextBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting the initial bit before requestRebind guarantees one binding pass after construction.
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
