/*
 * Robolectric tests of the PDF viewer. They cover loading papers, notes and syllabus pages, the
 * saved page for each file, and showing, hiding and splitting answers. They also cover the control
 * panel, auto-scroll and its lifecycle, speed steps with long-press repeat, and the options dialog
 * items: page, zoom, snap, fling, slide interval, fullscreen and rotation lock. Helpers build the
 * activity with fixed desc and suffix extras, advance the looper clock, pick a dialog item, and
 * type or click in a dialog. The typing and clicking helpers return the latest toast, so
 * validation messages can be asserted. All timed behaviour advances through idleFor, so no real
 * time passes.
 */
package com.dratavik.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerActivityTest {

    /**
     * Returns the controller rather than the activity, so a test can drive pause, stop and destroy
     * itself.
     */
    static ActivityController<PdfViewerActivity> start(String prefix, String diff) {
        Intent intent = new Intent().putExtra("prefix", prefix).putExtra("desc", "2024: Paper 2")
                .putExtra("diff", diff).putExtra("suffix", "PLACEHOLDER_SUFFIX");
        ActivityController<PdfViewerActivity> viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup();
        idle(Duration.ZERO);
        return viewer;
    }

    static PdfViewerActivity open(String prefix, String diff) {
        return start(prefix, diff).get();
    }

    static void idle(Duration time) {
        // idleFor moves the paused main looper's clock forward by the given time and runs every
        // task due by then; Duration.ZERO runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Chooses an option of the options dialog. */
    static AlertDialog option(PdfViewerActivity activity, int index) {
        // Clicks the options button, then item index in the resulting list dialog. Returns the
        // latest dialog after the click, which for the input items is the dialog they open.
        activity.binding.optionsButton.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle(Duration.ZERO);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String enter(AlertDialog dialog, String text) {
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.dialogLabel).getParent()).getChildAt(1)).setText(text);
        return click(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * If the click shows no toast, the returned text is the toast from an earlier step.
     */
    static String click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle(Duration.ZERO);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void opensAPaperWithItsAnswerButtons() {
        PdfViewerActivity activity = open("p22024.pdf", "prev");
        assertTrue(activity.questionsLoaded);
        // p22024.pdf has 3 pages and the notes file has 2. Notes hide the show-answers button,
        // while papers show the split button.
        assertEquals(3, activity.pageCount);
        assertEquals("2024: Paper 2", activity.getActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, activity.binding.splitButton.getVisibility());
        PdfViewerActivity notes = open("eng/sci.pdf", "notes");
        assertEquals(2, notes.pageCount);
        assertEquals(View.GONE, notes.binding.showAnswersButton.getVisibility());
    }

    @Test
    public void syllabusSubjectsSelectTheirPages() {
        // Syllabus page counts depend on the prefix: hin gives 3, urdu 1 and sci 25.
        assertEquals(3, open("hin", "syl").pageCount);
        assertEquals(1, open("urdu", "syl").pageCount);
        assertEquals(25, open("sci", "syl").pageCount);
    }

    @Test
    public void aPdfReopensOnItsSavedPage() {
        PdfViewerActivity activity = open("p12021.pdf", "prev");
        // Pages are zero-based. The page is saved in pagePrefs under the file name, so reopening
        // the same file lands on page 2.
        activity.pdfView.jumpTo(2, false);
        idle(Duration.ZERO);
        assertEquals(2, activity.pagePrefs().getInt("p12021.pdf", 0));
        assertEquals(2, open("p12021.pdf", "prev").pdfView.getCurrentPage());
    }

    @Test
    public void answersShowHideAndSplit() {
        PdfViewerActivity activity = open("p22024.pdf", "prev");
        // Hiding before any show toasts "already hidden". Showing loads the answers and appends "
        // Answers" to the title, and a second show toasts "already visible".
        activity.binding.hideAnswersButton.performClick();
        assertEquals("Answers are already hidden", ShadowToast.getTextOfLatestToast());
        activity.binding.showAnswersButton.performClick();
        assertTrue(activity.showingAnswers && activity.answersLoaded);
        assertEquals("2024: Paper 2 Answers", activity.getActionBar().getTitle().toString());
        activity.binding.showAnswersButton.performClick();
        assertEquals("Answers are already visible", ShadowToast.getTextOfLatestToast());
        activity.binding.hideAnswersButton.performClick();
        assertFalse(activity.showingAnswers);
        // Split passes the question file as pdf1 and the same name prefixed with "ans" as pdf2.
        activity.binding.splitButton.performClick();
        Intent split = shadowOf(activity).getNextStartedActivity();
        assertEquals("p22024.pdf", split.getStringExtra("pdf1"));
        assertEquals("ansp22024.pdf", split.getStringExtra("pdf2"));
        assertTrue(activity.openedSplitView);
        // Pages written to pagePrefs while the split screen was open must be picked up on resume,
        // one for each of the two views.
        activity.pagePrefs().edit().putInt("p22024.pdf", 1).putInt("ansp22024.pdf", 2).commit();
        activity.onPause();
        activity.onResume();
        assertEquals(1, activity.pdfView.getCurrentPage());
        assertEquals(2, activity.anspdfView.getCurrentPage());
    }

    @Test
    public void controlPanelCollapsesAndExpands() {
        PdfViewerActivity activity = open("p22024.pdf", "prev");
        activity.binding.collapseArrow.performClick();
        // A second of clock time lets the collapse finish before the panel must be GONE; expanding
        // shows it again at once.
        idle(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.binding.controlPanel.getVisibility());
        activity.binding.expandArrow.performClick();
        assertEquals(View.VISIBLE, activity.binding.controlPanel.getVisibility());
    }

    @Test
    public void autoScrollMovesTheViewUntilStopped() {
        PdfViewerActivity activity = open("p22024.pdf", "prev");
        // Playing locks the orientation, and after 500 ms the offset has grown. Stopping restores
        // UNSPECIFIED, and the offset stays the same over another 500 ms. Restarting and running
        // for 60 s reaches the end: autoScrolling clears on page 2, the last of three pages.
        activity.binding.playButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.getRequestedOrientation());
        idle(Duration.ofMillis(500));
        float moved = activity.pdfView.getPositionOffset();
        assertTrue(moved > 0);
        activity.binding.playButton.performClick();
        assertFalse(activity.autoScrolling);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        idle(Duration.ofMillis(500));
        assertEquals(moved, activity.pdfView.getPositionOffset(), 0f);
        activity.binding.playButton.performClick();
        idle(Duration.ofSeconds(60));
        assertFalse("stops at the end", activity.autoScrolling);
        assertEquals(2, activity.pdfView.getCurrentPage());
    }

    @Test
    public void autoScrollEndsWithTheViewer() {
        ActivityController<PdfViewerActivity> viewer = start("p22024.pdf", "prev");
        PdfViewerActivity activity = viewer.get();
        activity.binding.playButton.performClick();
        idle(Duration.ofMillis(100));
        // The offset taken after destroy must not change over another second, so destroy must
        // cancel any pending scroll step.
        viewer.pause().stop().destroy();
        float offset = activity.pdfView.getPositionOffset();
        idle(Duration.ofSeconds(1));
        assertEquals("no step after destroy", offset, activity.pdfView.getPositionOffset(), 0f);
    }

    @Test
    public void speedStepsKeepTheirDirectionAndNeverPassZero() {
        // stepSpeed(speed, step, faster) changes the magnitude by step and keeps the sign. For
        // example, 2 up by 1 gives 3, and -2 down gives -1. Stepping 1 down stays at 1, because
        // the result may not reach zero.
        assertEquals(3f, PdfViewerActivity.stepSpeed(2f, 1f, true), 0f);
        assertEquals(-1f, PdfViewerActivity.stepSpeed(-2f, 1f, false), 0f);
        assertEquals(1f, PdfViewerActivity.stepSpeed(1f, 1f, false), 0f);
        PdfViewerActivity activity = open("p22024.pdf", "prev");
        // One faster tap shows "3", and direction flips the speed to -3. Three slower taps bring
        // the magnitude down and stop at -1, and the speed is saved as scrollSpeed.
        activity.binding.fasterButton.performClick();
        assertEquals("3", activity.binding.speedLabel.getText().toString());
        activity.binding.directionButton.performClick();
        assertEquals(-3f, activity.scrollSpeed, 0f);
        activity.binding.slowerButton.performClick();
        activity.binding.slowerButton.performClick();
        activity.binding.slowerButton.performClick();
        assertEquals(-1f, activity.scrollSpeed, 0f);
        assertEquals(-1f, activity.getAppPreferences().getFloat("scrollSpeed", 0f), 0f);
    }

    @Test
    public void holdingFasterOrSlowerRepeatsTheStep() {
        PdfViewerActivity activity = open("p22024.pdf", "prev");
        // setPressed marks the button as held, and setPressed(false) ends the hold. Holding for
        // 350 ms repeats steps up to 6. A tap during the hold adds nothing, and release clears
        // longPressActive within 100 ms.
        activity.binding.fasterButton.setPressed(true);
        activity.binding.fasterButton.performLongClick();
        idle(Duration.ofMillis(350));
        assertEquals(6f, activity.scrollSpeed, 0f);
        activity.binding.fasterButton.performClick();
        assertEquals("a tap while held does not step", 6f, activity.scrollSpeed, 0f);
        activity.binding.fasterButton.setPressed(false);
        idle(Duration.ofMillis(100));
        assertNull(activity.longPressActive);
        activity.binding.slowerButton.setPressed(true);
        activity.binding.slowerButton.performLongClick();
        // Holding slower for 250 ms brings 6 down to 3.
        idle(Duration.ofMillis(250));
        activity.binding.slowerButton.setPressed(false);
        idle(Duration.ofMillis(100));
        assertEquals(3f, activity.scrollSpeed, 0f);
        assertNull(activity.longPressActive);
    }

    @Test
    public void goToPageRejectsBadEntriesAndJumps() {
        PdfViewerActivity activity = open("p22024.pdf", "prev");
        // Item 0 asks for a page and must raise the soft keyboard. A blank entry, 4 (outside 1 to
        // 3) and "x" each toast an error. The current page "1" toasts and closes the dialog.
        // Entering 3 jumps to the zero-based page 2.
        AlertDialog dialog = option(activity, 0);
        assertTrue(shadowOf(activity.getInputManager()).isSoftInputVisible());
        assertEquals("Enter a page number", enter(dialog, " "));
        assertEquals("Enter a page from 1 to 3", enter(dialog, "4"));
        assertEquals("Invalid input", enter(dialog, "x"));
        assertEquals("Already on page 1", enter(dialog, "1"));
        assertFalse(dialog.isShowing());
        assertEquals("Jumped to page 3", enter(option(activity, 0), "3"));
        assertEquals(2, activity.pdfView.getCurrentPage());
    }

    @Test
    public void zoomAndSlideIntervalDialogs() {
        PdfViewerActivity activity = open("p22024.pdf", "prev");
        // Zoom takes 50 to 1000 percent, and 250 sets zoom to 2.5. Item 4 takes whole seconds
        // above 0; with 2, ten seconds of clock time slide to the last page.
        AlertDialog zoom = option(activity, 1);
        assertEquals("Enter a zoom from 50 to 1000", enter(zoom, "1001"));
        assertEquals("Already at 100%", enter(zoom, "100"));
        assertEquals("Zoomed to 250%", enter(option(activity, 1), "250"));
        assertEquals(2.5f, activity.pdfView.zoom, 0f);
        AlertDialog interval = option(activity, 4);
        assertEquals("Enter a value above 0", enter(interval, "0"));
        assertEquals("Invalid input", enter(interval, "2.5"));
        assertEquals("Auto-slide interval updated", enter(interval, "2"));
        assertEquals(2, activity.getAppPreferences().getInt("slideInterval", 0));
        idle(Duration.ofSeconds(10));
        assertEquals("slides to the last page", 2, activity.pdfView.getCurrentPage());
    }

    @Test
    public void pageModesFullscreenAndRotationLock() {
        PdfViewerActivity activity = open("p22024.pdf", "prev");
        // Item 2 turns page snap on with the positive button, and item 3 turns fling off with the
        // negative button; onPause persists pageSnap. Item 6 locks rotation, and item 5 hides the
        // toolbar for fullscreen. Back first leaves fullscreen, and only a second back finishes.
        assertEquals("Page snap on", click(option(activity, 2), DialogInterface.BUTTON_POSITIVE));
        assertEquals("Page fling off", click(option(activity, 3), DialogInterface.BUTTON_NEGATIVE));
        activity.onPause();
        assertTrue(activity.getAppPreferences().getBoolean("pageSnap", false));
        option(activity, 6);
        assertTrue(activity.orientationLocked);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.getRequestedOrientation());
        option(activity, 5);
        assertEquals(View.GONE, activity.binding.toolbar.getVisibility());
        activity.onBackPressed();
        assertFalse(activity.isFullscreen);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
