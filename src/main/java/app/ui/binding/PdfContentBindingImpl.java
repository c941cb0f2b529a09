/*
 * Concrete PDF-content binding with no data expressions; it forwards the four views unchanged and
 * tracks only a dirty-flag word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.dratavik.pyp.R;

public final class PdfContentBindingImpl extends PdfContentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero and the constructor sets no bit, so hasPendingBindings stays false until some
     * caller sets one.
     */
    public long mDirtyFlags;

    static {
        // Assigns indices 1 to 3 to the top PDF, divider and bottom PDF ids; index 0 is left
        // unassigned.
        sViewsWithIds.put(R.id.topPdf, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.bottomPdf, 3);
    }


    public PdfContentBindingImpl(View root, View divider, LinearLayout container, PDFView firstPdfView, PDFView secondPdfView) {
        super(root, divider, container, firstPdfView, secondPdfView);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
