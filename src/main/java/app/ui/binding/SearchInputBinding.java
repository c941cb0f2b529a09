/*
 * Base binding for a labelled text input: it keeps the input field and label as final fields, plus
 * a text value that subclasses push into the field through setInputText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchInputBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public final TextInputEditText inputField;
    public final TextView label;
    public String text;

    public SearchInputBinding(View root, TextInputEditText inputField, TextView label) {
        super(root, null);
        this.inputField = inputField;
        this.label = label;
    }

    public abstract void setInputText(String inputText);
}
