// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder.
package recycler;

import android.view.View;

public class BaseHolder {
    public final View itemView;

    public BaseHolder(View itemView) {
        this.itemView = itemView;
    }
}
