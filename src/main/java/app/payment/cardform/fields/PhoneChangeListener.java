/*
 * Sends the phone field's change-button action to the page: on click it loads the field's
 * buttonAction through the form's web callback.
 */
package app.payment.cardform.fields;

import android.view.View;

import app.payform.widget.PayFormView;
import app.payform.widget.WebListener;

public final class PhoneChangeListener implements View.OnClickListener {
    public final PhoneNumberField phoneField;

    public PhoneChangeListener(PhoneNumberField phoneNumberField) {
        this.phoneField = phoneNumberField;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.phoneField.actionHandler != null) {
            new StringBuilder().append(this.phoneField.prefix).append("_change_phoneNO");
            FieldEventSink fieldEventSink = this.phoneField.actionHandler;
            String str = this.phoneField.buttonAction;
            // The handler must be a PayFormView, or this cast throws; nothing loads when the
            // handler or its formCallback is null.
            PayFormView payFormView = (PayFormView) fieldEventSink;
            WebListener webListener = payFormView.formCallback;
            if (webListener != null) {
                webListener.loadUrl(str);
            }
        }
    }
}
