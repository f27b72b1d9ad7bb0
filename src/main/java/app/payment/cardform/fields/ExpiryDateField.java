/*
 * Card expiry input in MMYY form, limited to four numeric characters, whose isValid rejects
 * impossible months and any month before the current one.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.text.InputFilter;

import java.util.Calendar;

import org.json.JSONObject;

public final class ExpiryDateField extends BaseInputField {

   public ExpiryDateField(Context context, int columnCount, JSONObject fieldJson, String actionUrl) {
      super(context, columnCount, fieldJson, actionUrl);
      this.inputView.addInputFilter(new InputFilter.LengthFilter(4));
      // Input type 2 is InputType.TYPE_CLASS_NUMBER, so a numeric keyboard is offered.
      this.inputView.setInputType(2);
   }

   @Override
   public String getMethodSuffix() {
      return "_select_availdata";
   }

   @Override
   public String getValue() {
      return this.inputView.getText().trim();
   }

   @Override
   public boolean isValid() {
      String raw = this.getValue();
      boolean valid = false;
      if (4 == raw.length()) {
         // MMYY, must not lie before the current month
         int month = Integer.parseInt(raw.substring(0, 2));
         int year = Integer.parseInt(raw.substring(2));
         // Calendar field 1 is YEAR, cut to two digits; field 2 is MONTH, which is zero-based,
         // hence the +1. Example: with yy=30 and month 6, "0630" passes, while "0530" and "1330"
         // fail. Non-digit text makes parseInt throw.
         int currentYear = Calendar.getInstance().get(1) % 100;
         int currentMonth = Calendar.getInstance().get(2) + 1;
         valid = month > 0 && month <= 12 && (year > currentYear || year == currentYear && month >= currentMonth);
      }

      return valid;
   }
}
