package app.pdf.handlers;

import android.os.Build;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dratavik.pyp.SplitPdfActivity;

import core.LazyValue;
import haptics.VibrationEffects;
import runtime.BooleanHolder;
import runtime.FloatHolder;
import runtime.IntHolder;

/**
 * Drag handler for the divider between two weighted panes; all state lives in shared holders so it
 * persists between events.
 */
public final class SplitTouchListener implements View.OnTouchListener {

    public final FloatHolder startY;
    public final View view;
    public final BooleanHolder dragState;
    public final Vibrator vibrator;
    public final IntHolder pane;
    public final FloatHolder paneHeight;
    public final FloatHolder startRatio;
    public final FloatHolder startWeight;
    public final FloatHolder weight;
    public final LinearLayout.LayoutParams topParams;
    public final LinearLayout.LayoutParams bottomParams;
    public final LinearLayout layout;
    public final LazyValue binding;

    public SplitTouchListener(
            final FloatHolder startY,
            final View view,
            final BooleanHolder dragState,
            final Vibrator vibrator,
            final IntHolder pane,
            final FloatHolder paneHeight,
            final FloatHolder startRatio,
            final FloatHolder startWeight,
            final FloatHolder weight,
            final LinearLayout.LayoutParams topParams,
            final LinearLayout.LayoutParams bottomParams,
            final LinearLayout layout,
            final LazyValue binding) {
        this.startY = startY;
        this.view = view;
        this.dragState = dragState;
        this.vibrator = vibrator;
        this.pane = pane;
        this.paneHeight = paneHeight;
        this.startRatio = startRatio;
        this.startWeight = startWeight;
        this.weight = weight;
        this.topParams = topParams;
        this.bottomParams = bottomParams;
        this.layout = layout;
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        int ignored = SplitPdfActivity.initToken;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used so moving the divider itself does not shift the reference
                // point.
                startY.value = event.getRawY();
                view.setElevation(8f);
                dragState.value = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    vibrator.vibrate(VibrationEffects.clickEffect());
                else
                    vibrator.vibrate(50);
                return true;

            case MotionEvent.ACTION_MOVE:
                // Nothing moves until the pane has been measured; this also prevents a division by
                // zero below.
                if (pane.value <= 0 || paneHeight.value <= 0) return true;

                // Dragging starts once the finger has moved past the touch slop
                if (!dragState.value && Math.abs(event.getRawY() - startY.value) > ((Number)binding.get()).intValue()) {
                    dragState.value = true;
                    // The drag baseline is reset at the slop crossing so the pane doesn't jump by
                    // the slop distance.
                    startRatio.value = event.getRawY();
                    startWeight.value = weight.value;
                }

                if (dragState.value) {
                    float delta = event.getRawY() - startRatio.value;
                    // Weight changes by the drag as a fraction of the pane height: 200 px down on
                    // a 1000 px pane adds 0.2.
                    float rawNewWeight = startWeight.value + (delta / paneHeight.value);
                    float boundedWeight;

                    // Clamped to 0.1..0.9 so neither pane can collapse.
                    if (rawNewWeight < 0.1f)
                        boundedWeight = 0.1f;
                    else if (rawNewWeight > 0.9f)
                        boundedWeight = 0.9f;
                    else
                        boundedWeight = rawNewWeight;

                    weight.value = boundedWeight;
                    topParams.weight = boundedWeight;
                    // Both weights always add up to 1.
                    bottomParams.weight = 1f - boundedWeight;

                    layout.requestLayout();
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setElevation(0f);
                // Releasing without having dragged counts as a click; a cancel never clicks.
                if (event.getAction() == MotionEvent.ACTION_UP && !dragState.value)
                    v.performClick();
                dragState.value = false;
                return true;
        }
        return false;
    }
}
