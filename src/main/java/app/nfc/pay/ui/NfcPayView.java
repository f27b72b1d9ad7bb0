/*
 * Runs a payment page for NFC card payment. It first shows a tap prompt with a card list and
 * status bars, and later replaces them with option, form and pay-button views once the server
 * answers. Each request sets stepState just before it is sent, and onJsonReceived uses that value
 * to decide how to read the reply. A 104 reply validates the form and starts PayTask through
 * startQuery. A 101 reply stores query parameters and starts polling with queryStatus. Each 103
 * reply either polls again while the status is "01" and retries remain, or ends in a success page,
 * a failure message or a query-failure message.
 */
package app.nfc.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;
import pay.nfc.engine.HostActivity;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import sdk.helper.common.PayUtils;
import sdk.pay.mobile.core.card.CardItem;
import sdk.pay.mobile.core.card.CardView;
import app.ui.form.CheckItemView;
import sdk.pay.mobile.core.data.HexUtils;
import sdk.pay.mobile.core.data.model.PayInfo;
import sdk.pay.mobile.core.entity.PayRequest;
import sdk.pay.mobile.core.form.FormCallback;
import app.payform.widget.PayFormView;
import sdk.pay.mobile.core.form.ValidationResult;
import app.nfc.card.text.StringTable;
import sdk.pay.mobile.core.nfc.engine.reader.NfcReader;
import sdk.pay.mobile.core.page.base.BasePayView;
import sdk.pay.mobile.core.res.Dimens;
import sdk.pay.mobile.core.res.Styles;
import sdk.pay.mobile.core.util.Codec;
import app.plugin.download.JsonUtils;
import sdk.pay.mobile.core.widget.LogisticsSubmitCallback;
import sdk.pay.mobile.core.widget.PayController;
import sdk.strings.text.kit.StringConcat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Handler.Callback so that results posted to the Handler created in the constructor
 * reach handleMessage, and FormCallback so the form views can call back into the page.
 */
public final class NfcPayView extends BasePayView implements Handler.Callback, FormCallback {
    /**
     * Set once, when the class loads, and shared by every instance; timeStamp is derived from it
     * with a 12-hour hour field.
     */
    public static Date startDate = new Date(System.currentTimeMillis());
    public static String timeStamp = new SimpleDateFormat("yyyyMMddhhmmss").format(NfcPayView.startDate);
    public CardView cardView;
    public LogisticsSubmitCallback rowView;
    public String encryptKey;
    public ImageView nfcIcon;
    public String authId;
    public PayInfo payInfo;
    public String payUuid;
    public NfcAdapter nfcAdapter;
    public FrameLayout rootFrame;
    /**
     * Poll budget for status queries: queryStatus subtracts one per call, and a 101 reply sets it
     * back to 20 before polling starts.
     */
    public int queryRetries = 20;
    // 100 idle, 101-104 and 7/8 mark the request whose response is expected next
    public int stepState = 100;
    public String apiVersion = "1.8";
    public TextView payButton = null;
    public boolean upgradeAllowed = false;
    public PayFormView payFormView = null;
    public Handler handler = null;
    public LinearLayout contentLayout = null;
    public LinearLayout nfcOffBar = null;
    public RelativeLayout overlayLayout = null;
    public LinearLayout bottomBar = null;
    public LinearLayout maskLayout = null;
    public CheckItemView bankView = null;
    public CheckItemView agreementView = null;
    public boolean showNfcHint = true;
    public PayFormView optionPanel = null;
    /**
     * Resend budget for sendUuid, which subtracts one per call; case 8 resends only while it is
     * still zero or more. If every send goes through sendUuid, the starting value of 5 allows
     * sends at counts 5, 4, 3, 2, 1 and 0, so six sends in all.
     */
    public int retryCount = 5;
    /**
     * Each listener gets this page; cancelListener is the one attached to the pay button built in
     * case 102.
     */
    public View.OnClickListener cancelListener = new CancelClickListener(this);
    public View.OnClickListener optionListener = new OptionClickListener(this);
    public View.OnClickListener protocolListener = new ProtocolClickListener(this);
    public View.OnClickListener bankListener = new BankClickListener(this);
    public View.OnClickListener forgetListener = new ForgetClickListener(this);
    public View.OnClickListener agreeListener = new AgreeClickListener(this);
    /**
     * Extra values read by key: appendField reads any key, and "AN1" is passed to the payment
     * form. appendField needs its key to be present.
     */
    public HashMap<String, String> extraParams = new HashMap<>();
    public UPPayEngine upPayEngine;

    /**
     * Sets stepState to 8 before sending, so the reply is handled by case 8 of onJsonReceived. An
     * empty uuid sends an empty parameter with 0; otherwise the uuid is wrapped as a JSON fragment
     * and sent with 10.
     */
    public void sendUuid(final String s, final String s2) {
        stepState = 8;
        if (TextUtils.isEmpty(s2)) {
            payEngine.send(s, "", 0);
        } else {
            // For uuid "ab" this gives the text "uuid":"ab" with its quotes, and no surrounding
            // braces.
            final String uuidParam = StringConcat.concat("\"uuid\":\"", s2, "\"");
            payEngine.send(s, uuidParam, 10);
        }
        --retryCount;
    }

    @Override
    public void onJsonReceived(final JSONObject jsonObject) {
        boolean enabled = false;
        switch (stepState) {
            // Reply to an option refresh: the loading state is cleared first, and the new options
            // are applied only if the panel has already been built.
            case 7: {
                hideLoading();
                JSONArray options = JsonUtils.getJsonArray(jsonObject, "options");
                if (optionPanel != null) {
                    optionPanel.updateOptions(options);
                }
                break;
            }
            case 8: {
                final String status = JsonUtils.getString(jsonObject, "status");
                // Status "01" means the server wants another round using the uuid it returned.
                if (status != null && "01".equals(status)) {
                    final String uuid = JsonUtils.getString(jsonObject, "uuid");
                    if (retryCount >= 0) {
                        sendUuid(payUuid, uuid);
                    } else {
                        // With the resend budget used up, the panel is cleared and shows the stock
                        // empty-options text.
                        final String emptyText = StringTable.instance.emptyOptionsText;
                        if (optionPanel != null) {
                            optionPanel.setOptions(null, emptyText);
                        }
                    }
                } else {
                    // Any other status is a final answer: the options and the server's own empty
                    // text are shown together.
                    final JSONArray options = JsonUtils.getJsonArray(jsonObject, "options");
                    final String emptyInfo = JsonUtils.getString(jsonObject, "empty_info");
                    if (optionPanel != null) {
                        optionPanel.setOptions(options, emptyInfo);
                    }
                }
                break;
            }
            default: {
                switch (stepState) {
                    case 101: {
                        // The query parameters are taken from the whole reply; queryStatus later
                        // sends them unchanged.
                        payData.queryParams = PayUtils.extractQueryParams(jsonObject.toString());
                        final String qn = JsonUtils.getString(jsonObject, "qn");
                        if (!TextUtils.isEmpty(qn)) {
                            payData.qnData = payEngine.decodeQn(Codec.decode(qn));
                        }
                        // Polling starts only if query parameters exist; otherwise error 2 is
                        // shown and stepState stays at 101.
                        if (payData.queryParams != null && payData.queryParams.length() > 0) {
                            queryRetries = 20;
                            queryStatus();
                        } else {
                            super.showError(2);
                        }
                        break;
                    }
                    case 102: {
                        payProgress.dismiss();
                        // jsonObject.get throws if a key is absent, so a missing encrypt_key also
                        // leaves authId unassigned; the exception is logged and parsing goes on.
                        try {
                            encryptKey = (String) jsonObject.get("encrypt_key");
                            authId = (String) jsonObject.get("auth_id");
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        final int errorCode = PayUtils.parsePayData(payData, jsonObject, false);
                        request = PayUtils.parseRequest(jsonObject);
                        // On a parse error the NFC screen is left as it was and only the error is
                        // shown.
                        if (errorCode != 0) {
                            super.showError(errorCode);
                            break;
                        }
                        // With showNfcHint false, later calls to updateNfcState no longer bring
                        // back the tap hint bar. The same colour on the root, this view and the
                        // body gives the form page one background.
                        showNfcHint = false;
                        rootFrame.setBackgroundColor(-1052684);
                        setBackgroundColor(-1052684);
                        rowView.setBackgroundColor(Styles.titleBarColor);
                        // 8 is View.GONE: the title icon, NFC bars and NFC icon are removed from
                        // layout, and 0 (VISIBLE) brings back the info container.
                        rowView.setIconVisibility(8);
                        contentLayout.removeAllViews();
                        nfcOffBar.setVisibility(8);
                        bodyLayout.setBackgroundColor(-1052684);
                        infoContainer.setVisibility(0);
                        nfcIcon.setVisibility(8);
                        bottomBar.setVisibility(8);
                        new LinearLayout.LayoutParams(-1, -2);
                        // Holds the promotion and instalment entries, and only when a request was
                        // parsed; otherwise no option panel is built here.
                        final JSONArray jsonArray = new JSONArray();
                        if (request != null) {
                            jsonArray.put(request.getJson("promotion"));
                            jsonArray.put(request.getJson("instalment"));
                            payData.promotionMsgBox = request.getJson("promotion_instalment_msgbox");
                        }
                        if (jsonArray.length() > 0) {
                            optionPanel = new PayFormView(hostContext, jsonArray, this, eventPrefix);
                            final JSONObject msgBox = payData.promotionMsgBox;
                            optionPanel.setOptionClickListener(optionListener);
                            optionPanel.setProtocolClickListener(protocolListener);
                            optionPanel.setBankClickListener(bankListener);
                            final LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(-1, -2);
                            panelParams.topMargin = Styles.itemMargin;
                            contentLayout.addView(optionPanel, panelParams);
                        }
                        // Selects the instalment option by default, also on a panel left over from
                        // an earlier build.
                        if (optionPanel != null) {
                            optionPanel.setSelectedType("instalment");
                        }
                        // The form is built from the parsed form fields, the engine session and
                        // the "AN1" extra value.
                        payFormView = new PayFormView(hostContext, payData.formFields, payEngine.session, this, extraParams.get("AN1"), true, eventPrefix);
                        final LinearLayout.LayoutParams formParams = new LinearLayout.LayoutParams(-1, -2);
                        formParams.topMargin = Styles.itemMargin;
                        contentLayout.addView(payFormView, formParams);
                        final LinearLayout linearLayout = new LinearLayout(hostContext);
                        linearLayout.setOrientation(1);
                        // Uses the hash code as the view id so the container has a non-default id.
                        linearLayout.setId(linearLayout.hashCode());
                        new LinearLayout.LayoutParams(-1, -2);
                        final LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(-1, -2);
                        checkParams.topMargin = Styles.itemMargin;
                        checkParams.leftMargin = PayUtils.dp2px(hostContext, 10.0f);
                        contentLayout.addView(linearLayout, checkParams);
                        // The box is filled only when the pay list is empty or a protocol or
                        // remember-bank item exists, and each check item is added only if its data
                        // is present.
                        if (isPayListEmpty() || payData.userProtocol != null || payData.rememberBank != null) {
                            if (payData.userProtocol != null) {
                                // Only the agreement item reacts to clicks, through agreeListener;
                                // the remember-bank item below gets no listener.
                                agreementView = new CheckItemView(hostContext, payData.userProtocol, agreeListener, StringConcat.build(new StringBuilder(), eventPrefix, "_agree_user_protocol"));
                                linearLayout.addView(agreementView);
                            }
                            if (payData.rememberBank != null) {
                                bankView = new CheckItemView(hostContext, payData.rememberBank, null, StringConcat.build(new StringBuilder(), eventPrefix, "_remember_bankNO"));
                                final LinearLayout.LayoutParams bankParams = new LinearLayout.LayoutParams(-2, -2);
                                bankParams.topMargin = Styles.itemMargin;
                                linearLayout.addView(bankView, bankParams);
                            }
                        }
                        new LinearLayout.LayoutParams(-1, -2);
                        payButton = new TextView(hostContext);
                        payButton.setText(JsonUtils.getString(payData.submitButton, "label"));
                        payButton.setTextSize(18.0f);
                        payButton.setTextColor(BasePayView.getButtonTextColor());
                        payButton.setGravity(17);
                        final TextView payButton = this.payButton;
                        // The button starts enabled when there is no form or the form input
                        // already passes its own check.
                        if (this.payFormView == null || this.payFormView.isInputValid()) {
                            enabled = true;
                        }
                        payButton.setEnabled(enabled);
                        final int buttonHeight = Styles.buttonHeight;
                        final Drawable background = drawableFactory.getDrawable(2008, -1, -1);
                        payButton.setBackgroundDrawable(background);
                        payButton.setOnClickListener(cancelListener);
                        final LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, buttonHeight);
                        buttonParams.topMargin = Styles.itemMargin;
                        // Both side margins are 10dp, so the button is inset equally from each
                        // edge.
                        buttonParams.leftMargin = (buttonParams.rightMargin = PayUtils.dp2px(hostContext, 10.0f));
                        contentLayout.addView(payButton, buttonParams);
                        break;
                    }
                    case 103: {
                        final String status = JsonUtils.getString(jsonObject, "status");
                        final String failMsg = JsonUtils.getString(jsonObject, "fail_msg");
                        // Status "01" means the payment is still pending: poll again while budget
                        // remains. After 20 polls queryRetries is 0, so a further "01" falls
                        // through to the checks below.
                        if (queryRetries > 0 && status.equalsIgnoreCase("01")) {
                            queryStatus();
                            break;
                        }
                        // Back to idle, so later stray replies are ignored.
                        stepState = 100;
                        final boolean equalsIgnoreCase = status.equalsIgnoreCase("00");
                        hideLoading();
                        if (equalsIgnoreCase) {
                            stepState = 100;
                            payData.resultList = JsonUtils.getJsonArray(jsonObject, "result");
                            JsonUtils.getString(jsonObject, "openupgrade_flag");
                            JsonUtils.getString(jsonObject, "temporary_pay_flag");
                            JsonUtils.getString(jsonObject, "temporary_pay_info");
                            payData.frontUrl = JsonUtils.getString(jsonObject, "front_url");
                            payData.frontRequest = JsonUtils.getString(jsonObject, "front_request");
                            payData.title = JsonUtils.getString(jsonObject, "title");
                            payData.succInfo = JsonUtils.getString(jsonObject, "succ_info");
                            PayUtils.parseResult(jsonObject, payData);
                            PayUtils.parseResultExtras(jsonObject, payData);
                            if (payFormView != null) {
                                payFormView.onPaySuccess();
                            }
                            new StringBuilder().append(eventPrefix).append("_succeed");
                            // skipResultPage marks the result as success and finishes at once;
                            // otherwise result page 8 is shown.
                            if (payData.skipResultPage) {
                                payData.payResult.status = "success";
                                finishWithResult();
                            } else {
                                showPage(8, false, false);
                            }
                        } else if (status.equalsIgnoreCase("03")) {
                            new StringBuilder().append(eventPrefix).append("_fail");
                            this.showMessage(failMsg, false);
                        } else if (queryRetries <= 0) {
                            this.showMessage(payData.queryFailMessage, false);
                        }
                        break;
                    }
                    case 104: {
                        try {
                            encryptKey = (String) jsonObject.get("encrypt_key");
                            authId = (String) jsonObject.get("auth_id");
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        // Without auth data nothing more happens, and stepState stays at 104.
                        if (payData.authData == null) {
                            break;
                        }
                        final ValidationResult result = payFormView.validate();
                        if (!result.isValid()) {
                            this.showMessage(result.text, false);
                            break;
                        }
                        // Set before startQuery so that the next reply is handled as case 101.
                        stepState = 101;
                        startQuery(payFormView.validate().text, this.collectParams());
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the card view's pending callbacks before dropping its handler, listener and
        // items keeps queued messages from running against a view that has been taken down.
        super.onDetachedFromWindow();
        if (payFormView != null) {
            payFormView.dismissPopup();
        }
        if (cardView != null) {
            cardView.listener = null;
            cardView.handler.removeCallbacksAndMessages(null);
            cardView.handler = null;
            List<CardItem> items = cardView.items;
            if (items != null) {
                items.clear();
            }
            cardView.items = null;
        }
        cardView = null;
        payProgress = null;
    }

    public NfcPayView(final Context context, final PayRequest payRequest, final UPPayEngine payEngine) {
        // pageId, eventPrefix, handler and upgradeAllowed are all set before buildLayout runs.
        // eventPrefix is the root of the event names given to the child views, such as
        // "nfcpay_agree_user_protocol".
        super(context, payRequest);
        pageId = 6;
        eventPrefix = "nfcpay";
        upPayEngine = payEngine;
        handler = new Handler(this);
        // Records whether going back was allowed when the page was made; onCloseRequested needs
        // both this and the live canGoBack flag.
        upgradeAllowed = payData.canGoBack;
        this.setBackgroundColor(-11495169);
        this.buildLayout();
    }

    @Override
    public void showMessage(final String s, final boolean b) {
        // Single-button alert; the flag b is handed to the button listener and controls what
        // happens when the alert is dismissed.
        final AlertButtonListener onClickListener = new AlertButtonListener(this, b);
        payProgress.setListeners(onClickListener, null);
        final PayController payProgress = this.payProgress;
        final StringTable instance = StringTable.instance;
        payProgress.showAlert(instance.alertTitle, s, instance.alertConfirmText);
    }

    @Override
    public void onDataReady(ValidationResult result) {
    }

    @Override
    public void onBeforeBuild() {
        final RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1, -2);
        if (payData.confirmOnExit) {
            rowView = new LogisticsSubmitCallback(hostContext, StringTable.instance.nfcPayTitle,
                    drawableFactory.getDrawable(1030, -1, -1), PayUtils.dp2px(hostContext, 20.0f), this);
        } else {
            rowView = new LogisticsSubmitCallback(this.getContext(), StringTable.instance.nfcPayTitle, this);
        }
        rowView.setBackgroundColor(-16686660);
        rowView.setIconVisibility(0);
        titleParams.addRule(13, -1);
        topBar.addView(rowView, titleParams);
    }

    @Override
    public void showError(final int n) {
        super.showError(n);
    }

    @Override
    public void onBuildBody() {
        setBackgroundColor(-11495169);
        infoContainer.setVisibility(8);
        rootFrame = new FrameLayout(hostContext);
        final RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-1, -1);
        bodyLayout.addView(rootFrame, rootParams);
        // The height leaves one and a half icon sizes free; a 1920px screen with iconSize 100
        // gives 1920 - 100 - 50 = 1770px.
        final FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-1, this.getScreenHeight() - Dimens.iconSize - Dimens.iconSize / 2);
        contentLayout = new LinearLayout(hostContext);
        contentLayout.setId(contentLayout.hashCode());
        contentLayout.setOrientation(1);
        rootFrame.addView(contentLayout, contentParams);
        final FrameLayout.LayoutParams nfcIconParams = new FrameLayout.LayoutParams(Dimens.iconSize * 2, Dimens.iconSize);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) hostContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The icon is two icon sizes wide, so half the screen width minus one icon size centres
        // it. Width 1080 with iconSize 100 gives 440, so the icon spans 440 to 640.
        nfcIconParams.leftMargin = displayMetrics.widthPixels / 2 - Dimens.iconSize;
        // Places the icon's top two icon sizes above the vertical middle; 1920px high with
        // iconSize 100 gives 960 - 200 = 760.
        nfcIconParams.topMargin = this.getScreenHeight() / 2 - Dimens.iconSize * 2;
        nfcIcon = new ImageView(hostContext);
        nfcIcon.setBackgroundDrawable(drawableFactory.getDrawable(1032, -1, -1));
        rootFrame.addView(nfcIcon, nfcIconParams);
        maskLayout = new LinearLayout(hostContext);
        // The mask covers the content and is shown or hidden by updateNfcState depending on
        // whether NFC is on.
        maskLayout.setBackgroundColor(-1342177280);
        final FrameLayout.LayoutParams maskParams = new FrameLayout.LayoutParams(-1, -1);
        rootFrame.addView(maskLayout, maskParams);
        overlayLayout = new RelativeLayout(hostContext);
        final FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(-1, -1);
        rootFrame.addView(overlayLayout, overlayParams);
        bodyLayout.setBackgroundColor(-11495169);
        final LinearLayout scrollView = contentLayout;
        // The content is cleared before the card view is added, so it holds only the card list
        // until case 102 rebuilds it.
        scrollView.removeAllViews();
        cardView = new CardView(hostContext);
        final LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, -1);
        scrollView.addView(cardView, cardParams);
        final RelativeLayout relativeLayout = overlayLayout;
        relativeLayout.setGravity(1);
        final int padding = PayUtils.dp2px(hostContext, 10.0f);
        nfcOffBar = new LinearLayout(hostContext);
        nfcOffBar.setId(nfcOffBar.hashCode());
        nfcOffBar.setOrientation(0);
        // 20dp padding on the sides and 10dp top and bottom; the bottom bar uses the same padding.
        nfcOffBar.setPadding(padding * 2, padding, padding * 2, padding);
        final Drawable barBackground = drawableFactory.getDrawable(1033, -1, -1);
        nfcOffBar.setBackgroundDrawable(barBackground);
        final String disabledText = StringTable.instance.nfcDisabledText;
        final TextView textView = new TextView(hostContext);
        textView.setTextColor(-1);
        textView.setText(disabledText);
        textView.setTextSize(16.0f);
        nfcOffBar.addView(textView);
        final String actionText = StringTable.instance.nfcDisabledActionText;
        final TextView textView2 = new TextView(hostContext);
        textView2.setTextColor(-16729682);
        textView2.setText(actionText);
        textView2.setTextSize(16.0f);
        // Only the action text is clickable, and it goes to forgetListener.
        textView2.setOnClickListener(forgetListener);
        nfcOffBar.addView(textView2);
        final RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 10 is ALIGN_PARENT_TOP, pushed down by one icon size; rule 12 below is
        // ALIGN_PARENT_BOTTOM with the same gap.
        topParams.addRule(10, -1);
        topParams.topMargin = Dimens.iconSize;
        relativeLayout.addView(nfcOffBar, topParams);
        bottomBar = new LinearLayout(hostContext);
        bottomBar.setId(bottomBar.hashCode());
        bottomBar.setOrientation(0);
        bottomBar.setGravity(17);
        bottomBar.setPadding(padding * 2, padding, padding * 2, padding);
        // The same Drawable instance is used as background for both bars.
        bottomBar.setBackgroundDrawable(barBackground);
        final String tapText = StringTable.instance.nfcTapHintText;
        final TextView textView3 = new TextView(hostContext);
        textView3.setTextColor(-1);
        textView3.setText(tapText);
        textView3.setTextSize(16.0f);
        bottomBar.addView(textView3);
        final RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(-2, -2);
        bottomParams.addRule(12, -1);
        bottomParams.bottomMargin = Dimens.iconSize;
        relativeLayout.addView(bottomBar, bottomParams);
    }

    @Override
    public void onCloseRequested() {
        if (payData.confirmOnExit) {
            final ExitConfirmListener confirmListener = new ExitConfirmListener(this);
            this.payProgress.setListeners(confirmListener, new ExitCancelListener(this));
            final PayController payProgress = this.payProgress;
            final StringTable instance = StringTable.instance;
            payProgress.showConfirm(instance.alertTitle, instance.exitPrompt, instance.alertConfirmText, instance.alertCancelText);
            return;
        }
        // dismissPopup returning true means a popup was closed, and the page stays open.
        if (payFormView != null && payFormView.dismissPopup()) {
            return;
        }
        // canGoBack is cleared in both branches, so going back to the previous page happens at
        // most once per setting of the flag.
        if (payData.canGoBack && upgradeAllowed) {
            payData.canGoBack = false;
            restorePreviousPage();
        } else {
            payData.canGoBack = false;
            showNfcHint = false;
            closePage(2);
        }
    }

    /**
     * hostContext must be the plug-in's host page. Without a registered NfcReader, error 5 is shown
     * and no work starts; otherwise the pay task runs off the UI thread.
     */
    public void startQuery(final String s, final HashMap<String, String> hashMap) {
        // The reader is looked up on the host by the class name text; hostContext must be a
        // HostActivity for this cast.
        final NfcReader reader = (NfcReader) ((HostActivity) hostContext).resolveValue(NfcReader.class.toString());
        if (reader == null) {
            super.showError(5);
        } else {
            // Each call starts a new thread, and nothing here stops two tasks from running at
            // once.
            new Thread(new PayTask(this, s, hashMap)).start();
        }
    }

    /**
     * The adapter passed in must not be null. With NFC on, the bar and mask are hidden and the
     * card list is shown, and the tap hint comes back only while showNfcHint is true.
     */
    public void updateNfcState(final NfcAdapter nfcAdapter) {
        this.nfcAdapter = nfcAdapter;
        if (nfcAdapter.isEnabled()) {
            nfcOffBar.setVisibility(8);
            if (showNfcHint) {
                bottomBar.setVisibility(0);
            }
            maskLayout.setVisibility(8);
            if (cardView != null) {
                cardView.setVisibility(0);
            }
        } else {
            nfcOffBar.setVisibility(0);
            bottomBar.setVisibility(8);
            maskLayout.setVisibility(0);
            if (cardView != null) {
                // 4 is View.INVISIBLE: the card list keeps its space under the mask instead of
                // collapsing.
                cardView.setVisibility(4);
            }
        }
    }

    // appends key, hex length byte (value length / 2) and value
    public void appendField(final String s, final StringBuffer sb) {
        final String s2 = extraParams.get(s);
        // The length is half the character count and is cut down to one byte. A 12-character value
        // gives 6, an odd 5 gives 2, and 600 characters gives 300, which keeps only its low 8 bits
        // and becomes 44.
        final String lengthHex = HexUtils.toHex(new byte[]{(byte) (s2.length() / 2)}, 1);
        sb.append(s);
        sb.append(lengthHex);
        sb.append(s2);
    }

    public void queryStatus() {
        // State 103 is set before sending so that the reply goes to the polling branch; each call
        // uses up one unit of queryRetries.
        stepState = 103;
        payEngine.send("query", payData.queryParams, 3);
        --queryRetries;
    }

    public int getScreenHeight() {
        // Needs an Activity context; returns the height in pixels of the default display.
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) hostContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public HashMap<String, String> collectParams() {
        // Form values come first and option-panel values are added on top, so a key in both takes
        // the panel's value. A form with {a=1} and a panel with {a=2, b=3} give {a=2, b=3}.
        HashMap<String, String> params = new HashMap<String, String>();
        if (payFormView != null) {
            params = payFormView.getParams();
        }
        if (optionPanel != null) {
            final HashMap<String, String> panelParams = optionPanel.getParams();
            // If the form returned null, the panel's map is used as it is; if neither exists, the
            // result is an empty map.
            if (panelParams != null && params != null) {
                params.putAll(panelParams);
            } else if (panelParams != null && params == null) {
                params = panelParams;
            }
        }
        return params;
    }

    @Override
    public void setLoading(final boolean b) {
        // Disables the pay button while loading and enables it again when loading ends; before
        // case 102 builds the button this does nothing.
        if (payButton != null) {
            payButton.setEnabled(!b);
        }
    }

    @Override
    public void loadUrl(final String s) {
    }

    @Override
    public void loadData(final String s, final String s2) {
    }

    @Override
    public boolean handleMessage(final Message message) {
        if (message.obj != null) {
            final Bundle bundle = (Bundle) message.obj;
            final String string = bundle.getString("action_resp_code");
            final String string2 = bundle.getString("action_resp_message");
            if ("0000".equalsIgnoreCase(string)) {
                if (string2 != null) {
                    this.showTip(0, string2);
                }
            } else {
                "10024".equalsIgnoreCase(string);
                this.showMessage(this.payData.nfcErrorMessage, false);
            }
        }
        return true;
    }

    @Override
    public void reload() {
    }
}
