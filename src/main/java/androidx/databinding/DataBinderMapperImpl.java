/*
 * Forwards every binding lookup and the dependency list to the one app-level mapper held in app,
 * so each layout resolves through that mapper and this class adds no mapping of its own.
 */
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * The app's merged mapper: each layout is bound by com.dratavik.pyp's mapper.
 */
public final class DataBinderMapperImpl extends DataBinderMapper {
    public final DataBinderMapper app = new com.dratavik.pyp.DataBinderMapperImpl();

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return app.getDataBinder(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return app.getDataBinder(views, layoutId);
    }

    @Override
    public List collectDependencies() {
        return app.collectDependencies();
    }
}
