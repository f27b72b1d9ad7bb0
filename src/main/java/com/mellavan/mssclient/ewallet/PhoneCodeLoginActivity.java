/*
 * Logs a user in with a phone number and an SMS code. Tapping the send-code row requests the
 * province list through PhoneLoginCallback. Tapping the get-code text checks the phone and, once
 * selectedProvince holds a province, asks for an SMS through sendSms. Tapping submit posts the
 * hashed code, the phone and the member id to the SMS login endpoint, answered by
 * ThirdLoginCallback. Each request first shows the loading dialog, and each callback is built with
 * this activity.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.ewallet.callback.PhoneCodeSendCallback;
import app.ewallet.callback.PhoneLoginCallback;
import app.ewallet.callback.ThirdLoginCallback;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.PatternMatcher;
import app.common.util.CommonUtils;
import app.json.JsonUtils;
import app.json.JsonUtils.ParamMap;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.ProvinceInfo;
import com.mellavan.mssclient.bean.ThirdJumpInfo;

import java.util.Map;

import selbevia.obfuscator.StringDecoder;

public class PhoneCodeLoginActivity extends BaseActivity {


    /**
     * This class only reads it: the get-code branch refuses to send an SMS while it is null, and
     * its merchant code goes into the SMS request.
     */
    public ProvinceInfo selectedProvince;
    public LinearLayout sendCodeLayout;
    public TextView phoneLabel;
    public EditText phoneInput;
    public EditText codeInput;
    public TextView getCodeText;
    /**
     * Overwritten from the phone field on every get-code tap and every submit tap.
     */
    public String phone;
    public Button submitButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_code_login;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        ThirdJumpInfo thirdJump = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        sendCodeLayout = (LinearLayout) findViewById(R.id.id_linear_send_code);
        phoneLabel = findViewById(R.id.id_tv_arctic_code);
        phoneInput = (EditText) findViewById(R.id.id_et_phone);
        codeInput = (EditText) findViewById(R.id.id_et_code);
        getCodeText = (TextView) findViewById(R.id.id_code_sure);
        submitButton = findViewById(R.id.id_submit_verify);
        sendCodeLayout.setOnClickListener(this);
        getCodeText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.id_linear_send_code) {
            showLoadingDialog();
            ParamMap paramMap = new ParamMap();
            ParamMap params = new ParamMap();
            // paramMap stays empty here; putDecodedPair receives both maps, and its result posts
            // params to the province-list endpoint.
            CommonUtils.putDecodedPair(new byte[]{},
                    "", params, paramMap)
                    .sendRequest(StringConstants.PROVINCE_LIST_URL, params
                    , new PhoneLoginCallback(this));
        } else if (id == R.id.id_code_sure) {
            // Checks run in order and stop at the first failure with a toast: empty phone, then a
            // phone rejected by PatternMatcher.matchesFirstPattern, then no province chosen.
            phone = CommonUtils.getTrimmedText(phoneInput);
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            //校验手机号
            boolean valid = PatternMatcher.matchesFirstPattern(
                    phone);
            if (!valid) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectedProvince == null) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            // The SMS request carries the chosen province's merchant code together with the
            // trimmed phone.
            sendSms(selectedProvince.getMchCode(), phone);
        } else if (id == R.id.id_submit_verify) {
            String code = CommonUtils.getTrimmedText(codeInput);
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }

            showLoadingDialog();
            // The phone is read again here, so an edit made after the code was sent is what gets
            // submitted.
            phone = CommonUtils.getTrimmedText(phoneInput);
            ParamMap paramMap = new ParamMap();
            // Only the MD5 hash of the typed code from AppUtils.md5Encrypt is sent.
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), AppUtils.md5Encrypt(code));
            paramMap.put(StringDecoder.decode(new byte[]{}, ""),
                    phone);
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMemberId());
            // Same round trip as the other requests: JSON text parsed back into a Map, which
            // AppUtils.buildSignedParams turns into the posted map.
            ParamMap requestMap = AppUtils.buildSignedParams((Map) JsonUtils.parse(paramMap.toJsonString()));
            ApiClient.getInstance().postWithTimestamp(StringConstants.SMS_LOGIN_URL, requestMap,
                    new ThirdLoginCallback(this));
        }
    }

    /**
     * Shows the loading dialog and posts the merchant code and phone to the SMS-send endpoint;
     * both maps go to putDecodedPair, which sends params, and PhoneCodeSendCallback handles the
     * reply.
     */
    private void sendSms(String mch, String phone) {
        showLoadingDialog();
        ParamMap objectObjectParamMap = new ParamMap();
        objectObjectParamMap.put(StringDecoder.decode(new byte[]{}, ""), mch);
        objectObjectParamMap.put(StringDecoder.decode(new byte[]{}, ""), phone);
        ParamMap params = new ParamMap();
        CommonUtils.putDecodedPair(
                new byte[]{},
                "", params, objectObjectParamMap)
                .sendRequest(StringConstants.LOGIN_SMS_SEND_URL,
                params,
                new PhoneCodeSendCallback(this));
    }
}
