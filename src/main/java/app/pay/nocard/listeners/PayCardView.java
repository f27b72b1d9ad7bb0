/*
 * Builds an order page whose body is a payment-method panel shaped by payData.defaultMode and a
 * set of boolean flags, then routes server replies by a numeric step field. The constructor may
 * switch to confirm mode, builds the layout, and can arm both a handler fired on the first draw
 * and a delayed timeout message. onBuildBody picks one of four panel setups and wires one
 * ActionDispatcher into it. In confirm mode without refresh, it also hides the panel behind a
 * loading row and gives timeoutHandler to the HCE service. Callers set step before sending a
 * request; onJsonReceived and onResponseExtra read it to pick a handler, and most handlers set it
 * back to 0.
 */
package app.pay.nocard.listeners;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.utils.PreferenceUtils;
import pay.nfc.engine.HostActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.signature.verify.AppUtils;
import app.payment.bankcard.ui.ActionCodes;
import app.payment.bankcard.ui.BankCardPanel;
import app.payment.bankcard.ui.BaseCardView;
import app.payment.bankcard.ui.LoginPayMethodView;
import app.payment.bankcard.ui.PayMethodPanel;
import app.payment.cardform.fields.CommonDialog;
import app.payment.cardform.fields.SelectRowView;
import hce.service.CardInfo;
import hce.service.HceServiceManager;
import app.plugin.download.JsonUtils;
import layout.constants.LayoutDimens;
import app.nfc.card.model.CardSession;
import app.nfc.card.model.ExtraParams;
import app.nfc.card.text.StringTable;
import app.pay.nocard.sdk.views.base.BaseView;
import app.payform.widget.Reply;
import app.payform.widget.WebListener;

/**
 * Order page view that selects and submits a payment method.
 */
public abstract class PayCardView extends BasePayPage implements WebListener {
    /** Pending request step; selects how the next response is handled. */
    public int step = 0;
    /** Currently selected card item index. */
    public int selectedIndex = -1;

    /**
     * Panel built by onBuildBody and replaced on each rebuild; most later code reaches the active
     * card view through its currentView.
     */
    public PayMethodPanel cardView2;
    /**
     * Rows for the confirm-mode list; onBuildBody appends to it and never clears it, and the
     * initial capacity of one matches the single placeholder row added when refresh is off.
     */
    public List<Map<String, Object>> cardItems = new ArrayList<Map<String, Object>>(1);
    /**
     * Set by the first onDraw so that drawHandler receives one message over the life of this view,
     * not one per frame.
     */
    public boolean drawScheduled = false;
    /**
     * Stays null unless the constructor finds a user id or countryHint; onDraw sends nothing while
     * it is null.
     */
    public Handler drawHandler = null;
    /** Handler for the delayed timeout message (what = 500). */
    public Handler timeoutHandler = new Handler(new ItemsMessageHandler(this));
    /** Loading indicator shown while waiting in confirm mode. */
    public LinearLayout loadingLayout;

    /**
     * pageId is assigned and confirm mode is decided before buildLayout, so the layout is built
     * with the final mode.
     */
    public PayCardView(Context ctx, ExtraParams data) {
        super(ctx, data);
        this.pageId = 2;

        // Confirm mode when both flags are set
        if (this.payData.selectHint && this.payData.countryCodeText) {
            // Happens before buildLayout, so onBeforeBuild and onBuildBody already see confirm
            // mode when they branch on defaultMode.
            this.payData.defaultMode = ActionCodes.MODE_CONFIRM;
        }

        this.eventPrefix = "order";
        this.setBackgroundColor(0xFFEFEFF4);
        this.buildLayout();
        // Handler notified on the first draw
        if (!TextUtils.isEmpty(this.payData.otherCertNo) || this.payData.countryHint) {
            // The first-draw message goes to ErrorMessageHandler only when otherCertNo is
            // non-empty or countryHint is set.
            drawHandler = new Handler(new ErrorMessageHandler(this));
        }
        // The timeout is armed only with refresh off, confirm mode, countryCodeText set and
        // neither countryHint nor idTypeHint set; cancelTimeout tests the same flags, so it
        // removes only a message armed here.
        if (!CardSession.refreshEnabled
                && this.payData.defaultMode == ActionCodes.MODE_CONFIRM) {
            if (this.payData.countryCodeText && !this.payData.countryHint && !this.payData.idTypeHint) {
                // Message what 500 is delivered to ItemsMessageHandler 8000 ms later unless
                // cancelTimeout removes it first.
                Message msg = this.timeoutHandler.obtainMessage(500);
                this.timeoutHandler.sendMessageDelayed(msg, 8000L);
            }
        }
    }

    /** Requests data for the known user id, or opens page 2 when there is none. */
    public static void requestUserInfo(PayCardView page) {
        // A non-empty otherCertNo sends a lookup request; null or empty falls through to edit mode
        // and page 2.
        String userId = page.payData.otherCertNo;
        if (userId != null && userId.length() > 0) {
            // Step 4 makes the reply land in handlePayResponse, through either onJsonReceived or
            // onResponseExtra.
            page.step = 4;
            page.autoRefresh = false;
            page.payProgress.showLoading(StringTable.instance.label27);
            // The body is a bare JSON member without braces; for user id abc it reads
            // "user_id":"abc", with the id inserted unescaped.
            String body = String.format("\"user_id\":\"%s\"", page.payData.otherCertNo);
            page.payEngine.sendRequest(body);
            return;
        }
        // With no user id, the page switches to edit mode before opening page 2.
        page.payData.defaultMode = ActionCodes.MODE_EDIT;
        page.openPage(2, false, false);
    }

    // --- Build UI ---

    @Override
    public final void onBeforeBuild() {
        // Title row
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Default title row without an icon; the retry case keeps it and only changes its title
        // text.
        SelectRowView row = new SelectRowView(this.context4, this.payData.passportNo, this);
        if (this.payData.canRetry) {
            TextView title = row.titleView;
            if (title != null) {
                title.setText(StringTable.instance.label05);
            }
        } else {
            // The icon row is used for confirm mode with selectHint, for MODE_NONE, or for edit
            // mode with countryHint and an empty or missing card list.
            if ((this.payData.selectHint && this.payData.defaultMode == ActionCodes.MODE_CONFIRM)
                    || this.payData.defaultMode == ActionCodes.MODE_NONE
                    || (this.payData.defaultMode == ActionCodes.MODE_EDIT
                        && this.payData.countryHint
                        && (this.payData.cardItems == null || this.payData.cardItems.size() <= 0))) {
                // Replaces the plain row with one carrying drawable 1030 and a size of 20 dp
                // converted to pixels.
                row = new SelectRowView(this.context4, this.payData.passportNo,
                        this.drawableFactory.getDrawable(1030, -1, -1),
                        AppUtils.dipToPx(this.context4, 20.0F), this);
            }
            // The confirm-mode title applies to whichever row was chosen above.
            if (this.payData.defaultMode == ActionCodes.MODE_CONFIRM) {
                TextView title = row.titleView;
                if (title != null) {
                    title.setText(StringTable.instance.label87);
                }
            }
        }
        // -1 equals RelativeLayout.TRUE, so the row is centered in the top bar.
        rp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        this.topBar.addView(row, rp);
    }

    /** Builds a list row with the card name and the number masked as "first four **** last four". */
    public static Map<String, Object> buildCardMap(CardInfo card) {
        // The card number needs at least four characters, or substring throws.
        HashMap<String, Object> map = new HashMap<String, Object>();
        String bin = card.cardNum.substring(0, 4);
        String lastFour = card.cardNum.substring(card.cardNum.length() - 4);
        // For 6222020012345678 this gives 6222 **** 5678; for a four-digit number, the same four
        // digits appear on both sides.
        String masked = bin + " **** " + lastFour;
        // Name and type label are joined without a separator.
        map.put("text1", card.cardName + card.cardTypeLabel);
        map.put("text2", masked);
        return map;
    }

    @Override
    public final void onBuildBody() {
        // Clearing first lets this method run again, as the card-removal reply does, without
        // stacking a second panel.
        this.bodyLayout.removeAllViews();
        this.cardView.attach(this);

        Drawable cardIcon = this.drawableFactory.getDrawable(2014, -1, -1);
        Drawable rightIcon = this.drawableFactory.getDrawable(1002, -1, -1);
        PayMethodPanel card;

        Map<String, Object> emptyCard;

        // Default mode, or any retry, shows a list of payData.cardItems with the confirmText label
        // as title.
        if (this.payData.defaultMode == ActionCodes.MODE_DEFAULT.intValue() ||
                this.payData.canRetry) {
            List<Map<String, Object>> items = AppUtils.buildCardListItems(
                    this.context4, this.payData.cardItems, true);
            // When retrying in default or none mode, the list is dropped and the panel gets null
            // items.
            if (this.payData.canRetry &&
                    (this.payData.defaultMode == ActionCodes.MODE_DEFAULT.intValue()
                    || ActionCodes.MODE_NONE.intValue() == this.payData.defaultMode)) {
                items = null;
            }
            String title = JsonUtils.getString(this.payData.confirmText, "label");
            Context ctx = this.context4;
            int i = ActionCodes.MODE_DEFAULT;
            JSONArray extraFields = this.payData.soldierNo;
            card = new PayMethodPanel(ctx);
            card.defaultIcon = rightIcon;
            card.type = i;
            card.flags = i;
            card.icon = cardIcon;
            card.fields = extraFields;
            card.items = items;
            card.title = title;
            card.buildView();
            this.cardView2 = card;
        } else if (this.payData.defaultMode == ActionCodes.MODE_EDIT.intValue()
                && !this.payData.canRetry) {
            Context ctx = this.context4;
            int i = ActionCodes.MODE_EDIT;
            card = new PayMethodPanel(ctx);
            card.defaultIcon = rightIcon;
            card.type = i;
            card.flags = i;
            card.icon = cardIcon;
            card.buildView();
            this.cardView2 = card;
        } else if (this.payData.defaultMode == ActionCodes.MODE_CONFIRM.intValue()
                && !this.payData.canRetry) {
            emptyCard = new HashMap<String, Object>();
            if (CardSession.refreshEnabled) {
                if (CardSession.cardInfos != null && CardSession.cardInfos.size() > 0) {
                    int count = CardSession.cardInfos.size();
                    for (int i = 0; i < count; i++) {
                        Map<String, Object> item = buildCardMap(CardSession.cardInfos.get(i));
                        this.cardItems.add(item);
                    }
                }
            } else {
                this.cardItems.add(emptyCard);
            }

            Context ctx = this.context4;
            int i = ActionCodes.MODE_CONFIRM;
            JSONArray extraFields = this.payData.soldierNo;
            List<Map<String, Object>> items = this.cardItems;
            card = new PayMethodPanel(ctx);
            card.defaultIcon = rightIcon;
            card.type = i;
            card.flags = i;
            card.icon = cardIcon;
            card.fields = extraFields;
            card.items = items;
            card.title = "";
            card.buildView();
            this.cardView2 = card;
        } else {
            card = new PayMethodPanel(this.context4);
            card.icon = cardIcon;
            this.cardView2 = card;
            card.defaultIcon = rightIcon;
            int flags = ActionCodes.MODE_NONE;
            // A read-only card list skips every optional bit below and also turns on the panel's
            // showHint.
            boolean isReadonly = AppUtils.isReadonlyCardList(this.payData.soldierNo);
            if (!isReadonly) {
                String loadingLabel = JsonUtils.getString(this.payData.loadingText, "label");
                if (this.payData.loadingText != null && loadingLabel.length() > 0) {
                    // The edit bit is added only when loadingText exists and has a non-empty
                    // label.
                    flags |= ActionCodes.MODE_EDIT;
                }
                String.valueOf(flags);
                String confirmLabel = JsonUtils.getString(this.payData.confirmText, "label");
                if (this.payData.confirmText != null && confirmLabel.length() > 0) {
                    // Items are filled only when confirmText has a label and there are saved
                    // cards; otherwise card.items is left as the panel's default.
                    if (this.payData.cardItems != null && this.payData.cardItems.size() > 0) {
                        card.items = AppUtils.buildCardListItems(this.context4, this.payData.cardItems, true);
                    }
                }
                if (this.payData.idNoText && this.payData.idTypeText && !this.payData.countryHint) {
                    flags |= ActionCodes.MODE_DELETE;
                }
                if (this.payData.countryCodeText && !this.payData.countryHint) {
                    flags |= ActionCodes.MODE_CONFIRM;
                }
                // The unbind bit needs both the NFC and HCE switches, MODE_NONE, and phoneNo other
                // than "1" in any case.
                if (CardSession.nfcSwitch
                        && CardSession.hceSwitch
                        && this.payData.defaultMode == ActionCodes.MODE_NONE
                        && !"1".equalsIgnoreCase(this.payData.phoneNo)) {
                    flags |= ActionCodes.MODE_UNBIND;
                }
            }

            // idTypeHint discards every bit collected above.
            if (this.payData.idTypeHint) {
                flags = ActionCodes.MODE_NONE;
            }

            // countryHint with a user id but no cards forces type MODE_NONE and allows only
            // MODE_NONE and MODE_EDIT.
            if (this.payData.countryHint && !TextUtils.isEmpty(this.payData.otherCertNo)
                    && (this.payData.cardItems == null || this.payData.cardItems.size() <= 0)) {
                card.type = ActionCodes.MODE_NONE;
                flags = ActionCodes.MODE_NONE | ActionCodes.MODE_EDIT;
            } else {
                // The type is the intersection of the methods AppUtils reports and the collected
                // flags; if nothing overlaps and idTypeHint is unset, MODE_DEFAULT is used
                // instead.
                int paymentModes = AppUtils.getPayMethod(this.context4, this.payData) & flags;
                if (paymentModes == 0 && !this.payData.idTypeHint) {
                    paymentModes = ActionCodes.MODE_DEFAULT;
                }
                card.type = paymentModes;
                // Without idTypeHint the default method is always kept among the allowed flags, so
                // the type chosen above stays allowed.
                if (!this.payData.idTypeHint) {
                    flags |= ActionCodes.MODE_DEFAULT;
                }
            }

            int finalFlags = flags;
            card.fields = this.payData.soldierNo;
            String.valueOf(finalFlags);
            card.title = JsonUtils.getString(this.payData.confirmText, "label");
            card.flags = finalFlags;
            card.showHint = isReadonly;
            card.buildView();
        }

        // Build callbacks
        PayMethodPanel panel = this.cardView2;
        // One dispatcher serves as callback, selection listener, bank-panel dispatcher and detail
        // listener, so all panel events reach this page through the same object.
        ActionDispatcher callback = new ActionDispatcher(this);
        BaseCardView currentView = panel.currentView;
        if (currentView != null) {
            currentView.callback = callback;
            currentView.selection = callback;
            if (currentView instanceof BankCardPanel) {
                ((BankCardPanel) currentView).dispatcher = callback;
            }
        }
        if (panel.detailView != null) {
            panel.detailView.listener = callback;
        }

        // Set left copy
        JSONObject leftCopyInfo = this.payData.expiryJson;
        // The data is kept on the panel as well as pushed into the current view, so it is stored
        // even when the current view is not a login view.
        panel.leftData = leftCopyInfo;
        currentView = panel.currentView;
        if (currentView != null && currentView instanceof LoginPayMethodView) {
            ((LoginPayMethodView) currentView).setLeftInfo(leftCopyInfo);
        }

        // Set right copy
        JSONObject agreementData = this.payData.agreementJson;
        // Same pattern as the left copy, using the agreement JSON.
        panel.rightData = agreementData;
        currentView = panel.currentView;
        if (currentView != null && currentView instanceof LoginPayMethodView) {
            ((LoginPayMethodView) currentView).setRightInfo(agreementData);
        }

        // Link row, shown when a link address is present
        if (!TextUtils.isEmpty(this.payData.officerNo)) {
            try {
                JSONObject linkInfo = new JSONObject();
                linkInfo.put("href", this.payData.officerNo);
                linkInfo.put("title", StringTable.instance.label04);
                linkInfo.put("label", StringTable.instance.label03);

                panel = this.cardView2;
                panel.extraData = linkInfo;
                currentView = panel.currentView;
                if (currentView != null && currentView instanceof BankCardPanel) {
                    ((BankCardPanel) currentView).setLinkInfo(linkInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The pay button background changes only when the view, its button and the drawable are
        // all non-null.
        Drawable payBtnDrawable = this.drawableFactory.getDrawable(2008, -1, -1);
        BaseCardView payBtn = this.cardView2.currentView;
        if (payBtn != null && payBtn.actionButton != null && payBtnDrawable != null) {
            payBtn.actionButton.setBackgroundDrawable(payBtnDrawable);
        }

        rp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.bodyLayout.addView(this.cardView2, rp);

        // Loading row for confirm mode
        if (this.payData.defaultMode != ActionCodes.MODE_CONFIRM
                || CardSession.refreshEnabled) {
            return;
        }
        Handler handler = this.timeoutHandler;
        // Class.toString gives the class name prefixed with "class ", and that string is used as
        // the lookup key in the host activity.
        String key = HceServiceManager.class.toString();
        Object service = ((HostActivity) ((BaseView) this).context).resolveValue(key);
        if (service != null) {
            HceServiceManager hceManager = ((HceServiceManager) service);
            // The service gets the same handler that carries the timeout message, so both feed
            // ItemsMessageHandler.
            hceManager.handler = handler;
        }

        this.loadingLayout = new LinearLayout(this.context4);
        this.loadingLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams progParams = new LinearLayout.LayoutParams(
                LayoutDimens.STROKE_WIDTH, LayoutDimens.STROKE_WIDTH);
        progParams.gravity = Gravity.CENTER;
        ProgressBar spinner = new ProgressBar(this.context4);
        this.loadingLayout.addView(spinner, progParams);

        TextView progressText = new TextView(this.context4);
        progressText.setText(StringTable.instance.label89);
        progressText.setTextSize(14.0F);
        progressText.setTextColor(0xFF666666);
        progParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progParams.gravity = Gravity.CENTER;
        progParams.leftMargin = LayoutDimens.PADDING_LEFT;
        this.loadingLayout.addView(progressText, progParams);

        // The panel is hidden with GONE, so the loading row, centered horizontally with a top
        // margin, is the only visible body content.
        this.cardView2.setVisibility(View.GONE);
        rp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rp.topMargin = LayoutDimens.BODY_SIZE;
        rp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        this.bodyLayout.addView(this.loadingLayout, rp);
    }

    // --- Event dispatch ---

    /** Dispatches an action string from the page. */
    @Override
    public final void onResponseExtra(String url, JSONObject dataMap) {
        // "init" pops the page only while retrying and is ignored otherwise.
        if ("init".equals(url)) {
            if (this.payData.canRetry) {
                this.popPage();
            }
        } else if ("".equals(url)) {
            // JSON response: dispatch by step
            switch (this.step) {
                case 2:
                    this.handleCheckResponse(dataMap);
                    break;
                case 4:
                    this.handlePayResponse(dataMap);
                    break;
            }
        } else {
            // Any other url is passed on as an event; step 5 routes its reply to case 5 of
            // onJsonReceived.
            this.payProgress.showLoading(StringTable.instance.label27);
            this.autoRefresh = false;
            this.step = 5;
            this.payEngine.handleEvent(url, "", 0);
        }
    }

    // --- JSON response handling ---

    /** Handles the response for step 2. */
    public final void handleCheckResponse(JSONObject dataMap) {
        // Zero means success; a non-zero code is shown as an error and nothing is opened.
        int error = AppUtils.parseResponse(this.payData, dataMap, false);
        if (error != 0) {
            this.showError(error);
        } else {
            ExtraParams data = AppUtils.buildPromotionData(dataMap);
            // A non-empty titleText pushes page 6 with promotion data; otherwise a non-empty
            // newVersionText opens page 5; with neither, nothing happens.
            if (this.payData.titleText != null && this.payData.titleText.length() > 0) {
                this.pushPage(6, data);
            } else if (this.payData.newVersionText != null && this.payData.newVersionText.length() > 0) {
                this.openPage(5, false, false);
            }
        }
        // Step is reset on every path, including errors.
        this.step = 0;
    }

    /** Handles the response for step 4 and remembers the entered user name. */
    public final void handlePayResponse(JSONObject dataMap) {
        // On error this returns before step is reset, so step stays 4.
        int error = AppUtils.parseUserCards(this.payData, dataMap);
        if (error != 0) {
            this.showError(error);
            return;
        }

        TextUtils.isEmpty(JsonUtils.getString(dataMap, "userId"));
        if (this.cardView2 != null) {
            String displayName = null;
            BaseCardView inner = this.cardView2.currentView;
            if (inner != null && inner instanceof LoginPayMethodView) {
                displayName = ((LoginPayMethodView) inner).getUserName();
            }
            // A non-empty name from a login view is saved under the key tag3.
            if (!TextUtils.isEmpty(displayName)) {
                PreferenceUtils.saveValue(this.context4, displayName, "tag3");
            }
        }

        // Page 13 is pushed on every successful parse, whether or not a name was saved.
        ExtraParams data = AppUtils.buildPromotionData(dataMap);
        this.pushPage(13, data);
        this.step = 0;
    }

    /** Handles a JSON response according to the pending step. */
    @Override
    public final void onJsonReceived(JSONObject dataMap) {
        // The progress dialog is closed before dispatch, for every step, including ones no case
        // handles.
        this.payProgress.dismissDialog();

        switch (this.step) {
            case 1: // Login rules response
                // Login rules and register URL are stored first; page 12 opens only if the rule
                // array is non-empty, otherwise error 2 is shown.
                this.payData.bankCardList = JsonUtils.getJsonArray(dataMap, "login_rules");
                this.payData.agreementJson = JsonUtils.getJsonObject(dataMap, "register_url");
                if (this.payData.bankCardList != null && this.payData.bankCardList.length() > 0) {
                    this.openPage(12, false, false);
                } else {
                    this.showError(2);
                }
                this.step = 0;
                break;
            case 2:
                // tryHandleResult gets the first chance; if it takes the reply, the check handler
                // does not run and step is not reset here.
                if (!this.tryHandleResult(dataMap)) {
                    this.handleCheckResponse(dataMap);
                }
                break;
            case 3: // Card removed: update list and selection
                CardSession data = this.payData;
                int index = this.selectedIndex;
                // The selected row is removed from the saved list only when the index is below its
                // size.
                if (data.cardItems != null && index < data.cardItems.size()) {
                    data.cardItems.remove(index);
                }
                // An emptied list sets retryCount to -1 and rebuilds the whole body.
                if (this.payData.cardItems == null || this.payData.cardItems.size() <= 0) {
                    this.payData.retryCount = -1;
                    this.onBuildBody();
                } else {
                    int ret = this.selectedIndex;
                    data = this.payData;
                    // retryCount follows the removal: with retryCount 3, removing index 3 gives 0,
                    // index 1 gives 2, and index 5 leaves 3.
                    if (ret == data.retryCount) {
                        this.payData.retryCount = 0;
                    } else if (ret < data.retryCount) {
                        data.retryCount--;
                    }
                    PayMethodPanel card = this.cardView2;
                    int index2 = this.payData.retryCount;
                    BaseCardView cardView = card.currentView;
                    if (cardView != null && cardView instanceof BankCardPanel) {
                        BankCardPanel bankPanel = (BankCardPanel) cardView;
                        int count = bankPanel.cardList != null ? bankPanel.cardList.size() : 0;
                        // The bank panel's own row is removed only when selectedRow is in range;
                        // selection is then cleared and the adapter refreshed.
                        if (count > 0 && bankPanel.selectedRow >= 0 && bankPanel.selectedRow < count) {
                            bankPanel.cardList.remove(bankPanel.selectedRow);
                            bankPanel.selectedRow = -1;
                            bankPanel.adapter.notifyDataSetChanged();
                        }
                        // The scroll target adds the header count, since retryCount indexes cards
                        // only.
                        bankPanel.setScrollPosition(bankPanel.adapter.getHeaderCount() + index2);
                    }
                }
                this.step = 0;
                break;
            case 4:
                if (!this.tryHandleResult(dataMap)) {
                    this.handlePayResponse(dataMap);
                }
                break;
            // Like handleCheckResponse, but it hides the loading view first and does not reset
            // step.
            case 5: {
                this.hideLoading();
                int error = AppUtils.parseResponse(this.payData, dataMap, false);
                if (error != 0) {
                    this.showError(error);
                } else {
                    ExtraParams result = AppUtils.buildPromotionData(dataMap);
                    if (this.payData.titleText != null && this.payData.titleText.length() > 0) {
                        this.pushPage(6, result);
                    } else if (this.payData.newVersionText != null && this.payData.newVersionText.length() > 0) {
                        this.openPage(5, false, false);
                    }
                }
                break;
            }
            // On success, the pending timeout is cancelled before page 18 is pushed.
            case 6: {
                this.payProgress.dismissDialog();
                int error = AppUtils.parseResponse(this.payData, dataMap, false);
                if (error != 0) {
                    this.showError(error);
                } else {
                    ExtraParams result = AppUtils.buildPromotionData(dataMap);
                    this.cancelTimeout();
                    this.pushPage(18, result);
                }
                break;
            }
        }
    }

    /**
     * No-op; web content callbacks are not used by this page.
     */
    @Override
    public final void onDataLoaded(Reply data) {
    }

    /**
     * No-op.
     */
    @Override
    public final void loadUrl(String url) {
    }

    /**
     * No-op.
     */
    @Override
    public final void loadData(String baseUrl, String data) {
    }

    /** Cancels the pending timeout message. */
    public final void cancelTimeout() {
        // The condition mirrors the one that armed the timeout, apart from refreshEnabled;
        // removeMessages does nothing when no such message is queued.
        if (this.payData.defaultMode == ActionCodes.MODE_CONFIRM
                && this.payData.countryCodeText && !this.payData.countryHint && !this.payData.idTypeHint) {
            this.timeoutHandler.removeMessages(500);
        }
    }

    /** Shows the exit confirmation dialog. */
    public final void showExitConfirm() {
        // Both listeners are set on the shared dialog before it is shown, so its buttons reach
        // this page.
        UnbindServicesClickListener exitListener = new UnbindServicesClickListener(this);
        RefreshClickListener4 cancelListener = new RefreshClickListener4(this);
        this.payProgress.setButtonListeners(exitListener, cancelListener);
        CommonDialog dialog = this.payProgress;
        StringTable st = StringTable.instance;
        dialog.showConfirmDialog(st.label30, st.label41, st.label28, st.label29);
    }

    /** Handles a close request; some modes ask for confirmation first. */
    @Override
    public final void onCloseRequested() {
        // Three outcomes: close while retrying, close and reset the mode, or ask first.
        boolean selectHint = this.payData.selectHint;
        // Without selectHint, a retry closes at once, cancels the timeout and clears canRetry so
        // the next close is handled normally.
        if (!selectHint && this.payData.canRetry) {
            super.onCloseRequested();
            this.cancelTimeout();
            this.payData.canRetry = false;
            return;
        }
        // Without selectHint, the page closes directly unless the mode is MODE_NONE, or edit with
        // countryHint and no cards; a direct close also resets the mode to MODE_NONE.
        if (!selectHint) {
            boolean needsConfirm = this.payData.defaultMode == ActionCodes.MODE_NONE
                    || (this.payData.defaultMode == ActionCodes.MODE_EDIT
                        && this.payData.countryHint
                        && (this.payData.cardItems == null || this.payData.cardItems.size() <= 0));
            if (!needsConfirm || this.payData.defaultMode == ActionCodes.MODE_CONFIRM) {
                super.onCloseRequested();
                this.cancelTimeout();
                this.payData.defaultMode = ActionCodes.MODE_NONE;
                return;
            }
        }
        // Reached when selectHint is set or confirmation is needed; the timeout is cancelled
        // before the dialog is shown.
        this.cancelTimeout();
        this.showExitConfirm();
    }

    /**
     * No-op.
     */
    @Override
    public final void reload() {
    }

    /**
     * No-op.
     */
    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Bind info is requested only when bindSwitch is on, the mode is MODE_NONE and phoneNo is
        // not "1" in any case.
        if (!CardSession.bindSwitch
                || this.payData.defaultMode != ActionCodes.MODE_NONE
                || "1".equalsIgnoreCase(this.payData.phoneNo)) {
            return;
        }
        this.onBindInfo(this.payData.postfixText, this.payData.suffixText);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the first draw sends message 0; later draws skip it because drawScheduled stays
        // true.
        if (!this.drawScheduled && this.drawHandler != null) {
            this.drawScheduled = true;
            this.drawHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Subclasses receive postfixText and suffixText when the page attaches in bind-eligible mode.
     */
    public abstract void onBindInfo(String postfix, String suffix);
}
