package app.pdf.handlers;

import android.content.SharedPreferences;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.dratavik.pyp.PdfViewerActivity;

/**
 * Listener of the loaded question (0) or answer (1) PDF: saves each page it shows under the subject
 * key or the answer PDF's name. The question PDF's page count is kept, as Go to page moves that view.
 */
public final class PdfViewListener implements OnPageChangeListener {
    public final PdfViewerActivity activity;
    public final int type;

    public PdfViewListener(PdfViewerActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onPageChanged(int page, int pageCount) {
        if (type == 0) {
            // Only the question view sets pageCount, which the Go to page dialog shows as its
            // range.
            activity.pageCount = pageCount;
        }
        SharedPreferences.Editor editor = activity.pagePrefs().edit();
        // onResume reads these same keys back when returning from the split view.
        editor.putInt(type == 0 ? activity.subjectKey() : activity.getAnswerPdfName(), page);
        editor.apply();
    }
}
