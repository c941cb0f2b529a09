// Stand-in for androidx.databinding.ViewDataBinding: root is the root view.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** The id `dataBinding`, under which the root keeps its binding. */
    public static final int BINDING_TAG = 0x7f090093;
    public final View root;

    protected ViewDataBinding(View root, Object bindingComponent) {
        this.root = root;
    }

    public abstract boolean hasPendingBindings();

    public abstract void executeBindings();

    /** Runs the pending bindings. */
    public void requestRebind() {
        // Runs at once; androidx schedules the rebind for the next frame.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected final void setRootTag(View root) {
        root.setTag(BINDING_TAG, this);
    }

    /**
     * Puts the root at slot 0, a view whose id is in idsToSlots at its slot, and a view tagged
     * "binding_N" at slot N.
     */
    public static Object[] mapBindings(View root, int count, SparseIntArray idsToSlots) {
        Object[] slots = new Object[count];
        slots[0] = root;
        collect(root, slots, idsToSlots);
        return slots;
    }

    private static void collect(View parent, Object[] slots, SparseIntArray idsToSlots) {
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object tag = child.getTag();
            int slot = idsToSlots == null ? -1 : idsToSlots.get(child.getId(), -1);
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                slot = Integer.parseInt(((String) tag).substring(8));
            }
            if (slot >= 0 && slot < slots.length && slots[slot] == null) {
                slots[slot] = child;
            }
            collect(child, slots, idsToSlots);
        }
    }
}
