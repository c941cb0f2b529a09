/*
 * Base binding for a PDF area: it stores a container, two PDF views and a divider view, all handed
 * in by the subclass, as final fields and passes the root to the library base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfContentBinding extends androidx.databinding.ViewDataBinding {
    public final View divider;
    public final LinearLayout container;
    public final PDFView firstPdfView;
    public final PDFView secondPdfView;

    public PdfContentBinding(View root, View divider, LinearLayout container, PDFView firstPdfView, PDFView secondPdfView) {
        super(root, null);
        this.divider = divider;
        this.container = container;
        this.firstPdfView = firstPdfView;
        this.secondPdfView = secondPdfView;
    }
}
