// Stand-in for androidx.recyclerview.widget.RecyclerView: a list with one row per item, each built
// through the adapter's createHolder and bindHolder.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import recycler.BaseAdapter;
import recycler.BaseHolder;

public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(BaseAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            BaseHolder holder = adapter.createHolder(this, 0);
            adapter.bindHolder(holder, i);
            addView(holder.itemView);
        }
    }
}
