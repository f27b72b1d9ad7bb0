/*
 * Page that collects card fields and a protocol agreement, then drives a chain of requests tagged
 * by step: a check request whose reply becomes the payload for status queries, repeated queries
 * until the status settles, and a follow-rules submission whose reply fills payData for page 6.
 * Each sender sets step when it sends, and onJsonReceived uses that value to route the reply; the
 * idle value 100 makes replies fall through. onCheckResult starts the SMS request, onResponseExtra
 * handles actions raised from elsewhere, and onCloseRequested picks the page to return to from
 * payData flags. queryRetriesLeft caps polling at 20 queries per check reply.
 */
package app.pay.nocard.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

import java.util.HashMap;

import app.common.util.CommonUtils;
import app.nfc.card.model.ExtraParams;
import app.nfc.card.text.StringTable;
import app.payform.widget.PayFormView;
import app.payform.widget.Reply;
import app.payform.widget.WebListener;
import app.payment.cardform.fields.BaseInputView;
import app.payment.cardform.fields.SelectRowView;
import app.plugin.download.JsonUtils;
import app.ui.form.CheckItemView;
import layout.constants.LayoutDimens;
import payment.signature.verify.AppUtils;

import org.json.JSONObject;

/**
 * Nocard 签约页面
 */
public final class EntrustCardView extends BasePayPage implements WebListener {
    /**
     * Step values tell onJsonReceived which request is outstanding; OpenApplyClickListener writes
     * 102 and 104 as literals, so they must keep these values.
     */
    private static final int STEP_GET_SMS = 101;
    private static final int STEP_CHECK = 102;
    private static final int STEP_SUBMIT_INFO = 104;

    /**
     * 100 is the idle value, matching none of the STEP_ constants; it is restored after the SMS
     * reply and whenever polling ends.
     */
    public int step = 100;

    public PayFormView panInputView = null;
    public TextView labelView = null;
    public CheckItemView protocolView = null;
    public View.OnClickListener labelClickListener = new OpenApplyClickListener(this);
    /**
     * Set once a query returns status 00; after that the submit button skips the check request and
     * resubmits follow rules directly.
     */
    public boolean openSucceeded = false;
    private static final int STEP_QUERY = 103;

    private static final int STEP_ENTRUST_ACTION = 105;

    /**
     * Starts equal to discardPrompt and is cleared by any reply. onCloseRequested
     * restores the saved dialog body only when this flag and discardPrompt are both true.
     */
    public boolean skipProtocol = true;

    public EntrustCardView(Context context) {
        super(context, null);
        pageId = 5;
        // Event keys such as _agree_user_protocol, _open_apply and _open_succeed are built on this
        // prefix.
        eventPrefix = payData.discardPrompt ? "entrust_phoneNO_change" : "entrust";
        skipProtocol = payData.discardPrompt;
        setBackgroundColor(0xffefeff4);
        // Field initializers run after super(...) returns, so labelClickListener, protocolName and
        // queryRetriesLeft are already set when buildLayout runs.
        buildLayout();
    }

    @Override
    public final void onCloseRequested() {
        // If the form's onBuildBody returns true, the close request ends here and no page is
        // popped.
        if (panInputView.onBuildBody()) return;

        // Three ways back: with points enabled, go to page 13 and clear the flag; when
        // discardPrompt is set and no reply has arrived, restore transaction info from the saved
        // dialogBody and pop one page; otherwise clear both fields and go to page 2.
        if (payData.pointsEnabled) {
            popToPage(13);
            payData.pointsEnabled = false;
        } else if (payData.discardPrompt && skipProtocol) {
            payData.discardPrompt = false;
            AppUtils.parseTransInfo(payData, payData.dialogBody);
            popPage();
        } else {
            payData.discardPrompt = false;
            payData.dialogBody = null;
            popToPage(2);
        }
    }

    @Override
    public final void onResponseExtra(String action, JSONObject payBarStyleControl) {
        // "init" returns to page 2, an empty action treats the payload as a rules reply, and any
        // other action is sent as a request whose reply arrives under STEP_ENTRUST_ACTION.
        if ("init".equals(action)) {
            popToPage(2);
        } else if ("".equals(action)) {
            handleRules(payBarStyleControl);
        } else {
            payProgress.showLoading(StringTable.PayViewType.LOADING);
            autoRefresh = false;
            step = STEP_ENTRUST_ACTION;
            payEngine.sendRequest(action, "", 0);
        }
    }

    @Override
    public final void onJsonReceived(JSONObject payBarStyleControl) {
        skipProtocol = false;
        // Values with no case, including idle 100, leave the reply unhandled.
        switch (step) {
            default: break;
            // A nonzero parseResponse code is shown as an error. Otherwise non-empty titleText
            // pushes page 6 with promotion data, non-empty newVersionText opens page 5, and with
            // both empty only the loading view is hidden.
            case STEP_ENTRUST_ACTION: {
                hideLoading();
                int j1 = AppUtils.parseResponse(payData, payBarStyleControl, false);
                if (j1 != 0) {
                    showError(j1);
                } else {
                    ExtraParams extraparams = AppUtils.buildPromotionData(payBarStyleControl);
                    if (payData.titleText != null
                            && payData.titleText.length() > 0) {
                        pushPage(6, extraparams);
                    } else if (payData.newVersionText != null
                            && payData.newVersionText.length() > 0) {
                        openPage(5, false, false);
                    }
                }
                break;
            }
            // The whole reply, passed through maskEdgeChars, becomes the payload of every later
            // query request; an empty result shows error 2.
            case STEP_CHECK: {
                payData.systemTimeoutText =
                        AppUtils.maskEdgeChars(payBarStyleControl.toString());
                if (payData.systemTimeoutText == null
                        || payData.systemTimeoutText.length() <= 0) {
                    showError(2);
                } else {
                    // Reset so each check reply gets its own budget of 20 queries.
                    queryRetriesLeft = 20;
                    queryStatus();
                }
                break;
            }
            // Calls sendSms(60) on the form, closes the progress dialog and returns to idle.
            case STEP_GET_SMS: {
                panInputView.sendSms(60);
                payProgress.dismissDialog();
                step = 100;
                break;
            }
            // Status 01 keeps polling while budget remains; 00 marks success and submits follow
            // rules; 03 offers a retry dialog. Any other status, or 01 with no budget left, shows
            // moreLabelText when the budget is spent: the twentieth query still answering 01
            // leaves queryRetriesLeft at 0 and ends here.
            case STEP_QUERY: {
                String status = JsonUtils.getString(payBarStyleControl, "status");
                String failMsg = JsonUtils.getString(payBarStyleControl, "fail_msg");
                if (queryRetriesLeft > 0 && status
                        .equalsIgnoreCase("01")) {
                    queryStatus();
                } else {
                    step = 100;
                    String prefix = eventPrefix;
                    if (status.equalsIgnoreCase("00")) {
                        openSucceeded = true;
                        new StringBuilder().append(prefix).append("_open_succeed");
                        submitFollowRules();
                    } else {
                        hideLoading();
                        new StringBuilder().append(eventPrefix).append("_open_fail");
                        if (status.equalsIgnoreCase("03")) {
                            ResetClickListener2 retryListener = new ResetClickListener2(this);
                            ActionClickListener skipListener = new ActionClickListener(this);
                            // The dismissText flag chooses between a confirm dialog with retry and
                            // skip buttons and an alert with only retry.
                            if (payData.dismissText) {
                                payProgress.setButtonListeners(retryListener, skipListener);
                                payProgress.showConfirmDialog(StringTable.PayViewType.openFailText, failMsg, StringTable.PayViewType.retryText, StringTable.PayViewType.skipText);
                            } else {
                                payProgress.setButtonListeners(retryListener, null);
                                payProgress.showAlert(StringTable.PayViewType.openFailText, failMsg, StringTable.PayViewType.retryText);
                            }
                        } else if (queryRetriesLeft <= 0) {
                            showMessage(payData.moreLabelText, false);
                        } else {
                            // With budget left and a status other than 01, 00 or 03, loading is
                            // already hidden and step is idle, so no message is shown.
                            return;
                        }
                    }
                }
                break;
            }
            case STEP_SUBMIT_INFO: {
                // tryHandleResult gets the reply first; when it returns true the rules fields are
                // not read.
                if (tryHandleResult(payBarStyleControl)) {
                    return;
                }
                handleRules(payBarStyleControl);
                break;
            }
        }
    }

    @Override
    public final boolean handleCustomResponse(String s, JSONObject payBarStyleControl) {
        // Clears skipProtocol like any other reply, and returns false in every case.
        skipProtocol = false;
        return false;
    }

    /**
     * Copies rules, title, the follow-rules button, the service and bind-card checkbox JSON and
     * the pan from the reply into payData. It then pushes page 6 when rules are present and shows
     * error 2 when they are absent or empty.
     */
    public final void handleRules(JSONObject payBarStyleControl) {
        hideLoading();
        payData.titleText = JsonUtils.getJsonArray(payBarStyleControl, "rules");
        payData.openFailText =
                JsonUtils.getString(payBarStyleControl, "title");
        payData.skipText =
                JsonUtils.getJsonObject(payBarStyleControl, "followrules_button");
        payData.codeJson =
                JsonUtils.getJsonObject(payBarStyleControl, "service_checkbox");
        payData.passwordJson =
                JsonUtils.getJsonObject(payBarStyleControl, "bind_card_checkbox");
        payData.cvnCode = JsonUtils.getString(payBarStyleControl, "pan");
        if (payData.titleText != null && payData.titleText.length() > 0) {
            if (panInputView != null) {
                // panInputView is null until onBuildBody has run, hence the check.
                panInputView.initBody();
            }
            ExtraParams extraparams = AppUtils.buildPromotionData(payBarStyleControl);
            // Cleared before pushing so that a later close does not take the restore-and-pop path
            // in onCloseRequested.
            payData.discardPrompt = false;
            pushPage(6, extraparams);
        } else {
            showError(2);
        }
    }

    @Override
    public final void onBeforeBuild() {
        RelativeLayout.LayoutParams layoutparams2 =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        SelectRowView selectrowview =
                new SelectRowView(getContext(), payData.openFailText, this);
        layoutparams2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        topBar.addView(selectrowview, layoutparams2);
    }

    @Override
    public final void onBuildBody() {
        cardView.bind(this);
        RelativeLayout.LayoutParams layoutparams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearlayout = new LinearLayout(pageContext);
        linearlayout.setOrientation(LinearLayout.VERTICAL);
        linearlayout.setId(linearlayout.hashCode());
        bodyLayout.addView(linearlayout, layoutparams);
        // The form receives the pan stored by handleRules in payData.cvnCode and the page's event
        // prefix.
        panInputView =
                new PayFormView(pageContext, payData.newVersionText, payEngine.token, this, payData.cvnCode, true, eventPrefix);
        LinearLayout.LayoutParams panParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        panParams.topMargin = LayoutDimens.BUTTON_HEIGHT;
        linearlayout.addView(panInputView, panParams);
        RelativeLayout.LayoutParams layoutparams1 =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutparams1.topMargin = LayoutDimens.TEXT_MARGIN;
        layoutparams1.leftMargin = LayoutDimens.BUTTON_HEIGHT;
        layoutparams1.addRule(RelativeLayout.BELOW, linearlayout.getId());
        LinearLayout linearlayout1 = new LinearLayout(pageContext);
        linearlayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearlayout1.setId(linearlayout1.hashCode());
        protocolView = new CheckItemView(pageContext, payData.codeJson, protocolName, CommonUtils.appendTwoStrings(new StringBuilder(), eventPrefix, "_agree_user_protocol"));
        LinearLayout.LayoutParams protocolParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearlayout1.addView(protocolView, protocolParams);
        bodyLayout.addView(linearlayout1, layoutparams1);
        labelView = new TextView(pageContext);
        // The button text is the label field of the follow-rules button JSON stored by
        // handleRules.
        labelView.setText(JsonUtils.getString(payData.skipText, "label"));
        labelView.setTextSize(18F);
        labelView.setTextColor(createTextColor());
        labelView.setGravity(Gravity.CENTER);
        int i = LayoutDimens.BODY_SIZE;
        Drawable drawable1 = drawableFactory.createDrawable(2008, -1, -1);
        labelView.setBackgroundDrawable(drawable1);
        labelView.setOnClickListener(labelClickListener);
        TextView button = labelView;
        boolean enabled;
        // The button starts enabled only when the form reports every field valid; without a form
        // it starts enabled.
        if (panInputView != null) enabled = panInputView.allFieldsValid();
        else enabled = true;
        button.setEnabled(enabled);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(-1, i);
        buttonParams.topMargin = LayoutDimens.BUTTON_HEIGHT;
        buttonParams.leftMargin = buttonParams.rightMargin = AppUtils.dipToPx(pageContext, 10F);
        buttonParams.addRule(RelativeLayout.BELOW, linearlayout1.getId());
        bodyLayout.addView(labelView, buttonParams);
    }

    @Override
    public final void setLoading(boolean flag) {
        if (labelView != null)
            labelView.setEnabled(!flag);
    }

    /**
     * Builds the followRule message from the session token, the form's pan value (an empty string
     * when the form has no pan field) and extra info, sets sid as the only request parameter,
     * sends it, and sets STEP_SUBMIT_INFO so the reply reaches handleRules.
     */
    public final void submitFollowRules() {
        UPPayEngine engine = payEngine;
        BaseInputView panField = PayFormView.findField(panInputView.fields, "pan");
        String pan = panField != null ? panField.getValue() : "";
        String message = engine.followRulesMessage(engine.token, pan, UPPayEngine.getExtraInfo());
        engine.request.setBody(message);
        HashMap<String, String> params = new HashMap<>(1);
        params.put("sid", engine.sessionId);
        engine.request.params = params;
        engine.sendAction("followRule");
        step = STEP_SUBMIT_INFO;
    }

    /**
     * Required by WebListener; this page does nothing with these calls.
     */
    @Override
    public final void loadUrl(String url) {
    }
    @Override
    public final void loadData(String data, String extra) {
    }
    @Override
    public final void reload() {
    }

    /**
     * Sets STEP_QUERY, sends a query carrying the check reply's payload, and spends one unit of
     * queryRetriesLeft per call.
     */
    public final void queryStatus() {
        step = STEP_QUERY;
        payEngine.sendRequest("query", payData.systemTimeoutText, 3);
        queryRetriesLeft--;
    }

    /**
     * Polling budget, counted down by queryStatus and reset to 20 by each check reply.
     */
    public int queryRetriesLeft = 20;
    public View.OnClickListener protocolName =
            new ProtocolClickListener(this);

    /**
     * A successful reply sends an sms request with reply.message under STEP_GET_SMS; a failed one
     * only shows its message.
     */
    @Override
    public final void onCheckResult(Reply reply) {
        if (reply.isSuccess()) {
            autoRefresh = false;
            step = STEP_GET_SMS;
            payProgress.showLoading(StringTable.PayViewType.LOADING);
            payEngine.sendRequest("sms", reply.message, 0);
        } else {
            showMessage(reply.message, false);
        }
    }
}
