package app.nfc.pay.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pay.nfc.engine.HostActivity;

import java.util.HashMap;

import payment.signature.verify.AppUtils;
import se.lorrarix.callback.SeManager;
import app.payment.cardform.fields.SelectRowView;
import app.ui.form.CheckItemView;
import layout.constants.LayoutDimens;
import app.nfc.card.model.CardItem;
import app.nfc.card.model.CardSession;
import app.nfc.card.model.ExtraParams;
import app.pay.nocard.listeners.BasePayPage;
import app.nfc.card.text.StringTable;
import app.plugin.download.ConfigUtils;
import app.plugin.download.JsonUtils;
import app.payform.widget.PayFormView;
import app.payform.widget.Reply;
import app.payform.widget.WebListener;
import app.common.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CardVerifyView extends BasePayPage implements Handler.Callback, WebListener {
    // 标记下一个响应所属的请求
    public int step = 0;
    public int errorCode = 0;
    public Handler handler = null;
    public PayFormView instalmentView = null;
    public PayFormView promotionView = null;
    public CheckItemView bankNoView = null;
    public CheckItemView agreementView = null;
    public TextView confirmButton = null;
    /**
     * Query polling budget. Case 3 resets it to 20 and every scheduleQuery call lowers it by one,
     * so at most 20 status queries go out per poll.
     */
    public int remainingTries = 20;
    public boolean requesting = false;
    public String statusCode = "00";
    public String requestId;
    public static final int NONE = 0;
    /**
     * Budget for the uuid polling in case 8. queryUuid lowers it by one on every call.
     */
    public int resendCount = 5;
    public View.OnClickListener onConfirmListener;
    public View.OnClickListener onInstalmentListener;
    public View.OnClickListener onPromotionListener;
    public View.OnClickListener onSendSmsListener;
    public View.OnClickListener onAgreementListener;

    public CardVerifyView(Context context, ExtraParams extraParams) {
        super(context, extraParams);
        // onBuildBody attaches these listeners, so they are assigned before buildLayout runs.
        onConfirmListener = new ConfirmClickListener2(this);
        onPromotionListener = new PayActionClickListener(this);
        onInstalmentListener = new TagSelectClickListener(this);
        onSendSmsListener = new ModeSwitchClickListener(this);
        onAgreementListener = new ProtocolClickListener(this);
        pageId = 6;
        eventPrefix = "sdpay";
        handler = new Handler(this);
        // Starts out matching the session's cardChecked flag. Any response clears it, and
        // onBackPressedAction reads it.
        requesting = payData.cardChecked;
        setBackgroundColor(0xFFEFEFF4);
        buildLayout();
    }

    /**
     * 取得se并在新线程中处理
     *
     * @param cardItem 卡
     */
    public static void startRequest(CardVerifyView view, CardItem cardItem,
                             String statusCode, HashMap params) {
        // Step is set before the worker thread starts so that its reply is routed to case 3 of
        // onResponse.
        view.step = 3;
        HostActivity payActivity = (HostActivity) view.pageContext;
        Object object = payActivity.resolveValue(SeManager.class.toString());
        SeManager seManager = null;
        if (object != null) {
            seManager = (SeManager) object;
        }
        // Without an SeManager the page shows error 5 and no thread is started.
        if (seManager == null) {
            view.showError(5);
            return;
        }
        new Thread(new PayTask2(view, seManager, cardItem, statusCode, params)).start();
    }

    @Override
    public final void onCardChecked(Reply reply) {
        if (!reply.isSuccess()) {
            showMessage(reply.message, false);
            return;
        }
        autoRefresh = false;
        payProgress.showLoading(StringTable.instance.loadingText);
        payEngine.submit("sms", reply.message, 0);
        // Step 1 marks the reply to this "sms" submit, which then starts the countdown.
        step = 1;
    }

    @Override
    public final boolean handleCustomResponse(String status, JSONObject data) {
        // Any custom response ends the pending request. Returning false leaves the response
        // unconsumed.
        requesting = false;
        return false;
    }

    @Override
    public final void addCardInputView() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        SelectRowView inputView = new SelectRowView(getContext(), payData.title, this);
        // Rule 13 is CENTER_IN_PARENT, and -1 is the RelativeLayout TRUE value.
        params.addRule(13, -1);
        topBar.addView(inputView, params);
    }

    @Override
    public final void onBuildBody() {
        LinearLayout form = new LinearLayout(pageContext);
        // An id is needed so the container below can be placed with a BELOW rule relative to this
        // form.
        form.setId(form.hashCode());
        form.setOrientation(1);
        RelativeLayout.LayoutParams paramsForm = new RelativeLayout.LayoutParams(-1, -2);
        bodyLayout.addView(form, paramsForm);

        JSONArray fields = new JSONArray();
        ExtraParams extraParams = super.extraParams;
        if (extraParams != null) {
            JSONObject object = extraParams.getSection("promotion");
            fields.put(object);
            object = extraParams.getSection("instalment");
            fields.put(object);
            payData.otherMethodText = extraParams.getSection("promotion_instalment_msgbox");
        }

        if (fields.length() > 0) {
            promotionView = new PayFormView(pageContext, fields, this, eventPrefix);
            JSONObject instalmentMsgBox = payData.otherMethodText;
            promotionView.setPromotionClickListener(onPromotionListener);
            promotionView.addPromotionListener(onInstalmentListener);
            promotionView.addPromotionSubmitListener(onSendSmsListener);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.topMargin = LayoutDimens.MARGIN;
            form.addView(promotionView, params1);
        }

        // Opens the instalment section first when the promotion form exists.
        if (promotionView != null) {
            promotionView.setActiveSection("instalment");
        }

        instalmentView = new PayFormView(pageContext, payData.cardFields, payEngine.sessionInfo,
                this, payData.formExtra, false, eventPrefix);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.topMargin = LayoutDimens.MARGIN;
        form.addView(instalmentView, params1);

        // LinearLayout container
        LinearLayout container = new LinearLayout(pageContext);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setId(container.hashCode());
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the container under the form, and line 248 places the confirm button under the
        // container.
        params2.addRule(RelativeLayout.BELOW, form.getId());
        params2.leftMargin = params2.topMargin = LayoutDimens.MARGIN;
        bodyLayout.addView(container, params2);

        // container中有数据的情况
        if (isPayListEmpty() || payData.codeJson != null || payData.passwordJson != null) {
            if (payData.codeJson != null) {
                agreementView = new CheckItemView(pageContext, payData.codeJson, onAgreementListener, CommonUtils.appendTwoStrings(new StringBuilder(), eventPrefix, "_agree_user_protocol"));
                container.addView(agreementView);
            }
            if (payData.passwordJson != null) {
                CheckItemView rememberView = new CheckItemView(pageContext, payData.passwordJson, null, CommonUtils.appendTwoStrings(new StringBuilder(), eventPrefix, "_remember_bankNO"));
                bankNoView = rememberView;
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params3.topMargin = LayoutDimens.MARGIN;
                container.addView(rememberView, params3);
            }
        }

        // 加按钮（btn）
        confirmButton = new TextView(pageContext);
        confirmButton.setText(JsonUtils.getString(payData.skipText, "label"));
        confirmButton.setTextSize(18);
        confirmButton.setTextColor(BasePayPage.primaryTextColor());
        // 17 is Gravity.CENTER.
        confirmButton.setGravity(17);
        // The button stays disabled until the card form reports complete input.
        confirmButton.setEnabled(instalmentView == null || instalmentView.isInputComplete());
        int height = LayoutDimens.BUTTON_HEIGHT;
        Drawable drawable = drawableFactory.createDrawable(2008, -1, -1);
        confirmButton.setBackgroundDrawable(drawable);
        confirmButton.setOnClickListener(onConfirmListener);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(-1, height);
        params4.addRule(RelativeLayout.BELOW, container.getId());
        params4.topMargin = LayoutDimens.MARGIN;
        params4.leftMargin = params4.rightMargin = AppUtils.dipToPx(pageContext, 10.0f);
        bodyLayout.addView(confirmButton, params4);
    }

    @Override
    public final void onBackPressedAction() {
        // A back press that closes an open input panel is consumed and goes no further.
        if (instalmentView.hideInputPanel()) {
            return;
        }
        CardSession cardSession = payData;
        // A checked card with a request outstanding pops just this page. Otherwise both session
        // flags are cleared and navigation returns to page 2.
        if (cardSession.cardChecked && requesting) {
            cardSession.cardChecked = false;
            popPage();
        } else {
            cardSession.cardChecked = false;
            cardSession.canRetry = false;
            backToPage(2);
        }
    }

    /**
     * Each call spends one try. The errorCode passed in is kept for the timeout handling in case
     * 4.
     */
    public final void scheduleQuery(int errorCode) {
        step = 4;
        this.errorCode = errorCode;
        payEngine.submit("query", payData.queryData, 3);
        --remainingTries;
    }

    public final void queryUuid(String filter, String uuid) {
        String prefix;
        step = 8;
        if (TextUtils.isEmpty(uuid)) {
            payEngine.submit(filter, "", 0);
        } else {
            // Builds a JSON fragment, for example uuid abc gives "uuid":"abc". An empty uuid sends
            // empty data instead.
            prefix = "\"" + "uuid" + "\":\"";
            String data = CommonUtils.buildConcatThree(prefix, uuid, "\"");
            payEngine.submit(filter, data, 10);
        }
        --resendCount;
    }

    @Override
    public final void onResponse(JSONObject response) {
        requesting = false;

        // The step field set when a request was sent decides how its response is read.
        switch (step) {
            case 1:
                hideLoading();
                step = 0;
                instalmentView.startCountdown(60);
                break;
            case 7:
                hideLoading();
                JSONArray updatedOptions = JsonUtils.getJsonArray(response, "options");
                if (promotionView != null) {
                    promotionView.updateOptions(updatedOptions);
                }
                break;
            case 3:
                // A non-empty masked queryData starts status polling with a fresh budget. The step
                // (3) is passed as the errorCode.
                payData.queryData = AppUtils.maskEdgeChars(response.toString());
                String idNumber = JsonUtils.getString(response, "qn");
                if (!TextUtils.isEmpty(idNumber)) {
                    // The "qn" value is hex-encoded, then encrypted, before it is stored.
                    payData.idNumber = payEngine.encrypt(ConfigUtils.toHex(idNumber));
                }
                if (payData.queryData != null && payData.queryData.length() > 0) {
                    remainingTries = 20;
                    scheduleQuery(step);
                } else {
                    showError(2);
                }
                break;
            case 6:
                hideLoading();
                int resultCode = AppUtils.parseResponse(payData, response, false);

                // On success the next page depends on the session. Non-empty cardFields opens page
                // 6, otherwise non-empty bankList opens page 5, and with neither the page stays.
                if (resultCode != 0) {
                    showError(resultCode);
                } else {
                    payData.cardChecked = true;
                    if (payData.cardFields != null && payData.cardFields.length() > 0) {
                        openPage(6, false, false);
                    } else if (payData.bankList != null && payData.bankList.length() > 0) {
                        openPage(5, false, false);
                    }
                }
                step = 0;
                break;
            case 4:
                statusCode = JsonUtils.getString(response, "status");
                // 继续查询
                if (remainingTries > 0 && statusCode.equalsIgnoreCase("01")) {
                    scheduleQuery(errorCode);
                } else {
                    step = 0;

                    // Status "00" stores the result fields. The page then either finishes with
                    // "success" or opens page 8.
                    if (statusCode.equalsIgnoreCase("00")) {
                        hideLoading();
                        step = 0;

                        payData.payResult = JsonUtils.getJsonArray(response, "result");
                        JsonUtils.getString(response, "openupgrade_flag");
                        JsonUtils.getString(response, "temporary_pay_flag");
                        JsonUtils.getString(response, "temporary_pay_info");
                        payData.frontUrl = JsonUtils.getString(response, "front_url");
                        payData.frontRequest = JsonUtils.getString(response, "front_request");
                        payData.title = JsonUtils.getString(response, "title");
                        payData.successInfo = JsonUtils.getString(response, "succ_info");
                        AppUtils.parseResultExtras(response, payData);
                        AppUtils.parseRedPacketUrl(response, payData);

                        if (instalmentView != null) {
                            instalmentView.onPaySuccess();
                        }

                        String prefix = eventPrefix;
                        StringBuilder keyBuilder = new StringBuilder();
                        keyBuilder.append(prefix).append("_succeed");

                        if (payData.finishOnSuccess) {
                            payData.resultHolder.state = "success";
                            finishWithResult();
                            break;
                        }
                        openPage(8, false, false);
                    } else {
                        // 失败确认
                        String message;

                        // Status "03" shows fail_msg. The dialog offers a retry button only when
                        // retryEnabled is set.
                        if (statusCode.equalsIgnoreCase("03")) {
                            message = JsonUtils.getString(response, "fail_msg");
                            String prefix = eventPrefix;
                            StringBuilder keyBuilder = new StringBuilder();
                            keyBuilder.append(prefix).append("_fail");
                            if (step == 3) {
                                showMessage(message, false);
                                break;
                            }
                            ResetClickListener resetClickListener = new ResetClickListener(this);
                            ConfirmClickListener confirmClickListener = new ConfirmClickListener(this);

                            if (payData.retryEnabled) {
                                payProgress.setButtonListeners(resetClickListener, confirmClickListener);
                                StringTable stringTable = StringTable.instance;
                                payProgress.showConfirmDialog(stringTable.alertTitle, message, stringTable.positiveText, stringTable.negativeText);
                            } else {
                                payProgress.setButtonListeners(resetClickListener, null);
                                StringTable stringTable = StringTable.instance;
                                payProgress.showAlert(stringTable.alertTitle, message, stringTable.positiveText);
                            }
                        } else {
                            // Any other status ends polling silently while tries remain. The
                            // timeout message appears only once the tries are used up.
                            if (remainingTries > 0) {
                                break;
                            }
                            // An errorCode of 3 means polling began from case 3. That path shows
                            // the timeout message with the flag set to true.
                            if (errorCode == 3) {
                                showMessage(payData.timeoutMessage, true);
                                break;
                            }
                            message = payData.timeoutMessage;
                            showMessage(message, false);
                        }
                    }
                }
                break;
            case 8:
                String status = JsonUtils.getString(response, "status");
                if (status != null && "01".equals(status)) {
                    String uuid = JsonUtils.getString(response, "uuid");
                    // Resending continues while resendCount is still 0 or more. Starting from 5, a
                    // first queryUuid call plus five resends go out before the no-options text is
                    // shown.
                    if (resendCount >= 0) {
                        queryUuid(requestId, uuid);
                    } else {
                        String emptyInfo = StringTable.instance.noOptionsText;
                        if (promotionView != null) {
                            promotionView.showOptions(null, emptyInfo);
                        }
                    }
                } else {
                    // Any status other than "01" ends uuid polling and shows the returned options
                    // and empty_info.
                    JSONArray options = JsonUtils.getJsonArray(response, "options");
                    String emptyInfo = JsonUtils.getString(response, "empty_info");
                    if (promotionView != null) {
                        promotionView.showOptions(options, emptyInfo);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void sendCardNo(String prompt) {
        autoRefresh = false;
        payProgress.showLoading(StringTable.instance.loadingText);
        StringBuilder dataBuilder = new StringBuilder("\"card\":\"");
        CardSession cardSession = payData;
        // Sends "card":"<name>" for the item at retryCount, so retryCount must be a valid index
        // into cardItems.
        String data = CommonUtils.appendTwoStrings(dataBuilder, cardSession.cardItems.get(cardSession.retryCount).name, "\"");
        payEngine.submit(prompt, data, 0);
        step = 6;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj is expected to be a Bundle. A null obj falls through to error 1.
        Object extraData = msg.obj;
        if (extraData != null) {
            Bundle data = (Bundle) extraData;
            String actionRespCode = data.getString("action_resp_code");
            String actionRespMessage = data.getString("action_resp_message");
            // Only the code "0000" counts as success. Any other code shows passwordText.
            boolean success = "0000".equalsIgnoreCase(actionRespCode);

            if (!success) {
                showMessage(payData.passwordText, false);
                return true;
            }
            // A success code with no message also ends in error 1. Every path returns true, so the
            // message is always consumed.
            if (actionRespMessage != null) {
                handleResponse(0, actionRespMessage);
                return true;
            }
        }
        showError(1);
        return true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        instalmentView.hideInputPanel();
    }

    @Override
    public final void setLoading(boolean loading) {
        // The confirm button is disabled during loading so the request cannot be repeated.
        if (confirmButton != null) {
            confirmButton.setEnabled(!loading);
        }
    }

    /**
     * Merges the promotion values into the instalment values, and on duplicate keys the promotion
     * value wins. If the instalment values are null, the promotion values are returned on their
     * own, and if both are null the result is null.
     */
    public static HashMap collectParams(CardVerifyView view) {
        HashMap instalmentParams = new HashMap();
        if (view.instalmentView != null) {
            instalmentParams = view.instalmentView.collectValues();
        }
        if (view.promotionView != null) {
            HashMap promotionParams = view.promotionView.collectValues();
            if (promotionParams != null && instalmentParams != null) {
                instalmentParams.putAll(promotionParams);
            } else if (promotionParams != null && instalmentParams == null) {
                return promotionParams;
            }
        }
        return instalmentParams;
    }

    @Override
    public final void reload() {
    }

    @Override
    public final void loadData(String source, String data) {
    }
}
