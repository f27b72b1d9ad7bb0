/*
 * Runs a bank-card payment page: it builds the promotion and instalment forms, optional checkbox
 * rows and a submit button, then drives a request flow through payEngine. Each sender sets `state`
 * before or after calling payEngine.sendRequest, and onResponse branches on that value, so `state`
 * is the shared link between a request and its reply. The main paths are: card submission leading
 * to another page; SMS sending followed by a countdown; SMS confirmation followed by polling the
 * "query" action until a pay status arrives; and promotion or instalment option loading. Retry
 * counters bound both polling loops, and onCloseRequested picks a back target from flags in
 * payData.
 */
package app.pay.nocard.sdk.ui.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import java.util.Objects;

import app.common.util.CommonUtils;
import app.payment.cardform.fields.BaseInputView;
import app.payment.cardform.fields.InstalmentSelectField;
import app.payment.cardform.fields.SelectReduceField;
import app.payment.cardform.fields.SelectRowView;
import app.payform.widget.PayFormView;
import app.payform.widget.Reply;
import app.payform.widget.WebListener;
import app.nfc.card.model.CardSession;
import app.nfc.card.model.ExtraParams;
import layout.constants.LayoutDimens;
import app.nfc.card.text.StringTable;
import app.plugin.download.ConfigUtils;
import app.plugin.download.JsonUtils;
import app.ui.form.CheckItemView;
import payment.signature.verify.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CardInfo extends BasePayPage implements WebListener
{
    // ===== Constants =====

    // Action constants
    private static final String ACTION_QUERY = "query";
    /**
     * Action names are the first argument to payEngine.sendRequest; requestInstalment sends
     * "instalment", and the same string is used as the field key looked up in promotionView.
     */
    private static final String ACTION_INSTALMENT = "instalment";
    private static final String ACTION_SMS = "sms";

    // State constants
    private static final int STATE_INIT = 0;
    /**
     * Values of `state`; the numbers are not contiguous, and onResponse also handles a literal
     * state 7 with no named constant.
     */
    private static final int STATE_LOADING = 1;
    private static final int STATE_SMS_SENT = 2;
    private static final int STATE_SMS_CONFIRM = 3;
    private static final int STATE_QUERYING = 4;
    private static final int STATE_SUBMITTING = 6;
    private static final int STATE_LOADING_OPTIONS = 8;
    private static final int STATE_LOADING_PROMOTION = 9;
    private static final int STATE_LOADING_INSTALMENT = 16;

    // Pay status code constants
    private static final String PAY_SUCCESS = "00";
    /**
     * Values of the "status" key in query responses: "01" keeps polling, "00" and "03" end it.
     */
    private static final String PAY_QUERYING = "01";
    private static final String PAY_FAILED = "03";

    // Retry/timeout constants
    private static final int MAX_QUERY_RETRIES = 20;
    /**
     * MAX_QUERY_RETRIES bounds polling in startQuery; MAX_SMS_RETRIES bounds promotion polling in
     * sendUuid, despite its name.
     */
    private static final int MAX_SMS_RETRIES = 5;
    /**
     * Passed to instalmentView.startCountdown once the SMS request has been answered.
     */
    private static final int LOADING_TIMEOUT = 60;

    // Error code constants
    private static final int ERROR_NETWORK = 2;

    // ===== Fields =====
    /** Action used when polling for promotion options */
    public String sendAction;
    /** Status returned by the last query */
    public String statusCode = PAY_SUCCESS;
    /**
     * Holds the state that started the current query (2 or 3, passed in by startQuery), so the
     * query result can be handled differently for each.
     */
    public int errorType = 0;
    public int state = STATE_INIT;
    /**
     * Decremented by each startQuery and reset to 20 before a new polling round, so one round
     * sends at most 20 query requests.
     */
    public int queryRetryLeft = MAX_QUERY_RETRIES;
    /**
     * Decremented by each sendUuid and never reset here, so the limit covers every promotion poll
     * for the life of the page.
     */
    public int smsRetryLeft = MAX_SMS_RETRIES;
    public CheckItemView rememberBankNoView = null;
    public CheckItemView agreeProtocolView = null;
    public TextView submitButton = null;
    public PayFormView promotionView = null;
    public PayFormView instalmentView = null;
    /**
     * Set to true just before the second-step submitSmsCode after a successful query started from
     * state 2.
     */
    public boolean hasSelectedPromotion = false;
    /**
     * Starts as payData.phoneNoChange, but onResponse and handleCustomResponse clear it; after any
     * response, onCloseRequested takes the normal back path instead of restoring the session.
     */
    public boolean phoneChangeMode = false;
    public LinearLayout contentLayout = new LinearLayout(context);
    // ===== Event Handlers =====
    /**
     * 点击提交按钮的事件监听
     */
    public OnClickListener submitClickListener = new ConfirmClickListener(this);
    /**
     * These listeners receive `this` during field initialization, before the constructor body has
     * set eventPrefix or built any views.
     */
    public OnClickListener promotionClickListener = new JsonActionClickListener(this);
    public OnClickListener promotionChangeListener = new SelectOptionClickListener(this);
    public OnClickListener promotionMoreListener = new ScrollLayoutListener(this);
    public OnClickListener instalmentClickListener = new HideKeyboardProtocolClickListener(this);

    /**
     * Called with the result of the SMS input; on failure only the message is shown, and no
     * request is sent.
     */
    @Override
    public final void onSmsResult(Reply reply)
    {
        if (!reply.isSuccess())
        {
            showMessage(reply.message, false);
            return;
        }
        // Auto refresh is turned off and the loading dialog shown before sending; state
        // STATE_LOADING routes the reply to the countdown branch of onResponse and to the reopen
        // check in handleCustomResponse.
        autoRefresh = false;
        payProgress.showLoading(StringTable.instance.loadingText);
        payEngine.sendRequest(ACTION_SMS, reply.message, 0);
        state = STATE_LOADING;
    }

    /**
     * Returning true reports the response as handled here. Only replies to the SMS request (state
     * STATE_LOADING) are checked, and only a "reopen_flag" of "0" (any case) opens the reopen
     * dialog, which shows defaultAction as its message.
     */
    @Override
    public final boolean handleCustomResponse(String defaultAction, JSONObject response)
    {
        phoneChangeMode = false;
        if (state != STATE_LOADING) return false;
        String defaultFlag = JsonUtils.getString(response, "reopen_flag");
        if ("0".equalsIgnoreCase(defaultFlag))
        {
            showFailDialog(defaultAction);
            return true;
        }
        return false;
    }

    /**
     * An error during an instalment load dismisses the loading dialog and resets the instalment
     * field to unselected and not agreed, so the field does not keep a choice the server never
     * confirmed; every error then goes on to the base handler.
     */
    @Override
    public final void showError(int error)
    {
        if (state == STATE_LOADING_INSTALMENT)
        {
            if (payProgress != null)
                payProgress.dismissDialog();
            // promotionView is not null-checked here; STATE_LOADING_INSTALMENT is only set by
            // requestInstalment, which already dereferences promotionView.
            BaseInputView instalmentField = promotionView.isNotEmpty(ACTION_INSTALMENT);
            if (instalmentField != null)
            {
                InstalmentSelectField selectField = (InstalmentSelectField)instalmentField;
                selectField.selected = false;
                selectField.setAgreed(false);
            }
        }
        super.showError(error);
    }

    /**
     * Rebuilds the whole body on each call: contentLayout holds the promotion form and the item
     * form, bottomContainer sits below it with the checkbox rows, and the submit button sits below
     * bottomContainer. The RelativeLayout BELOW rules need every view id to be set before getId()
     * is read.
     */
    @Override
    public final void onBuildBody()
    {
        bodyLayout.removeAllViews();
        cardView.bind(this);
        LinearLayout bodyContainer1;
        bodyContainer1 = contentLayout;
        // The id comes from hashCode so that rootParams1 can anchor bottomContainer below
        // contentLayout.
        bodyContainer1.setId(bodyContainer1.hashCode());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(0);
        RelativeLayout.LayoutParams preferredLayout1;
        preferredLayout1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyLayout.addView(contentLayout, preferredLayout1);
        LinearLayout bodyContainer2;
        bodyContainer2 = contentLayout;
        // contentLayout is a reused field, so its old children are removed before the forms are
        // added again.
        bodyContainer2.removeAllViews();
        JSONArray jsonArray1;
        jsonArray1 = new JSONArray();
        ExtraParams cardSession = request;
        if (cardSession != null)
        {
            // When request is non-null, two entries are put into the array, so the promotion form
            // is built; when request is null, the array stays empty and promotionView keeps its
            // earlier value.
            jsonArray1.put(cardSession.getJsonObject("promotion"));
            jsonArray1.put(cardSession.getJsonObject(ACTION_INSTALMENT));
            payData.otherMethodText = cardSession.getJsonObject("promotion_instalment_msgbox");
        }
        if (jsonArray1.length() > 0)
        {
            PayFormView priorFormState;
            priorFormState = promotionView = new PayFormView(context, jsonArray1, this, eventPrefix);
            Objects.requireNonNull(priorFormState);
            PayFormView formAdapter;
            formAdapter = promotionView;
            formAdapter.toastMessage = payData.toastMessage;
            formAdapter.addPromotionClickListener(promotionClickListener);
            promotionView.addPromotionListener(promotionChangeListener);
            promotionView.addPromotionSubmitListener(promotionMoreListener);
            LinearLayout.LayoutParams pref2;
            pref2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pref2.topMargin = LayoutDimens.MAX_RETRIES;
            bodyContainer2.addView(promotionView, pref2);
        }
        // Build instalment form
        PayFormView promotionFormState;
        promotionFormState = promotionView;
        // The instalment input of the promotion form, if any, is handed to the item form so that
        // both can work with the same field; it is null when there is no promotion form.
        BaseInputView instalmentField = promotionFormState != null ? promotionFormState.isNotEmpty(ACTION_INSTALMENT) : null;
        CardSession cardSession1;
        cardSession1 = payData;
        instalmentView = new PayFormView(context, cardSession1.itemList, payEngine.configData, this, cardSession1.cvnCode, true, false, instalmentField, cardSession1.storageArray, eventPrefix);
        LinearLayout.LayoutParams instalmentParams;
        instalmentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        instalmentParams.topMargin = LayoutDimens.MAX_RETRIES;
        bodyContainer2.addView(instalmentView, instalmentParams);
        LinearLayout bottomContainer;
        bottomContainer = new LinearLayout(context);
        bottomContainer.setOrientation(LinearLayout.VERTICAL);
        int bottomId = bottomContainer.hashCode();
        bottomContainer.setId(bottomId);
        RelativeLayout.LayoutParams rootParams1;
        rootParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootParams1.addRule(RelativeLayout.BELOW, contentLayout.getId());
        rootParams1.topMargin = rootParams1.leftMargin = LayoutDimens.MAX_RETRIES;
        bodyLayout.addView(bottomContainer, rootParams1);
        CardSession formEntry;
        // Checkbox rows are considered when the pay list is empty or when payData has either JSON
        // block; each row is still added only when its own JSON is non-null, so the container may
        // stay empty.
        if (isPayListEmpty() || (formEntry = payData).codeJson != null || formEntry.passwordJson != null)
        {
            JSONObject jsonData;
            jsonData = payData.codeJson;
            if (jsonData != null)
            {
                // The protocol row uses instalmentClickListener, and its event name is eventPrefix
                // plus "_agree_user_protocol", for example "bankpay_agree_user_protocol".
                bottomContainer.addView(agreeProtocolView = new CheckItemView(context, jsonData, instalmentClickListener,
                        CommonUtils.appendTwoStrings(new StringBuilder(), eventPrefix, "_agree_user_protocol")));
            }
            JSONObject instalmentObj;
            instalmentObj = payData.passwordJson;
            if (instalmentObj != null)
            {
                // The remember-card row has no click listener; submitSmsCode reads its state
                // through toJson().
                rememberBankNoView = new CheckItemView(context, instalmentObj, null,
                        CommonUtils.appendTwoStrings(new StringBuilder(), eventPrefix, "_remember_bankNO"));
                LinearLayout.LayoutParams rememberParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rememberParams.topMargin = LayoutDimens.MAX_RETRIES;
                bottomContainer.addView(rememberBankNoView, rememberParams);
            }
        }
        // Submit button
        submitButton = new TextView(context);
        // payData.skipText supplies both the button label ("label") and, in submitSmsCode, the
        // action the button leads to.
        String submitText = JsonUtils.getString(payData.skipText, "label");
        submitButton.setText(submitText);
        submitButton.setTextSize(18.0F);
        submitButton.setTextColor(BasePayPage.createTextColor());
        submitButton.setGravity(Gravity.CENTER);
        TextView submitBtn;
        submitBtn = submitButton;
        PayFormView instalmentForm = instalmentView;
        // instalmentView was assigned just above, so the button starts enabled only when that form
        // reports isFilled().
        submitBtn.setEnabled(instalmentForm == null || instalmentForm.isFilled());
        int buttonHeight = LayoutDimens.PAGE_SIZE;
        Drawable btnBg = drawableFactory.createDrawable(2008, -1, -1);
        submitButton.setBackgroundDrawable(btnBg);
        submitButton.setOnClickListener(submitClickListener);
        RelativeLayout.LayoutParams btnParams;
        // Width -1 is MATCH_PARENT; the height is LayoutDimens.PAGE_SIZE and the side margins are
        // 10dp converted to pixels.
        btnParams = new RelativeLayout.LayoutParams(-1, buttonHeight);
        btnParams.addRule(RelativeLayout.BELOW, bottomContainer.getId());
        btnParams.topMargin = LayoutDimens.MAX_RETRIES;
        btnParams.leftMargin = btnParams.rightMargin = AppUtils.dipToPx(context, 10.0F);
        bodyLayout.addView(submitButton, btnParams);
    }

    /**
     * Sends the confirmation request and sets state to STATE_SMS_CONFIRM, so the reply is handled
     * by the state 2/3 branch of onResponse and then starts a query round with errorType 3. The
     * remember-card JSON is included only when that row exists; `promotions` is the comma-joined
     * string from getSelectedPromotion.
     */
    public final void submitSmsCode(String promotions)
    {
        autoRefresh = false;
        state = STATE_SMS_CONFIRM;
        String formAction;
        formAction = AppUtils.getLocaleTag(payData.skipText);
        CheckItemView rememberView = rememberBankNoView;
        String bankConfigOptional;
        bankConfigOptional = AppUtils.buildPayJsonOptional("1", "1", rememberView != null ? rememberView.toJson() : null, promotions);
        payEngine.sendRequest(formAction, bankConfigOptional, 0);
    }

    /**
     * Listeners are set before the dialog is shown. The dialog is skipped when the host activity
     * is null or finishing, since Android cannot show a dialog on a finishing window, and it is
     * also skipped when StringTable.instance is null.
     */
    public final void showFailDialog(String customMessage)
    {
        RefreshClickListener positiveListener;
        ReopenRulesClickListener negativeListener;
        positiveListener = new RefreshClickListener(this);
        negativeListener = new ReopenRulesClickListener(this);
        payProgress.setButtonListeners(positiveListener, negativeListener);
        Activity activityRef;
        activityRef = hostActivity;
        if (activityRef != null && !activityRef.isFinishing())
        {
            StringTable textRefs;
            textRefs = StringTable.instance;
            if (textRefs != null)
            {
                payProgress.showDualButtons(textRefs.reopenTitle,
                        customMessage,
                        textRefs.reopenPositive,
                        textRefs.reopenNegative,
                        false);
            }
        }
    }

    /** Polls for promotion options, passing the server's uuid when one was returned */
    public final void sendUuid(String action, String uuid)
    {
        // Sets STATE_LOADING_PROMOTION so the reply returns to the promotion-polling branch, which
        // calls this again while status is "01".
        String data;
        state = STATE_LOADING_PROMOTION;
        // With no uuid the body is empty; otherwise it is a JSON fragment such as "uuid":"ab12"
        // and a different third argument is passed to sendRequest.
        if (TextUtils.isEmpty(uuid))
        {
            data = "";
            payEngine.sendRequest(action, data, 0);
        }
        else
        {
            data = CommonUtils.buildConcatThree("\"uuid\":\"", uuid, "\"");
            payEngine.sendRequest(action, data, 10);
        }
        // Each call uses up one retry. From the starting value of 5, "01" replies can trigger
        // calls at 4, 3, 2, 1 and 0, so six requests can go out before the timeout text is shown.
        smsRetryLeft--;
    }

    @Override
    public final void onResponse(JSONObject response)
    {
        // Any response ends phone-change mode, so a later close goes through the normal back path.
        phoneChangeMode = false;
        switch (state)
        {
            case STATE_LOADING_INSTALMENT: {
                if (payProgress.isDialogShowing())
                {
                    payProgress.dismissDialog();
                }
                JSONObject instalmentStatus;
                // If "instalment_empty_info" is empty, only the nested "instalment" object is
                // passed on; otherwise the whole response is passed, so the view can read the
                // empty-info text.
                String emptyInfo = JsonUtils.getString(response, "instalment_empty_info");
                if (TextUtils.isEmpty(emptyInfo))
                    instalmentStatus = JsonUtils.getJsonObject(response, ACTION_INSTALMENT);
                else
                    instalmentStatus = response;
                promotionView.updateInstalment(instalmentStatus);
                state = STATE_INIT;
                break;
            }
            case STATE_LOADING: {
                hideLoading();
                state = STATE_INIT;
                // The SMS request succeeded, so the SMS countdown starts with LOADING_TIMEOUT
                // (60).
                instalmentView.startCountdown(LOADING_TIMEOUT);
                break;
            }
            case STATE_SMS_SENT:
            case STATE_SMS_CONFIRM: {
                // The text stored here (the response passed through maskEdgeChars) becomes the
                // body of every "query" request in startQuery.
                payData.systemTimeoutText = AppUtils.maskEdgeChars(response.toString());
                String qnValue;
                qnValue = JsonUtils.getString(response, "qn");
                if (!TextUtils.isEmpty(qnValue))
                {
                    // When present, "qn" is converted with ConfigUtils.toHex, decrypted by
                    // payEngine, and stored in payData.idNumber.
                    payData.idNumber = payEngine.decrypt(ConfigUtils.toHex(qnValue));
                }
                String queryData = payData.systemTimeoutText;
                if (queryData != null && queryData.length() > 0)
                {
                    queryRetryLeft = MAX_QUERY_RETRIES;
                    // The current state (2 or 3) is passed as errorType, so the query result knows
                    // which step started it; a reply with no query text is treated as network
                    // error 2.
                    startQuery(state);
                }
                else
                {
                    showError(ERROR_NETWORK);
                }
                break;
            }
            case STATE_QUERYING: {
                // Order matters: a reopen flag wins over every status, and "01" with retries left
                // polls again with the same errorType. Example: the 20th request leaves
                // queryRetryLeft at 0, so a further "01" falls through to the timeout message at
                // the end.
                statusCode = JsonUtils.getString(response, "status");
                String reopenFlag = JsonUtils.getString(response, "reopen_flag");
                if ("0".equalsIgnoreCase(reopenFlag))
                {
                    showFailDialog(JsonUtils.getString(response, "fail_msg"));
                    break;
                }
                if (queryRetryLeft > 0 && statusCode.equalsIgnoreCase(PAY_QUERYING))
                {
                    startQuery(errorType);
                    break;
                }
                // state goes back to STATE_INIT before any final outcome. A status other than
                // "00", "01" or "03" while retries remain ends polling with no message.
                state = STATE_INIT;
                if (statusCode.equalsIgnoreCase(PAY_SUCCESS))
                {
                    // A query started from state 2 does not finish the payment; it submits the
                    // selected options through submitSmsCode, whose own query round (errorType 3)
                    // leads here again.
                    if (errorType != 2)
                    {
                        hideLoading();
                        state = STATE_INIT;
                        payData.dialogTitle = JsonUtils.getJsonArray(response, "result");
                        CardSession upgradeSession = payData;
                        JsonUtils.getString(response, "openupgrade_flag");
                        Objects.requireNonNull(upgradeSession);
                        CardSession flagSession = payData;
                        JsonUtils.getString(response, "temporary_pay_flag");
                        Objects.requireNonNull(flagSession);
                        CardSession infoSession = payData;
                        JsonUtils.getString(response, "temporary_pay_info");
                        Objects.requireNonNull(infoSession);
                        // Fields of the success response are copied into payData under the names
                        // it uses; clearing the item form's inputs comes after the parsing.
                        payData.pointsBalance = JsonUtils.getString(response, "front_url");
                        payData.replaceCardJson = JsonUtils.getString(response, "front_request");
                        payData.cardNumberLabel = JsonUtils.getString(response, "title");
                        payData.succInfo = JsonUtils.getString(response, "succ_info");
                        AppUtils.parsePayMessages(response, payData);
                        AppUtils.parseRedPacketUrl(response, payData);
                        PayFormView pageDispatcher;
                        pageDispatcher = instalmentView;
                        if (pageDispatcher != null)
                        {
                            pageDispatcher.clearInputs();
                        }
                        new StringBuilder().append(eventPrefix).append("_succeed");
                        // With payData.agreed set, the fallback mode is saved under "tag2", the
                        // result is marked "success" and the page finishes; otherwise navigation
                        // goes to page 8.
                        if (payData.agreed)
                        {
                            String resultInfo = "" + payData.fallbackMode;
                            PreferenceUtils.saveValue(context, resultInfo, "tag2");
                            payData.payStatus.result = "success";
                            finishWithResult();
                            break;
                        }
                        openPage(8, false, false);
                        break;
                    }
                    hasSelectedPromotion = true;
                    submitSmsCode(getSelectedPromotion());
                    break;
                }
                if (statusCode.equalsIgnoreCase(PAY_FAILED))
                {
                    String failMessage = JsonUtils.getString(response, "fail_msg");
                    new StringBuilder().append(eventPrefix).append("_fail");
                    // A failure from the confirmation query (errorType 3) is shown as a plain
                    // message; other failures use a dialog with two buttons when
                    // payData.twoButtonFail is set, and with one button otherwise.
                    if (errorType == 3)
                    {
                        showMessage(failMessage, false);
                        break;
                    }
                    FailPositiveClickListener positiveListener = new FailPositiveClickListener(this);
                    FailNegativeClickListener negativeListener = new FailNegativeClickListener(this);
                    StringTable failStrings;
                    if (payData.twoButtonFail)
                    {
                        payProgress.setButtonListeners(positiveListener, negativeListener);
                        failStrings = StringTable.instance;
                        payProgress.showConfirmDialog(failStrings.failTitle, failMessage, failStrings.failPositive, failStrings.failNegative);
                        break;
                    }
                    payProgress.setButtonListeners(positiveListener, null);
                    failStrings = StringTable.instance;
                    payProgress.showMessageDialog(failStrings.failTitle, failMessage, failStrings.failPositive);
                    break;
                }
                // Reached only when retries are used up. The text for code 19 is shown, or
                // payData.queryFailText when that is non-empty; the second argument to showMessage
                // is true only for errorType 3.
                if (queryRetryLeft <= 0)
                {
                    String message = getMessageForCode(19);
                    String fallbackText = payData.queryFailText;
                    if (fallbackText != null && !TextUtils.isEmpty(fallbackText))
                    {
                        message = payData.queryFailText;
                    }
                    if (errorType == 3)
                    {
                        showMessage(message, true);
                        break;
                    }
                    showMessage(message, false);
                }
                break;
            }
            case STATE_SUBMITTING: {
                hideLoading();
                int code;
                // A non-zero parse code is shown as an error. On success phoneNoChange is set,
                // then page 6 is pushed when payData.itemList has entries, page 5 opens when only
                // cardList has entries, and nothing navigates when both are empty.
                code = AppUtils.parseResponse(payData, response, true);
                if (code != 0)
                {
                    showError(code);
                }
                else
                {
                    payData.phoneNoChange = true;
                    ExtraParams transInfo = AppUtils.parseTransInfo(response);
                    JSONArray itemList = payData.itemList;
                    if (itemList != null && itemList.length() > 0)
                    {
                        pushPage(6, transInfo);
                    }
                    else
                    {
                        JSONArray cardList = payData.cardList;
                        if (cardList != null && cardList.length() > 0)
                        {
                            openPage(5, false, false);
                        }
                    }
                }
                state = STATE_INIT;
                break;
            }
            case 7: {
                hideLoading();
                // Same navigation as the submit branch, but parsed with false as the last
                // argument, without setting phoneNoChange, and without resetting state.
                int code = AppUtils.parseResponse(payData, response, false);
                if (code != 0)
                {
                    showError(code);
                    break;
                }
                ExtraParams transInfo = AppUtils.parseTransInfo(response);
                JSONArray itemList = payData.itemList;
                if (itemList != null && itemList.length() > 0)
                {
                    pushPage(6, transInfo);
                    break;
                }
                JSONArray cardList = payData.cardList;
                if (cardList != null && cardList.length() > 0)
                {
                    openPage(5, false, false);
                }
                break;
            }
            case STATE_LOADING_OPTIONS: {
                hideLoading();
                JSONArray data;
                // The "options" array replaces the promotion labels; nothing is updated when there
                // is no promotion form.
                data = JsonUtils.getJsonArray(response, "options");
                PayFormView updateTarget;
                updateTarget = promotionView;
                if (updateTarget != null)
                {
                    updateTarget.setPromotionLabel(data);
                }
                break;
            }
            case STATE_LOADING_PROMOTION: {
                String payStatus;
                payStatus = JsonUtils.getString(response, "status");
                // Status "01" means the options are not ready yet: polling continues with the
                // returned uuid while smsRetryLeft is at least 0, and after that the form shows
                // the timeout text with no options.
                if (payStatus != null && "01".equals(payStatus))
                {
                    String uuid = JsonUtils.getString(response, "uuid");
                    if (smsRetryLeft >= 0)
                    {
                        sendUuid(sendAction, uuid);
                        break;
                    }
                    String timeoutText = StringTable.instance.promotionTimeoutText;
                    PayFormView target = promotionView;
                    if (target != null)
                    {
                        target.updatePromotion(null, timeoutText);
                    }
                    break;
                }
                // Any other status delivers the final options, with "empty_info" as the text to
                // show when there are none.
                JSONArray options = JsonUtils.getJsonArray(response, "options");
                String emptyText = JsonUtils.getString(response, "empty_info");
                PayFormView target = promotionView;
                if (target != null)
                {
                    target.updatePromotion(options, emptyText);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void submitCard(String smsAction)
    {
        // The loading dialog is shown before the request, and state STATE_SUBMITTING routes the
        // reply to the page-navigation branch.
        autoRefresh = false;
        payProgress.showLoading(StringTable.instance.loadingText);
        // Card info: local cvn or the selected item's card code
        String cardToken;
        if (isPayListEmpty())
        {
            cardToken = payData.cvnCode;
        }
        else
        {
            CardSession session = payData;
            // payData.retryCount is used as the index of the chosen card, so it must be within
            // cardItems.
            cardToken = session.cardItems.get(session.retryCount).cardCode;
        }
        // The body is a JSON fragment such as "card":"XYZ".
        cardToken = CommonUtils.appendTwoStrings(new StringBuilder("\"card\":\""), cardToken, "\"");
        payEngine.sendRequest(smsAction, cardToken, 0);
        state = STATE_SUBMITTING;
    }

    @Override
    public final void requestInstalment()
    {
        // promotionView must be non-null here. The body is "promotion":"<value>" built from the
        // selected promotion's valueText, or "promotion":"" when the form has no promotion field;
        // for valueText P1 the body is "promotion":"P1".
        payProgress.showLoading(StringTable.instance.loadingText);
        BaseInputView promotionField;
        String checkResult;
        promotionField = promotionView.isNotEmpty("promotion");
        if (promotionField == null)
        {
            checkResult = "\"\"";
        }
        else
        {
            // The promotion field is assumed to be a SelectReduceField.
            SelectReduceField extractedBank = (SelectReduceField)promotionField;
            checkResult = CommonUtils.appendTwoStrings(new StringBuilder("\""), extractedBank.valueText, "\"");
        }
        String action = "\"promotion\":" + checkResult;
        payEngine.sendRequest(ACTION_INSTALMENT, action, 0);
        state = STATE_LOADING_INSTALMENT;
    }

    @Override
    public final void submitForm(String action, String data)
    {
        submitInput(action, data, false, false);
    }

    /**
     * The page type and event prefix are set before initLayout so that the layout build can read
     * them; a phone-number change uses "bankpay_phoneNO_change", for example giving
     * "bankpay_phoneNO_change_remember_bankNO".
     */
    public CardInfo(Context context, ExtraParams params)
    {
        super(context, params);
        pageType = 6;
        boolean phoneChanged = payData.phoneNoChange;
        eventPrefix = phoneChanged ? "bankpay_phoneNO_change" : "bankpay";
        // phoneChangeMode is true only when the page opens with phoneNoChange set.
        phoneChangeMode = phoneChanged;
        setBackgroundColor(-1052684);
        initLayout();
    }

    @Override
    public final void onBeforeBuild()
    {
        RelativeLayout.LayoutParams rp;
        rp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        SelectRowView cardSession;
        // The card label row is centered in the top bar and receives this page as its listener.
        cardSession = new SelectRowView(getContext(), payData.cardNumberLabel, this);
        rp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        topBar.addView(cardSession, rp);
    }

    @Override
    public final void onCloseRequested()
    {
        // An open popup in the item form takes the close action first, and nothing else happens.
        if (instalmentView.dismissPopup()) return;
        CardSession session = payData;
        // Checks run in order: auto-submit returns to page 13 and clears the flag; phone-change
        // mode restores payData from dialogBody and pops one page; otherwise both flags are
        // cleared and the stack returns to page 2.
        if (session.autoSubmit)
        {
            popToPage(13);
            payData.autoSubmit = false;
            return;
        }
        if (session.phoneNoChange && phoneChangeMode)
        {
            session.phoneNoChange = false;
            AppUtils.restoreSession(session, session.dialogBody);
            popPage();
            return;
        }
        session.phoneNoChange = false;
        session.dialogBody = null;
        popToPage(2);
    }

    public final void startQuery(int errorTypeCode)
    {
        // errorType is stored before sending so that onResponse can read it; the counter is
        // decremented after each send, so a round that starts at 20 allows 20 requests.
        state = STATE_QUERYING;
        errorType = errorTypeCode;
        payEngine.sendRequest(ACTION_QUERY, payData.systemTimeoutText, 3);
        queryRetryLeft--;
    }

    /**
     * Collect selected instalment and promotion field values from UI forms.
     */
    public final String getSelectedPromotion()
    {
        // Joins the submit strings of both forms with a comma, skipping any form that is absent or
        // fails validation. Example: item form "a" and promotion form "b" give "a,b"; only the
        // promotion form gives "b"; neither gives "".
        String mfOrder;
        String promoOrder;

        mfOrder = "";
        PayFormView instalmentForm = instalmentView;
        if (instalmentForm != null)
        {
            Reply reply = instalmentForm.validateForSubmit();
            if (reply.isSuccess())
            {
                mfOrder = CommonUtils.newBuilderWith("").append(reply.message).toString();
            }
        }
        PayFormView promotionForm = promotionView;
        if (promotionForm != null)
        {
            Reply reply = promotionForm.validateForSubmit();
            if (reply.isSuccess())
            {
                promoOrder = reply.message;
                if (!TextUtils.isEmpty(promoOrder))
                {
                    // 如果mfOrder不为空就加一个逗号
                    boolean empty = TextUtils.isEmpty(mfOrder);
                    if (!empty)
                    {
                        mfOrder = CommonUtils.concatTwoStrings(mfOrder, ",");
                    }
                    mfOrder = CommonUtils.concatTwoStrings(mfOrder, promoOrder);
                }
            }
        }
        return mfOrder;
    }

    @Override
    public final void setBusy(boolean busy)
    {
        // The submit button is disabled while busy and re-enabled afterwards; nothing happens
        // before onBuildBody has created it.
        TextView view = submitButton;
        if (view != null)
        {
            view.setEnabled(!busy);
        }
    }

    @Override
    public final void onDetachedFromWindow()
    {
        // The item form's popup is dismissed when the page leaves the window, so it is not left
        // open over a detached page.
        super.onDetachedFromWindow();
        instalmentView.dismissPopup();
    }
}
