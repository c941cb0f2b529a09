/*
 * Reads a zoom percentage typed into a dialog and animates the PDF view to that zoom. Empty,
 * non-numeric or out-of-range text only shows a toast. A valid value dismisses the dialog, whether
 * or not the zoom changed.
 */
package app.pdf.handlers;

import android.content.DialogInterface;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputEditText;
import com.dratavik.pyp.PdfViewerActivity;
import com.dratavik.pyp.R;

import kotlin.text.StringsKt;

public final class ZoomDialogListener implements DialogInterface.OnClickListener {
    public final TextInputEditText input;
    public final PdfViewerActivity activity;
    /**
     * The zoom percentage when the dialog opened; an input equal to it skips the animation.
     */
    public final int currentZoom;
    public final PDFView pdfView;

    public ZoomDialogListener(TextInputEditText input, PdfViewerActivity activity, int currentZoom, PDFView pdfView) {
        this.input = input;
        this.activity = activity;
        this.currentZoom = currentZoom;
        this.pdfView = pdfView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String text = StringsKt.trim(String.valueOf(input.getText())).toString();
        if (text.length() == 0) {
            Toast.makeText(activity, activity.getString(R.string.enter_zoom), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            int value = Integer.parseInt(text);
            // Zoom is entered as a percentage between 50 and 1000.
            if (50 > value || value >= 1001) {
                Toast.makeText(activity, activity.getString(R.string.invalid_zoom), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                if (value == currentZoom) {
                    Toast.makeText(activity, activity.getString(R.string.already_at, Integer.valueOf(value)), Toast.LENGTH_SHORT).show();
                } else {
                    // Integer division happens before the cast, so a 1081-pixel width gives 540
                    // and the zoom pivots on the view's centre to within a pixel.
                    float centerX = (float) (pdfView.getWidth() / 2);
                    float centerY = (float) (pdfView.getHeight() / 2);
                    // Animates from the view's current zoom to value/100, so 150 becomes 1.5 and
                    // 50 becomes 0.5.
                    pdfView.animationManager.startZoomAnimation(centerX, centerY, pdfView.zoom, value / 100.0f);
                    Toast.makeText(activity, activity.getString(R.string.zoomed_to, Integer.valueOf(value)), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            } catch (NumberFormatException e) {
                Toast.makeText(activity, activity.getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
            }
        } catch (NumberFormatException e) {
            Toast.makeText(activity, activity.getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
        }
    }
}
