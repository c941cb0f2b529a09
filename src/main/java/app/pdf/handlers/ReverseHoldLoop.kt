package app.pdf.handlers

import com.dratavik.pyp.PdfViewerActivity
import kotlinx.coroutines.delay

class ReverseHoldLoop(
    val activity: PdfViewerActivity
) {

    /**
     * Slows the speed every 100 ms while the slower button stays pressed and longPressActive is
     * false.
     */
    suspend fun run() {
        while (activity.binding.slowerButton.isPressed && activity.longPressActive == false) {
            // stepSpeed keeps the sign and never lets the size fall below speedStep.
            activity.scrollSpeed = PdfViewerActivity.stepSpeed(activity.scrollSpeed, activity.speedStep, false)
            activity.applyScrollSpeed()
            activity.onSpeedChanged()
            delay(100)
        }
        // longPressActive is reset only after release. If the loop stopped because the flag
        // changed while the button was still held, the flag is left as it is.
        if (!activity.binding.slowerButton.isPressed) {
            activity.longPressActive = null
        }
    }
}
