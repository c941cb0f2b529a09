// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter.
package recycler;

import android.view.ViewGroup;

public abstract class BaseAdapter {
    public abstract int getCount();

    public abstract BaseHolder createHolder(ViewGroup parent, int viewType);

    public abstract void bindHolder(BaseHolder holder, int position);
}
