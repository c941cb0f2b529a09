/*
 * Drag handle between two LinearLayout panes that resizes them by weight. All state lives in the
 * Ref objects passed in, so whoever built the listener shares the start positions, drag flag and
 * current weight. A press raises the handle and vibrates. Moving past the touch slop starts a drag
 * that maps finger travel onto the top pane's weight. Release lowers the handle and treats a press
 * without a drag as a click.
 */
package app.pdf.handlers;

import android.os.Build;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import android.os.VibrationEffect;

import kotlin.Lazy;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class SplitTouchListener implements View.OnTouchListener {

    public final FloatRef startY;
    public final View view;
    public final BooleanRef dragState;
    public final Vibrator vibrator;
    public final IntRef pane;
    public final FloatRef paneHeight;
    public final FloatRef dragStartY;
    public final FloatRef startWeight;
    public final FloatRef weight;
    public final LinearLayout.LayoutParams topParams;
    public final LinearLayout.LayoutParams bottomParams;
    public final LinearLayout layout;
    public final Lazy touchSlop;

    public SplitTouchListener(
            final FloatRef startY,
            final View view,
            final BooleanRef dragState,
            final Vibrator vibrator,
            final IntRef pane,
            final FloatRef paneHeight,
            final FloatRef dragStartY,
            final FloatRef startWeight,
            final FloatRef weight,
            final LinearLayout.LayoutParams topParams,
            final LinearLayout.LayoutParams bottomParams,
            final LinearLayout layout,
            final Lazy touchSlop) {
        this.startY = startY;
        this.view = view;
        this.dragState = dragState;
        this.vibrator = vibrator;
        this.pane = pane;
        this.paneHeight = paneHeight;
        this.dragStartY = dragStartY;
        this.startWeight = startWeight;
        this.weight = weight;
        this.topParams = topParams;
        this.bottomParams = bottomParams;
        this.layout = layout;
        this.touchSlop = touchSlop;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used so that the handle's own movement does not shift the
                // reference point.
                startY.element = event.getRawY();
                view.setElevation(8f);
                dragState.element = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
                else
                    vibrator.vibrate(50);
                return true;

            case MotionEvent.ACTION_MOVE:
                // Moves are consumed but ignored until pane and paneHeight are both positive,
                // which keeps the division below off a zero height.
                if (pane.element <= 0 || paneHeight.element <= 0) return true;

                // Dragging starts once the finger has moved past the touch slop
                if (!dragState.element && Math.abs(event.getRawY() - startY.element) > ((Number)touchSlop.getValue()).intValue()) {
                    dragState.element = true;
                    // The drag origin moves to where the slop was crossed, so the panes do not
                    // jump by the slop distance when dragging begins.
                    dragStartY.element = event.getRawY();
                    startWeight.element = weight.element;
                }

                if (dragState.element) {
                    float delta = event.getRawY() - dragStartY.element;
                    // The weight shifts by the fraction of paneHeight the finger has travelled.
                    // With startWeight 0.5, paneHeight 1000 and a 200 px drag down, the result is
                    // 0.5 + 0.2 = 0.7. A 500 px drag up gives 0.0, which is clamped to 0.1.
                    float rawNewWeight = startWeight.element + (delta / paneHeight.element);
                    float boundedWeight;

                    if (rawNewWeight < 0.1f)
                        boundedWeight = 0.1f;
                    else if (rawNewWeight > 0.9f)
                        boundedWeight = 0.9f;
                    else
                        boundedWeight = rawNewWeight;

                    // The two pane weights always sum to 1, and weight keeps the value so the next
                    // drag starts from it.
                    weight.element = boundedWeight;
                    topParams.weight = boundedWeight;
                    bottomParams.weight = 1f - boundedWeight;

                    // Changing the LayoutParams fields does not relayout on its own; requestLayout
                    // applies the new weights.
                    layout.requestLayout();
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setElevation(0f);
                // Only a release with no drag is passed on as a click. A cancel never clicks.
                if (event.getAction() == MotionEvent.ACTION_UP && !dragState.element)
                    v.performClick();
                dragState.element = false;
                return true;
        }
        return false;
    }
}
