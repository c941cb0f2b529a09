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
 * Base binding for the PDF viewer screen: two PDF views, top and bottom bars, and the page
 * controls.
 */
public abstract class PdfViewerBinding extends androidx.databinding.d_2 {
    public final RelativeLayout root;
    public final MaterialButton firstButton;
    public final PDFView pdfView;
    public final ConstraintLayout topBar;
    public final TextView pageLabel;
    public final ConstraintLayout bottomBar;
    public final ImageButton prevButton;
    public final ImageButton nextButton;
    public final ImageButton zoomButton;
    public final MaterialToolbar toolbar;
    public final ImageButton menuButton;
    public final FrameLayout pageContainer;
    public final PDFView thumbnailView;
    public final MaterialButton saveButton;
    public final ImageButton shareButton;
    public final MaterialButton confirmButton;
    public final ImageButton closeButton;
    public final ImageButton rotateButton;

    /**
     * Eighteen views follow the root in a fixed order; the two MaterialButton and seven
     * ImageButton parameters are told apart only by position, so reordering them silently swaps
     * fields.
     */
    public PdfViewerBinding(View obj, RelativeLayout layout, MaterialButton button, PDFView pDFView, ConstraintLayout constraintLayout, TextView textView,
                    ConstraintLayout constraintLayout2, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, MaterialToolbar materialToolbar,
                    ImageButton imageButton4, FrameLayout frameLayout, PDFView pDFView2, MaterialButton materialButton, ImageButton imageButton5, MaterialButton materialButton2, ImageButton imageButton6, ImageButton imageButton7) {
        super(obj, null);
        this.root = layout;
        this.firstButton = button;
        this.pdfView = pDFView;
        this.topBar = constraintLayout;
        this.pageLabel = textView;
        this.bottomBar = constraintLayout2;
        this.prevButton = imageButton;
        this.nextButton = imageButton2;
        this.zoomButton = imageButton3;
        this.toolbar = materialToolbar;
        this.menuButton = imageButton4;
        this.pageContainer = frameLayout;
        this.thumbnailView = pDFView2;
        this.saveButton = materialButton;
        this.shareButton = imageButton5;
        this.confirmButton = materialButton2;
        this.closeButton = imageButton6;
        this.rotateButton = imageButton7;
    }
}
