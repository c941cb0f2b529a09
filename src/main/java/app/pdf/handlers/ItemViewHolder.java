package app.pdf.handlers;

import app.ui.binding.TitleBinding;
import recycler.BaseHolder;

/**
 * Holds the row binding and the adapter so clicks can reach the adapter's listener.
 */
public final class ItemViewHolder extends BaseHolder {
    public final ItemAdapter adapter;
    public final TitleBinding binding;

    public ItemViewHolder(ItemAdapter adapter, TitleBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
