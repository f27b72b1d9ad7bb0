/*
 * Click handler that dismisses the host AreaCodeField's areaPopup if one is set; with none set,
 * the click does nothing.
 */
package app.payment.cardform.fields;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissClickListener implements View.OnClickListener {

   public final AreaCodeField host;

   public PopupDismissClickListener(AreaCodeField host) {
      this.host = host;
   }

   @Override
   public void onClick(View view) {
      PopupWindow popup = this.host.areaPopup;
      if (popup != null) {
         popup.dismiss();
      }
   }
}
