/*
 * Builds a payment panel from one card for the chosen payment mode plus a list of the other modes
 * the user may switch to. Callers set type, flags and the data fields, then call buildView.
 * buildView picks the card by type, removes that mode's bit from flags, and assembles the card's
 * header, content, action button and footer in that order. The remaining flag bits become rows of
 * a SelectableListView, which is skipped entirely in confirm mode and hidden when no bits remain.
 */
package app.payment.bankcard.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.CommonUtils;
import app.nfc.card.text.StringTable;
import app.plugin.download.StateDrawables;
import app.pay.ui.drawable.DrawableFactory;
import layout.constants.LayoutDimens;
import layout.constants.StateConstants;
import payment.signature.verify.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PayMethodPanel extends LinearLayout {
    public Drawable defaultIcon;
    public JSONArray fields;
    public JSONObject leftData;
    public JSONObject rightData;
    public List<Map<String, Object>> items;
    public BaseCardView currentView;
    public SelectableListView detailView;
    public String title;
    public int type;
    public JSONObject extraData;
    public boolean showHint;
    public Context context;
    public int flags;
    public Drawable icon;

    public PayMethodPanel(Context context) {
        super(context);
        // Both start at MODE_NONE, so buildView builds no card unless type is set first.
        flags = ActionCodes.MODE_NONE;
        type = ActionCodes.MODE_NONE;
        this.context = context;
        // Vertical orientation stacks the card above the list.
        setOrientation(1);
    }

    /**
     * Reads every public field at call time, so they must be set beforehand. It appends to this
     * panel without removing earlier children, so a second call adds a second card and list.
     */
    public final void buildView() {
        currentView = null;
        if (type == ActionCodes.MODE_DEFAULT) {
            // Clearing the current mode's bit keeps it out of the other-methods list; for example,
            // flags holding DEFAULT and EDIT with type DEFAULT leaves only EDIT, so the list shows
            // just the login row.
            flags &= ~ActionCodes.MODE_DEFAULT;
            CardHost cardView = new CardHost(context, items, title);

            cardView.cardTitle = StringTable.instance.label95;
            cardView.cardSubtitle = "下一步";
            cardView.setExtraData(extraData);
            cardView.fields = fields;
            cardView.showHint = showHint;
            cardView.drawable = DrawableFactory.getInstance(context)
                    .createDrawable(2014, -1, -1);

            DrawableFactory factory = DrawableFactory.getInstance(context);
            factory.createDrawable(1015, -1, -1);
            factory.createDrawable(1016, -1, -1);
            factory.createDrawable(1002, -1, -1);

            currentView = cardView;
        } else if (type == ActionCodes.MODE_EDIT) {
            flags &= ~ActionCodes.MODE_EDIT;
            LoginPayMethodView cardView = new LoginPayMethodView(context);

            cardView.cardTitle = "登录银联账户付款";
            cardView.cardSubtitle = "登录";
            // The left and right footer data are handed over before the card is built;
            // LoginPayMethodView reads them again in addFooter.
            cardView.setLeftInfo(leftData);
            cardView.setRightInfo(rightData);

            currentView = cardView;
        } else if (type == ActionCodes.MODE_CONFIRM) {
            flags &= ~ActionCodes.MODE_CONFIRM;
            // Unlike the default card, this one gets an empty title, no extra data, an empty hint
            // text and an explicit actionMode.
            CardHost cardView = new CardHost(context, items, "");
            cardView.cardTitle = "";
            cardView.cardSubtitle = "下一步";
            cardView.setExtraData(null);
            cardView.fields = fields;
            cardView.actionMode = ActionCodes.MODE_CONFIRM;
            cardView.hintInfo.text = "";
            cardView.drawable = DrawableFactory.getInstance(context)
                    .createDrawable(2014, -1, -1);

            DrawableFactory factory = DrawableFactory.getInstance(context);
            factory.createDrawable(1015, -1, -1);
            factory.createDrawable(1016, -1, -1);
            factory.createDrawable(1002, -1, -1);

            currentView = cardView;
        }

        // Holds the chosen card; the following block runs only when one of the three modes built
        // one.
        final BaseCardView cardView = currentView;
        if (currentView != null) {
            // The header layout is stored on the card as contentLayout before addHeader fills it.
            currentView.contentLayout = new RelativeLayout(cardView.context);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-1, -2);
            currentView.addView(cardView.contentLayout, contentParams);
            currentView.addHeader(cardView.contentLayout);
            RelativeLayout middleLayout = new RelativeLayout(cardView.context);
            currentView.addView(middleLayout, new LinearLayout.LayoutParams(-1, -2));
            // For the login card, addContent creates the form that isSelectable later consults, so
            // it must run before the button's enabled state is set.
            currentView.addContent(middleLayout);

            RelativeLayout bottomLayout = new RelativeLayout(cardView.context);
            LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(-1, -2);
            bottomParams.topMargin = LayoutDimens.BUTTON_HEIGHT;
            currentView.addView(bottomLayout, bottomParams);
            currentView.actionButton = new Button(cardView.context);
            // The button text comes from getTitle, which for the login card is its cardSubtitle.
            currentView.actionButton.setText(cardView.getTitle());
            currentView.actionButton.setTextColor(StateDrawables.createTextColor(
                    StateConstants.STATE_ENABLED,
                    StateConstants.STATE_FOCUSED,
                    StateConstants.STATE_FOCUSED,
                    StateConstants.STATE_DISABLED
            ));
            currentView.actionButton.setTextSize(18);
            currentView.actionButton.setOnClickListener(new ItemClickListener(cardView));

            RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
                    -1,
                    StateConstants.BUTTON_ROW_HEIGHT);
            buttonParams.addRule(15, -1);
            buttonParams.topMargin = LayoutDimens.BUTTON_HEIGHT;
            // The chained assignment gives the button the same 10dp inset on both sides.
            buttonParams.rightMargin
                    = (buttonParams.leftMargin
                    = AppUtils.dipToPx(cardView.context, 10.0F));

            bottomLayout.addView(cardView.actionButton, buttonParams);

            RelativeLayout extraLayout = new RelativeLayout(cardView.context);
            // bottomParams is one shared object, so the footer row gets the same BUTTON_HEIGHT top
            // margin as the button row, and changing it alters both.
            currentView.addView(extraLayout, bottomParams);
            currentView.addFooter(extraLayout);
            // The enabled state is read once here, from the card's isSelectable after header,
            // content and footer are in place.
            currentView.actionButton.setEnabled(cardView.isSelectable());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.topMargin = StateConstants.SECTION_TOP_MARGIN;
            addView(currentView, layoutParams);
        }

        // Confirm mode shows only its card; no other-methods list is built or added.
        if (type == ActionCodes.MODE_CONFIRM) {
            return;
        }

        detailView = new SelectableListView(context);
        detailView.background = this.icon;
        // Only a positive flags value is copied into itemHeight; the row checks below test its
        // bits.
        if (flags > 0) {
            detailView.itemHeight = flags;
        }
        HashMap<Integer, String> titleMap = new HashMap<Integer, String>();
        titleMap.put(ActionCodes.MODE_DEFAULT, StringTable.instance.label95);
        // Uses label86 when it has text and falls back to label85 when it is null or empty;
        // label88 and label87 follow the same rule for confirm.
        titleMap.put(ActionCodes.MODE_DELETE,
                StringTable.instance.label86 == null
                        || TextUtils.isEmpty(StringTable.instance.label86)
                        ? StringTable.instance.label85
                        : StringTable.instance.label86);
        titleMap.put(ActionCodes.MODE_EDIT, "登录银联账户付款");
        titleMap.put(ActionCodes.MODE_CONFIRM,
                StringTable.instance.label88 == null
                        || TextUtils.isEmpty(StringTable.instance.label88)
                        ? StringTable.instance.label87
                        : StringTable.instance.label88);
        titleMap.put(ActionCodes.MODE_ADD, StringTable.instance.label90);
        detailView.titles = titleMap;
        HashMap<Integer, Drawable> iconMap = new HashMap<Integer, Drawable>();
        // Every mode row shares the single defaultIcon.
        iconMap.put(ActionCodes.MODE_DEFAULT, defaultIcon);
        iconMap.put(ActionCodes.MODE_DELETE, defaultIcon);
        iconMap.put(ActionCodes.MODE_EDIT, defaultIcon);
        iconMap.put(ActionCodes.MODE_CONFIRM, defaultIcon);
        iconMap.put(ActionCodes.MODE_ADD, defaultIcon);
        detailView.icons = iconMap;
        detailView.title = "其他方式付款";
        detailView.removeAllViews();
        // An itemHeight still equal to MODE_NONE means there are no rows, so the list is set GONE
        // but is still added to the panel.
        if (detailView.itemHeight == ActionCodes.MODE_NONE) {
            detailView.setVisibility(8);
        } else {
            detailView.titleView = new TextView(detailView.context);
            detailView.titleView.setTextColor(0xff333333);
            detailView.titleView.setTextSize(16.0F);
            String titleText = detailView.title;
            if (titleText != null) {
                TextView titleView = detailView.titleView;
                if (titleView != null) {
                    titleView.setText(titleText);
                }
            }
            detailView.titleView.setGravity(19);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    SelectableListView.TITLE_WIDTH.intValue(),
                    SelectableListView.TITLE_HEIGHT.intValue());
            titleParams.gravity = 19;
            // The chained assignment reuses the title's top margin as the top divider's top
            // margin.
            int dividerTopMargin = titleParams.topMargin = SelectableListView.TITLE_TOP_MARGIN;
            titleParams.leftMargin = AppUtils.dipToPx(detailView.context, 10.0F);
            detailView.addView(detailView.titleView, titleParams);

            LinearLayout topDivider = new LinearLayout(detailView.context);
            LinearLayout.LayoutParams topDividerParams = CommonUtils.createDividerParams(topDivider, -3419943, -1, 1);
            topDividerParams.topMargin = dividerTopMargin;
            detailView.addView(topDivider, topDividerParams);

            LinearLayout.LayoutParams itemsParams = new LinearLayout.LayoutParams(-1, -2);
            LinearLayout itemsLayout = new LinearLayout(detailView.context);
            itemsLayout.setOrientation(1);
            itemsLayout.setBackgroundColor(-1);
            detailView.addView(itemsLayout, itemsParams);

            // Each enabled mode bit adds a row; rows after the first are preceded by an indented separator.
            if (ActionCodes.MODE_DEFAULT == (ActionCodes.MODE_DEFAULT & detailView.itemHeight)) {
                detailView.addItem(itemsLayout, ActionCodes.MODE_DEFAULT);
            }
            // Rows are added in the fixed order DEFAULT, EDIT, CONFIRM, DELETE, ADD. Only the last
            // three are preceded by an indented divider, which is added whenever their bit is set,
            // even if no earlier row exists.
            if (ActionCodes.MODE_EDIT == (ActionCodes.MODE_EDIT & detailView.itemHeight)) {
                detailView.addItem(itemsLayout, ActionCodes.MODE_EDIT);
            }
            if (ActionCodes.MODE_CONFIRM == (ActionCodes.MODE_CONFIRM & detailView.itemHeight)) {
                LinearLayout divider = new LinearLayout(detailView.context);
                LinearLayout.LayoutParams dividerParams = CommonUtils.createDividerParams(divider, -3419943, -1, 1);
                // The 10dp left inset keeps the divider from reaching the left edge.
                dividerParams.leftMargin = AppUtils.dipToPx(detailView.context, 10.0F);
                itemsLayout.addView(divider, dividerParams);
                detailView.addItem(itemsLayout, ActionCodes.MODE_CONFIRM);
            }
            if (ActionCodes.MODE_DELETE == (ActionCodes.MODE_DELETE & detailView.itemHeight)) {
                LinearLayout divider = new LinearLayout(detailView.context);
                LinearLayout.LayoutParams dividerParams = CommonUtils.createDividerParams(divider, -3419943, -1, 1);
                dividerParams.leftMargin = AppUtils.dipToPx(detailView.context, 10.0F);
                itemsLayout.addView(divider, dividerParams);
                detailView.addItem(itemsLayout, ActionCodes.MODE_DELETE);
            }
            if (ActionCodes.MODE_ADD == (ActionCodes.MODE_ADD & detailView.itemHeight)) {
                LinearLayout divider = new LinearLayout(detailView.context);
                LinearLayout.LayoutParams dividerParams = CommonUtils.createDividerParams(divider, -3419943, -1, 1);
                dividerParams.leftMargin = AppUtils.dipToPx(detailView.context, 10.0F);
                itemsLayout.addView(divider, dividerParams);
                detailView.addItem(itemsLayout, ActionCodes.MODE_ADD);
            }
            LinearLayout bottomDivider = new LinearLayout(detailView.context);
            // A full-width divider closes the list below the rows.
            detailView.addView(bottomDivider, CommonUtils.createDividerParams(bottomDivider, -3419943, -1, 1));
        }

        LinearLayout.LayoutParams detailParams = new LinearLayout.LayoutParams(-1, -2);
        // Added in both the hidden and the shown case, after the card, so it sits below the card
        // in this vertical panel.
        addView(detailView, detailParams);
    }
}
