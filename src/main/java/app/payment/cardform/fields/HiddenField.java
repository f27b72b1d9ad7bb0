/*
 * Invisible form field that carries a value from the page JSON: it is gone from the layout, always
 * required and always valid, and getValue returns the stored value unchanged.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

/**
 * 隐藏域
 *
 */
public final class HiddenField extends BaseInputView {
    public HiddenField(Context context, JSONObject p, String pagePrefix) {
        super(context, p, pagePrefix);
        setVisibility(View.GONE);
    }

    @Override
    public final boolean isRequired() {
        return true;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
