/*
 * Wraps an IconLabelView whose label shows the value underlined, at 16 sp, in link colors, and
 * keeps href for callers to use. create reads label and href from a JSON object.
 */
package app.ui.form;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import app.plugin.download.JsonUtils;
import app.plugin.download.StateDrawables;

public final class LinkItemView extends LinearLayout {

    private static final int NORMAL_COLOR = 0xff004989;
    private static final int FOCUSED_COLOR = 0xffff0000;
    private static final int LINK_NORMAL_COLOR = 0xff3074ab;
    private static final int LINK_FOCUSED_COLOR = 0xff0d3d71;

	public String href = null;
	public IconLabelView item = null;
	
	public LinkItemView(Context context, String value, String href, Drawable image) {
		super(context);
		setOrientation(LinearLayout.HORIZONTAL);
		this.href = href;
		item = new IconLabelView(context, image);
		if (item.label != null) {
			item.label.setTextSize(16.0f);
		}
		ColorStateList color = StateDrawables.createTextColor(NORMAL_COLOR, FOCUSED_COLOR, FOCUSED_COLOR, NORMAL_COLOR);
		if (item.label != null) {
			item.label.setTextColor(color);
		}

		// The value is inserted unescaped, so HTML in it is interpreted; a null value is formatted
		// as the text null.
		Spanned text = Html.fromHtml(String.format("<u>%s</u>", value));
		if (item.label != null) {
			item.label.setText(text);
		}
		
		color = StateDrawables.createTextColor(LINK_NORMAL_COLOR, LINK_FOCUSED_COLOR, LINK_FOCUSED_COLOR, LINK_NORMAL_COLOR);
		TextView label = item.label;
		if (label != null) {
			label.setTextColor(color);
		}
		addView(item);
	}
	
	/**
	 * Returns null when the JSON object is null, so callers must check the result before adding
	 * it.
	 */
	public static final LinkItemView create(Context context, JSONObject object, Drawable image) {
		LinkItemView view = null;
		if (object != null) {
			String value = JsonUtils.getString(object, "label");
			String href = JsonUtils.getString(object, "href");
			view = new LinkItemView(context, value, href, image);
		}
		
		return view; 
	}
}
