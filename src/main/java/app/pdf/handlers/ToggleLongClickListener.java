package app.pdf.handlers;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dratavik.pyp.PdfViewerActivity;

import coroutines.CoroutineUtils;

/**
 * Long press sets the hold direction, then starts a loop on the lifecycle scope, so it ends with
 * the activity.
 */
public final class ToggleLongClickListener implements View.OnLongClickListener {
    // 0: hold forward, otherwise: hold backward.
    public final int type;
    public final PdfViewerActivity activity;

    public ToggleLongClickListener(PdfViewerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0: {
                Boolean forward = Boolean.TRUE;
                activity.holdForward = forward;
                // The last argument 3 is passed as it stands to the launch helper.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new PressHoldLoop(activity, null), 3);
                return true;
            }
            default: {
                Boolean forward = Boolean.FALSE;
                activity.holdForward = forward;
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new ReverseHoldLoop(activity, null), 3);
                return true;
            }
        }
    }
}
