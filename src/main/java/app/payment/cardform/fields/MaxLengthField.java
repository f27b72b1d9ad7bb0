/*
 * Text field whose length limit comes from the "maxLength" JSON entry, or 23 when that entry is
 * absent or empty; the same limit drives both the input filter and isValid.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.text.InputFilter;

import app.plugin.download.JsonUtils;

import org.json.JSONObject;

public final class MaxLengthField extends BaseInputField {

   public int maxLength = 0;

   public MaxLengthField(Context context, int columnCount, JSONObject fieldJson, String actionUrl) {
      super(context, columnCount, fieldJson, actionUrl);
      String lengthStr = JsonUtils.getString(fieldJson, "maxLength");
      if (lengthStr != null && lengthStr.length() > 0) {
         // A non-numeric entry makes parseInt throw out of the constructor; "10" gives a
         // ten-character limit.
         this.maxLength = Integer.parseInt(lengthStr);
      } else {
         this.maxLength = 23;
      }

      this.inputView.addInputFilter(new InputFilter.LengthFilter(this.maxLength));
   }

   @Override
   public String getMethodSuffix() {
      return "_input_text";
   }

   @Override
   public boolean isValid() {
      // Empty text passes, because only the upper bound is checked.
      return this.readonly ? true : this.maxLength >= this.getValue().length();
   }
}
