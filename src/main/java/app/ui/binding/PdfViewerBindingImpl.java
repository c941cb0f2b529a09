/*
 * Concrete viewer binding with no data expressions: its constructor forwards all nineteen
 * arguments to the base in the same order, and its dirty-flag word only drives hasPendingBindings
 * and is reset by executeBindings. A static table maps seventeen view ids to indices.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dratavik.pyp.R;

public final class PdfViewerBindingImpl extends PdfViewerBinding {
    /**
     * Each id gets a distinct index from 1 to 17, index 0 is left unassigned and rootLayout has no
     * entry; putting the same id twice would keep only the later index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero and the constructor sets no bit, so no initial pass is pending after
     * construction.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.viewerToolbar, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.pdfView, 3);
        sViewsWithIds.put(R.id.answerPdfView, 4);
        sViewsWithIds.put(R.id.expandArrow, 5);
        sViewsWithIds.put(R.id.controlPanel, 6);
        sViewsWithIds.put(R.id.hideAnswersButton, 7);
        sViewsWithIds.put(R.id.showAnswersButton, 8);
        sViewsWithIds.put(R.id.collapseArrow, 9);
        sViewsWithIds.put(R.id.splitButton, 10);
        sViewsWithIds.put(R.id.speedPanel, 11);
        sViewsWithIds.put(R.id.speedLabel, 12);
        sViewsWithIds.put(R.id.playButton, 13);
        sViewsWithIds.put(R.id.directionButton, 14);
        sViewsWithIds.put(R.id.optionsButton, 15);
        sViewsWithIds.put(R.id.fasterButton, 16);
        sViewsWithIds.put(R.id.slowerButton, 17);
    }


    public PdfViewerBindingImpl(View root, RelativeLayout rootLayout, MaterialButton showAnswersButton, PDFView answerPdfView, ConstraintLayout speedPanel,
                                TextView speedLabel, ConstraintLayout controlPanel, ImageButton collapseArrow, ImageButton expandArrow, ImageButton directionButton,
                                MaterialToolbar toolbar, ImageButton fasterButton, FrameLayout contentLayout, PDFView pdfView, MaterialButton hideAnswersButton,
                                ImageButton playButton, MaterialButton splitButton, ImageButton slowerButton, ImageButton optionsButton) {
        // Arguments pass through by position only, so this list must match the base parameter
        // order exactly.
        super(root, rootLayout, showAnswersButton, answerPdfView, speedPanel, speedLabel, controlPanel, collapseArrow, expandArrow, directionButton,
            toolbar, fasterButton, contentLayout, pdfView, hideAnswersButton, playButton, splitButton, slowerButton, optionsButton);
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
        // The reset runs under the lock hasPendingBindings also takes, so a check on another
        // thread sees the cleared word.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
