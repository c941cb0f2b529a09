/*
 * Binds a layout whose single mapped view is an ImageView: the constructor maps one slot, clears
 * that view's tag, marks the root, sets one dirty bit and schedules a pass, which executeBindings
 * answers only by clearing the flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageBinding extends androidx.databinding.ViewDataBinding {
    public long mDirtyFlags = -1;

    public ImageBinding(View root) {
        super(root, null);
        final Object[] bindings = mapBindings(root, 1, null);
        ((ImageView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
