/*
 * Binds a string to the input field: setInputText stores it, sets a dirty bit and requests a
 * rebind, and executeBindings later takes and clears the flags under the lock before copying the
 * text into the field. Because the constructor sets the initial bit, the current text is applied
 * once even if setInputText is never called.
 */
package app.ui.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.dratavik.pyp.R;

public final class SearchInputBindingImpl extends SearchInputBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Uses bit 0x1 for a text change and bit 0x2 for the initial bind; executeBindings reacts to either.
     */
    public long mDirtyFlags = -1;

    static {
        // Only the label is found by id, at index 2; the root and input field fill indices 0 and 1
        // from their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.dialogLabel, 2);
    }


    public SearchInputBindingImpl(View root) {
        this(root, mapBindings(root, 3, sViewsWithIds));
    }

    private SearchInputBindingImpl(View root, Object[] bindings) {
        super(root, (TextInputEditText) bindings[1],
            (TextView) bindings[2]);
        inputField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String inputText = null;
        synchronized(this) {
            // Taking a snapshot and then zeroing the word under the lock means a setInputText that
            // arrives during this pass leaves its bit set for the next pass instead of having it
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        inputText = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
            // Only replace the shown text when its contents actually differ
            CharSequence oldText = inputField.getText();
            // The write is skipped when both refer to the same object or when null meets an empty
            // field. Example: text "abc" over a field holding "abc" walks i to 3 and returns,
            // leaving the field untouched; "abd" stops at i = 2 and is written, as is any change
            // in length or null over non-empty text.
            if (inputText != oldText && (inputText != null || oldText.length() != 0)) {
                if ((Object) inputText instanceof Spanned) {
                    if (inputText.equals(oldText)) {
                        return;
                    }
                } else if ((inputText == null) == (oldText == null)) {
                    if (inputText == null) {
                        return;
                    }
                    int length = inputText.length();
                    if (length == oldText.length()) {
                        int i = 0;
                        while (i < length && inputText.charAt(i) == oldText.charAt(i)) {
                            i++;
                        }
                        if (i >= length) {
                            return;
                        }
                    }
                }
                inputField.setText(inputText);
            }
        }
    }

    @Override
    public void setInputText(String inputText) {
        this.text = inputText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}
