/*
 * Builds a form row for a checkbox from a JSON description: a square button whose background shows
 * the state, an optional plain label, and an optional link-styled text. The button and the label
 * share one CheckToggleListener, which flips `checked` and then calls updateBackground to redraw.
 * The host reads the outcome through toJson, which emits the configured value only while checked,
 * and through isValid, which enforces the "required" flag. Clicks on the link text go to the
 * caller's listener and do not toggle the box.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import app.pay.ui.drawable.DrawableFactory;
import app.plugin.download.JsonUtils;
import app.plugin.download.StateDrawables;
import layout.constants.LayoutDimens;
import payment.signature.verify.AppUtils;

public final class CheckItemView extends LinearLayout {
    public String fieldName = "";
    public String fieldValue = "";
    public String label = "";
    public String hrefLabel = "";
    public String hrefUrl = "";
    public String hrefTitle = "";
    public String checkedValue = "";
    public String requiredValue = "";
    public String errorInfo = "";
    public String ckbStyle = null;
    public Button checkBox = null;
    /**
     * The visual state is derived from this flag, so any code that changes it must call
     * updateBackground afterwards, as CheckToggleListener does.
     */
    public boolean checked = false;
    public Context context = null;
    public float textSize = 0.0f;
    public TextView labelView = null;
    /**
     * Created during field initialization, before the constructor body runs, so it holds this view
     * before it is fully built; it reads owner fields only when a click arrives.
     */
    public View.OnClickListener clickListener = new CheckToggleListener(this);

    /**
     * onClickListener is attached only to the link text; layoutType is not read here.
     */
    public CheckItemView(Context context, JSONObject args, View.OnClickListener onClickListener, String layoutType) {
        super(context);
        this.context = context;
        this.textSize = 16.0f;
        this.fieldName = JsonUtils.getString(args, "name");
        this.fieldValue = JsonUtils.getString(args, "value");
        this.label = JsonUtils.getString(args, "label");
        this.hrefLabel = JsonUtils.getString(args, "href_label");
        this.hrefUrl = JsonUtils.getString(args, "href_url");
        this.hrefTitle = JsonUtils.getString(args, "href_title");
        this.checkedValue = JsonUtils.getString(args, "checked");
        this.requiredValue = JsonUtils.getString(args, "required");
        this.errorInfo = JsonUtils.getString(args, "error_info");
        this.ckbStyle = JsonUtils.getString(args, "ckb_style");
        // The button must exist before updateBackground runs, because that method returns early
        // while checkBox is null.
        this.checkBox = new Button(this.context);
        // A "checked" value of "0" starts the box ticked; any other value, including empty, leaves
        // it clear. Example: "0" gives true, "1" gives false.
        if (isNotEmpty(this.checkedValue) && this.checkedValue.equalsIgnoreCase("0")) {
            this.checked = true;
        } else {
            this.checked = false;
        }
        this.checkBox.setOnClickListener(this.clickListener);
        updateBackground();
        "small".equalsIgnoreCase(this.ckbStyle);
        // The button is always laid out 20dp square; the small style changes only the drawable
        // size chosen in updateBackground.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AppUtils.dipToPx(this.context, 20.0f), AppUtils.dipToPx(this.context, 20.0f));
        lp.gravity = 16;
        addView(this.checkBox, lp);
        // labelView is created only for a non-empty label and stays null otherwise, so later code
        // must check it before use.
        if (isNotEmpty(this.label)) {
            this.labelView = new TextView(this.context);
            this.labelView.setText(this.label);
            this.labelView.setTextSize(this.textSize);
            this.labelView.setTextColor(-16777216);
            this.labelView.setOnClickListener(this.clickListener);
            LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(-2, -2);
            lp3.gravity = 16;
            lp3.leftMargin = LayoutDimens.TEXT_MARGIN;
            addView(this.labelView, lp3);
        }
        // The link appears only when both the label and the URL are non-empty; hrefLabel is parsed
        // as HTML, so markup in it is rendered. hrefUrl and hrefTitle are stored but not read
        // elsewhere in this class.
        if (isNotEmpty(this.hrefLabel) && isNotEmpty(this.hrefUrl)) {
            TextView tv = new TextView(this.context);
            tv.setText(Html.fromHtml(this.hrefLabel));
            tv.setTextColor(StateDrawables.createTextColor(-10705958, -5846275, -5846275, -6710887));
            String.format("<u>%s</u>", this.hrefLabel);
            tv.setTextSize(this.textSize);
            tv.setOnClickListener(onClickListener);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(-2, -2);
            lp2.gravity = 16;
            addView(tv, lp2);
        }
    }

    /**
     * Treats null and "" the same way, returning false for both.
     */
    public static boolean isNotEmpty(String text) {
        return (text == null || text.length() <= 0) ? false : true;
    }

    /**
     * Produces a single JSON member rather than a whole object, so the caller must join the
     * fragments and add the braces. Example: name "agree" and value "1" give "agree":"1" when
     * checked and "agree":"" when unchecked.
     */
    public final String toJson() {
        String value = this.checked ? this.fieldValue : "";
        return String.format("\"%s\":\"%s\"", this.fieldName, value);
    }

    /**
     * Only a required value of "0" makes the box mandatory, and then it is valid only while
     * checked; every other value, including empty, passes.
     */
    public final boolean isValid() {
        if (!isNotEmpty(this.requiredValue) || !this.requiredValue.equalsIgnoreCase("0")) {
            return true;
        }
        return this.checked;
    }

    /**
     * Returns early while checkBox is null, so a call made before the button exists does nothing.
     */
    public final void updateBackground() {
        if (this.checkBox == null) {
            return;
        }
        // The small style uses 15dp converted to pixels; any other style uses
        // LayoutDimens.STROKE_WIDTH for both sides.
        int size = "small".equalsIgnoreCase(this.ckbStyle) ? AppUtils.dipToPx(this.context, 15.0f) : LayoutDimens.STROKE_WIDTH;
        // The factory receives id 1008 when checked and 1007 when not, the same pair
        // ItemListAdapter uses for its selectionMode 1 rows.
        Drawable check = DrawableFactory.getInstance(this.context).createDrawable(this.checked ? 1008 : 1007, size, size);
        this.checkBox.setBackgroundDrawable(check);
    }
}
