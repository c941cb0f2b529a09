/*
 * Pairs a PDF viewer activity with an int type code; both are set once in the constructor.
 */
package app.pdf.handlers;

import com.dratavik.pyp.PdfViewerActivity;

public final class ActivityHolder {
    public final int type;
    public final PdfViewerActivity activity;

    public ActivityHolder(PdfViewerActivity pdfViewerActivity, int type) {
        this.type = type;
        this.activity = pdfViewerActivity;
    }
}
