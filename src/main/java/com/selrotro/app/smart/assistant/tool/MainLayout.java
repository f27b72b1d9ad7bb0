/*
 * FrameLayout that lets the user drag one child, dragView, inside its own bounds through
 * ViewDragHelper. It also owns the main-thread handler and animator that the showVoice observer
 * drives. Touches reach the helper through onInterceptTouchEvent and onTouchEvent, and
 * computeScroll keeps any settle motion advancing frame by frame.
 */
package com.selrotro.app.smart.assistant.tool;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import app.ui.main.LayoutSyncListener;

import selbevia.obfuscator.StringDecoder;

public final class MainLayout extends FrameLayout {
    public static final int DEFAULT_MODE = 0;
    public boolean voiceVisible;

    /**
     * Bound to the main looper, so hideRunnable touches the animator on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Gap in milliseconds between animation restarts. It is also the first delay after a resume.
     */
    public final long hideDelayMillis = 3000L;

    // Replays the animation and schedules itself again.
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            Animator animator = MainLayout.this.animator;
            if (animator == null) {
                StringDecoder.decode(new byte[]{}, "");
                animator = null;
            }

            animator.start();
            Handler mainHandler = MainLayout.this.handler;
            // Reposting itself makes a loop: with the first run at t, later runs come at t+3000,
            // t+6000 and so on, until the handler's callbacks are removed.
            mainHandler.postDelayed((Runnable)this, MainLayout.this.hideDelayMillis);
        }
    };
    public View dragView;

    public Animator animator;

    // Only the drag view can be dragged, and it stays inside this layout.
    public final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            StringDecoder.decode(new byte[]{}, "");
            View target = MainLayout.this.dragView;
            if (target == null) {
                StringDecoder.decode(new byte[]{}, "");
                target = null;
            }

            return child == target;
        }

        // Any positive range, here 1, makes the helper's touch-slop check treat the view as
        // draggable on this axis. With 0 it would not intercept drags that start on a child that
        // handles touches.
        @Override
        public int getViewHorizontalDragRange(View child) {
            StringDecoder.decode(new byte[]{}, "");
            return 1;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            StringDecoder.decode(new byte[]{}, "");
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            StringDecoder.decode(new byte[]{}, "");
            // Keeps the child fully inside horizontally. With a parent width of 1080 and a child
            // width of 200, a left of -30 becomes 0 and 950 becomes 880.
            if (left < 0) {
                left = 0;
            } else if (left > MainLayout.this.getWidth() - child.getWidth()) {
                left = MainLayout.this.getWidth() - child.getWidth();
            }

            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            StringDecoder.decode(new byte[]{}, "");
            if (top < 0) {
                top = 0;
            } else if (top > MainLayout.this.getHeight() - child.getHeight()) {
                top = MainLayout.this.getHeight() - child.getHeight();
            }

            return top;
        }
    };

    /**
     * Sensitivity 1.0 is the helper's normal touch slop.
     */
    public final ViewDragHelper dragHelper = ViewDragHelper.create(this, 1.0F, dragCallback);

    public MainLayout(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The drag view is looked up after inflation, when the children exist. A layout listener
        // is then attached to it.
        View view = this.findViewById(2131296395);
        StringDecoder.decode(new byte[]{}, "");
        this.dragView = view;
        view.addOnLayoutChangeListener(new LayoutSyncListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewDragHelper helper = this.dragHelper;
        // Once the helper detects a drag on dragView it returns true, which takes the gesture away
        // from the children.
        return helper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewDragHelper helper = this.dragHelper;
        helper.processTouchEvent(event);
        // Returns true so this layout keeps receiving the rest of the gesture's events.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling stays true while a settle is in progress. invalidate then asks for
        // another computeScroll on the next frame.
        if (this.dragHelper.continueSettling(true)) {
            this.invalidate();
        }

    }
}
