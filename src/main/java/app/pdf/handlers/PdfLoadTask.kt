/*
 * Runs one UI step for the PDF viewer, picked by source: 0 shows the question PDF and 1 the answer
 * PDF, 2 hides the control panel with an animated transition, and 3 or any other value sets and
 * turns the play button icon. Each PDF is loaded from assets on first use only; later calls just
 * fade it in, raise it and set the title. As a Runnable it works as an animation end action, and
 * ViewerClickListener passes 2 after the collapse arrow turns and 3 after auto-scroll stops. Load
 * flags, saved pages and titles all live on the activity.
 */
package app.pdf.handlers

import android.graphics.Color
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.widget.Toast
import com.dratavik.pyp.PdfViewerActivity
import com.dratavik.pyp.R
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.io.FileNotFoundException

class PdfLoadTask(
    val activity: PdfViewerActivity,
    val source: Int
) : Runnable {

    override fun run() {
        when (source) {

            // The loaded flag is set only after load() returns without throwing, so a failed load
            // is tried again on the next call, while a successful one is never redone.
            0 -> { if (!activity.questionsLoaded) {

                try {
                    // Page selection per subject
                    val configurator = if (activity.pdfKind[0] == 's') activity.pdfView.fromStream(activity.assets.open(activity.pdfName)).apply {
                        pageNumbers = when (activity.subjectKey()) {
                            "san" -> intArrayOf(16)
                            "hin" -> intArrayOf(5, 6, 7)
                            "kan" -> intArrayOf(0, 1)
                            "mar" -> intArrayOf(13, 14, 15)
                            "tel" -> intArrayOf(11, 12)
                            "tam" -> intArrayOf(9, 10)
                            "urdu" -> intArrayOf(8)
                            "eng" -> intArrayOf(2, 3, 4)
                            "cdp" -> intArrayOf(32, 33)
                            "mat" -> intArrayOf(29, 30, 31)
                            "soc" -> intArrayOf(17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28)
                            else -> IntArray(25) { it + 34 }
                        }
                    } else activity.pdfView.fromStream(activity.assets.open(activity.pdfName))

                    configurator.let {
                        // The PDF reopens at the page saved under the subject key, or at page 0 if
                        // none is stored.
                        it.defaultPage = activity.pagePrefs().getInt(activity.subjectKey(), 0)
                        it.nightMode = activity.isNight
                        it.swipeHorizontal = activity.horizontalMode
                        it.l = true
                        it.scrollHandle = DefaultScrollHandle(activity)
                        it.password = activity.suffix
                        it.onPageChangeListener = PdfViewListener(activity, 0)
                        it.j = activity.themeMode
                        it.pageSnap = activity.pageSnap
                        it.pageFling = activity.pageFling
                        it.load()
                    }

                    // A non-zero themeMode takes precedence over night mode when the background is
                    // chosen.
                    activity.pdfView.setBackgroundColor(
                        when {
                            activity.themeMode != 0 -> Color.parseColor("#2C1D20")
                            activity.isNight -> Color.BLACK
                            else -> Color.WHITE
                        }
                    )

                    activity.binding.contentLayout.setBackgroundColor(
                        if (activity.isNight) Color.BLACK else Color.WHITE
                    )

                    activity.questionsLoaded = true
                } catch (_: Exception) {
                    Toast.makeText(activity, "Error Occurred, Please report in our Telegram Group ", Toast.LENGTH_LONG).show()
                }
            }

                // These steps run on every call, loaded or not, so switching back to questions
                // just reveals the view that was already built.
                activity.showingAnswers = false

                activity.supportActionBar?.setTitle(activity.questionTitle)

                activity.pdfView.animate().alpha(1f).setDuration(300).start()
                activity.pdfView.bringToFront()
            }






            1 -> {
                if (!activity.answersLoaded) {
                    try {
                        activity.anspdfView.fromStream(activity.assets.open(activity.answerPdfName)).let {
                            it.nightMode = activity.isNight
                            // Answer pages are saved under the answer PDF name rather than under
                            // the subject key.
                            it.defaultPage = activity.pagePrefs().getInt(activity.answerPdfName, 0)
                            it.l = true
                            it.scrollHandle = DefaultScrollHandle(activity)
                            it.password = activity.suffix
                            it.onPageChangeListener = PdfViewListener(activity, 1)
                            it.load()
                        }

                        activity.anspdfView.setBackgroundColor(
                            if (activity.isNight) Color.BLACK else Color.WHITE
                        )

                        activity.answersLoaded = true
                    } catch (_: FileNotFoundException) {
                        Toast.makeText(activity, "Error Occurred, Please report in our Telegram Group ", Toast.LENGTH_LONG).show()
                    }
                }

                activity.anspdfView.animate().alpha(1f).setDuration(300).start()
                activity.anspdfView.bringToFront()

                activity.showingAnswers = true

                activity.supportActionBar?.setTitle(activity.answerTitle)
            }




            // The panel is hidden after beginDelayedTransition, so the layout animates the change
            // over 350 ms instead of jumping.
            2 -> { val layout = activity.binding.rootLayout
                val transition = AutoTransition()
                transition.setDuration(350L)
                TransitionManager.beginDelayedTransition(layout, transition)
                activity.binding.controlPanel.visibility = View.GONE
            }




            3 -> {
                // This finishes the stop animation of the play button: the icon is swapped and the
                // button turns from 90 back to 0 degrees.
                activity.binding.playButton.setImageResource(R.drawable.ic_up)
                activity.binding.playButton.animate().rotation(0f).setDuration(150).start() }

            else -> { activity.binding.playButton.setImageResource(R.drawable.ic_down)
                activity.binding.playButton.animate().rotation(180f).setDuration(150).start() }
        }
    }
}
