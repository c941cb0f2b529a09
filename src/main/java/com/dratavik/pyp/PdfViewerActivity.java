/*
 * Hosts a PDF viewer for the list named by the intent's diff extra, with a second view for a
 * question paper's answers, a control panel whose buttons and long presses are wired to handler
 * objects by index, and an options dialog. onCreate reads the intent and saved preferences, wires
 * the panel and loads the first PDF; the handler classes read and write this activity's public
 * fields, which serve as their shared state. Auto-scroll runs as a main-thread coroutine that ends
 * when autoScrolling turns false or its scope is cancelled in onDestroy, and auto-slide reposts a
 * Handler runnable until the last page.
 */
package com.dratavik.pyp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;

import app.pdf.handlers.AutoScrollLoop;
import app.pdf.handlers.PageJumpListener;
import app.pdf.handlers.PageModeToggleListener;
import app.pdf.handlers.PaperClickHandler;
import app.pdf.handlers.PdfLoadTask;
import app.pdf.handlers.SlideIntervalListener;
import app.pdf.handlers.TaskDismissListener;
import app.pdf.handlers.ToggleLongClickListener;
import app.pdf.handlers.ViewerClickListener;
import app.pdf.handlers.ViewerSource;
import app.pdf.handlers.ZoomDialogListener;

import app.ui.binding.PdfViewerBinding;
import app.ui.binding.SearchInputBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;
import java.util.function.Function;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Shows a question paper, a syllabus subject or a notes PDF, with the paper's answers, a control
 * panel for auto-scroll and an options dialog.
 */
public final class PdfViewerActivity extends AppCompatActivity {

    /**
     * Each lazy value is built by ViewerSource under its own index on first read and kept
     * afterwards; the getters below cast these values to their types, so nothing is built until a
     * getter first asks for it.
     */
    public final Lazy answerPdf = LazyKt.lazy(new ViewerSource(this, 0));
    public final Lazy pdfPrefs = LazyKt.lazy(new ViewerSource(this, 1));
    public final Lazy subject = LazyKt.lazy(new ViewerSource(this, 2));
    public final Lazy inputManager = LazyKt.lazy(new ViewerSource(this, 3));
    public final Lazy appPreferences = LazyKt.lazy(new ViewerSource(this, 4));

    /**
     * Set in onCreate; every method that touches a view assumes onCreate has already run.
     */
    public PdfViewerBinding binding;
    /**
     * showingAnswers picks which of the two views auto-scroll and auto-slide move.
     */
    public PDFView pdfView;
    public PDFView anspdfView;
    /** The list the PDF came from: "syl", "prev" or "notes". */
    public String pdfKind;
    /**
     * syllabus.pdf for syllabus subjects, otherwise the subject key; set once in onCreate.
     */
    public String pdfName;
    /** The PDFs' password. */
    public String suffix;
    public String questionTitle;
    public String answerTitle;
    public boolean isNight;
    public boolean horizontalMode;
    public int themeMode;
    public boolean questionsLoaded;
    /**
     * answersLoaded gates the answer view's jump in onResume.
     */
    public boolean answersLoaded;
    public boolean showingAnswers;
    /**
     * Read and cleared in onResume; when true, both views jump back to the pages that were saved
     * while the split view was open.
     */
    public boolean openedSplitView;
    /**
     * Stays 0 until the question view reports a page change, so the Go to page label can show 1-0
     * before that.
     */
    public int pageCount;
    public boolean pageSnap;
    public boolean pageFling;
    /**
     * In seconds; defaults to 5 and fills the auto-slide dialog.
     */
    public int slideInterval;
    public boolean isFullscreen;
    public boolean orientationLocked;
    public boolean panelHidden;
    /**
     * AutoScrollLoop checks this before each step, so setting it false ends the loop at the next
     * step.
     */
    public boolean autoScrolling;
    /**
     * Replaced by each startAutoScroll and cancelled in onDestroy; null until auto-scroll first
     * starts.
     */
    public CoroutineScope autoScrollScope;
    /** Pixels moved per auto-scroll step; the sign is the direction. */
    public float scrollSpeed;
    /**
     * The amount each stepSpeed call adds to or takes from the speed's magnitude.
     */
    public final float speedStep = 1f;
    /** True while faster is held, false while slower is held, null when nothing is held. */
    public Boolean longPressActive;
    /**
     * Bound to the main looper; every auto-slide runnable goes through it, so one
     * removeCallbacksAndMessages call clears them all.
     */
    private final Handler slideHandler = new Handler(Looper.getMainLooper());

    public final String getAnswerPdfName() {
        return (String) answerPdf.getValue();
    }

    public final SharedPreferences pagePrefs() {
        return (SharedPreferences) pdfPrefs.getValue();
    }

    public final String subjectKey() {
        return (String) subject.getValue();
    }

    public final InputMethodManager getInputManager() {
        return (InputMethodManager) inputManager.getValue();
    }

    public final SharedPreferences getAppPreferences() {
        return (SharedPreferences) appPreferences.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PdfViewerBinding) DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer);
        setSupportActionBar(binding.toolbar);
        // String.valueOf turns a missing extra into the text "null", so charAt below sees a
        // string: "syl" gives syllabus.pdf, while "prev", "notes" or "null" give the subject key.
        pdfKind = String.valueOf(getIntent().getStringExtra("diff"));
        suffix = getIntent().getStringExtra("suffix");
        questionTitle = String.valueOf(getIntent().getStringExtra("desc"));
        answerTitle = questionTitle + " Answers";
        // Every syllabus subject is a page range of the one syllabus PDF.
        pdfName = pdfKind.charAt(0) == 's' ? "syllabus.pdf" : subjectKey();
        pdfView = binding.pdfView;
        anspdfView = binding.answerPdfView;
        // Defaults when nothing is saved: dark mode off, snap and fling off, a 5 second interval
        // and a speed of 2.
        SharedPreferences preferences = getAppPreferences();
        isNight = preferences.getBoolean("dark_mode", false);
        pageSnap = preferences.getBoolean("pageSnap", false);
        pageFling = preferences.getBoolean("pageFling", false);
        slideInterval = preferences.getInt("slideInterval", 5);
        scrollSpeed = preferences.getFloat("scrollSpeed", 2f);
        // Only question papers have answers.
        int answers = "prev".equals(pdfKind) ? View.VISIBLE : View.GONE;
        binding.showAnswersButton.setVisibility(answers);
        binding.hideAnswersButton.setVisibility(answers);
        binding.splitButton.setVisibility(answers);
        // The index of each view is the action of its ViewerClickListener.
        View[] actions = {binding.expandArrow, binding.fasterButton, binding.slowerButton, binding.directionButton,
                binding.playButton, binding.optionsButton, binding.showAnswersButton, binding.hideAnswersButton,
                binding.splitButton, binding.collapseArrow};
        // Action 4 is the play button, the same action AutoScrollLoop fires to stop scrolling once
        // the view can move no further.
        for (int action = 0; action < actions.length; action++) {
            actions[action].setOnClickListener(new ViewerClickListener(this, action));
        }
        // Index 0 is the faster button and index 1 the slower one.
        binding.fasterButton.setOnLongClickListener(new ToggleLongClickListener(this, 0));
        binding.slowerButton.setOnLongClickListener(new ToggleLongClickListener(this, 1));
        // Shows the saved speed on the label before any change.
        onSpeedChanged();
        // The same task index showQuestions runs, so the screen opens on the first PDF.
        new PdfLoadTask(this, 0).run();
        // Added with this activity as lifecycle owner, so the callback only gets back presses
        // while the activity is started and is removed when it is destroyed.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, new PaperClickHandler(0, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The split view saved the pages it showed; both views return to them.
        if (openedSplitView) {
            // Cleared first so later resumes leave the pages alone; a page never saved falls back
            // to 0.
            openedSplitView = false;
            pdfView.jumpTo(pagePrefs().getInt(subjectKey(), 0), false);
            if (answersLoaded) {
                anspdfView.jumpTo(pagePrefs().getInt(getAnswerPdfName(), 0), false);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only the two page-mode flags are saved here, since applyScrollSpeed saves the speed each
        // time it changes.
        SharedPreferences.Editor editor = getAppPreferences().edit();
        editor.putBoolean("pageSnap", pageSnap);
        editor.putBoolean("pageFling", pageFling);
        editor.apply();
    }

    @Override
    protected final void onDestroy() {
        // Dropping pending slide steps and cancelling the scroll coroutine keeps either from
        // touching the views after the activity is gone.
        slideHandler.removeCallbacksAndMessages(null);
        if (autoScrollScope != null) {
            CoroutineScopeKt.cancel(autoScrollScope, null);
        }
        super.onDestroy();
    }

    public final void showAnswers() {
        // Task index 1 is used for the answers and index 0 for the questions.
        new PdfLoadTask(this, 1).run();
    }

    public final void showQuestions() {
        new PdfLoadTask(this, 0).run();
    }

    /** One step faster or slower: the sign stays, and the magnitude never drops below a step. */
    public static float stepSpeed(float speed, float step, boolean faster) {
        // Example with step 1: speed -3 made faster gives max(1, 4) = 4 and returns -4; speed 1
        // made slower gives max(1, 0) = 1 and stays 1; speed 0 counts as positive, so faster gives
        // 1.
        float magnitude = Math.max(step, Math.abs(speed) + (faster ? step : -step));
        return speed < 0 ? -magnitude : magnitude;
    }

    public final void applyScrollSpeed() {
        // Saved under the key onCreate reads, so the next viewer starts at this speed.
        getAppPreferences().edit().putFloat("scrollSpeed", scrollSpeed).apply();
    }

    public final void onSpeedChanged() {
        // Locale.US keeps ASCII digits and a dot; -3.0 is shown as -3.
        binding.speedLabel.setText(String.format(Locale.US, "%.0f", scrollSpeed));
    }

    public final void startAutoScroll() {
        // Set before the coroutine is launched, since the loop checks it before its first step.
        autoScrolling = true;
        // The orientation is held while the view scrolls.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        // The play button turns 90 degrees over 150 ms, and task index 4 runs when that animation
        // ends.
        binding.playButton.animate().rotation(90f).setDuration(150).withEndAction(new PdfLoadTask(this, 4)).start();
        // A new scope on the main dispatcher for each start, so the loop's view moves run on the
        // UI thread.
        autoScrollScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        BuildersKt.launch(autoScrollScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new AutoScrollLoop(this).run(continuation));
    }

    /** Turns to the next page every interval seconds until the last page. */
    public final void startAutoSlide(double interval) {
        // Clears any chain already running, so only one slide timer is active at a time.
        slideHandler.removeCallbacksAndMessages(null);
        // Seconds to milliseconds: an interval of 2.5 becomes 2500.
        long delay = (long) (interval * 1000);
        slideHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Read on every tick, so switching between questions and answers moves whichever
                // view is shown now.
                PDFView view = showingAnswers ? anspdfView : pdfView;
                // Pages are zero-based: on page 9 of 10 nothing is reposted, and the chain ends
                // there.
                if (view.getCurrentPage() + 1 < view.getPageCount()) {
                    view.jumpTo(view.getCurrentPage() + 1, true);
                    slideHandler.postDelayed(this, delay);
                }
            }
        }, delay);
    }

    public final void exitFullscreen() {
        // Undoes option 5 by showing the toolbar and the system bars again.
        isFullscreen = false;
        binding.toolbar.setVisibility(View.VISIBLE);
        getWindow().getInsetsController().show(WindowInsets.Type.systemBars());
    }

    public final void onOptionsClicked() {
        // Item positions are the cases of onOptionChosen; the last label follows the current lock
        // state and goes to the default case.
        String[] options = {"Go to page", "Zoom", "Page snap", "Page fling", "Auto-slide interval", "Fullscreen",
                orientationLocked ? "Unlock rotation" : "Lock rotation"};
        new AlertDialog.Builder(this).setItems(options, (dialog, which) -> onOptionChosen(which)).show();
    }

    private void onOptionChosen(int which) {
        switch (which) {
            case 0:
                // The field starts at the current page plus one, because the view counts pages
                // from 0 while the dialog counts from 1.
                inputDialog("Page (1-" + pageCount + ")", String.valueOf(pdfView.getCurrentPage() + 1),
                        input -> new PageJumpListener(input, this, pdfView.getCurrentPage()));
                break;
            case 1:
                // The view's zoom as a percentage: a zoom of 1.5 becomes 150.
                int zoom = Math.round(pdfView.zoom * 100);
                inputDialog("Zoom (50-1000 %)", String.valueOf(zoom), input -> new ZoomDialogListener(input, this, zoom, pdfView));
                break;
            case 2:
            case 3:
                // Page snap takes the listeners 0 and 1, page fling 2 and 3.
                int on = (which - 2) * 2;
                new AlertDialog.Builder(this).setTitle(which == 2 ? "Page snap" : "Page fling")
                        .setPositiveButton("On", new PageModeToggleListener(this, on))
                        .setNegativeButton("Off", new PageModeToggleListener(this, on + 1)).show();
                break;
            case 4:
                inputDialog("Auto-slide interval (seconds)", String.valueOf(slideInterval), input -> new SlideIntervalListener(input, this));
                break;
            case 5:
                isFullscreen = true;
                binding.toolbar.setVisibility(View.GONE);
                getWindow().getInsetsController().hide(WindowInsets.Type.systemBars());
                break;
            default:
                // While auto-scroll runs, the orientation stays locked even after unlocking,
                // matching the lock startAutoScroll set.
                orientationLocked = !orientationLocked;
                setRequestedOrientation(orientationLocked || autoScrolling
                        ? ActivityInfo.SCREEN_ORIENTATION_LOCKED : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    private void inputDialog(String label, String text, Function<TextInputEditText, DialogInterface.OnClickListener> listener) {
        // Inflated with no parent and then attached to the dialog through setView.
        SearchInputBinding input = (SearchInputBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_zoom_to, null, false);
        input.label.setText(label);
        input.setInputText(text);
        // OK gets a null listener here because getButton only returns the button after show; it is
        // given its real click handler just below.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(input.root)
                .setPositiveButton("OK", null).setNegativeButton("Cancel", null).show();
        // The button calls the listener itself, so the dialog stays open until the entry is valid.
        DialogInterface.OnClickListener onOk = listener.apply(input.inputField);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> onOk.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
        // The field is focused and the keyboard shown in a short job that ends with the dialog.
        Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    input.inputField.requestFocus();
                    getInputManager().showSoftInput(input.inputField, InputMethodManager.SHOW_IMPLICIT);
                    return Unit.INSTANCE;
                });
        dialog.setOnDismissListener(new TaskDismissListener(job));
    }
}
