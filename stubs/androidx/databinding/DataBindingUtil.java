// Stand-in for androidx.databinding.DataBindingUtil; a is the app's merged mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DataBindingUtil {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    public static ViewDataBinding a(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return a.b(inflater.inflate(layoutId, parent, false), layoutId);
    }

    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return a.b(content.getChildAt(0), layoutId);
    }
}
