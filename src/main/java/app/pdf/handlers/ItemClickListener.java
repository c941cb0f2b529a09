/*
 * Forwards one bound row's YearItem to the owning adapter's listener function when the row is
 * clicked.
 */
package app.pdf.handlers;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final YearItem item;

    public ItemClickListener(ItemAdapter adapter, YearItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.invoke(item);
    }
}
