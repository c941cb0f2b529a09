package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding exposing a single title text view.
 */
public abstract class TitleBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleView;

    public TitleBinding(View obj, TextView textView) {
        super(obj, null);
        this.titleView = textView;
    }
}
