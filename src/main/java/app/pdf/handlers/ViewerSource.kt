/*
 * Supplies one value from the viewer activity on each call, chosen by kind: the answer PDF name,
 * one of two preference files, the intent's prefix extra or the input method service, typed as
 * Any? so callers must cast.
 */
package app.pdf.handlers

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.dratavik.pyp.PdfViewerActivity

class ViewerSource(
    val activity: PdfViewerActivity,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {

            // For example, a pdfName of "a.pdf" gives "ansa.pdf".
            0 -> "ans${activity.pdfName}"


            1 -> activity.getSharedPreferences("pdfPrefs", Context.MODE_PRIVATE)


            // A missing extra becomes the string "null", not a null value.
            2 -> activity.intent.getStringExtra("prefix").toString()


            3 -> activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


            else -> activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        }
    }
}
