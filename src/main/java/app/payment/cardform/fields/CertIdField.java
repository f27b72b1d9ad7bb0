/*
 * Input field for a value of at most 32 characters: the constructor caps typing at 32, and isValid
 * accepts only a non-empty value no longer than that.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.text.InputFilter;

import org.json.JSONObject;

public final class CertIdField extends BaseInputField {

   public CertIdField(Context context, int columnCount, JSONObject fieldJson, String actionUrl) {
      super(context, columnCount, fieldJson, actionUrl);
      this.inputView.addInputFilter(new InputFilter.LengthFilter(32));
   }

   @Override
   public String getMethodSuffix() {
      return "_input_certId";
   }

   @Override
   public boolean isValid() {
      return 0 == this.getValue().length() ? false : this.getValue().length() <= 32;
   }
}
