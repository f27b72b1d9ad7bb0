/*
 * SMS verification code field: a six-digit numeric input with a get-code text button on its right,
 * whose clicks go to GetSmsCodeClickListener. As a Handler.Callback it drives the button through a
 * countdown and then re-enables it with resend text. isValid accepts exactly six characters unless
 * the field is read-only.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import layout.constants.StateConstants;

import app.nfc.card.text.StringTable;

import app.plugin.download.StateDrawables;

import org.json.JSONObject;

public final class SmsCodeField extends BaseInputField implements Handler.Callback {

   public TextView messageView = null;
   /**
    * Set to null when the countdown-finished message (what 1) is handled.
    */
   public Handler countdownHandler = null;
   public CategoryHostFragment dialog = null;

   public SmsCodeField(Context context, int columnCount, JSONObject fieldJson, String actionUrl) {
      super(context, columnCount, fieldJson, actionUrl);
      this.buildLayout();
      this.dialog = null;
   }

   public SmsCodeField(Context context, int columnCount, JSONObject fieldJson, String actionUrl, byte flag) {
      super(context, columnCount, fieldJson, actionUrl);
      this.buildLayout();
   }

   @Override
   public String getMethodSuffix() {
      return "_input_msg";
   }

   /**
    * Limits input to 6 characters with a numeric keyboard (input type 2). It pins the input to the
    * parent's left edge and vertical centre (rules 9 and 15, where -1 means true). It then adds
    * messageView to the input's right, wrap-content wide and full height.
    */
   public void buildLayout() {
      this.inputView.addInputFilter(new InputFilter.LengthFilter(6));
      this.inputView.setInputType(2);
      RelativeLayout.LayoutParams inputLayoutParams = new RelativeLayout.LayoutParams(-1, StateConstants.INPUT_HEIGHT);
      inputLayoutParams.addRule(9, -1);
      inputLayoutParams.addRule(15, -1);
      this.inputView.setLayoutParams(inputLayoutParams);
      LinearLayout buttonLayout = new LinearLayout(this.context);
      buttonLayout.setOrientation(1);
      buttonLayout.setBackgroundColor(-3419943);
      LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(1, -1);
      this.messageView = new TextView(this.getContext());
      this.messageView.setGravity(17);
      this.messageView.setText(StringTable.instance.smsCodeButtonText);
      this.messageView.setTextColor(StateDrawables.createTextColor(-10705958, -5846275, -5846275, -6710887));
      this.messageView.setTextSize(16.0F);
      this.messageView.setOnClickListener(new GetSmsCodeClickListener(this));
      LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -1);
      this.inputView.addRightView(this.messageView, textParams);
   }

   /**
    * Used by handleMessage for both countdown states; while disabled, the view takes no clicks, so
    * no new code can be requested until the countdown ends.
    */
   public final void updateButton(boolean enabled, String text) {
      this.messageView.setText(text);
      this.messageView.setEnabled(enabled);
   }

   @Override
   public boolean isValid() {
      return this.readonly ? true : 6 == this.getValue().length();
   }

   /**
    * Returning true marks a message as handled; any what other than 0 or 1 returns false, so the
    * Handler's own handleMessage runs. Text updates are skipped while StringTable.instance is
    * null, but what 1 still clears countdownHandler.
    */
   @Override
   public boolean handleMessage(Message msg) {
      boolean result = false;
      switch(msg.what) {
      case 0:
         // countdown tick: show the remaining seconds and keep the button disabled
         int remaining = msg.arg1;
         result = true;
         if (StringTable.instance != null) {
            this.updateButton(false, String.format(StringTable.instance.smsCountdownFormat, Integer.valueOf(remaining)));
         }
         break;
      case 1:
         // countdown finished: allow requesting a new code
         if (StringTable.instance != null) {
            this.updateButton(true, StringTable.instance.smsResendText);
         }

         this.countdownHandler = null;
         return true;
      }

      return result;
   }
}
