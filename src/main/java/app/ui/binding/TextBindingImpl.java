package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dratavik.pyp.R;

public final class TextBindingImpl extends TextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.titleText, 1);
    }


    public TextBindingImpl(View root) {
        // Two slots hold the root LinearLayout and the text view mapped from its id.
        this(root, w0(root, 2, sViewsWithIds));
    }

    private TextBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        y0(root);
        // Setting the initial bit before x0 guarantees one binding pass after construction.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        x0();
    }

    @Override
    public boolean u0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
