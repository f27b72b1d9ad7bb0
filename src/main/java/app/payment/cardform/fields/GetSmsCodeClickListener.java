/*
 * Handles a click for an SMS code field. It checks the form's pan and mobile items, then joins
 * their JSON parts with those of card and area_code into one comma-separated body. It passes the
 * form's callback a Reply carrying either that body with code 0 or an error message with code -1.
 * Nothing happens unless the owning field has a dialog and that form has a callback.
 */
package app.payment.cardform.fields;

import android.view.View;

import java.util.Objects;

import app.common.util.CommonUtils;
import app.nfc.card.text.StringTable;
import app.payform.widget.PayFormView;
import app.payform.widget.Reply;

public final class GetSmsCodeClickListener implements View.OnClickListener {
    public final SmsCodeField owner;

    @Override
    public final void onClick(View view) {
        if (owner.dialog != null) {
            String prefix = owner.prefix;
            StringBuilder append = new StringBuilder().append(prefix)
                    .append("_click_get_msg");

            PayFormView payForm = (PayFormView)owner.dialog;
            Objects.requireNonNull(payForm);

            if (payForm.formCallback != null) {
                payForm.onBuildBody();

                String body = "";

                // The reply starts with an empty message. Each failed check below sets code -1
                // with a message, and later steps run only while isSuccess() holds.
                Reply response = new Reply(payForm, "");

                // Any of these four items may be missing from the form; a missing item is skipped,
                // not reported as an error.
                BaseInputView mobile = PayFormView.findItem(payForm.items,
                        "mobile");

                BaseInputView pan = PayFormView.findItem(payForm.items,
                        "pan");

                BaseInputView card = PayFormView.findItem(payForm.items,
                        "card");

                BaseInputView areaCode = PayFormView.findItem(payForm.items,
                        "area_code");

                // The pan is checked first: empty gives label48 and invalid gives label49, each
                // formatted with label50 as the field name. A valid pan is the first part of the
                // body, so it needs no comma.
                if (pan != null) {
                    if (!pan.isFilled()) {
                        response.message =
                                String.format(StringTable.instance.label48,
                                StringTable.instance.label50);

                        response.code = -1;
                    } else {
                        if (pan.isValid())
                            body = CommonUtils.newBuilderWith(body)
                                    .append(pan.toJsonPart()).toString();
                        else {
                            response.message =
                                    String.format(StringTable.instance.label49,
                                    StringTable.instance.label50);

                            response.code = -1;
                        }
                    }
                }
                if (response.isSuccess()) {
                    if (mobile != null) {
                        if (!mobile.isFilled()) {
                            // Mobile errors use the same two templates but name the field by its
                            // own placeholder.
                            response.message = String.format(StringTable.instance.label48, mobile.placeholder);

                            response.code = -1;
                        } else {
                            if (mobile.isValid()) {
                                // A comma goes in only when the body already has content. For
                                // example, pan part P and mobile part M give P,M, while a form
                                // with no pan gives just M.
                                body = CommonUtils.newBuilderWith(body).append(
                                        body.length() == 0 ? "" : ",").toString();
                                body = CommonUtils.newBuilderWith(body).append(mobile.toJsonPart()).toString();
                            } else {
                                response.message = String.format(StringTable.instance.label49,
                                        mobile.placeholder);

                                response.code = -1;
                            }
                        }
                    }
                    if (response.isSuccess()) {
                        // card and area_code are not validated; each is added only when its JSON
                        // part is non-empty.
                        if ((card != null) && (card.toJsonPart().length() > 0)) {
                            body = CommonUtils.newBuilderWith(body).append(body.length() == 0 ? "" : ",").toString();
                            body = CommonUtils.newBuilderWith(body).append(card.toJsonPart()).toString();
                        }
                        if ((areaCode != null) && (areaCode.toJsonPart().length() > 0)) {
                            body = CommonUtils.newBuilderWith(body).append(body.length() == 0 ? "" : ",").toString();
                            body = CommonUtils.newBuilderWith(body).append(areaCode.toJsonPart()).toString();
                        }

                        response.message = body;
                        response.code = 0;
                    }
                }

                // The reply is sent whether the checks passed or failed; the callback tells them
                // apart by code.
                payForm.formCallback.onReply(response);
            }
        }
    }

    public GetSmsCodeClickListener(SmsCodeField field) {
        owner = field;
    }
}
