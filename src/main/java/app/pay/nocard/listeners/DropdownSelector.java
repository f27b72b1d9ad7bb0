/*
 * Builds a vertical dropdown row: an ItemListAdapter over the given item maps feeds a
 * PopupMenuView, and this view's item-click and dismiss listeners are registered on that popup.
 * When the list has items, a tappable RelativeLayout is added holding a 15dp icon on the right and
 * a single-line summary text; tapping it goes to ShowPopupClickListener. updateSummary turns a
 * position relative to the adapter's start into an absolute index and shows that item's text. With
 * a null or empty list no row is built, summaryView stays null and updateSummary shows nothing.
 */
package app.pay.nocard.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import app.common.util.CommonUtils;
import app.pay.ui.drawable.DrawableFactory;
import app.ui.form.ItemListAdapter;
import app.ui.form.PopupMenuView;
import layout.constants.LayoutDimens;
import payment.signature.verify.AppUtils;

public final class DropdownSelector extends LinearLayout {

    public String title;
    public String subtitle;
    public PopupWindow popupWindow;
    public OrderFragmentRef callback;
    public List<Map<String, Object>> items;
    public ItemListAdapter model;
    /**
     * Read only once, when the constructor builds the ItemListAdapter; field initializers run
     * before the constructor body, so the adapter always receives 1 unless the constructor
     * changes.
     */
    public int columnCount = 1;
    public TextView summaryView;
    public final LoginPayView host;

    /**
     * Created during field initialization, so it already exists when the constructor registers it
     * with the popup's click listeners.
     */
    public final View.OnClickListener rootClickListener = new DismissClickListener(this);

    public PopupMenuView adapter;
    public final AdapterView.OnItemClickListener itemListener = new ItemClickListener(this);

    public DropdownSelector(LoginPayView loginpayview, Context context, OrderFragmentRef orderfragmentref, List<Map<String, Object>> list, String s, String s1) {
        super(context);
        host = loginpayview;
        setOrientation(1);
        callback = orderfragmentref;
        items = list;
        title = s;
        subtitle = s1;
        ItemListAdapter itemlistadapter = model =
                new ItemListAdapter(loginpayview.pageContext, items, title, subtitle, "", columnCount, 0);
        adapter = new PopupMenuView(loginpayview.pageContext, itemlistadapter);
        adapter.itemClickListeners.add(itemListener);
        adapter.clickListeners.add(rootClickListener);
        // Null or empty list skips all row building, which leaves summaryView null.
        if (list != null && list.size() > 0) {
            Drawable drawable = DrawableFactory.getInstance(loginpayview.pageContext).createDrawable(2014, -1, -1);
            RelativeLayout relativelayout = new RelativeLayout(loginpayview.pageContext);
            relativelayout.setBackgroundDrawable(drawable);
            View.OnClickListener showPopupListener = new ShowPopupClickListener(this);
            relativelayout.setOnClickListener(showPopupListener);
            LinearLayout.LayoutParams layoutparams =
                    new LinearLayout.LayoutParams(-1, LayoutDimens.BODY_SIZE);
            addView(relativelayout, layoutparams);
            ImageView imageview = new ImageView(loginpayview.pageContext);
            // The id comes from hashCode so the summary text can be placed relative to the icon by
            // id.
            imageview.setId(imageview.hashCode());
            imageview.setBackgroundDrawable(DrawableFactory.getInstance(loginpayview.pageContext).createDrawable(1002, -1, -1));
            int iconSize = AppUtils.dipToPx(loginpayview.pageContext, 15F);
            RelativeLayout.LayoutParams layoutparams1 = CommonUtils.createRelativeParams(iconSize, iconSize, 11, -1);
            // Verb 15 is RelativeLayout.CENTER_VERTICAL and -1 is RelativeLayout.TRUE, so the icon
            // sits at mid-height.
            layoutparams1.addRule(15, -1);
            layoutparams1.rightMargin = AppUtils.dipToPx(loginpayview.pageContext, 10F);
            relativelayout.addView(imageview, layoutparams1);
            summaryView = new TextView(loginpayview.pageContext);
            summaryView.setTextSize(16F);
            summaryView.setTextColor(0xff666666);
            RelativeLayout.LayoutParams layoutparams2 =
                    new RelativeLayout.LayoutParams(-1, -2);
            summaryView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            summaryView.setSingleLine(true);
            layoutparams2.rightMargin = layoutparams2.leftMargin = AppUtils.dipToPx(loginpayview.pageContext, 10F);
            // Verbs 15, 9 and 0 are CENTER_VERTICAL, ALIGN_PARENT_LEFT and LEFT_OF the icon, so
            // the text fills the space left of the icon and middle ellipsis trims long labels.
            layoutparams2.addRule(15, -1);
            layoutparams2.addRule(9, -1);
            layoutparams2.addRule(0, imageview.getId());
            relativelayout.addView(summaryView, layoutparams2);
            // Shows the first item at once so the row never starts blank.
            updateSummary(0);
        }
    }

    /**
     * j is relative to the adapter's first item: with a start index of 1, updateSummary(0) reads
     * model.getItemText(1). Without a built row summaryView is null and the call does nothing.
     */
    public final void updateSummary(int j) {
        j = j + model.getStartIndex();
        if (summaryView != null)
            summaryView.setText(model.getItemText(j));
    }
}
