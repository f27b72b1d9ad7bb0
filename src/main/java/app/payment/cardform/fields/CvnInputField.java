/*
 * Turns the base input into an entry for a card verification number. It takes at most three
 * characters on a numeric keyboard that masks digits like a password, and is valid only when
 * exactly three are entered.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;

import org.json.JSONObject;

public final class CvnInputField extends BaseInputField {
    public CvnInputField(Context context, int index, JSONObject json, String prefix) {
        super(context, index, json, prefix);

        inputView.addFilter(new InputFilter.LengthFilter(3));
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Override
    public final String getMethodSuffix() {
        return "_input_cvn2";
    }

    @Override
    public final boolean isValid() {
        return (3 == getValue().length());
    }
}
