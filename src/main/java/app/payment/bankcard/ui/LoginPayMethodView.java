/*
 * Shows a login card with user-name and password inputs and two optional link labels beneath them.
 * addContent describes both fields as JSON and hands them to a PayFormView, which then answers the
 * validation, selection and user-name queries. The footer labels take their text from leftInfo and
 * rightInfo. The setters may run before or after addFooter, because addFooter reads whatever JSON
 * is stored and the setters refresh labels that already exist. The footer row is hidden when both
 * labels are empty and shown again once a setter supplies text.
 */
package app.payment.bankcard.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import app.common.util.CommonUtils;
import app.nfc.card.text.StringTable;
import app.payform.widget.PayFormView;
import app.payform.widget.Reply;
import app.payment.cardform.fields.FormField;
import layout.constants.LayoutDimens;
import payment.signature.verify.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LoginPayMethodView extends BaseCardView {
    public JSONObject leftInfo;
    public PayFormView form;
    public RelativeLayout container;
    public TextView leftLabel;
    public TextView rightLabel;
    public JSONObject rightInfo;

    public LoginPayMethodView(final Context context) {
        super(context);
    }

    @Override
    public final void addContent(final RelativeLayout parent) {
        // Prefills the user name with the stored last user; a null or empty stored value leaves
        // the field without a value key.
        String value = PreferenceUtils.getNamedValue(context, "last_user", "tag3");
        JSONArray items = new JSONArray();

        try {
            JSONObject userNameField = new JSONObject();
            userNameField.put("label", "");
            userNameField.put("name", "user_name");
            if (value != null && value.length() != 0) {
                userNameField.put("value", value);
            }
            // Accepts 1 to 64 characters drawn from letters, digits, dot, at sign and underscore,
            // so a.b@c_d passes while any input containing a space fails.
            userNameField.put("regexp", "[.@_A-Za-z0-9]{1,64}");
            userNameField.put("type", "user_name");
            userNameField.put("tip", "");
            userNameField.put("placeholder", StringTable.instance.label93);
            items.put(userNameField);

            JSONObject passwordField = new JSONObject();
            passwordField.put("label", "");
            passwordField.put("name", "password");
            passwordField.put("type", "password");
            passwordField.put("placeholder", StringTable.instance.label94);
            items.put(passwordField);
        } catch (Exception e) {
        }

        form = new PayFormView(context, items, this, "");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        // Pushes the form down by the button height, below the header area.
        params.topMargin = LayoutDimens.BUTTON_HEIGHT;
        parent.addView(form, params);
    }

    @Override
    public final void addFooter(final RelativeLayout parent) {
        String leftText = BaseCardView.getJsonString(leftInfo, "label");
        leftLabel = new TextView(context);
        BaseCardView.styleTitle(leftLabel);
        if (!TextUtils.isEmpty(leftText)) {
            // The label is parsed as HTML, so markup in the JSON label renders as styled text.
            leftLabel.setText(Html.fromHtml(leftText));
        }
        leftLabel.setOnClickListener(new LabelLinkClickListener(this));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(9, -1);
        params.addRule(15, -1);
        params.leftMargin = AppUtils.dipToPx(context, 10.0F);
        parent.addView(leftLabel, params);

        String rightText = BaseCardView.getJsonString(rightInfo, "label");
        rightLabel = new TextView(context);
        BaseCardView.styleTitle(rightLabel);
        if (!TextUtils.isEmpty(rightText)) {
            rightLabel.setText(Html.fromHtml(rightText));
        }
        rightLabel.setOnClickListener(new AltLabelLinkClickListener(this));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(-2, -2);
        rightParams.addRule(11, -1);
        rightParams.addRule(15, -1);
        rightParams.rightMargin = AppUtils.dipToPx(context, 10.0F);
        parent.addView(rightLabel, rightParams);

        // Set to GONE so an empty footer takes no space; setLeftInfo or setRightInfo can make it
        // visible again.
        if (TextUtils.isEmpty(rightText) && TextUtils.isEmpty(leftText)) {
            parent.setVisibility(8);
        }

        // Kept so the setters can reveal this row after the card is built.
        container = parent;
    }

    @Override
    public final void addHeader(final RelativeLayout parent) {
        TextView title = new TextView(context);
        title.setText(cardTitle);
        title.setTextColor(0xff333333);
        title.setTextSize(16);
        RelativeLayout.LayoutParams params = CommonUtils.createRelativeParams(-2, -2, 9, -1);
        params.addRule(15, -1);
        params.leftMargin = AppUtils.dipToPx(context, 10.0F);
        parent.addView(title, params);
    }

    @Override
    public final int getCardType() {
        // Reports the same mode constant that PayMethodPanel uses to choose this card.
        return ActionCodes.MODE_EDIT;
    }

    @Override
    public final Reply getSelection() {
        // Returns null until addContent has created the form.
        return form != null ? form.validateForSubmit() : null;
    }

    @Override
    public final String getTitle() {
        return cardSubtitle;
    }

    @Override
    public final boolean isSelectable() {
        // With no form yet the card counts as selectable; otherwise the form's allFieldsValid
        // result decides.
        return (form == null || form.allFieldsValid());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextUtils.isEmpty(getUserName());
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (form != null) {
            form.initBody();
        }
    }

    @Override
    public final void reload() {
    }

    /**
     * Returns an empty string when the form or its user_name field is missing, otherwise whatever
     * that field currently holds.
     */
    public final String getUserName() {
        String userName = "";
        if (form != null) {
            FormField field = PayFormView.findItem(form.items, "user_name");
            if (field != null) {
                userName = field.getValue();
            }
        }
        return userName;
    }

    /**
     * Stores the JSON even when the label does not exist yet; an empty label leaves the current
     * text and visibility unchanged.
     */
    public final LoginPayMethodView setLeftInfo(JSONObject leftJson) {
        leftInfo = leftJson;
        if (leftLabel != null) {
            String label = BaseCardView.getJsonString(leftInfo, "label");
            if (!TextUtils.isEmpty(label)) {
                leftLabel.setText(Html.fromHtml(label));

                if (container != null) {
                    container.setVisibility(0);
                }
            }
        }
        return this;
    }

    /**
     * Mirrors setLeftInfo for the right-hand label; either setter alone is enough to reveal the
     * footer.
     */
    public final LoginPayMethodView setRightInfo(JSONObject rightJson) {
        rightInfo = rightJson;
        if (rightLabel != null) {
            String label = BaseCardView.getJsonString(rightInfo, "label");
            if (!TextUtils.isEmpty(label)) {
                rightLabel.setText(Html.fromHtml(label));

                if (container != null) {
                    container.setVisibility(0);
                }
            }
        }

        return this;
    }
}
