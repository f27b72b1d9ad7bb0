package app.payment.cardform.fields;

import android.view.View;

import app.pay.nocard.listeners.BasePayPage;

/**
 * Click handler that asks the host's callback, cast to BasePayPage, to close; a click does nothing
 * while host.callback is null, and the cast requires a BasePayPage.
 */
public final class ConfirmClickListener implements View.OnClickListener {

   public final LogisticsSubmitCallback host;

   public ConfirmClickListener(LogisticsSubmitCallback host) {
      this.host = host;
   }

   @Override
   public void onClick(View view) {
      if (null != host.callback) {
         ((BasePayPage)host.callback).onCloseRequested();
      }
   }
}
