package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the PDF viewer screen: two PDF views, the toolbar, and the control panel with
 * its speed and answer buttons.
 */
public abstract class PdfViewerBinding extends androidx.databinding.ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final MaterialButton showAnswersButton;
    public final PDFView answerPdfView;
    public final ConstraintLayout speedPanel;
    public final TextView speedLabel;
    public final ConstraintLayout controlPanel;
    public final ImageButton collapseArrow;
    public final ImageButton expandArrow;
    public final ImageButton directionButton;
    public final MaterialToolbar toolbar;
    public final ImageButton fasterButton;
    public final FrameLayout contentLayout;
    public final PDFView pdfView;
    public final MaterialButton hideAnswersButton;
    public final ImageButton playButton;
    public final MaterialButton splitButton;
    public final ImageButton slowerButton;
    public final ImageButton optionsButton;

    /**
     * Eighteen views follow the root in a fixed order; the two MaterialButton and seven
     * ImageButton parameters are told apart only by position, so reordering them silently swaps
     * fields.
     */
    public PdfViewerBinding(View obj, RelativeLayout layout, MaterialButton button, PDFView pDFView, ConstraintLayout constraintLayout, TextView textView,
                    ConstraintLayout constraintLayout2, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, MaterialToolbar materialToolbar,
                    ImageButton imageButton4, FrameLayout frameLayout, PDFView pDFView2, MaterialButton materialButton, ImageButton imageButton5, MaterialButton materialButton2, ImageButton imageButton6, ImageButton imageButton7) {
        super(obj, null);
        this.rootLayout = layout;
        this.showAnswersButton = button;
        this.answerPdfView = pDFView;
        this.speedPanel = constraintLayout;
        this.speedLabel = textView;
        this.controlPanel = constraintLayout2;
        this.collapseArrow = imageButton;
        this.expandArrow = imageButton2;
        this.directionButton = imageButton3;
        this.toolbar = materialToolbar;
        this.fasterButton = imageButton4;
        this.contentLayout = frameLayout;
        this.pdfView = pDFView2;
        this.hideAnswersButton = materialButton;
        this.playButton = imageButton5;
        this.splitButton = materialButton2;
        this.slowerButton = imageButton6;
        this.optionsButton = imageButton7;
    }
}
