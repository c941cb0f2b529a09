/*
 * Links a dialog to a coroutine Job: whenever the dialog is dismissed, for any reason, the job is
 * cancelled with no cause.
 */
package app.pdf.handlers;

import android.content.DialogInterface;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class TaskDismissListener implements DialogInterface.OnDismissListener {
    public final Job task;

    public TaskDismissListener(Job task) {
        this.task = task;
    }

    // Cancels the running task when the dialog goes away.
    @Override
    public final void onDismiss(DialogInterface dialog) {
        task.cancel((CancellationException) null);
    }
}
