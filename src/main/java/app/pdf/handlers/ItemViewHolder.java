/*
 * Row holder that keeps the inflated binding, whose root becomes the row view, and the adapter the
 * row belongs to.
 */
package app.pdf.handlers;

import app.ui.binding.TitleBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final TitleBinding binding;

    public ItemViewHolder(ItemAdapter adapter, TitleBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
