/*
 * Starts a coroutine loop on a long press, chosen by the type code. Code 0 sets longPressActive
 * and runs PressHoldLoop; any other code clears it and runs ReverseHoldLoop. Both loops are
 * launched in the activity's lifecycle scope, so they are cancelled when the activity is
 * destroyed.
 */
package app.pdf.handlers;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dratavik.pyp.PdfViewerActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
                // The flag is set before the loop launches, so the loop can already see it when it
                // starts.
                activity.longPressActive = true;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PressHoldLoop(activity).run(continuation));
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
            default: {
                activity.longPressActive = false;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReverseHoldLoop(activity).run(continuation));
                return true;
            }
        }
    }
}
