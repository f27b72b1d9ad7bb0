/*
 * Plain holder for a title, an icon view, a container and a value string; the constructor
 * arguments are not used.
 */
package app.ui.form;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowHolder {
	
	public TextView titleText;
	public View iconView;
	public LinearLayout container;
	public String valueText;

	public RowHolder(CouponPanel panel, byte unused) {}
}
