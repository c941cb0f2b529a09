package app.pdf.handlers;

import android.content.DialogInterface;

import coroutines.CoroutineJob;
import coroutines.CoroutineUtils;

/**
 * Ties a background task's life to a dialog.
 */
public final class TaskDismissListener implements DialogInterface.OnDismissListener {
    public final CoroutineJob task;

    public TaskDismissListener(CoroutineJob task) {
        this.task = task;
    }

    // Cancels the running task when the dialog goes away.
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs on any dismissal, including back or tapping outside, not just buttons.
        CoroutineUtils.cancel(task);
    }
}
