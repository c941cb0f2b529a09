/*
 * Handles every click in the PDF viewer through one listener class, with the action code fixed at
 * construction choosing the behaviour. The actions cover panel expand and collapse, speed up and
 * down, direction reversal, auto-scroll start and stop, the options menu, switching between
 * question and answer PDFs, and opening a split view. State such as scrollSpeed, longPressActive
 * and showingAnswers is read and written on the activity. The panel collapse and the play button
 * stop animations hand their final step to PdfLoadTask.
 */
package app.pdf.handlers

import android.content.Intent
import android.content.pm.ActivityInfo
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.widget.Toast
import com.dratavik.pyp.PdfViewerActivity
import com.dratavik.pyp.R
import com.dratavik.pyp.SplitPdfActivity
import kotlinx.coroutines.cancel
import kotlin.math.abs

class ViewerClickListener(
    val activity: PdfViewerActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            // Expanding shows the panel at once under a 500 ms transition, while collapsing waits
            // for the arrow animation to end before it hides the panel.
            0 -> {
                activity.panelHidden = false
                activity.binding.expandArrow.animate().rotation(-180f).setDuration(500).start()
                activity.binding.collapseArrow.rotation = 0f
                val layout = activity.binding.rootLayout
                val transition = AutoTransition()
                transition.setDuration(500L)
                TransitionManager.beginDelayedTransition(layout, transition)
                activity.binding.controlPanel.visibility = View.VISIBLE
            }

            1 -> {
                // Taps are ignored while longPressActive is set, so they do not add steps on top
                // of a running hold.
                if (activity.longPressActive == null) {
                    activity.scrollSpeed = PdfViewerActivity.stepSpeed(activity.scrollSpeed, activity.speedStep, true)
                    activity.applyScrollSpeed()
                    activity.onSpeedChanged()
                }
            }

            2 -> {
                // The magnitude check stops stepping down once the speed is within one step of
                // zero in either direction; for example, with speedStep 2 a speed of -2 is left as
                // it is.
                if (activity.longPressActive == null && abs(activity.scrollSpeed) > activity.speedStep) {
                    activity.scrollSpeed = PdfViewerActivity.stepSpeed(activity.scrollSpeed, activity.speedStep, false)
                    activity.applyScrollSpeed()
                    activity.onSpeedChanged()
                }
            }

            3 -> {
                activity.binding.directionButton.animate()
                    .rotation(if (activity.binding.directionButton.rotation != 0f) 0f else 180f)
                    .setDuration(500)
                    .start()

                // Negating keeps the magnitude, so reversing changes only the direction of the
                // scroll, never its speed.
                activity.scrollSpeed = -activity.scrollSpeed
                activity.applyScrollSpeed()
                Toast.makeText(activity, R.string.zoom_stopped, Toast.LENGTH_SHORT).show()
            }

            4 -> {
                if (activity.autoScrolling) {
                    activity.autoScrolling = false
                    // Cancelling the scope stops its running auto-scroll coroutines, and nulling
                    // it leaves no cancelled scope on the activity.
                    activity.autoScrollScope?.cancel()
                    activity.autoScrollScope = null

                    activity.binding.playButton.animate()
                        .rotation(90f)
                        .setDuration(150)
                        .withEndAction(PdfLoadTask(activity, 3))
                        .start()

                    // Orientation is released on stop unless orientationLocked is set.
                    if (!activity.orientationLocked) activity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else {
                    activity.startAutoScroll()
                }
            }

            5 -> {
                activity.onOptionsClicked()
            }

            6 -> {
                if (!activity.showingAnswers) activity.showAnswers()
                else Toast.makeText(activity, R.string.already_visible, Toast.LENGTH_SHORT).show()
            }

            7 -> {
                if (activity.showingAnswers) activity.showQuestions()
                else Toast.makeText(activity, R.string.already_hidden, Toast.LENGTH_SHORT).show()
            }

            8 -> {
                activity.openedSplitView = true
                // Both PDF names, the password suffix and the night flag are passed, so the split
                // activity can open both documents with the same settings.
                val intent = Intent(activity, SplitPdfActivity::class.java).apply {
                    putExtra("pdf1", activity.pdfName)
                    putExtra("pdf2", activity.answerPdfName)
                    putExtra("suffix", activity.suffix)
                    putExtra("isNight", activity.isNight)
                }
                activity.startActivity(intent)
            }

            else -> {
                // Any other action collapses the panel, and PdfLoadTask source 2 hides the panel
                // itself only when the 400 ms arrow turn ends.
                activity.panelHidden = true
                activity.binding.collapseArrow.animate()
                    .rotation(180f)
                    .setDuration(400)
                    .withEndAction(PdfLoadTask(activity, 2))
                    .start()
                activity.binding.expandArrow.rotation = 0f
            }
        }
    }
}
