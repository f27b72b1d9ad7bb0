/*
 * Adapts a list of maps into list rows: an optional title header at position 0, one row per map,
 * and an optional footer row after the data. Every position is shifted by headerCount, so the data
 * index is position minus headerCount and the footer sits at data index items.size(). getView
 * builds a new row on each call without using convertView, and picks a layout from the row type
 * and selectionMode. Each map supplies "text1" and "text2" for the text, plus optional Boolean
 * "editable" and "available" flags, and isEnabled blocks the header and any unavailable row.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.util.CommonUtils;
import app.pay.ui.drawable.DrawableFactory;
import layout.constants.StateConstants;
import payment.signature.verify.AppUtils;

public final class ItemListAdapter extends BaseAdapter {
    public Context context;
    public List<Map<String, Object>> items;
    public String title = null;
    public String footerText = null;
    public String headerActionText = null;
    /**
     * No constructor sets this, so it stays false unless changed from outside, and mode 0 then
     * draws single-selection icons.
     */
    public boolean multiSelect = false;
    /**
     * Compared with the adapter position including the header offset, not with the data index.
     */
    public int selectedIndex = 1;
    public Drawable checkedDrawable = null;
    public Drawable multiCheckedDrawable = null;
    public Drawable chevronDrawable = null;
    /**
     * Taken from transitionType: 0 puts a check icon on the left, 1 puts a state icon on the
     * right, and any other value adds neither icon nor text to the row.
     */
    public int selectionMode = 0;
    public ArrayList<View.OnClickListener> clickListeners = new ArrayList<>();
    public View.OnClickListener headerClickListener = new MenuAdapterClickListener(this);

    public ItemListAdapter(Context context, List<Map<String, Object>> items, String title, String footerText, String headerActionText, int selectedIndex, int transitionType) {
        this.context = context;
        this.items = items;
        this.title = title;
        this.footerText = footerText;
        this.headerActionText = headerActionText;
        this.selectedIndex = selectedIndex;
        this.selectionMode = transitionType;
        // The three drawables are built once per adapter and shared by every row that getView
        // creates.
        this.checkedDrawable = DrawableFactory.getInstance(context).createDrawable(1015, -1, -1);
        this.multiCheckedDrawable = DrawableFactory.getInstance(this.context).createDrawable(1016, -1, -1);
        this.chevronDrawable = DrawableFactory.getInstance(this.context).createDrawable(1002, -1, -1);
    }

    /**
     * Returns null for the footer position; otherwise joins text1, a space and text2 and parses
     * the result as HTML. Example: with a header, position 3 reads data index 2.
     */
    public final Spanned getItemText(int position) {
        int dataPosition = position - headerCount();
        if (dataPosition == this.items.size()) {
            return null;
        }
        Map<String, Object> item = this.items.get(dataPosition);
        return Html.fromHtml(((String) item.get("text1")) + " " + ((String) item.get("text2")));
    }

    public final int headerCount() {
        return hasHeader() ? 1 : 0;
    }

    /**
     * A missing flag counts as editable and only Boolean.FALSE turns it off; the footer position
     * always reports true.
     */
    public final boolean isEditable(int position) {
        int dataPosition = position - headerCount();
        if (dataPosition == this.items.size()) {
            return true;
        }
        Object editable = this.items.get(dataPosition).get("editable");
        return !(editable != null && Boolean.FALSE == ((Boolean) editable));
    }

    /**
     * The header is shown only for a non-null, non-empty title.
     */
    public final boolean hasHeader() {
        return this.title != null && !TextUtils.isEmpty(this.title);
    }

    public final boolean hasFooter() {
        return this.footerText != null && !TextUtils.isEmpty(this.footerText);
    }

    /**
     * Same rule as isEditable, applied to the "available" flag.
     */
    public final boolean isAvailable(int position) {
        int dataPosition = position - headerCount();
        if (dataPosition == this.items.size()) {
            return true;
        }
        Object available = this.items.get(dataPosition).get("available");
        return !(available != null && Boolean.FALSE == ((Boolean) available));
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // A null list yields no rows at all, even when a header or footer is configured.
        if (this.items == null) {
            return 0;
        }
        // Example: three items with both a title and footer text give 3 + 1 + 1 = 5 rows.
        int count = this.items.size() + headerCount();
        if (hasFooter()) {
            count++;
        }
        return count;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // Header, footer and out-of-range positions return null; data rows return the map itself.
        if (this.items == null || i < headerCount()) {
            return null;
        }
        if (i - headerCount() >= this.items.size()) {
            return null;
        }
        return this.items.get(i - headerCount());
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        Drawable itemDrawable;
        boolean z = false;
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        relativeLayout.setPadding(StateConstants.PADDING, StateConstants.PADDING, StateConstants.PADDING, StateConstants.PADDING);
        linearLayout.addView(relativeLayout);
        LinearLayout underline = new LinearLayout(this.context);
        // The underline is attached at the end to header and data rows only, because the footer
        // branch returns before that step.
        LinearLayout.LayoutParams lp = CommonUtils.createLinearParams(underline, -3419943, -1, 1);
        // the row after the last data item is the footer row
        boolean isFooterRow = position - headerCount() == this.items.size();
        if (hasHeader() && position == 0) {
            TextView textView = new TextView(this.context);
            textView.setText(this.title);
            textView.setTextSize(16.0f);
            textView.setTextColor(-13421773);
            RelativeLayout.LayoutParams lp2 = CommonUtils.createRelativeParams(-2, -2, 9, -1);
            lp2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            lp2.leftMargin = StateConstants.MARGIN;
            relativeLayout.addView(textView, lp2);
            // The action text is added only when headerActionText is non-empty; its clicks go to
            // headerClickListener.
            if (this.headerActionText != null && !TextUtils.isEmpty(this.headerActionText)) {
                z = true;
            }
            if (z) {
                TextView headerActionButton = new TextView(this.context);
                headerActionButton.setText(this.headerActionText);
                headerActionButton.setTextSize(16.0f);
                headerActionButton.setTextColor(-13421773);
                headerActionButton.setOnClickListener(this.headerClickListener);
                RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                lp3.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                lp3.rightMargin = StateConstants.MARGIN;
                relativeLayout.addView(headerActionButton, lp3);
            }
        } else if (!hasFooter() || !isFooterRow) {
            ImageView imageView = new ImageView(this.context);
            imageView.setVisibility(View.INVISIBLE);
            // The id is set to the hashCode so that the text's RIGHT_OF and LEFT_OF rules can
            // refer to this icon.
            imageView.setId(imageView.hashCode());
            TextView textView2 = new TextView(this.context);
            textView2.setSingleLine(true);
            textView2.setEllipsize(TextUtils.TruncateAt.END);
            Spanned item = getItemText(position);
            textView2.setText(item);
            textView2.setTextSize(16.0f);
            textView2.setTextColor(-10066330);
            int dimension = AppUtils.dipToPx(this.context, 20.0f);
            // The icon is added in both modes even when hidden, so it still takes up space and the
            // text stays aligned.
            if (this.selectionMode == 0) {
                if (this.multiSelect) {
                    itemDrawable = this.multiCheckedDrawable;
                } else {
                    itemDrawable = this.checkedDrawable;
                }
                // Shows the icon in single-select when this position equals selectedIndex, or in
                // multi-select when the row is editable; either way the drawable must be non-null.
                // Example: multiSelect false and selectedIndex 2 show checkedDrawable only at
                // position 2.
                if (((this.multiSelect || this.selectedIndex != position || itemDrawable == null) && (!isEditable(position) || !this.multiSelect || itemDrawable == null)) ? false : true) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setBackgroundDrawable(itemDrawable);
                }
                RelativeLayout.LayoutParams lp4 = CommonUtils.createRelativeParams(dimension, dimension, 15, -1);
                lp4.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                relativeLayout.addView(imageView, lp4);
                RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp5.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                lp5.addRule(RelativeLayout.RIGHT_OF, imageView.hashCode());
                lp5.leftMargin = StateConstants.PADDING;
                relativeLayout.addView(textView2, lp5);
            } else if (this.selectionMode == 1) {
                int drawableId;
                // The selected position gets drawable id 1008 and every other row gets 1007.
                if (this.selectedIndex == position) {
                    drawableId = 1008;
                } else {
                    drawableId = 1007;
                }
                int imageSize = AppUtils.dipToPx(this.context, 20.0f);
                Drawable itemDrawable3 = DrawableFactory.getInstance(this.context).createDrawable(drawableId, dimension, dimension);
                // Only available rows make the icon visible; unavailable rows keep it invisible,
                // although the drawable is still set.
                if (isAvailable(position)) {
                    imageView.setVisibility(View.VISIBLE);
                }
                imageView.setBackgroundDrawable(itemDrawable3);
                RelativeLayout.LayoutParams lp6 = new RelativeLayout.LayoutParams(imageSize, imageSize);
                lp6.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                lp6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                relativeLayout.addView(imageView, lp6);
                RelativeLayout.LayoutParams lp7 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp7.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                lp7.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                lp7.addRule(RelativeLayout.LEFT_OF, imageView.hashCode());
                lp7.rightMargin = StateConstants.PADDING;
                relativeLayout.addView(textView2, lp7);
                // In mode 1 the underline is indented by PADDING on the left.
                lp.leftMargin = StateConstants.PADDING;
            }
            if (hasFooter() && isFooterRow) {
                return linearLayout;
            }
        } else {
            // Footer row: the text sits on the left, the chevron on the right, and the row is
            // returned without an underline.
            TextView textView3 = new TextView(this.context);
            textView3.setText(this.footerText);
            textView3.setTextSize(16.0f);
            textView3.setTextColor(-10066330);
            RelativeLayout.LayoutParams lp8 = CommonUtils.createRelativeParams(-2, -2, 15, -1);
            lp8.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            relativeLayout.addView(textView3, lp8);
            ImageView chevronImage = new ImageView(this.context);
            chevronImage.setBackgroundDrawable(this.chevronDrawable);
            int chevronSize = AppUtils.dipToPx(this.context, 20.0f);
            RelativeLayout.LayoutParams lp9 = CommonUtils.createRelativeParams(chevronSize, chevronSize, 15, -1);
            lp9.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            relativeLayout.addView(chevronImage, lp9);
            return linearLayout;
        }
        linearLayout.addView(underline, lp);
        return linearLayout;
    }

    /**
     * The header row is never clickable; any other row needs its available flag and the base
     * class's check.
     */
    @Override // android.widget.BaseAdapter, android.widget.ListAdapter
    public final boolean isEnabled(int i) {
        if (hasHeader() && i == 0) {
            return false;
        }
        return isAvailable(i) && super.isEnabled(i);
    }
}
