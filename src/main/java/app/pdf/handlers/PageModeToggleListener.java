/*
 * Applies one of four page-mode choices from a dialog button to the viewer: snapping on or off, or
 * fling on or off, picked by the fixed type code. Each branch sets the PDF view, copies the
 * setting into the activity's own field so the two match, and confirms with a toast. The which
 * argument is ignored, because the choice is fixed when the listener is built. pdfView must be
 * initialised before the click, or the branch throws.
 */
package app.pdf.handlers;

import android.content.DialogInterface;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.dratavik.pyp.PdfViewerActivity;
import com.dratavik.pyp.R;

import kotlin.jvm.internal.Intrinsics;

public final class PageModeToggleListener implements DialogInterface.OnClickListener {
    // 0/1: page snap on/off, 2/other: page fling on/off.
    public final int type;
    public final PdfViewerActivity activity;

    public PageModeToggleListener(PdfViewerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0: {
                PDFView pdfView = activity.pdfView;
                if (pdfView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                    throw null;
                }
                pdfView.setPageSnap(true);
                // Keeps activity.pageSnap equal to the value the view was just given.
                activity.pageSnap = true;
                Toast.makeText(activity, activity.getString(R.string.page_snap_on), Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                PDFView pdfView = activity.pdfView;
                if (pdfView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                    throw null;
                }
                pdfView.setPageSnap(false);
                activity.pageSnap = false;
                Toast.makeText(activity, activity.getString(R.string.page_snap_off), Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                PDFView pdfView = activity.pdfView;
                if (pdfView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                    throw null;
                }
                pdfView.setPageFling(true);
                // Keeps activity.pageFling equal to the value the view was just given.
                activity.pageFling = true;
                Toast.makeText(activity, activity.getString(R.string.page_fling_on), Toast.LENGTH_SHORT).show();
                return;
            }
            // Any type other than 0, 1 or 2 lands here and turns fling off.
            default: {
                PDFView pdfView = activity.pdfView;
                if (pdfView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                    throw null;
                }
                pdfView.setPageFling(false);
                activity.pageFling = false;
                Toast.makeText(activity, activity.getString(R.string.page_fling_off), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
