/*
 * Builds a selector over a JSON list of typed items, each offering options. getItemField reads a
 * key of the chosen option from couponItems, pointItems or the item's own options, and
 * updateSelection, getValue and isUnavailable all go through it. The constructor lays out a
 * tappable row that shows the chosen label, plus a CouponPanel whose listeners change the
 * selection or close the popup. An optional agreement checkbox built in hasCustomLayout gates the
 * value: unchecked, applyState empties valueText and hides the row.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import payment.signature.verify.AppUtils;
import app.payment.cardform.ui.ColorUtils;
import layout.constants.LayoutDimens;
import app.pay.ui.drawable.DrawableFactory;
import app.payform.widget.PayFormView;
import app.nfc.card.text.StringTable;
import app.plugin.download.JsonUtils;
import app.ui.form.CheckboxRow;
import app.ui.form.CouponPanel;
import app.common.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SelectReduceField extends BaseInputView {
    /**
     * Dismissed by PopupDismissListener and ReduceItemClickListener, which both check it for null
     * first.
     */
    public PopupWindow popupWindow;
    public TextView relationView;
    public CheckboxRow agreement;
    public final View.OnClickListener dismissListener = new PopupDismissListener(this);
    public final View.OnClickListener confirmListener = new PopupItemClickListener(this);
    public final AdapterView.OnItemClickListener itemClickListener = new ReduceItemClickListener(this);
    /**
     * Must be a PayFormView, because updateSelection casts it on every call after the first.
     */
    public SelectionCallback callback;
    /**
     * Index into items; selectedOption indexes the option list that getItemField picks for that
     * item.
     */
    public int selectedIndex = 0;
    public int selectedOption;
    public JSONArray items;
    /**
     * Used in place of an item's own options when the item's type is coupon (and pointItems when
     * it is point).
     */
    public JSONArray couponItems = null;
    public JSONArray pointItems = null;
    /**
     * Stays true until the constructor's own updateSelection call, so that call skips the
     * instalment reset.
     */
    public boolean firstLoad;
    public CouponPanel itemList;
    public RelativeLayout selectorRow;
    public TextView labelView3;
    public String labelText;
    /**
     * Set by updateSelection to the current option's value and emptied by applyState(false).
     */
    public String valueText = "";

    public SelectReduceField(Context context, JSONObject json, String baseKey, SelectionCallback callback) {
        super(context, json, baseKey);
        this.firstLoad = true;
        this.callback = null;
        this.callback = callback;
        this.selectedOption = 0;
        this.items = JsonUtils.getJsonArray(this.json, "items");
        this.labelText = JsonUtils.getString(json, "label");
        if (isEmpty(this.labelText)) {
            this.labelText = StringTable.instance.defaultLabel;
        }
        // A non-numeric default_item_idx makes parseInt throw NumberFormatException; an absent or
        // empty one keeps index 0.
        if (!TextUtils.isEmpty(JsonUtils.getString(json, "default_item_idx"))) {
            this.selectedIndex = Integer.parseInt(JsonUtils.getString(json, "default_item_idx"));
        }
        // The panel starts on selectedIndex; row clicks select an option, tab clicks close the
        // popup, and coupon clicks go to PopupItemClickListener.
        this.itemList = new CouponPanel(context, this.items, this.selectedIndex, baseKey);
        this.itemList.itemClickListeners.add(this.itemClickListener);
        this.itemList.tabClickListeners.add(this.dismissListener);
        this.itemList.couponClickListeners.add(this.confirmListener);
        RelativeLayout relativeLayout = this.iconLayout;
        Drawable createDrawable = DrawableFactory.getInstance(this.context).createDrawable(2014, -1, -1);
        LinearLayout linearLayout = new LinearLayout(this.context);
        // Ids come from hashCode so that the RelativeLayout rules below can place views relative
        // to these ones.
        linearLayout.setId(linearLayout.hashCode());
        linearLayout.setBackgroundColor(-3419943);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, 1);
        JsonUtils.getString(this.json, "type");
        // One-pixel divider at the top of iconLayout; the selector row goes below it (rule 3), and
        // a second divider goes below the row.
        relativeLayout.addView(linearLayout, layoutParams);
        this.selectorRow = new RelativeLayout(this.context);
        RelativeLayout relativeLayout2 = this.selectorRow;
        relativeLayout2.setId(relativeLayout2.hashCode());
        this.selectorRow.setBackgroundDrawable(createDrawable);
        // Tapping the row opens the item popup through PopupOpenListener.
        this.selectorRow.setOnClickListener(new PopupOpenListener(this));
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, LayoutDimens.BODY_SIZE);
        layoutParams2.addRule(15, -1);
        layoutParams2.addRule(3, linearLayout.getId());
        relativeLayout.addView(this.selectorRow, layoutParams2);
        ImageView imageView = new ImageView(this.context);
        imageView.setId(imageView.hashCode());
        imageView.setBackgroundDrawable(DrawableFactory.getInstance(this.context).createDrawable(1002, -1, -1));
        int dipToPx = AppUtils.dipToPx(this.context, 15.0f);
        // Arrow icon, 15dp square, at the row's right edge, centred vertically, with a 10dp right
        // margin.
        RelativeLayout.LayoutParams createRelativeParams = CommonUtils.createRelativeParams(dipToPx, dipToPx, 11, -1);
        createRelativeParams.addRule(15, -1);
        createRelativeParams.rightMargin = AppUtils.dipToPx(this.context, 10.0f);
        this.selectorRow.addView(imageView, createRelativeParams);
        this.labelView3 = new TextView(this.context);
        this.labelView3.setTextSize(16.0f);
        this.labelView3.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        this.labelView3.setSingleLine(true);
        this.labelView3.setTextColor(-10066330);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams3.addRule(15, -1);
        layoutParams3.addRule(9, -1);
        // The label fills the space to the left of the icon (rule 0) and shortens long text in the
        // middle on a single line.
        layoutParams3.addRule(0, imageView.getId());
        layoutParams3.rightMargin = AppUtils.dipToPx(this.context, 10.0f);
        layoutParams3.leftMargin = AppUtils.dipToPx(this.context, 10.0f);
        this.selectorRow.addView(this.labelView3, layoutParams3);
        LinearLayout linearLayout2 = new LinearLayout(this.context);
        linearLayout2.setBackgroundColor(-3419943);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-1, 1);
        layoutParams4.bottomMargin = LayoutDimens.BUTTON_HEIGHT;
        layoutParams4.addRule(3, this.selectorRow.getId());
        relativeLayout.addView(linearLayout2, layoutParams4);
        CheckboxRow checkboxRow = this.agreement;
        // With no agreement row the field counts as agreed, so the row starts out visible.
        applyState(checkboxRow != null ? checkboxRow.isChecked() : true);
        updateSelection(this.selectedIndex, 0);
    }

    /**
     * Stores the chosen item and option, shows its label and sets valueText. It fills relationView
     * with rel_label in a fixed dark colour followed by rel_value in the colour from
     * rel_value_style. Each call after the first also unchecks an agreed instalment field and
     * shows the form's toast. The relation text is hidden when rel_label and rel_value are both
     * empty, or when the agreement row is unchecked.
     */
    public final void updateSelection(int i, int i2) {
        boolean isChecked;
        this.selectedIndex = i;
        this.selectedOption = i2;
        TextView textView = this.labelView3;
        if (textView != null) {
            textView.setText(getItemField(i, i2, "label"));
        }
        String itemField = getItemField(i, i2, "rel_label");
        String itemField2 = getItemField(i, i2, "rel_value");
        String itemField3 = getItemField(i, i2, "rel_value_style");
        if (!this.firstLoad) {
            PayFormView payFormView = (PayFormView) this.callback;
            InstalmentSelectField instalmentSelectField = (InstalmentSelectField) payFormView.findField("instalment");
            if (instalmentSelectField != null && instalmentSelectField.isAgreed()) {
                Toast.makeText(payFormView.context, payFormView.toastMessage, 1).show();
                instalmentSelectField.setAgreed(false);
            }
        }
        this.firstLoad = false;
        this.valueText = getItemField(i, i2, "value");
        if (!isEmpty(itemField) || !isEmpty(itemField2)) {
            // The colour text is #ff joined with rel_value_style, turned into base-16 text first
            // when ColorUtils accepts it as a colour value; parseColor below throws
            // IllegalArgumentException if the result is not a colour.
            String colorString = CommonUtils.joinStrings("#ff",
                    ColorUtils.isColorValue(itemField3)
                    ? "" + Integer.toString(Color.parseColor(itemField3), 16) : itemField3);
            TextView textView2 = this.relationView;
            int parseColor = Color.parseColor(colorString);
            int length = itemField.length();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(CommonUtils.concatTwoStrings(itemField, itemField2));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-13421773);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(parseColor);
            // The spans take the text to be rel_label followed by rel_value: for example, "Save "
            // (5 chars) and "5" give a label span over 0 to 5 and a value span over 5 to 6.
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, length, 33);
            spannableStringBuilder.setSpan(foregroundColorSpan2, length, (TextUtils.isEmpty(itemField2) ? 0 : itemField2.length()) + length, 18);
            textView2.setText(spannableStringBuilder);
            CheckboxRow checkboxRow = this.agreement;
            isChecked = checkboxRow != null ? checkboxRow.isChecked() : true;
            // 8 is View.GONE, so the relation text shows only while agreed or when there is no
            // agreement row.
            this.relationView.setVisibility(!isChecked ? 8 : 0);
            return;
        }
        this.relationView.setVisibility(8);
    }

    /**
     * With a non-empty label it adds a white row holding an agreement CheckboxRow, configured from
     * this field's type and checked values, the label, a small style and required set to 0. With
     * an empty label it adds nothing. It returns true either way.
     */
    @Override
    public final boolean hasCustomLayout(LinearLayout parentLayout, String label) {
        if (isEmpty(label)) {
            return true;
        }
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setBackgroundColor(-1);
        linearLayout.setOrientation(1);
        parentLayout.addView(linearLayout, new LinearLayout.LayoutParams(-1, LayoutDimens.BODY_SIZE));
        String string = JsonUtils.getString(this.json, "type");
        String string2 = JsonUtils.getString(this.json, "checked");
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("type", string);
            jSONObject.put("label", label);
            jSONObject.put("checked", string2);
            jSONObject.put("ckb_style", "small");
            jSONObject.put("required", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.agreement = new CheckboxRow(this.context, jSONObject, CommonUtils.appendTwoStrings(new StringBuilder(), this.prefix, "_agree_reduce_activity"));
        if (this.agreement.labelView != null) {
            this.agreement.labelView.setTextColor(-13421773);
        }
        if (this.agreement.labelView != null) {
            this.agreement.labelView.setTextSize(16.0f);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, LayoutDimens.BODY_SIZE);
        layoutParams.gravity = 16;
        layoutParams.rightMargin = AppUtils.dipToPx(this.context, 10.0f);
        layoutParams.leftMargin = AppUtils.dipToPx(this.context, 10.0f);
        linearLayout.addView(this.agreement, layoutParams);
        return true;
    }

    /**
     * Checked shows iconLayout and restores valueText from the current option; unchecked empties
     * valueText and hides iconLayout. relationView takes the same visibility but stays hidden
     * while its text is empty.
     */
    public final void applyState(boolean z) {
        int i;
        this.valueText = !z ? "" : getItemField(this.selectedIndex, this.selectedOption, "value");
        if (this.agreement != null) {
            this.agreement.checked = z;
            this.agreement.updateButtonBackground();
        }
        if (z) {
            i = 0;
        } else {
            i = 8;
        }
        this.iconLayout.setVisibility(i);
        if (this.relationView != null) {
            if (TextUtils.isEmpty(this.relationView.getText().toString())) {
                this.relationView.setVisibility(8);
            } else {
                this.relationView.setVisibility(i);
            }
        }
    }

    /**
     * Creates the relation text view below the field, hidden at first; updateSelection sets its
     * text and visibility without a null check, so it needs this view to exist.
     */
    @Override
    public final boolean hasDetailRow() {
        this.relationView = new TextView(this.context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.leftMargin = AppUtils.dipToPx(this.context, 10.0f);
        layoutParams.bottomMargin = AppUtils.dipToPx(this.context, 5.0f);
        layoutParams.topMargin = AppUtils.dipToPx(this.context, 5.0f);
        this.relationView.setTextSize(16.0f);
        addView(this.relationView, layoutParams);
        this.relationView.setVisibility(8);
        return true;
    }

    @Override
    public final String getIdSuffix() {
        return "_select_reduce_activity";
    }

    /**
     * Looks up items[i], then picks couponItems or pointItems by the item's type, or else the
     * item's own options array, and returns key str of entry i2. It returns empty text when the
     * item or option lookup gives null. For example, items
     * [{"options":[{"label":"A"},{"label":"B"}]}] with (0, 1, "label") gives B.
     */
    public final String getItemField(int i, int i2, String str) {
        JSONArray jsonArray;
        Object objectAt = JsonUtils.getObjectAt(this.items, i);
        if (objectAt != null) {
            JSONObject jSONObject = (JSONObject) objectAt;
            String string = JsonUtils.getString(jSONObject, "type");
            if ("coupon".equals(string)) {
                jsonArray = this.couponItems;
            } else if ("point".equals(string)) {
                jsonArray = this.pointItems;
            } else {
                jsonArray = JsonUtils.getJsonArray(jSONObject, "options");
            }
            Object objectAt2 = JsonUtils.getObjectAt(jsonArray, i2);
            if (objectAt2 != null) {
                return JsonUtils.getString((JSONObject) objectAt2, str);
            }
        }
        return "";
    }

    /**
     * Returns the current option's value with each double quote escaped by a backslash, so ab"c
     * becomes ab\"c; returns null when an agreement row exists and is unchecked.
     */
    @Override
    public final String getValue() {
        String itemField = getItemField(this.selectedIndex, this.selectedOption, "value");
        String replace = itemField != null ? itemField.replace("\"", "\\\"") : itemField;
        return (this.agreement == null || this.agreement.isChecked()) ? replace : null;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean isEditable() {
        return true;
    }

    /**
     * Unavailable unless the current option's available field is exactly 1; empty, 0 or any other
     * text counts as unavailable.
     */
    @Override
    public final boolean isUnavailable() {
        String itemField = getItemField(this.selectedIndex, this.selectedOption, "available");
        return TextUtils.isEmpty(itemField) || !"1".equals(itemField);
    }
}
