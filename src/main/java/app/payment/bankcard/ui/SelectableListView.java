/*
 * Builds a vertical list of clickable rows. Each row is a RelativeLayout with a small icon on the
 * right and an HTML-formatted label filling the space to its left. Icons and titles come from maps
 * keyed by row index, and each row gets an ActionClickListener that carries its index.
 */
package app.payment.bankcard.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;

import app.common.util.CommonUtils;
import payment.signature.verify.AppUtils;
import layout.constants.StateConstants;

public class SelectableListView extends LinearLayout {
    public static final int iconMargin = StateConstants.ICON_MARGIN;
    public Context context;
    public HashMap<Integer, Drawable> icons;
    public int itemHeight;
    public ItemType listener;
    public Drawable background = null;
    public String title = null;
    public HashMap<Integer, String> titles = null;
    public static final Integer MATCH_PARENT = -1;
    public static final Integer WRAP_CONTENT = -2;
    public TextView titleView = null;

    public SelectableListView(Context context) {
        super(context);
        this.context = context;
        // itemHeight starts at ActionCodes.MODE_NONE, while addItem sizes each row with
        // StateConstants.ITEM_HEIGHT instead.
        this.itemHeight = ActionCodes.MODE_NONE;
        setOrientation(1);
    }

    public final void addItem(LinearLayout container, int idx) {
        RelativeLayout item = new RelativeLayout(this.context);
        item.setClickable(true);
        if (this.background != null) {
            // Each row gets a new Drawable from the constant state, so rows do not share one
            // Drawable instance or its state.
            item.setBackgroundDrawable(this.background.getConstantState().newDrawable());
        }
        item.setOnClickListener(new ActionClickListener(this, idx));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT.intValue(), StateConstants.ITEM_HEIGHT);
        container.addView(item, params);
        ImageView icon = new ImageView(this.context);
        // The hash code becomes the view id that the label's LEFT_OF rule refers to.
        icon.setId(icon.hashCode());
        if (this.icons != null) {
            Drawable background = this.icons.get(Integer.valueOf(idx));
            if (background != null) {
                icon.setBackgroundDrawable(background);
            }
        }
        int size = AppUtils.dipToPx(this.context, 15.0f);
        RelativeLayout.LayoutParams rparams = CommonUtils.createRelativeParams(size, size, 15, MATCH_PARENT.intValue());
        // Rule 11 is ALIGN_PARENT_RIGHT, and -1 is RelativeLayout.TRUE.
        rparams.addRule(11, MATCH_PARENT.intValue());
        rparams.rightMargin = iconMargin;
        int margin = rparams.rightMargin;
        item.addView(icon, rparams);
        TextView label = new TextView(this.context);
        label.setClickable(false);
        label.setTextSize(16.0f);
        label.setTextColor(-13421773);
        if (this.titles != null) {
            String title = this.titles.get(Integer.valueOf(idx));
            if (title != null) {
                // Titles are parsed as HTML, so any markup in them is rendered rather than shown
                // as text.
                label.setText(Html.fromHtml(title));
            }
        }
        RelativeLayout.LayoutParams rparams2 = new RelativeLayout.LayoutParams(MATCH_PARENT.intValue(), WRAP_CONTENT.intValue());
        // Rules 15, 9 and 0 are CENTER_VERTICAL, ALIGN_PARENT_LEFT and LEFT_OF the icon. The left
        // margin reuses the icon's right margin, so both edges get the same spacing.
        rparams2.addRule(15, MATCH_PARENT.intValue());
        rparams2.addRule(9, MATCH_PARENT.intValue());
        rparams2.addRule(0, icon.getId());
        rparams2.leftMargin = margin;
        item.addView(label, rparams2);
    }
}
