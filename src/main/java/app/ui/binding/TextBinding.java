package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding exposing a single text view.
 */
public abstract class TextBinding extends androidx.databinding.ViewDataBinding {
    public final TextView textView;

    public TextBinding(View obj, TextView textView) {
        super(obj, null);
        this.textView = textView;
    }
}
