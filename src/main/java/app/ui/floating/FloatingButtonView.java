/*
 * Draws a draggable floating button that tells a tap apart from a drag. onTouchEvent records the
 * press position and time on down, reports each movement past a one-dp slop as an integer offset
 * to moveListener, and on up or cancel fires clickListener only if no drag happened and under 200
 * ms passed. Callers install the callbacks with setClickListener and setMoveListener, and
 * detaching from the window drops both.
 */
package app.ui.floating;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import app.widget.core.view.util.DensityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import selbevia.obfuscator.StringDecoder;

public final class FloatingButtonView extends View {
    public Function0<Unit> clickListener;
    /**
     * Raw screen coordinates are used because the view itself moves while dragged, so view-local
     * coordinates would shift under the finger.
     */
    public final PointF currentPoint;
    /**
     * Set on down and advanced to the current position after each reported move, so every report
     * is the step since the previous one, not since the press.
     */
    public final PointF downPoint;
    /**
     * True from down until a move passes the slop; up fires a click only while it is still true.
     */
    public boolean isClickPending;
    public Function2<? super Integer, ? super Integer, Unit> moveListener;
    public long pressTime;
    public final float touchSlop;

    public FloatingButtonView(Context context) {
        super(context);
        this.touchSlop = DensityUtils.dpToPx(1.0f);
        this.currentPoint = new PointF();
        this.downPoint = new PointF();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing both callbacks on detach releases whatever they reference once the view leaves
        // the window.
        this.clickListener = null;
        this.moveListener = null;
    }

    // A short press without movement counts as a click; movement beyond the slop
    // reports the offset since the last position to the move listener.
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Function0<Unit> callback;
        if (motionEvent != null) {
            this.currentPoint.set(motionEvent.getRawX(), motionEvent.getRawY());
            int action = motionEvent.getAction();
            // Action 0 is down, 1 up, 2 move and 3 cancel.
            if (action != 0) {
                if (action == 1 || action == 3) {
                    // Example: down at 1000 ms and up at 1150 ms with no move past the slop gives
                    // 150 < 200, so the click fires; up at 1250 ms does not.
                    if (this.isClickPending && System.currentTimeMillis() - this.pressTime < ((long) 200) && (callback = this.clickListener) != null) {
                        callback.invoke();
                    }
                } else if (action == 2) {
                    PointF pointF = this.currentPoint;
                    float f = pointF.x;
                    PointF pointF2 = this.downPoint;
                    float f2 = f - pointF2.x;
                    float f3 = pointF.y - pointF2.y;
                    // Example with a 2 px slop: down at (100,100), move to (101,105) gives dx 1
                    // and dy 5; dy passes the slop, so (1,5) is reported, truncated to int, and
                    // downPoint becomes (101,105).
                    if (Math.abs(f2) > this.touchSlop || Math.abs(f3) > this.touchSlop) {
                        this.downPoint.set(motionEvent.getRawX(), motionEvent.getRawY());
                        Function2<? super Integer, ? super Integer, Unit> listener = this.moveListener;
                        if (listener != null) {
                            listener.invoke(Integer.valueOf((int) f2), Integer.valueOf((int) f3));
                        }
                        this.isClickPending = false;
                    }
                }
            } else {
                this.downPoint.set(motionEvent.getRawX(), motionEvent.getRawY());
                this.pressTime = System.currentTimeMillis();
                this.isClickPending = true;
            }
        }
        super.onTouchEvent(motionEvent);
        // Returning true keeps this view receiving the rest of the gesture, since a view that
        // declines the down event gets no later move or up events.
        return true;
    }

    public final void setClickListener(Function0<Unit> callback) {
        StringDecoder.decode(new byte[]{}, "");
        this.clickListener = callback;
    }

    public final void setMoveListener(Function2<? super Integer, ? super Integer, Unit> listener) {
        StringDecoder.decode(new byte[]{}, "");
        this.moveListener = listener;
    }
}
