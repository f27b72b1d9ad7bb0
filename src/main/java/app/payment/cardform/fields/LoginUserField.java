/*
 * Login name field. A read-only field always passes; otherwise a null value counts as empty and
 * must fully match regexp when one is set, or else be 1 to 64 characters long.
 */
package app.payment.cardform.fields;

import android.content.Context;

import org.json.JSONObject;

public final class LoginUserField extends BaseInputField {

   public LoginUserField(Context context, int columnCount, JSONObject fieldJson, String actionUrl) {
      super(context, columnCount, fieldJson, actionUrl);
   }

   @Override
   public String getMethodSuffix() {
      return "login_user";
   }

   @Override
   public boolean isValid() {
      if (this.readonly) {
         return true;
      } else {
         String value = "";
         if (this.getValue() != null) {
            value = this.getValue();
         }

         if (this.regexp != null && this.regexp.length() > 0) {
            // String.matches needs the whole value to match, so regexp "\\d+" rejects "12a".
            return value.matches(this.regexp);
         } else {
            return value.length() > 0 && value.length() <= 64;
         }
      }
   }
}
