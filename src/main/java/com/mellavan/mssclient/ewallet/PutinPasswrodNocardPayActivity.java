/*
 * Collects a six-digit password and, according to the mode passed in the launching Intent, sends
 * one of three wallet requests for the bound card carried in the same Intent. initData looks up
 * the views and registers this activity as click listener, and initViews then reads cardInfo and
 * payMode and adjusts the message text and agreement row. onClickEvent validates the input and
 * branches on payMode: mode 1 posts to CASH_PAY, mode 2 posts an encrypted PIN to CARD_PAY and
 * chains into bindCard on a matching response code, and mode 3 posts an encrypted PIN to PSW_SIGN.
 * Results are handled by the callback objects or the inline callback, which close the loading
 * dialog.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.BandedAddoilCardInfo;
import com.mellavan.mssclient.bean.EnabledCashReservefInfo;
import com.mellavan.mssclient.view.PasswordInputView;
import com.mellavan.util.JniVCard;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.json.JsonUtils.ParamMap;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.ewallet.callback.CashReserveCallback;
import app.ewallet.callback.BandedCardCallback;
import app.ewallet.callback.NoCardPayCallback;
import app.net.callback.ApiClient;
import com.dravavio.comm.util.LogUtil;
import app.dialog.BaseActivity;

import app.device.info.id.DeviceIdHolder;

import http.HttpCall;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public class PutinPasswrodNocardPayActivity extends BaseActivity {
    public PasswordInputView passwordInput;
    public Button confirmButton;
    public TextView agreementLink;
    public TextView titleView3;
    public LinearLayout agreementLayout;
    /**
     * Selects the flow: 1, 2 and 3 are handled, and 1 is used when the Intent carries no value;
     * any other value passes validation in onClickEvent but sends nothing.
     */
    public int payMode = 1;
    public CheckBox agreementCheckBox;
    public BandedAddoilCardInfo cardInfo;//当前绑定的卡信息

    @Override
    public void initViews() {
        // Every field set here comes from the Intent; titleView3 and agreementLayout must already
        // be assigned by initData, or the setText and setVisibility calls below throw
        // NullPointerException.
        cardInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        payMode=getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""),1);
        // Only mode 1 shows the agreement row, matching onClickEvent, which checks the checkbox
        // only when payMode is 1; for other values the layout's default text and visibility
        // remain.
        if (1==payMode){
            titleView3.setText(StringDecoder.decode(new byte[]{}, ""));
            agreementLayout.setVisibility(View.VISIBLE);
        }else if (2==payMode){
            titleView3.setText(StringDecoder.decode(new byte[]{}, ""));
            agreementLayout.setVisibility(View.GONE);
        }else if (3==payMode){
            titleView3.setText(StringDecoder.decode(new byte[]{}, ""));
            agreementLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        passwordInput = findViewById(R.id.easy_password);
        confirmButton = findViewById(R.id.btn_confirm);
        agreementCheckBox = findViewById(R.id.checkbox);
        titleView3 = findViewById(R.id.tv_message_3);
        agreementLayout = findViewById(R.id.ll_agreement);
        agreementLink = findViewById(R.id.tv_link);
        // The activity itself is the listener for both views, so onClickEvent tells them apart by
        // view id.
        confirmButton.setOnClickListener(this);
        agreementLink.setOnClickListener(this);
    }


    /**
     * Sends the PIN for mode 2 and, if the server accepts it, registers the card through bindCard.
     * The PIN is encrypted natively before it is placed in the request, and cardInfo must be
     * non-null because several of its fields are read here.
     */
    public final void submitCardPassword(String pwd) {
        showLoadingDialog();
        String ciphertext = JniVCard.pinEncrypt(pwd);
        StringBuilder builder = new StringBuilder();
        // The encrypted PIN built here is reused unchanged in bindCard, so both requests carry the
        // same value.
        String passwordEncrypt = CommonUtils.appendDecodedString(new byte[]{4, 15}, "", builder, ciphertext);
        ParamMap params = new ParamMap();
        // Both formatters read one Date, so the date and time entries describe the same instant
        // even if the call crosses midnight.
        Date date = new Date();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
        String transDat = simpleDateFormat3.format(date);
        String transTim = simpleDateFormat.format(date);
        LogUtil logUtil = LogUtil.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(logUtil);
        params.put(StringDecoder.decode(new byte[]{}, ""), transDat);
        params.put(StringDecoder.decode(new byte[]{}, ""), transTim);
        params.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getCardno());
        params.put(StringDecoder.decode(new byte[]{}, ""), passwordEncrypt);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSeven());
        params.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getIdentitytype());
        params.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getCertnum());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSeven());
        ApiClient.getInstance().postWithTimestamp(StringConstants.CARD_PAY, params, new ApiClient.Callback() {
            @Override
            public void onSuccess(String json) {
                // The dialog is closed before parsing, so it disappears on every success path,
                // including an unparseable body.
                dismissDialogs();
                EnabledCashReservefInfo caReservefInfo = AppUtils.fromJson3(json, EnabledCashReservefInfo.class);
                // A null parse result ends the call with no message shown to the user.
                if (caReservefInfo != null) {
                    if (caReservefInfo.getResponseCode4().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        // Only this branch continues the flow; the next request goes out only
                        // after this response arrives, so the two posts never overlap.
                        bindCard(PutinPasswrodNocardPayActivity.this, passwordEncrypt);
                    } else {
                        // On any other response code the server's own message is shown and the
                        // screen stays open for another attempt.
                        Toast.makeText(PutinPasswrodNocardPayActivity.this, caReservefInfo.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    LogUtil resultLog = LogUtil.INSTANCE;
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    caReservefInfo.toString();
                    Objects.requireNonNull(resultLog);
                }
            }

            @Override
            public void onFailure(HttpCall call, IOException e) {
                // Network failures only close the dialog; no error is shown and no retry is made.
                dismissDialogs();
            }
        });
    }

    /**
     * Static, taking the activity as a parameter, so it reads cardInfo from that instance. The
     * card entries are placed in an inner map, which is nested inside an outer map with two fixed
     * entries, and the outer map is what gets posted.
     */
    private static void bindCard(PutinPasswrodNocardPayActivity activity, String passwordEncrypt) {
        ParamMap cardParams = new ParamMap();
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), activity.cardInfo.getCardHolder());
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), passwordEncrypt);
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), activity.cardInfo.getCardno());
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), activity.cardInfo.getCardCustId());
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), activity.cardInfo.getCardTypeString());
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), activity.cardInfo.getCertnum());
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), activity.cardInfo.getCompNo());
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), activity.cardInfo.getCustType());
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), activity.cardInfo.getCustTypeString());
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), activity.cardInfo.getIdentitytype());
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), activity.cardInfo.getMobile());
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), activity.cardInfo.getCardHolder());
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), activity.cardInfo.getTenantid());
        cardParams.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        ParamMap param = new ParamMap();
        param.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        param.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        param.put(StringDecoder.decode(new byte[]{}, ""), cardParams);
        LogUtil logUtil = LogUtil.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        param.toJsonString();
        Objects.requireNonNull(logUtil);
        // BandedCardCallback receives the activity and the encrypted PIN, so handling of the bind
        // response happens there, not in this class.
        ApiClient.getInstance().postWithTimestamp(StringConstants.BIND_CARD, param, new BandedCardCallback(activity, passwordEncrypt));
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: agreement checkbox
     * (mode 1 only), empty input, length other than six, then AppUtils.checkSimplePassword. For
     * example, "12345" is non-empty but fails the length check, so the simple-password check never
     * runs.
     */
    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.btn_confirm) {
            if (payMode == 1) {
                if (!agreementCheckBox.isChecked()) {
                    Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Trimming happens before the length check, so surrounding spaces don't count toward
            // the six characters.
            String pw1 = passwordInput.getText().toString().trim();
            if (TextUtils.isEmpty(pw1)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            if (pw1.length() != 6) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            String pwdError = AppUtils.checkSimplePassword(pw1);
            // checkSimplePassword signals acceptance with an empty or null string; any other text
            // is shown as the reason for rejecting the password.
            if (!TextUtils.isEmpty(pwdError)) {
                Toast.makeText(this, pwdError + "", Toast.LENGTH_SHORT).show();
                return;
            }
            // The keyboard is hidden only after all checks pass, so a rejected input leaves it
            // open for correction.
            AppUtils.hideSoftInput(this);
            if (payMode == 2) {
                submitCardPassword(pw1);
            } else if (payMode == 1) {
                // Unlike modes 2 and 3, this branch sends no PIN; the plain password goes to
                // CashReserveCallback, which handles it after CASH_PAY responds.
                showLoadingDialog();
                ParamMap params = new ParamMap();
                Date date = new Date();
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
                String transDat = simpleDateFormat3.format(date);
                String transTim = simpleDateFormat.format(date);
                LogUtil logUtil = LogUtil.INSTANCE;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(logUtil);
                params.put(StringDecoder.decode(new byte[]{}, ""), transDat);
                params.put(StringDecoder.decode(new byte[]{}, ""), transTim);
                params.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getCardno());
                params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(0));
                // Region 0 and region 1 each add one entry with a fixed value; any other region
                // adds no entry for this key.
                if (cardInfo.getRegion() == 0) {
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                } else if (cardInfo.getRegion() == 1) {
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

                }
                params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
                params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSeven());
                params.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getIdentitytype());
                params.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getCertnum());
                // The device id is refreshed before the last parameter is added and the request is
                // sent.
                DeviceIdHolder.refresh();
                params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSeven());
                ApiClient.getInstance().postWithTimestamp(StringConstants.CASH_PAY, params, new CashReserveCallback(this, pw1));
            } else if (payMode == 3) {
                showLoadingDialog();
                // Encrypts the PIN like submitCardPassword, but CommonUtils.appendDecodedString
                // gets different byte arguments here, so the encrypted string is built separately.
                String ciphertext = JniVCard.pinEncrypt(pw1);
                StringBuilder builder = new StringBuilder();
                String passwordEncrypt = CommonUtils.appendDecodedString(new byte[]{7, 85}, "", builder, ciphertext);
                ParamMap params1 = new ParamMap();
                params1.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
                params1.put(StringDecoder.decode(new byte[]{}, ""), passwordEncrypt);
                params1.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getCardno());
                // Same outer shape as bindCard: two fixed entries plus the inner map holding the
                // terms, encrypted PIN and card number.
                ParamMap param = new ParamMap();
                param.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                param.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                param.put(StringDecoder.decode(new byte[]{}, ""), params1);
                LogUtil logUtil = LogUtil.INSTANCE;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                param.toJsonString();
                Objects.requireNonNull(logUtil);
                ApiClient.getInstance().postWithTimestamp(StringConstants.PSW_SIGN, param, new NoCardPayCallback(PutinPasswrodNocardPayActivity.this));
            }
        } else if (v.getId() == R.id.tv_link) {
            // Opens the agreement screen; the two extras tell RegistUserAgreementActivity what to
            // show, and the password screen stays on the back stack.
            Intent intent = new Intent(this, RegistUserAgreementActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.put_password_activity;
    }
}
