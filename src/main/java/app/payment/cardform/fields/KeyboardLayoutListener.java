/*
 * Layout listener that measures how much shorter the widget's OooOOO0() view is than its root
 * view, and calls OooOO0O() once that gap is at or below UPWidget.OooOoO0.
 */
package app.payment.cardform.fields;

import android.view.ViewTreeObserver;

import com.unionpay.mobile.android.widgets.UPWidget;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

   public final UPWidget widget;

   public KeyboardLayoutListener(UPWidget widget) {
      this.widget = widget;
   }

   @Override
   public void onGlobalLayout() {
      // Runs on every global layout pass, so the check repeats whenever the view tree is laid out
      // again.
      int softKeyboardHeight = this.widget.OooOOO0().getRootView().getHeight() - this.widget.OooOOO0().getHeight();
      int threshold = UPWidget.OooOoO0;
      // soft keyboard no longer covers the layout
      if (softKeyboardHeight <= threshold && softKeyboardHeight <= threshold) {
         this.widget.OooOO0O();
      }
   }
}
