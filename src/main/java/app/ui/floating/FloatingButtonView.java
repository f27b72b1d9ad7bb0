package app.ui.floating;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import app.util.display.DensityUtils;

import o0000.OooOOOO;
import o0000.OooOOoo.OooOOO.OooO00o;
import o0000.OooOOoo.OooOOO.o0OoOo0;

import selbevia.obfuscator.StringDecoder;

public final class FloatingButtonView extends View {
    public OooO00o<OooOOOO> clickListener;
    public final PointF currentPoint;
    public final PointF downPoint;
    public boolean isClickPending;
    public o0OoOo0<? super Integer, ? super Integer, OooOOOO> moveListener;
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
        this.clickListener = null;
        this.moveListener = null;
    }

    // A short press without movement counts as a click; movement beyond the slop
    // reports the offset since the last position to the move listener.
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        OooO00o<OooOOOO> callback;
        if (motionEvent != null) {
            this.currentPoint.set(motionEvent.getRawX(), motionEvent.getRawY());
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action == 1 || action == 3) {
                    if (this.isClickPending && System.currentTimeMillis() - this.pressTime < ((long) 200) && (callback = this.clickListener) != null) {
                        callback.OooO00o();
                    }
                } else if (action == 2) {
                    PointF pointF = this.currentPoint;
                    float f = pointF.x;
                    PointF pointF2 = this.downPoint;
                    float f2 = f - pointF2.x;
                    float f3 = pointF.y - pointF2.y;
                    if (Math.abs(f2) > this.touchSlop || Math.abs(f3) > this.touchSlop) {
                        this.downPoint.set(motionEvent.getRawX(), motionEvent.getRawY());
                        o0OoOo0<? super Integer, ? super Integer, OooOOOO> listener = this.moveListener;
                        if (listener != null) {
                            listener.OooO0o0(Integer.valueOf((int) f2), Integer.valueOf((int) f3));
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
        return super.onTouchEvent(motionEvent);
    }

    public final void setClickListener(OooO00o<OooOOOO> callback) {
        StringDecoder.decode(new byte[]{}, "");
        this.clickListener = callback;
    }

    public final void setMoveListener(o0OoOo0<? super Integer, ? super Integer, OooOOOO> listener) {
        StringDecoder.decode(new byte[]{}, "");
        this.moveListener = listener;
    }
}
