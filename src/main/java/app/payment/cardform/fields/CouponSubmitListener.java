/*
 * Handles clicks on the coupon button as a toggle. In the apply state it checks the entered code
 * and passes a result JSON to the field's submit listeners through the clicked view's tag. In the
 * applied state it resets the input and notifies the cancel listeners.
 */
package app.payment.cardform.fields;

import android.text.TextUtils;
import android.view.View;

import app.nfc.card.text.StringTable;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class CouponSubmitListener implements View.OnClickListener {
    public final CouponInputField couponField;

    public CouponSubmitListener(CouponInputField couponField) {
        this.couponField = couponField;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String format;
        if (this.couponField.canApply) {
            JSONObject jSONObject = new JSONObject();
            try {
                // Empty input gives an errMsg from the empty-input format, and a code outside 8 to
                // 32 letters or digits gives one from the invalid-input format; only a match flips
                // the field to applied and carries value and action.
                if (!TextUtils.isEmpty(this.couponField.getValue())) {
                    if (this.couponField.getValue().matches("[A-Za-z0-9]{8,32}")) {
                        this.couponField.setApplied(true);
                        jSONObject.put("value", this.couponField.toJsonPart());
                        jSONObject.put("action", this.couponField.action);
                    } else {
                        format = String.format(StringTable.instance.invalidInputFormat, StringTable.instance.couponLabel);
                        jSONObject.put("errMsg", format);
                    }
                } else {
                    format = String.format(StringTable.instance.emptyInputFormat, StringTable.instance.couponLabel);
                    jSONObject.put("errMsg", format);
                }
            } catch (JSONException e) {
                // The exception is only printed; the listeners still get the object with whatever
                // keys were already put.
                e.printStackTrace();
            }
            // Listeners read the result from the view's tag, so it must be set before they run.
            view.setTag(jSONObject);
            Iterator<View.OnClickListener> it = this.couponField.submitListeners.iterator();
            while (it.hasNext()) {
                it.next().onClick(view);
            }
            return;
        }
        this.couponField.inputView.refresh();
        this.couponField.setApplied(false);
        Iterator<View.OnClickListener> it2 = this.couponField.cancelListeners.iterator();
        while (it2.hasNext()) {
            it2.next().onClick(view);
        }
    }
}
