package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * The app's merged mapper: each layout is bound by com.dratavik.pyp's mapper.
 */
public final class DataBinderMapperImpl extends DataBinderMapper {
    public final DataBinderMapper app = new com.dratavik.pyp.DataBinderMapperImpl();

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        return app.b(view, layoutId);
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        return app.c(views, layoutId);
    }

    @Override
    public List a() {
        return app.a();
    }
}
