/*
 * Shows a bank-card choice inside a card view: a header with a title, then either an entry form or
 * one row naming the selected saved card. Tapping that row opens a popup list built from
 * ItemListAdapter and PopupMenuView. Item clicks in that list reach onItemClicked, its header
 * action calls toggleEdit, and its other clicks close the popup. onItemClicked selects a card,
 * starts unbinding one while the list is in edit mode, or flags a new card and opens page 2.
 * selectedIndex is an adapter position shared by the row label, the adapter and getLayoutType, so
 * all three must change together.
 */
package app.payment.bankcard.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import payment.signature.verify.AppUtils;
import layout.constants.LayoutDimens;
import layout.constants.StateConstants;
import app.pay.ui.drawable.DrawableFactory;
import app.payform.widget.PayFormView;
import app.payform.widget.Reply;
import app.ui.form.ItemListAdapter;
import app.ui.form.PopupMenuView;
import app.pay.nocard.listeners.ActionDispatcher;
import app.pay.nocard.listeners.BasePayPage;
import app.pay.nocard.listeners.PayCardView;
import app.nfc.card.text.StringTable;
import app.common.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BankCardPanel extends BaseCardView {
    /**
     * Supplies "label" for the header link text, and "title" and "href" for the link's click. It
     * can be replaced through setCardJson.
     */
    public JSONObject cardJson;
    /**
     * Field list handed to PayFormView when the form is shown instead of the card row.
     */
    public JSONArray cardJsonArray;
    /**
     * Not set in this class; addContent reads it for the background of the selected-card row.
     */
    public Drawable rowBackground;
    public CardActionListener actionListener;
    public TextView linkView;
    /**
     * Saved cards shown in the popup list. When this is null or empty, addContent shows the form
     * and addHeader adds the link.
     */
    public List<Map<String, Object>> cardList;
    public String title;

    public ItemListAdapter listAdapter;
    public PopupMenuView popupMenu;
    public PopupWindow popupWindow;

    /**
     * Created only in the form branch of addContent. While it is null, isSelectable returns true
     * and getSelection returns null.
     */
    public PayFormView payForm;

    /**
     * Forces the form even when cards exist, and also hides the header.
     */
    public boolean readOnly = false;
    public int cardType = ActionCodes.MODE_DEFAULT;
    /**
     * Adapter position of the chosen card, counting header rows. If headerCount() returns 1, the
     * default 1 is card 0, which is what getLayoutType then reports.
     */
    public int selectedIndex = 1;
    /**
     * Card index, without header rows, of the last unbind started; it stays -1 until then.
     */
    public int unbindIndex = -1;
    public TitleHolder titleHolder;

    /**
     * Keeps the row's label so onItemClicked can rewrite it. It stays null while the form is
     * shown, which the null check there allows.
     */
    private class TitleHolder {
        TextView label;

        private TitleHolder() {

        }
    }

    /**
     * The adapter receives the normal list title and action texts and the initial selectedIndex.
     * Its click list gets the edit toggle, and the popup gets the item and dismiss listeners. The
     * three listener fields are already set at this point, because Java runs field initializers
     * right after super(context).
     */
    public BankCardPanel(Context context, List<Map<String, Object>> list, String str) {
        super(context);
        this.cardList = list;
        this.title = str;
        StringTable stringTable = StringTable.instance;
        this.listAdapter = new ItemListAdapter(this.context, this.cardList, stringTable.listTitle, this.title, stringTable.listAction, this.selectedIndex, 0);
        this.listAdapter.clickListeners.add(this.editToggleClickListener);
        PopupMenuView popupMenuView = new PopupMenuView(this.context, this.listAdapter);
        this.popupMenu = popupMenuView;
        popupMenuView.itemClickListeners.add(this.cardItemClickListener);
        this.popupMenu.clickListeners.add(this.hidePopupClickListener);
    }

    @Override
    public final void addFooter(RelativeLayout layout) {
        // 8 is View.GONE, so this card shows no footer.
        layout.setVisibility(8);
    }

    @Override
    public final void addHeader(RelativeLayout layout) {
        TextView textView = new TextView(this.context);
        textView.setTextSize(16.0f);
        textView.setTextColor(-13421773);
        textView.setText(this.cardTitle);
        // -2 is WRAP_CONTENT; rules 9 and 15 pin the title to the left edge and centre it
        // vertically.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(9, -1);
        layoutParams.addRule(15, -1);
        layoutParams.leftMargin = AppUtils.dipToPx(this.context, 10.0f);
        layout.addView(textView, layoutParams);
        // Hiding the header here also hides the link added below, since both live in the same
        // layout.
        if (TextUtils.isEmpty(this.cardTitle)) {
            layout.setVisibility(8);
        }
        // The link label is only shown when there are no cards to pick from
        List<Map<String, Object>> list = this.cardList;
        if (list == null || list.size() == 0) {
            String sb = BaseCardView.getJsonString(this.cardJson, "label");
            TextView textView2 = new TextView(this.context);
            this.linkView = textView2;
            textView2.setOnClickListener(new LinkTitleClickListener(this));
            // A missing or empty label leaves the link without text, but the link is still added
            // and stays clickable.
            if (!(sb == null || sb.length() == 0)) {
                this.linkView.setText(Html.fromHtml(sb));
            }
            BaseCardView.styleTitle(this.linkView);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
            // Rule 11 pins the link to the right edge, opposite the title.
            layoutParams2.addRule(11, -1);
            layoutParams2.rightMargin = AppUtils.dipToPx(this.context, 10.0f);
            layoutParams2.addRule(15, -1);
            layout.addView(this.linkView, layoutParams2);
        }
    }

    @Override
    public final void addContent(RelativeLayout layout) {
        List<Map<String, Object>> list = this.cardList;
        // With no cards, or in read-only mode, the form replaces the card row.
        if (list == null || list.size() == 0 || this.readOnly) {
            if (this.readOnly) {
                this.headerLayout.setVisibility(8);
            }
            this.payForm = new PayFormView(this.context, this.cardJsonArray, this, "bankpay");
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            layoutParams.topMargin = LayoutDimens.BUTTON_HEIGHT;
            layout.addView(this.payForm, layoutParams);
            return;
        }
        LinearLayout linearLayout = new LinearLayout(this.context);
        // Each ID comes from hashCode so that the later BELOW and LEFT_OF rules can refer to these
        // views.
        linearLayout.setId(linearLayout.hashCode());
        linearLayout.setBackgroundColor(-3419943);
        // -1 by 1 gives a full-width line one pixel high, used as the divider above the row.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, 1);
        layoutParams2.topMargin = LayoutDimens.BUTTON_HEIGHT;
        layout.addView(linearLayout, layoutParams2);
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        relativeLayout.setId(relativeLayout.hashCode());
        relativeLayout.setBackgroundDrawable(this.rowBackground);
        relativeLayout.setOnClickListener(new ShowPopupClickListener(this));
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, StateConstants.ROW_HEIGHT);
        // Rule 3 is BELOW, so the row sits under the top divider.
        layoutParams3.addRule(3, linearLayout.getId());
        layout.addView(relativeLayout, layoutParams3);
        ImageView imageView = new ImageView(this.context);
        imageView.setId(imageView.hashCode());
        imageView.setBackgroundDrawable(DrawableFactory.getInstance(this.context).createDrawable(1002, -1, -1));
        int dipToPx = AppUtils.dipToPx(this.context, 15.0f);
        RelativeLayout.LayoutParams createRelativeParams = CommonUtils.createRelativeParams(dipToPx, dipToPx, 11, -1);
        createRelativeParams.addRule(15, -1);
        createRelativeParams.rightMargin = AppUtils.dipToPx(this.context, 10.0f);
        relativeLayout.addView(imageView, createRelativeParams);
        TextView textView = new TextView(this.context);
        // The row shows the adapter's text at selectedIndex, the same position the popup list
        // marks as chosen.
        textView.setText(this.listAdapter.getItemText(this.selectedIndex));
        textView.setTextSize(16.0f);
        textView.setTextColor(-10066330);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams4.addRule(9, -1);
        layoutParams4.addRule(15, -1);
        // Rule 0 is LEFT_OF, so long text stops at the icon and is cut in the middle.
        layoutParams4.addRule(0, imageView.getId());
        layoutParams4.leftMargin = AppUtils.dipToPx(this.context, 10.0f);
        relativeLayout.addView(textView, layoutParams4);
        LinearLayout linearLayout2 = new LinearLayout(this.context);
        linearLayout2.setBackgroundColor(-3419943);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(-1, 1);
        // The bottom divider goes below the row and leaves BUTTON_HEIGHT of space under it.
        layoutParams5.bottomMargin = LayoutDimens.BUTTON_HEIGHT;
        layoutParams5.addRule(3, relativeLayout.getId());
        layout.addView(linearLayout2, layoutParams5);
        TitleHolder titleHolder2 = new TitleHolder();
        this.titleHolder = titleHolder2;
        titleHolder2.label = textView;
    }

    @Override
    public final void reload() {

    }

    /**
     * Flips multiSelect on the adapter, swaps the header title and action texts to match, then
     * redraws the list. In edit mode, a click on an editable row starts an unbind instead of a
     * selection.
     */
    public final void toggleEdit() {
        String string;
        String string2;
        StringTable stringTable;
        ItemListAdapter itemListAdapter = this.listAdapter;
        if (itemListAdapter != null) {
            boolean z = !itemListAdapter.multiSelect;
            itemListAdapter.multiSelect = z;
            stringTable = StringTable.instance;
            if (z) {
                string = stringTable.editListTitle;
                string2 = stringTable.editListAction;
            } else {
                string = stringTable.listTitle;
                string2 = stringTable.listAction;
            }
            itemListAdapter.title = string;
            itemListAdapter.headerActionText = string2;
            itemListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final String getTitle() {
        return this.cardSubtitle;
    }

    @Override
    public final int getCardType() {
        return this.cardType;
    }

    @Override
    public final int getLayoutType() {
        // Returns the card index without header rows. For example, selectedIndex 3 with two header
        // rows gives 1.
        return this.selectedIndex - this.listAdapter.headerCount();
    }

    @Override
    public final boolean isSelectable() {
        PayFormView payFormView = this.payForm;
        return payFormView == null || payFormView.allFieldsValid();
    }

    @Override
    public final Reply getSelection() {
        PayFormView payFormView = this.payForm;
        if (payFormView != null) {
            return payFormView.validateForSubmit();
        }
        return null;
    }

    /**
     * Receives an adapter position from the popup list. Position 0 is ignored and leaves the popup
     * open. Position cardList.size() + headerCount() is the add-card entry: with 3 cards and one
     * header row, position 4 adds a card and position 2 is card 1. Every other path ends by
     * dismissing the popup, which already exists because this method is only reached from inside
     * it.
     */
    public final void onItemClicked(int i) {
        // Despite its name, this holds the card index: i minus the header rows.
        int headerCount = i - this.listAdapter.headerCount();
        if (i == 0) {
            return;
        }
        List<Map<String, Object>> list = this.cardList;
        if (list == null || i != list.size() + this.listAdapter.headerCount()) {
            ItemListAdapter itemListAdapter = this.listAdapter;
            // Only in edit mode, and only for rows the adapter marks editable. toggleEdit runs
            // first so the list leaves edit mode before the unbind starts.
            if (itemListAdapter.multiSelect && itemListAdapter.isEditable(i)) {
                toggleEdit();
                CardActionListener provideActionListener = this.actionListener;
                if (provideActionListener != null) {
                    this.unbindIndex = headerCount;
                    ActionDispatcher actionDispatcher = (ActionDispatcher) provideActionListener;
                    PayCardView payCardView = actionDispatcher.page;
                    // Before the request, the page records the position, sets pending action 3 and
                    // clears completed. It also shows the unbinding text while the request runs.
                    payCardView.unbindPosition = headerCount;
                    payCardView.pendingAction = 3;
                    payCardView.completed = false;
                    payCardView.statusView.showMessage(StringTable.instance.unbindingText);
                    BasePayPage payPage = actionDispatcher.page;
                    UPPayEngine engine = payPage.payEngine;
                    // The same index is used on payData.boundCards, so that list's order must
                    // match cardList.
                    String cardId = payPage.payData.boundCards.get(headerCount).cardId;
                    // The message is built from the engine's session key, the card id and the
                    // request time, then passed to request. The sid map is set after it, and
                    // OooO0oo is then called with "unbindcard".
                    String message = engine.unBoundMessage(engine.sessionKey, cardId, UPPayEngine.requestTime());
                    engine.request.OooO0OO(message);
                    HashMap<String, String> map = new HashMap<>(1);
                    map.put("sid", engine.sessionId);
                    engine.request.OooO0OO = map;
                    engine.OooO0oo("unbindcard");
                }
            } else {
                // In normal mode, the new position is stored on both the panel and the adapter so
                // that the list and getLayoutType agree. The row label then shows the chosen text.
                this.selectedIndex = i;
                ItemListAdapter itemListAdapter2 = this.listAdapter;
                itemListAdapter2.selectedIndex = this.selectedIndex;
                TitleHolder titleHolder2 = this.titleHolder;
                if (titleHolder2 != null) {
                    titleHolder2.label.setText(itemListAdapter2.getItemText(i));
                }
                CardActionListener provideActionListener2 = this.actionListener;
            }
        } else {
            // The entry after the last card adds a new card
            CardActionListener provideActionListener3 = this.actionListener;
            if (provideActionListener3 != null) {
                BasePayPage payPage = ((ActionDispatcher) provideActionListener3).page;
                // useNewCard is set before page 2 opens.
                payPage.payData.useNewCard = true;
                payPage.openPage(2, false, false);
            }
        }
        this.popupWindow.dismiss();
    }

    /**
     * Stores the JSON and, if the header link already exists, rewrites the link text from "label".
     * It returns this so calls can be chained. Unlike addHeader, it does not skip an empty label.
     */
    public final BankCardPanel setCardJson(JSONObject jSONObject) {
        this.cardJson = jSONObject;
        TextView textView = this.linkView;
        if (textView != null) {
            textView.setText(Html.fromHtml(BaseCardView.getJsonString(jSONObject, "label")));
        }
        return this;
    }

    /**
     * These are created before the constructor body runs and are registered there with the adapter
     * and the popup.
     */
    public final View.OnClickListener editToggleClickListener = new EditToggleListener(this);
    public final View.OnClickListener hidePopupClickListener = new DismissClickListener(this);
    public final AdapterView.OnItemClickListener cardItemClickListener = new CardItemClickListener(this);
}
