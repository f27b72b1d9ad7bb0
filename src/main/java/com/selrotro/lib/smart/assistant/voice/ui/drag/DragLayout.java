/*
 * Provides a vertical drag panel built on ViewDragHelper, where only the child with id drag_item
 * can be dragged and never higher than where its bottom meets the layout's bottom. On release,
 * settle moves the child either fully below the layout or back to that resting place.
 * computeScroll keeps the animation going frame by frame. When the child's top reaches the
 * layout's height, the listener is invoked; detaching from the window clears it.
 */
package com.selrotro.lib.smart.assistant.voice.ui.drag;

import com.selrotro.lib.smart.assistant.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.voice.shared.module.core.feature.ui.drag.LayoutChangeListener;

public final class DragLayout extends LinearLayout {

   public static final int STATE_IDLE = 0;

   public View dragView;

   public final androidx.customview.widget.ViewDragHelper dragHelper;

   public Function0<Unit> dragListener;

   public boolean isDragging;

   public int currentTop;

   public DragLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      androidx.customview.widget.ViewDragHelper.Callback callback = new androidx.customview.widget.ViewDragHelper.Callback() {
         @Override
         public int clampViewPositionVertical(View view, int top, int dy) {
            // Lower bound on top: a 1000px layout and a 400px view give maxTop 600, so a top of
            // 500 becomes 600 while 800 is kept; there is no limit downward.
            int maxTop = getHeight() - view.getHeight();
            return top < maxTop ? maxTop : top;
         }

         @Override
         public void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
            currentTop = top;
            // Dragged fully out of the layout: notify the listener
            if (top == getHeight()) {
               Function0<Unit> listener = dragListener;
               if (listener != null) {
                  listener.invoke();
               }
            }
         }

         @Override
         public void onViewReleased(View view, float xvel, float yvel) {
            settleDrag(DragLayout.this, yvel);
         }

         @Override
         public boolean tryCaptureView(View view, int pointerId) {
            // dragView is assigned in onFinishInflate; until then nothing is captured.
            return view == dragView;
         }
      };
      dragHelper = androidx.customview.widget.ViewDragHelper.create(this, callback);
   }

   /**
    * Static bridge that lets the callback reach the private settle.
    */
   public static final void settleDrag(DragLayout layout, float vel) {
      layout.settle(vel);
   }

   @Override
   public void computeScroll() {
      // Each frame advances the settle; invalidate schedules the next computeScroll until
      // continueSettling reports it is done.
      boolean shouldScroll = dragHelper.continueSettling(true);
      if (shouldScroll) {
         invalidate();
      }
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      dragListener = null;
   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      View dragItem = findViewById(R.id.drag_item);
      dragView = dragItem;
      dragItem.addOnLayoutChangeListener(new LayoutChangeListener(this));
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      return dragHelper.shouldInterceptTouchEvent(ev);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      dragHelper.processTouchEvent(event);
      // Returning true keeps the rest of the gesture coming to this layout, so the helper sees
      // every event.
      return true;
   }

   public final void setDragListener(Function0<Unit> listener) {
      dragListener = listener;
   }
 
   private final void settle(float vel) {
      // Close on a downward fling or when dragged past half the view's height, otherwise snap back
      int min = this.getHeight() - (dragView.getHeight() >> 1);
      // Example: a 1000px layout and a 400px view give min 800. Releasing at top 850 with no
      // velocity closes to 1000, releasing at 700 snaps back to 600, and any downward velocity
      // closes.
      boolean willClose = vel > 0.0f || currentTop > min;
      if (willClose) {
         dragHelper.settleCapturedViewAt(0, getHeight());
      } else {
         boolean willOpen = currentTop <= min;
         if (willOpen) {
            dragHelper.settleCapturedViewAt(0, getHeight() - dragView.getHeight());
         }
      }
      invalidate();
   }

}
