/*
 * Lets the user drag the speech panel child up and down inside this FrameLayout through a
 * ViewDragHelper. The intercept and touch handlers pass events to the helper, and its callback
 * captures only the panel, keeps its left edge fixed and clamps its top between minTop and the
 * bottom of the layout. A layout-change listener added in onFinishInflate tracks the panel's
 * measured height and adjusts the panel's edges on later changes. computeScroll keeps any settle
 * animation running.
 */
package com.draroren.ag35.remotekey.speech.util;

import com.draroren.ag35.remotekey.speech.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.customview.widget.ViewDragHelper;

import selbevia.obfuscator.StringDecoder;

public final class SpeechLayout extends FrameLayout {
    /**
     * Stays false until the panel's first layout change, so that pass only records a baseline
     * height.
     */
    public boolean laidOut;
    // Smallest top position the panel may be dragged to, read from a dimension resource
    public int minTop;
    /**
     * Panel height seen at the previous layout change, used as the baseline for the next height
     * difference.
     */
    public int panelHeight;
    public final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            StringDecoder.decrypt(new byte[]{}, "");
            // Drags that start on any other child are not captured.
            return child == (LinearLayout) SpeechLayout.this.findViewById(R.id.speech_panel);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            StringDecoder.decrypt(new byte[]{}, "");
            // A positive vertical range lets the helper capture a vertical drag even when the
            // panel's children consume touches.
            return 1;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            StringDecoder.decrypt(new byte[]{}, "");
            return 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            StringDecoder.decrypt(new byte[]{}, "");
            // Returning the current left keeps the panel from moving sideways.
            return child.getLeft();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            StringDecoder.decrypt(new byte[]{}, "");
            if (top < SpeechLayout.getMinTop(SpeechLayout.this)) {
                return SpeechLayout.getMinTop(SpeechLayout.this);
            }
            // Example with height 1000, panel 300 and minTop 50: top 20 becomes 50, top 800
            // becomes 700, and top 400 stays 400.
            return top > SpeechLayout.this.getHeight() - child.getHeight() ? SpeechLayout.this.getHeight() - child.getHeight() : top;
        }
    };
    public final ViewDragHelper dragHelper = ViewDragHelper.create(this, 1.0f, this.dragCallback);

    public static final int getMinTop(SpeechLayout speechLayout) {
        return speechLayout.minTop;
    }

    // When the panel's height changes, grow or shrink it evenly around its previous position
    public static final void onPanelLayoutChange(SpeechLayout layout, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        StringDecoder.decrypt(new byte[]{}, "");
        if (layout.laidOut) {
            // Height difference, for example 260 minus 200 gives 60, which moves the top up 30 and
            // the bottom down 30.
            int measuredHeight = ((LinearLayout) layout.findViewById(R.id.speech_panel)).getMeasuredHeight() - layout.panelHeight;
            v.setTop(oldTop - (measuredHeight / 2));
            v.setBottom(oldBottom + (measuredHeight / 2));
        } else {
            layout.laidOut = true;
        }
        // Recorded on every call, including the first one.
        layout.panelHeight = ((LinearLayout) layout.findViewById(R.id.speech_panel)).getMeasuredHeight();
    }

    @Override
    public void computeScroll() {
        // Invalidating causes another draw and another computeScroll until settling ends.
        if (this.dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    public SpeechLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        StringDecoder.decrypt(new byte[]{}, "");
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ((LinearLayout) findViewById(R.id.speech_panel)).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                SpeechLayout.onPanelLayoutChange(SpeechLayout.this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            }
        });
        int identifier = getResources().getIdentifier(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
        // getIdentifier returns 0 when nothing matches, and minTop then stays 0.
        if (identifier > 0) {
            this.minTop = getResources().getDimensionPixelSize(identifier);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewDragHelper helper = this.dragHelper;
        return helper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewDragHelper helper = this.dragHelper;
        helper.processTouchEvent(event);
        // Returning true keeps the remaining events of the gesture coming to this layout.
        return true;
    }
}
