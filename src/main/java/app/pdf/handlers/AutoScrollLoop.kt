package app.pdf.handlers

import com.dratavik.pyp.PdfViewerActivity
import kotlinx.coroutines.delay

class AutoScrollLoop(
    val activity: PdfViewerActivity
) {

    /**
     * Moves the shown PDF by scrollSpeed every 16 ms until auto-scroll stops or the view can move
     * no further, which stops it as the play button does.
     */
    suspend fun run() {
        // The view is chosen once. Switching between questions and answers while scrolling keeps
        // moving the first view.
        val view = if (activity.showingAnswers) activity.anspdfView else activity.pdfView
        while (activity.autoScrolling) {
            val before = view.positionOffset
            view.moveRelativeTo(0f, -activity.scrollSpeed)
            // An unchanged offset means the view is at its end. Action 4 is the play button's own
            // click.
            if (view.positionOffset == before) {
                ViewerClickListener(activity, 4).onClick(activity.binding.playButton)
                return
            }
            // 16 ms is about one frame at 60 Hz.
            delay(16)
        }
    }
}
