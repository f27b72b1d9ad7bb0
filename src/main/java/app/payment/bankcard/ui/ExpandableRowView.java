/*
 * Builds a padded, white, clickable row with a small square icon pinned to the bottom-right corner
 * and a vertical detail column filling the width to the icon's left.
 */
package app.payment.bankcard.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import payment.signature.verify.AppUtils;

public final class ExpandableRowView extends RelativeLayout {
    public Context context;
    public Drawable closeIcon;
    public Drawable pressedIcon;
    public ImageView iconView;
    public LinearLayout contentLayout;
    public LinearLayout detailLayout;

    public ExpandableRowView(Context context) {
        super(context);
        this.context = context;
        // The same 10dp value pads all four sides and later keeps the detail column apart from the
        // icon.
        int padding = AppUtils.dipToPx(context, 10.0F);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(-1);
        setOnClickListener(new ToggleVisibilityListener(this));

        int iconSize = AppUtils.dipToPx(context, 15.0F);
        iconView = new ImageView(context);
        // The icon needs an id only so the detail column's LEFT_OF rule can refer to it; the id is
        // taken from the icon's hash code.
        iconView.setId(iconView.hashCode());
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        iconParams.addRule(11, -1);
        iconParams.addRule(12, -1);
        addView(iconView, iconParams);

        detailLayout = new LinearLayout(context);
        detailLayout.setOrientation(1);
        RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(-1, -2);
        detailParams.rightMargin = padding;
        detailParams.addRule(9, -1);
        detailParams.addRule(15, -1);
        detailParams.addRule(0, iconView.getId());
        addView(detailLayout, detailParams);
    }
}
