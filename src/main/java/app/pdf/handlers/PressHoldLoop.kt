/*
 * Raises the auto-scroll speed by one step every 100 ms for as long as the faster button stays
 * pressed and longPressActive is true, applying and reporting each new speed.
 */
package app.pdf.handlers

import com.dratavik.pyp.PdfViewerActivity
import kotlinx.coroutines.delay

class PressHoldLoop(
    val activity: PdfViewerActivity
) {

    suspend fun run() {
        // Keeps raising the speed while the button is held down
        while (activity.binding.fasterButton.isPressed && activity.longPressActive == true) {
            activity.scrollSpeed = PdfViewerActivity.stepSpeed(activity.scrollSpeed, activity.speedStep, true)
            activity.applyScrollSpeed()
            activity.onSpeedChanged()
            delay(100)
        }
        // Clearing the flag after release lets single taps step the speed again, since the click
        // handler acts only while the flag is null.
        if (!activity.binding.fasterButton.isPressed) {
            activity.longPressActive = null
        }
    }
}
