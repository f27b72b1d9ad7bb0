/*
 * Mobile-number input field limited to 11 numeric characters. When the JSON gives a non-empty
 * "button_label", a text button sits beside the input and its taps go to PhoneChangeListener.
 * isValid passes read-only fields, then checks the inherited regexp when it is non-empty, and
 * otherwise accepts exactly 11 characters starting with "1".
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import layout.constants.StateConstants;
import app.plugin.download.JsonUtils;

import org.json.JSONObject;

/**
 * 手机号域
 *
 */
public final class PhoneNumberField extends BaseInputField {
    public FirmwareSource actionHandler = null;

    public String buttonLabel = null;
    public String buttonAction = null;

    public PhoneNumberField(Context context, int inputWidth, JSONObject json, String pagePrefix) {
        super(context, inputWidth, json, pagePrefix);

        buttonLabel = JsonUtils.getString(json, "button_label");
        buttonAction = JsonUtils.getString(json, "button_action");

        inputView.addInputFilter(new InputFilter.LengthFilter(11));
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER);

        if (buttonLabel != null && buttonLabel.length() > 0) {
            // With a button, the input is re-laid out to fill the row from the left at
            // INPUT_HEIGHT, and the button is added through addChildView with wrap-content width.
            RelativeLayout.LayoutParams clp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT,
                    StateConstants.INPUT_HEIGHT);
            clp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            clp.addRule(RelativeLayout.CENTER_VERTICAL);
            inputView.setLayoutParams(clp);

            TextView sender_captcha_button = new TextView(getContext());
            sender_captcha_button.setGravity(Gravity.CENTER);
            sender_captcha_button.setText(buttonLabel);
            sender_captcha_button.setTextColor(Color.GRAY);
            sender_captcha_button.setTextSize(16);

            sender_captcha_button.setOnClickListener(new PhoneChangeListener(this));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
            inputView.addChildView(sender_captcha_button, layoutParams);
        }
    }

    @Override
    public final String getMethodSuffix() {
        return "_input_phoneNO";
    }

    @Override
    public final String getValue() {
        return inputView.getText();
    }

    @Override
    public final boolean isValid() {
        if (readonly) {
            return true;
        }
        // A non-empty regexp replaces the default rule entirely: a value failing it returns false
        // even if it would pass the length check. Without a regexp, "1" followed by ten digits
        // passes, while any other first digit or any other length fails.
        if (regexp != null && !TextUtils.isEmpty(regexp)) {
            if (getValue().matches(regexp)) {
                return true;
            }
        } else if (11 == getValue().length() && getValue().startsWith("1")) {
            return true;
        }
        return false;
    }
}
