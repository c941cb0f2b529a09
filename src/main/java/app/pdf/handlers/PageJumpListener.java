/*
 * Reads a page number typed into a dialog and moves the PDF view to that page. The user types a
 * one-based number, while the view and currentPage are zero-based. Empty, non-numeric or
 * out-of-range text only shows a toast. The dialog is dismissed only after a valid number, whether
 * the view jumped or the page was already showing.
 */
package app.pdf.handlers;

import android.content.DialogInterface;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputEditText;
import com.dratavik.pyp.PdfViewerActivity;
import com.dratavik.pyp.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PageJumpListener implements DialogInterface.OnClickListener {
    public final TextInputEditText input;
    public final PdfViewerActivity activity;
    /**
     * Zero-based index of the page that was showing when the dialog opened.
     */
    public final int currentPage;

    public PageJumpListener(TextInputEditText input, PdfViewerActivity activity, int currentPage) {
        this.input = input;
        this.activity = activity;
        this.currentPage = currentPage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String text = StringsKt.trim(String.valueOf(this.input.getText())).toString();
        if (text.length() == 0) {
            Toast.makeText(this.activity, this.activity.getString(R.string.enter_page), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            int page = Integer.parseInt(text);
            // Accepts 1 through pageCount inclusive; with pageCount 10, both "0" and "11" are
            // refused and the message shows 10.
            if (1 > page || page > this.activity.pageCount) {
                Toast.makeText(this.activity, this.activity.getString(R.string.invalid_page, Integer.valueOf(this.activity.pageCount)), Toast.LENGTH_SHORT).show();
                return;
            }
            // For example, "5" becomes index 4, the form that jumpTo and currentPage use.
            int zeroBasedPage = page - 1;
            try {
                if (zeroBasedPage == this.currentPage) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.already_on, Integer.valueOf(page)), Toast.LENGTH_SHORT).show();
                } else {
                    PDFView pdfView = this.activity.pdfView;
                    if (pdfView != null) {
                        // The false argument makes the jump happen without animation.
                        pdfView.jumpTo(zeroBasedPage, false);
                        Toast.makeText(this.activity, this.activity.getString(R.string.jumped, Integer.valueOf(page)), Toast.LENGTH_SHORT).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                        throw null;
                    }
                }
                dialog.dismiss();
            } catch (NumberFormatException e) {
                Toast.makeText(this.activity, this.activity.getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this.activity, this.activity.getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
        }
    }
}
