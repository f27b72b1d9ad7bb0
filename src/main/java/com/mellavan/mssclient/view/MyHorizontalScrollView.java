/*
 * Adds an elastic edge drag to a NestedScrollView. When a move arrives while scrollX is at 0 or at
 * its maximum, the first child is shifted by a quarter of the finger's step, and on release it
 * snaps back with a short animation. originalRect holds the child's resting bounds from the first
 * edge move until ACTION_UP, which restores and empties it. contentView is captured once in
 * onFinishInflate, and every event still ends in the parent's handling.
 */
package com.mellavan.mssclient.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

import selbevia.obfuscator.StringDecoder;

public class MyHorizontalScrollView extends NestedScrollView {
    public View contentView;
    public float lastTouchX;
    public Rect originalRect = new Rect();

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOverScrollMode(OVER_SCROLL_NEVER); // 关闭系统越界滚动效果
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0); // 获取第一个子视图作为内容视图
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no child captured at inflation there is nothing to shift, so only the default
        // scrolling runs.
        if (contentView == null) {
            return super.onTouchEvent(ev);
        }

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                float currentTouchX = ev.getX();
                // Positive when the finger moves left; updating lastTouchX makes each move measure
                // only the step since the previous event.
                float deltaX = lastTouchX - currentTouchX;
                lastTouchX = currentTouchX;
                int contentWidth = contentView.getMeasuredWidth();
                // If the content is narrower than the view this is negative, so only scrollX 0
                // counts as an edge.
                int maxScrollX = contentWidth - getWidth();

                boolean isAtEdge = false;
                int currentScrollX = getScrollX();
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                if (currentScrollX == 0 || currentScrollX == maxScrollX) {
                    isAtEdge = true;
                }

                if (isAtEdge) {
                    // The first edge move only records the resting bounds, and shifting starts on
                    // the following move.
                    if (originalRect.isEmpty()) {
                        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                    } else {
                        // The cast applies before the division: deltaX 20.7 becomes 20 and shifts
                        // the child 5px left, while a step under 4px shifts nothing.
                        contentView.layout(contentView.getLeft() - (int) deltaX / 4, contentView.getTop(),
                                contentView.getRight() - (int) deltaX / 4, contentView.getBottom());
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (!originalRect.isEmpty()) {
                    TranslateAnimation animation = new TranslateAnimation(getLeft(), originalRect.left, 0, 0);
                    animation.setDuration(200);
                    contentView.startAnimation(animation);
                    // The real bounds are reset at once, and emptying the rectangle lets the next
                    // edge drag record fresh bounds.
                    contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                    originalRect.setEmpty();
                }
                break;
        }

        return super.onTouchEvent(ev);
    }
}
