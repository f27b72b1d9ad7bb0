/*
 * Builds one form row from a JSON field description. The row has an optional black label on the
 * left, a 60 by 34 dp toggle button on the right, and link text beside the label when both
 * href_label and href_url are present. Button clicks go to ToggleClickListener, which flips
 * checked, tells the callback and redraws the background. Link clicks go to SubmitClickListener.
 * isChecked later reports whether the row meets its required rule.
 */
package app.ui.form;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import layout.constants.LayoutDimens;
import app.pay.ui.drawable.DrawableFactory;
import app.plugin.download.JsonUtils;
import app.plugin.download.StateDrawables;
import app.payform.widget.PayFormView;
import payment.signature.verify.AppUtils;

public final class CheckboxRow extends RelativeLayout {

	/**
	 * Must be a PayFormView when set, because both click listeners cast it to that type.
	 */
	public ToggleCallback callback;

	/**
	 * 域的类型
	 */
	public String fieldType = "";
	/**
	 * 域的标签
	 */
	public String label = "";
	/**
	 * 链接标签
	 **/
	public String hrefLabel = "";
	/**
	 * 链接的地址
	 */
	public String hrefUrl = "";

	/**
	 * 初始显示的选中状态
	 */
	public String checkedValue = "";

	/**
	 * 是否为必选
	 */
	public String requiredValue = "";

	public Button button = null;

	/**
	 * Current toggle state; updateButtonBackground reads it to choose the drawable.
	 */
	public boolean checked = false;
	public Context context = null;
	public float textSize = 0f;

	public View.OnClickListener toggleListener = new ToggleClickListener(this); // 改变当前状态
	public View.OnClickListener linkListener = new SubmitClickListener(this); // 点击链接

	/**
	 * Holds the label, button and link, filling the full width at LayoutDimens.BODY_SIZE height.
	 */
	public RelativeLayout inner;
	public TextView labelView;

	public CheckboxRow(Context context, JSONObject object, String type) {
		super(context);
		this.context = context;
		textSize = 16.0f;
		JsonUtils.getString(object, "name");
		fieldType = JsonUtils.getString(object, "type");
		JsonUtils.getString(object, "value");

		label = JsonUtils.getString(object, "label");
		hrefLabel = JsonUtils.getString(object, "href_label");
		hrefUrl = JsonUtils.getString(object, "href_url");
		JsonUtils.getString(object, "href_title");
		checkedValue = JsonUtils.getString(object, "checked");
		requiredValue = JsonUtils.getString(object, "required");
		JsonUtils.getString(object, "error_info");

		JsonUtils.getString(object, "ckb_style");

		inner = new RelativeLayout(this.context);

		RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutDimens.BODY_SIZE);
		addView(inner, layoutParams1);

		if (isNotEmpty(label)) {

			labelView = new TextView(this.context);
			// An id is needed so the link text can be placed RIGHT_OF this label.
			labelView.setId(labelView.hashCode());

			labelView.setText(label);
			labelView.setTextSize(textSize);
			labelView.setTextColor(Color.BLACK);

			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			inner.addView(labelView, layoutParams);
		}

		button = new Button(context);
		button.setId(button.hashCode());
		// Only the value "0", in any case, starts the row checked; "1", an empty string or a
		// missing value leave it unchecked.
		if (isNotEmpty(checkedValue) && checkedValue.equalsIgnoreCase("0")) {
			checked = true;
		} else {
			checked = false;
		}

		button.setOnClickListener(toggleListener);
		updateButtonBackground();

		// Same 60 by 34 dp size as the drawable built in updateButtonBackground, so change both
		// together.
		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(AppUtils.dipToPx(this.context, 60.0f), AppUtils.dipToPx(this.context, 34.0f));
		buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		buttonParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		inner.addView(button, buttonParams);

		if (callback != null) {
			((PayFormView) callback).toggleActive(fieldType, checked);
		}

		if (isNotEmpty(hrefLabel) && isNotEmpty(hrefUrl)) {
			TextView linkText = new TextView(this.context);
			// The link label is parsed as HTML, so markup in it is rendered.
			linkText.setText(Html.fromHtml(hrefLabel));
			linkText.setTextSize(14.0f);
			linkText.setOnClickListener(linkListener);
			int normalLinkColor = 0xff5ca3da;
			int focusLinkColor = 0xffa6cafd;

			ColorStateList stateList = StateDrawables.createTextColor(normalLinkColor, focusLinkColor, focusLinkColor, 0xff999999);
			linkText.setTextColor(stateList);

			RelativeLayout.LayoutParams linkParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// Without a label the link has no horizontal rule and sits at the left edge after its
			// 10 dp margin.
			if (labelView != null) {
				linkParams.addRule(RelativeLayout.RIGHT_OF, labelView.getId());
			}
			linkParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			linkParams.leftMargin = AppUtils.dipToPx(this.context, 10.0f);

			inner.addView(linkText, linkParams);
		}
	}

	/**
	 * Builds a fresh drawable for the current state, id 1010 when checked and 1009 otherwise. Does
	 * nothing before the button exists; call it after every change to checked.
	 */
	public final void updateButtonBackground() {
		if (button == null) {
			return;
		}
		int drawableId = checked ? 1010 : 1009;
		Drawable background = DrawableFactory.getInstance(context).createDrawable(drawableId, AppUtils.dipToPx(context, 60.0f), AppUtils.dipToPx(context, 34.0f));
		button.setBackgroundDrawable(background);
	}

	/**
	 * False for null and empty strings; whitespace counts as not empty.
	 */
	public static boolean isNotEmpty(String value) {
		return value != null && value.length() > 0;
	}

	/**
	 * When requiredValue is "0" the row passes only if checked; for any other value, including
	 * empty, it always returns true.
	 */
	public final boolean isChecked() {
		if (isNotEmpty(requiredValue) && requiredValue.equalsIgnoreCase("0")) {
			return checked;
		}
		return true;
	}
}
