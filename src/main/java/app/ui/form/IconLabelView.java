/*
 * Lays out an optional icon and a text label side by side, both centered vertically. The label is
 * always created and is exposed through the label field so callers can style it. When an icon is
 * given, it is shown as a StateConstants.ICON_SIZE square and the label gets a
 * LayoutDimens.TEXT_MARGIN left margin.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import layout.constants.LayoutDimens;
import layout.constants.StateConstants;

public final class IconLabelView extends LinearLayout {
	
	public Context context = null;
	
	public TextView label = null;

	public IconLabelView(Context context, Drawable image) {
		super(context);
		this.context = context;
		setOrientation(LinearLayout.HORIZONTAL);
		if (image != null) {
			ImageView iconView = new ImageView(this.context);
			iconView.setBackgroundDrawable(image);
			int size = StateConstants.ICON_SIZE;
			LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
			iconParams.gravity = Gravity.CENTER_VERTICAL;
			addView(iconView, iconParams);
		}

		label = new TextView(this.context);
		
		LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		labelParams.gravity = Gravity.CENTER_VERTICAL;
		if (image != null) {
			labelParams.leftMargin = LayoutDimens.TEXT_MARGIN;
		}

		addView(label, labelParams);
	}	
	
	/**
	 * Listeners attach to the label only, so taps on the icon or on empty space are not delivered;
	 * while label is still null the listener is dropped.
	 */
	@Override
	public final void setOnClickListener(View.OnClickListener listener) {
		if (label != null) {
			label.setOnClickListener(listener);
		}
	}
}
