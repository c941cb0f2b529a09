/*
 * Takes an auto-slide interval typed into a dialog, saves it and restarts auto-sliding. A valid
 * entry updates activity.slideInterval and stores it as "slideInterval" in the app preferences. It
 * then shows a toast, starts the slide with the parsed value and closes the dialog. Any other
 * input only shows a toast and changes nothing.
 */
package app.pdf.handlers;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.dratavik.pyp.PdfViewerActivity;
import com.dratavik.pyp.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SlideIntervalListener implements DialogInterface.OnClickListener {
    public final TextInputEditText input;
    public final PdfViewerActivity activity;

    public SlideIntervalListener(TextInputEditText input, PdfViewerActivity activity) {
        this.input = input;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String text = StringsKt.trim(String.valueOf(this.input.getText())).toString();
        try {
            double interval = Double.parseDouble(text);
            // Zero and negative numbers are refused here with the invalid_value_0 message.
            if (interval > 0.0d) {
                // Only whole numbers get past this line. "3" stores 3, while "1.5" passes the
                // positive check but throws here, so the invalid-input toast shows and nothing is
                // saved.
                this.activity.slideInterval = Integer.parseInt(text);
                SharedPreferences sharedPreferences = this.activity.getAppPreferences();
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getAppPreferences(...)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("slideInterval", this.activity.slideInterval);
                editor.apply();
                Toast.makeText(this.activity, this.activity.getString(R.string.interval_updated), Toast.LENGTH_SHORT).show();
                // Receives the double, which equals the stored int for any entry that reached this
                // point.
                this.activity.startAutoSlide(interval);
                dialog.dismiss();
            } else {
                Toast.makeText(this.activity, this.activity.getString(R.string.invalid_value_0), Toast.LENGTH_SHORT).show();
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this.activity, this.activity.getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
        }
    }
}
