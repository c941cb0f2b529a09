/*
 * Base binding that keeps one title text view, passed in by its subclass, as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleView;

    public TitleBinding(View root, TextView titleView) {
        super(root, null);
        this.titleView = titleView;
    }
}
