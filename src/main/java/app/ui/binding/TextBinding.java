/*
 * Base binding that keeps one text view, supplied by its subclass, as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBinding extends androidx.databinding.ViewDataBinding {
    public final TextView textView;

    public TextBinding(View root, TextView textView) {
        super(root, null);
        this.textView = textView;
    }
}
