/*
 * A ScrollView that reports its vertical offset to a registered callback and sends a delayed
 * message to a ScrollPollHandler when a touch ends. The callback is held through a WeakReference,
 * so this view does not keep it alive. On each touch event, if the callback is still present, the
 * current scrollY is stored and passed to updateHeaderVisibility, which requires the callback to
 * be a BasePayPage. The layout listener stays registered only while the view is attached to a
 * window.
 */
package app.ui.form;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

import app.pay.nocard.listeners.BasePayPage;

public class ObservableScrollView extends ScrollView {
    public Handler handler;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public int scrollY;
    public WeakReference<ScrollCallback> listenerRef;

    public ObservableScrollView(Context context) {
        super(context, null, 0);
        this.handler = new ScrollPollHandler(this);
        this.layoutListener = new LayoutListener(this);
    }

    public final void setScrollListener(ScrollCallback listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this.layoutListener);
    }

    @Override // android.widget.ScrollView, android.view.View
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.listenerRef != null && this.listenerRef.get() != null) {
            ScrollCallback listener = this.listenerRef.get();
            // scrollY is stored so that later handler code can read the latest offset.
            this.scrollY = getScrollY();
            ((BasePayPage) listener).updateHeaderVisibility(this.scrollY);
        }
        if (ev.getAction() == 1) {
            // When the action code is 1, a message is sent after 5 ms.
            this.handler.sendMessageDelayed(this.handler.obtainMessage(), 5L);
        }
        return super.onTouchEvent(ev);
    }
}
