/*
 * Free-text name field with its own id suffix; it passes validation when readonly or when the
 * value has at least one character.
 */
package app.payment.cardform.fields;

import android.content.Context;

import org.json.JSONObject;

public final class InputNameField extends BaseInputField {
    public InputNameField(Context context, int index, JSONObject json, String baseKey) {
        super(context, index, json, baseKey);
    }

    @Override
    public final String getIdSuffix() {
        return "_input_name";
    }

    @Override
    public final boolean isValid() {
        return this.readonly || getValue().length() != 0;
    }
}
