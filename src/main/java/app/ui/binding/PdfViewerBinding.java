/*
 * Gives the PDF viewer screen one object holding all eighteen of its views, so screen code reads
 * fields such as playButton or speedLabel directly. The subclass finds the views and passes them
 * in; this class only assigns each to its final field and gives the root to the library base.
 * Because every field is final and set once in the constructor, a different view needs a new
 * binding object rather than reassignment.
 */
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
    /**
     * Unlike the other seventeen views, this one has no entry in the subclass's id table.
     */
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
    /**
     * pdfView and answerPdfView, like speedPanel and controlPanel, also share a type, so swapping
     * either pair of arguments still compiles and silently exchanges the fields.
     */
    public final PDFView pdfView;
    public final MaterialButton hideAnswersButton;
    public final ImageButton playButton;
    public final MaterialButton splitButton;
    public final ImageButton slowerButton;
    public final ImageButton optionsButton;

    /**
     * Eighteen views follow the root in a fixed order; the three MaterialButton and seven
     * ImageButton parameters are told apart only by position, so reordering them silently swaps
     * fields.
     */
    public PdfViewerBinding(View root, RelativeLayout rootLayout, MaterialButton showAnswersButton, PDFView answerPdfView, ConstraintLayout speedPanel, TextView speedLabel,
                    ConstraintLayout controlPanel, ImageButton collapseArrow, ImageButton expandArrow, ImageButton directionButton, MaterialToolbar toolbar,
                    ImageButton fasterButton, FrameLayout contentLayout, PDFView pdfView, MaterialButton hideAnswersButton, ImageButton playButton, MaterialButton splitButton, ImageButton slowerButton, ImageButton optionsButton) {
        super(root, null);
        // Assignment order mirrors the parameter list, so adding a view means a new parameter,
        // field and assignment here, plus a matching argument in the subclass's super call.
        this.rootLayout = rootLayout;
        this.showAnswersButton = showAnswersButton;
        this.answerPdfView = answerPdfView;
        this.speedPanel = speedPanel;
        this.speedLabel = speedLabel;
        this.controlPanel = controlPanel;
        this.collapseArrow = collapseArrow;
        this.expandArrow = expandArrow;
        this.directionButton = directionButton;
        this.toolbar = toolbar;
        this.fasterButton = fasterButton;
        this.contentLayout = contentLayout;
        this.pdfView = pdfView;
        this.hideAnswersButton = hideAnswersButton;
        this.playButton = playButton;
        this.splitButton = splitButton;
        this.slowerButton = slowerButton;
        this.optionsButton = optionsButton;
    }
}
