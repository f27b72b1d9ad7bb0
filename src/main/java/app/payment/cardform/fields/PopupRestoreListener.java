/*
 * When the popup is dismissed, sets the host's scroll view back to bottom margin
 * LayoutDimens.PADDING_LEFT and height host.savedHeight; nothing happens when scrollView is null.
 */
package app.payment.cardform.fields;

import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import layout.constants.LayoutDimens;

public final class PopupRestoreListener implements PopupWindow.OnDismissListener {

   public final BaseTask host;

   public PopupRestoreListener(BaseTask host) {
      this.host = host;
   }

   @Override
   public void onDismiss() {
      ScrollView scrollView = this.host.scrollView;
      if (scrollView != null) {
         // The cast requires the scroll view's layout params to be margin params; setLayoutParams
         // then makes the view lay out again with the restored values.
         ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
         layoutParams.bottomMargin = LayoutDimens.PADDING_LEFT;
         layoutParams.height = this.host.savedHeight;
         this.host.scrollView.setLayoutParams(layoutParams);
      }
   }
}
