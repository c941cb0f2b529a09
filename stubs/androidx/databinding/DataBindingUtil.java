// Stand-in for androidx.databinding.DataBindingUtil; sMapper is the app's merged mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DataBindingUtil {
    public static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the mapper gets the parent here, not the added layout root
        // as it does in the library.
        return sMapper.getDataBinder(inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }

    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return sMapper.getDataBinder(content.getChildAt(0), layoutId);
    }
}
