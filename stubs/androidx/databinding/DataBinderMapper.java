// Stand-in for androidx.databinding.DataBinderMapper: builds the binding of an inflated layout.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    public abstract List collectDependencies();
}
