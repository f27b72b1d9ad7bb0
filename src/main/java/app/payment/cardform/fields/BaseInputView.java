/*
 * Base row for a JSON-described payment form field. The constructor reads text and rule keys from
 * the config and lays the row out vertically. For any type other than "string" it adds a hidden
 * label, a small arrow icon and an optional tip row whose visibility follows the tip text.
 * Subclasses shape the row through hasCustomLayout and hasDetailRow, which run during this
 * constructor, so overrides run before the subclass's own fields are initialized; toJsonPart
 * serializes whatever getValue() returns.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.util.CommonUtils;
import app.pay.ui.drawable.DrawableFactory;
import app.plugin.download.JsonUtils;
import layout.constants.LayoutDimens;
import payment.signature.verify.AppUtils;

import org.json.JSONObject;

public abstract class BaseInputView extends LinearLayout implements FormField {

	public Context context = null;
	public int textColor = Color.BLACK;
	public int hintColor = Color.GRAY;
	public String name = null;
	public String value = null;
	public String type = null;
	public String label = null;
	public String tip = null;
	public String placeholder = null;
	public boolean readonly = false;
	public String regexp = null;

	public TextView labelView = null;
	public LinearLayout contentLayout = null;
	public TextView tipView = null;
	public ImageView icon = null;
	public RelativeLayout iconLayout = null;

	public String prefix = "uppay";
	public JSONObject json;
	
	public BaseInputView(Context c, JSONObject config, String prefix) {
		super(c);
		json = config;
		context = c;
		label = JsonUtils.getString(json, "label");
		placeholder = JsonUtils.getString(json, "placeholder");
		tip = JsonUtils.getString(json, "tip");
		name = JsonUtils.getString(json, "name");
		value = JsonUtils.getString(json, "value");
		type = JsonUtils.getString(json, "type");
		regexp = JsonUtils.getString(json, "regexp");
		String readonly_v = JsonUtils.getString(json, "readonly");
		// Only the text "true", in any letter case, makes the field read-only; a missing or
		// different value leaves it editable.
		if (readonly_v != null && readonly_v.equalsIgnoreCase("true")) {
			this.readonly = true;
		}
		JsonUtils.getString(json, "margin").length();
		this.prefix = prefix;
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row fills its parent's width and wraps
		// its content's height.
		LayoutParams mP = new LayoutParams(-1, -2);
		setLayoutParams(mP);
		setBackgroundColor(0x00000000);
		setOrientation(LinearLayout.VERTICAL);
		setPadding(2, 2, 2, 2);
		
		if (!type.equalsIgnoreCase("string")) {
			// When a subclass returns true from hasCustomLayout it supplies its own label, and
			// labelView stays null.
			if(!hasCustomLayout(this, label)) {
				labelView = new TextView(context);
				labelView.setTextSize(20);
				labelView.setText("");
				labelView.setTextColor(textColor);
				LinearLayout.LayoutParams label1ViewParams = new LinearLayout.LayoutParams(-1, -2);
				label1ViewParams.leftMargin = LayoutDimens.BUTTON_HEIGHT;
				this.addView(labelView, label1ViewParams);
				if (label != null && label.length() != 0) {
					labelView.setText(label);
				}
				// The label text is set, but the view starts hidden.
				labelView.setVisibility(View.GONE);
			}
			
			// Must run before the tip block, which changes the visibility of the icon created
			// here.
			addArrowIcon();
			
			if (!hasDetailRow()) {
				LinearLayout.LayoutParams layoutParams = null;
				contentLayout = new LinearLayout(context);
				layoutParams = CommonUtils.createLinearParams(contentLayout, -267336, -1, -2);
				addView(contentLayout, layoutParams);

				tipView = new TextView(context);
				tipView.setTextSize(15);
				tipView.setTextColor(hintColor);
				LayoutParams tipViewParams = new LayoutParams(-1, -2);
				tipViewParams.leftMargin = tipViewParams.rightMargin = AppUtils
						.dipToPx(context, 10);
				tipViewParams.topMargin = tipViewParams.bottomMargin = AppUtils
						.dipToPx(context, 5);
				contentLayout.addView(tipView, tipViewParams);
				
				// A non-empty tip shows the icon and the tip text; a null or empty tip hides both
				// the content row and the icon.
				if (tip != null && tip.length() > 0) {
					icon.setVisibility(View.VISIBLE);
					tipView.setText(tip);
				} else {
					contentLayout.setVisibility(View.GONE);
					icon.setVisibility(View.GONE);
				}
			}
		} else {
			// A "string" field gets only the arrow icon, so labelView, contentLayout and tipView
			// stay null.
			addArrowIcon();
		}
	}
	
	public boolean hasDetailRow() {
		return false;
	}
	
	public boolean hasCustomLayout(final LinearLayout parent, final String label) {
		return false;
	}
	
	public boolean isEmpty(final String string) {
		return string == null || string.length() == 0;
	}
	
	/**
	 * Yields a "name":"value" fragment, for example name card and value 1234 give "card":"1234";
	 * if name or getValue() is null it returns an empty string.
	 */
	public String toJsonPart() {
		StringBuffer buffer = new StringBuffer();
		if (name != null && getValue() != null) {
			buffer.append("\"");
			buffer.append(name);
			buffer.append("\":");
			buffer.append("\"");
			buffer.append(getValue());
			buffer.append("\"");
		}
		return buffer.toString();
	}
	
	/**
	 * Puts the icon in a full-width FrameLayout that also holds iconLayout; the icon is 10 by 5
	 * dp, pinned to the bottom with a 20 dp left margin, and stays hidden until a tip is shown.
	 */
	private void addArrowIcon() {
		FrameLayout iconContetLayout = new FrameLayout(context);
		addView(iconContetLayout, new LinearLayout.LayoutParams(-1, -2));
		iconLayout = new RelativeLayout(context);
		iconContetLayout.addView(iconLayout, new FrameLayout.LayoutParams(
				-1, -2));

		icon = new ImageView(context);
		icon.setBackgroundDrawable(DrawableFactory.getInstance(context)
				.createDrawable(1038, Color.WHITE, -1));
		int width = AppUtils.dipToPx(context, 10);
		int height = AppUtils.dipToPx(context, 5);
		FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(width, height);
		iconParams.gravity = Gravity.BOTTOM;
		iconParams.leftMargin = AppUtils.dipToPx(context, 20);
		icon.setVisibility(View.GONE);
		iconContetLayout.addView(icon, iconParams);
	}
	
	/**
	 * Default method suffix; with isActive, which always returns true, these are public hooks a
	 * subclass can override.
	 */
	public String getMethodSuffix() {
		return "_input_method";
	}

	public boolean isActive() {
		return true;
	}

}
