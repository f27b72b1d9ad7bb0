/*
 * Password text field that sets the container's input type to 129 at construction and reports the
 * method suffix login_pwd.
 */
package app.payment.cardform.fields;

import android.content.Context;

import org.json.JSONObject;

public final class PasswordField extends BaseInputField {
    public PasswordField(Context context, int type, JSONObject descriptor,
                            String className) {
        super(context, type, descriptor, className);
        inputView.setInputType(129);
    }

    @Override
    public final String getMethodSuffix() {
        return "login_pwd";
    }

    /**
     * Valid as soon as any text is entered; no length or content rule applies.
     */
    @Override
    public final boolean isValid() {
        String text = getValue();
        return (text != null) && (text.length() > 0);
    }
}
