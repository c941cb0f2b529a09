/*
 * Base binding for a list screen with a toolbar: it keeps the recycler view and the toolbar as
 * final fields, each set once from the subclass's constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarListBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ToolbarListBinding(View root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(root, null);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
