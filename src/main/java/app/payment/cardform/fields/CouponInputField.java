/*
 * Builds a coupon entry field: a text input with an apply button beside it, whose text and
 * canApply flag switch between an apply state and an applied state. Clicks on the button go to
 * CouponSubmitListener, which reads canApply, checks the value against the same pattern isValid
 * uses, and then notifies submitListeners or cancelListeners.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import layout.constants.StateConstants;
import app.nfc.card.text.StringTable;
import app.plugin.download.JsonUtils;
import app.plugin.download.StateDrawables;

import org.json.JSONObject;

public final class CouponInputField extends BaseInputField {
    /**
     * Notified by CouponSubmitListener after an apply attempt; the clicked view's tag then holds
     * the result JSON.
     */
    public ArrayList<View.OnClickListener> submitListeners = new ArrayList<>();
    public ArrayList<View.OnClickListener> cancelListeners = new ArrayList<>();
    public TextView valueView = null;
    /**
     * True while the button offers to apply; setApplied(true) clears it, so the next click cancels
     * instead.
     */
    public boolean canApply = true;
    public String label2 = null;
    public String action = null;
    public View.OnClickListener clickListener = new CouponSubmitListener(this);

    public CouponInputField(Context context, int index, JSONObject json, String baseKey) {
        super(context, index, json, baseKey);
        this.label2 = JsonUtils.getString(json, "button_label");
        this.action = JsonUtils.getString(json, "button_action");
        // The input takes full width and ITEM_HEIGHT, aligned to the parent's left and centred
        // vertically (RelativeLayout rules 9 and 15, with -1 meaning true).
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, StateConstants.ITEM_HEIGHT);
        layoutParams.addRule(9, -1);
        layoutParams.addRule(15, -1);
        this.inputView.setLayoutParams(layoutParams);
        this.valueView = new TextView(getContext());
        this.valueView.setGravity(17);
        this.valueView.setText(this.label2);
        this.valueView.setTextColor(StateDrawables.createTextColor(-10705958, -5846275, -5846275, -6710887));
        this.valueView.setTextSize(16.0f);
        this.valueView.setOnClickListener(this.clickListener);
        // Sets the starting button text to the configured label and enables applying; valueView
        // must exist by now because setApplied writes to it.
        setApplied(false);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -1);
        this.inputView.addActionView(this.valueView, layoutParams2);
    }

    /**
     * True shows the shared applied text and blocks further applies; false restores the configured
     * label so the next click submits again.
     */
    public final void setApplied(boolean z) {
        boolean applyEnabled;
        if (z) {
            this.valueView.setText(StringTable.instance.appliedButtonText);
            applyEnabled = false;
        } else {
            this.valueView.setText(this.label2);
            applyEnabled = true;
        }
        this.canApply = applyEnabled;
    }

    @Override
    public final String getIdSuffix() {
        return "_input_coupon";
    }

    @Override
    public final boolean isValid() {
        // A readonly field always passes. Otherwise the code takes the form that
        // CouponSubmitListener submits: "ABCD1234" passes, "AB12CD" fails.
        return this.readonly || getValue().matches("[A-Za-z0-9]{8,32}");
    }
}
