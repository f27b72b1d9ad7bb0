/*
 * Card-binding page that lays out a card form, a protocol checkbox and a submit button, then
 * drives a chain of engine requests through the numeric state field. SubmitClickListener sends the
 * openupgrade request and sets state 102. Its reply, handled in onJsonReceived, starts a status
 * query loop in state 103 that repeats while the server answers "01" and retries remain. A
 * successful form callback in onResult sends the sms request in state 101 instead. Finished sms
 * and query outcomes set state back to 100.
 */
package app.pay.nocard.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.util.CommonUtils;
import app.nfc.card.text.StringTable;
import app.payform.widget.PayFormView;
import app.payform.widget.Reply;
import app.payform.widget.WebListener;
import app.payment.cardform.fields.SelectRowView;
import app.plugin.download.JsonUtils;
import app.ui.form.CheckItemView;
import layout.constants.LayoutDimens;
import org.json.JSONObject;
import payment.signature.verify.AppUtils;

public final class BankCardPage extends BasePayPage implements WebListener {
    /**
     * Reply stage read by onJsonReceived: 100 idle, 101 after the sms request, 102 after the
     * openupgrade submit, 103 after a status query.
     */
    public int state = 100;
    /**
     * Status queries left for the current submit; case 102 resets it to 20 and queryStatus spends
     * one per call, so one submit sends at most 20 queries.
     */
    public int queryRetries = 20;
    public CheckItemView protocolView = null;
    public TextView submitButton = null;
    public PayFormView formView = null;
    public View.OnClickListener submitListener = new SubmitClickListener(this);
    public View.OnClickListener protocolListener = new OpenProtocolClickListener(this);

    /**
     * State is set to 103 before the request so its reply lands in the query branch;
     * payData.systemTimeoutText here holds the masked submit reply stored by case 102.
     */
    public final void queryStatus() {
        state = 103;
        payEngine.OooO0O0("query", payData.systemTimeoutText, 3);
        queryRetries--;
    }

    @Override
    public final void reload() {
    }

    /**
     * Locks the submit button while loading; the null check covers calls made before onBuildBody
     * has created the button.
     */
    @Override
    public final void setLoading(boolean loading) {
        TextView view = submitButton;
        if (view != null) {
            view.setEnabled(!loading);
        }
    }

    @Override
    public final void loadUrl(String url) {
    }

    @Override
    public final void loadData(String first, String second) {
    }

    /**
     * Form callback: a failed reply only shows its message, while a successful one switches off
     * autoRefresh, enters state 101 and sends reply.message as the sms request behind a loading
     * dialog.
     */
    @Override
    public final void onResult(Reply reply) {
        if (!reply.isSuccess()) {
            showMessage(reply.message, false);
            return;
        }
        autoRefresh = false;
        state = 101;
        payProgress.showLoading(StringTable.instance.loadingText);
        String msg = reply.message;
        payEngine.OooO0O0("sms", msg, 0);
    }

    /**
     * Stacks three blocks in bodyLayout, each placed below the previous one by its id: the form
     * container, the protocol row and the submit button; -1 and -2 are MATCH_PARENT and
     * WRAP_CONTENT.
     */
    @Override
    public final void onBuildBody() {
        LinearLayout layout = new LinearLayout(context4);
        layout.setBackgroundColor(Color.WHITE);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The id comes from hashCode so the later BELOW rules can refer to this view.
        layout.setId(layout.hashCode());
        RelativeLayout.LayoutParams formParams = new RelativeLayout.LayoutParams(-1, -2);
        formParams.leftMargin = LayoutDimens.BUTTON_HEIGHT;
        formParams.rightMargin = LayoutDimens.BUTTON_HEIGHT;
        this.bodyLayout.addView(layout, formParams);
        formView = new PayFormView(context4, payData.errorList, payEngine.sessionKey, this, payData.cvnCode,
                true, eventPrefix);
        // These params are never applied to the form view.
        new LinearLayout.LayoutParams(-1, -1).topMargin = LayoutDimens.BUTTON_HEIGHT;
        layout.addView(formView);
        LinearLayout protocolLayout = new LinearLayout(context4);
        protocolLayout.setOrientation(LinearLayout.VERTICAL);
        protocolLayout.setId(protocolLayout.hashCode());
        RelativeLayout.LayoutParams protocolParams = new RelativeLayout.LayoutParams(-1, -2);
        protocolParams.topMargin = LayoutDimens.TEXT_MARGIN;
        protocolParams.leftMargin = LayoutDimens.TEXT_MARGIN;
        // Rule 3 is RelativeLayout.BELOW, anchoring the protocol row under the form container.
        protocolParams.addRule(3, layout.getId());
        this.bodyLayout.addView(protocolLayout, protocolParams);
        protocolView = new CheckItemView(context4, payData.codeJson, protocolListener,
                CommonUtils.appendTwoStrings(new StringBuilder(), eventPrefix, "_agree_user_protocol"));
        protocolLayout.addView(protocolView);
        submitButton = new TextView(context4);
        submitButton.setText(JsonUtils.getString(payData.skipText, "label"));
        submitButton.setTextSize(18.0F);
        submitButton.setTextColor(BasePayPage.defaultTextColor());
        submitButton.setGravity(Gravity.CENTER);
        int buttonHeight = LayoutDimens.BODY_SIZE;
        Drawable drawable = drawableProvider.getDrawable(2008, -1, -1);
        submitButton.setBackgroundDrawable(drawable);
        submitButton.setOnClickListener(submitListener);
        TextView view = submitButton;
        PayFormView form = formView;
        // The button stays disabled until the form reports complete input.
        view.setEnabled(form == null || form.isComplete());
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(-1, buttonHeight);
        buttonParams.topMargin = LayoutDimens.TEXT_MARGIN;
        buttonParams.rightMargin = LayoutDimens.TEXT_MARGIN;
        buttonParams.leftMargin = LayoutDimens.TEXT_MARGIN;
        buttonParams.addRule(3, protocolLayout.getId());
        this.bodyLayout.addView(submitButton, buttonParams);
    }

    @Override
    public final void onJsonReceived(JSONObject data) {
        // The branch taken depends on which request the page last sent, as recorded in state.
        switch(state) {
            case 101:{
                // The sms reply payload is not read; the form is notified, the dialog closes and
                // the page returns to idle.
                this.formView.sendSms(60);
                this.payProgress.dismissDialog();
                this.state = 100;
                return;
            }
            case 102:{
                // Submit reply: the whole JSON text, passed through maskEdgeChars, becomes the
                // value sent by later queries; an empty result shows error 2 and leaves state at
                // 102.
                this.payData.systemTimeoutText = AppUtils.maskEdgeChars(data.toString());
                if (this.payData.systemTimeoutText != null && this.payData.systemTimeoutText.length() > 0) {
                    this.queryRetries = 20;
                    this.queryStatus();
                } else {
                    this.showError(2);
                }

                return;
            }
            case 103:{
                String status = JsonUtils.getString(data, "status");
                String failMsg = JsonUtils.getString(data, "fail_msg");
                // These texts are stored before the status check, so payData holds them whichever
                // outcome follows.
                this.payData.netErrorText = JsonUtils.getString(data, "open_info");
                this.payData.openFailText = JsonUtils.getString(data, "title");
                this.payData.retryText = JsonUtils.getString(data, "succ_info");
                // Example: status "01" with 5 retries left queries again; "01" with 0 left falls
                // through to showError(20); any other code besides "00" and "03" with retries left
                // only hides loading and returns to idle.
                if (this.queryRetries > 0 && status.equalsIgnoreCase("01")) {
                    this.queryStatus();
                } else {
                    this.state = 100;
                    this.hideLoading();
                    if (status.equalsIgnoreCase("00")) {
                        this.openPage(11, false, false);
                        return;
                    }

                    if (status.equalsIgnoreCase("03")) {
                        // Status "03" shows failMsg in an alert whose first button listener is
                        // DismissClickListener and whose second is null.
                        DismissClickListener dismissListener = new DismissClickListener(this);
                        this.payProgress.setButtonListeners(dismissListener, null);
                        this.payProgress.showAlert(StringTable.instance.alertTitle, failMsg,
                                StringTable.instance.alertButtonText);
                        return;
                    }

                    if (this.queryRetries <= 0) {
                        this.showError(20);
                        return;
                    }
                }
            }
        }

    }

    /**
     * Centers a SelectRowView in the top bar (rule 13 is CENTER_IN_PARENT) showing
     * payData.openFailText as it stands at construction time.
     */
    @Override
    public final void onBeforeBuild() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        SelectRowView selectRowView = new SelectRowView(this.getContext(), this.payData.openFailText, this);
        layoutParams.addRule(13, -1);
        this.topBar.addView(selectRowView, layoutParams);
    }

    /**
     * A close request goes to the form first: if closePopup returns true the request ends there,
     * otherwise the page is popped.
     */
    @Override
    public final void onCloseRequested() {
        if (this.formView.closePopup()) {
            return;
        }
        this.popPage();
    }

    /**
     * Build order matters: onBeforeBuild adds to topBar, so it follows createTopBar, and
     * onBuildBody fills bodyLayout after initBody.
     */
    public BankCardPage(Context context) {
        super(context, null);
        this.pageId = 10;
        this.eventPrefix = "openupgrade";
        this.setBackgroundColor(-1052684);
        this.topBar = this.createTopBar();
        this.onBeforeBuild();
        this.initBody();
        this.onBuildBody();
    }
}
