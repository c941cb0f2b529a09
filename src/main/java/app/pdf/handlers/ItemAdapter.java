/*
 * RecyclerView adapter for a list of YearItem rows. Each row is inflated from item_view_lan
 * through data binding. On bind its title is set to the item's descLan and a click on the row
 * passes that item to the listener function given at construction.
 */
package app.pdf.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TitleBinding;
import com.dratavik.pyp.R;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {
    public final List items;
    public final Function1 listener;

    public ItemAdapter(List items, Function1 listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TitleBinding binding = (TitleBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_view_lan, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ItemViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Items are cast to YearItem, so a list holding anything else throws ClassCastException
        // here.
        YearItem item = (YearItem) items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        TitleBinding binding = holder.binding;
        binding.titleView.setText(item.descLan);
        // A new click listener is attached on every bind, so a recycled row reports the item now
        // at its position, not the one it showed before.
        ItemClickListener clickListener = new ItemClickListener(holder.adapter, item);
        binding.root.setOnClickListener(clickListener);
    }
}
