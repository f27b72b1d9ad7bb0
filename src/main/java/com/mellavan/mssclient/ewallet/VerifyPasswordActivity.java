/*
 * Collects a six-character password, keeps the confirm button enabled only while the field holds
 * exactly six characters, and on confirm posts an MD5 hash of the trimmed input to the
 * password-verify endpoint, with PasswordVerifyCallback handling the reply. initData reads the
 * launch intent into fields and wires the views and listeners, so it has to run before any click
 * arrives. requestCertVerify posts device and fixed parameters to the cert-verify endpoint. On a
 * matching result code it either closes this screen and any open SecureLoginVerificationActivity,
 * or submits the certificate fields from certInfo as a signed request.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mellavan.mssclient.bean.CheckCertInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;

import java.io.IOException;
import java.util.HashMap;

import app.json.JsonUtils.ParamMap;
import app.device.info.id.DeviceIdHolder;
import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.ewallet.callback.PasswordVerifyCallback;
import app.ewallet.callback.VerifyPasswordSuccessCallback;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;
import app.ui.bubble.StyleConfig;
import app.ui.bubble.ToastController;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class VerifyPasswordActivity extends BaseActivity {
    public Button confirmButton;
    public EditText passwordInput;
    public String phone;
    public String userId;
    public String password;
    /**
     * Read from the launch intent in initData, falling back to 0 when the extra is absent.
     */
    public int type;
    public ToastController requestHelper;
    /**
     * Parcelable from the launch intent and null when none was supplied; a null value makes
     * requestCertVerify close the screens instead of submitting certificate data.
     */
    public CheckCertInfo certInfo;

    // Decoded once when the class is loaded
    static {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public int getLayoutId() {
        return 2131493025;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Each read falls back to its default when the extra is missing; the reads on the next two
        // lines discard their results.
        this.type = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0);
        getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, ""), false);
        getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0);
        this.phone = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        this.userId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        this.certInfo = (CheckCertInfo) getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        this.requestHelper = new ToastController(this);
        // Sets dimming, a 3.0 corner radius and a 3000 start delay on the StyleConfig instance
        // before the views are bound.
        StyleConfig instance = StyleConfig.getInstance();
        instance.dimmed = true;
        instance.cornerRadius = 3.0f;
        instance.startDelay = 3000L;
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        this.confirmButton = (Button) findViewById(2131296557);
        this.passwordInput = (EditText) findViewById(2131296844);
        // Both this view and the confirm button use the activity as their listener, so both clicks
        // reach onClick, which tells them apart by view id.
        findViewById(2131298732).setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.passwordInput.addTextChangedListener(new TextWatcher() { // from class: com.mellavan.mssclient.ewallet.VerifyPasswordActivity.1
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Longer input only shows a toast and is not cut back to six characters. For
                // example, a seventh character shows the toast and, because the length is no
                // longer exactly 6, the button is disabled on the following lines.
                if (str.length() > 6) {
                    Toast.makeText(VerifyPasswordActivity.this, StringDecoder.decode(new byte[]{}, ""), 0).show();
                }
                if (str.length() == 6) {
                    VerifyPasswordActivity.this.confirmButton.setEnabled(true);
                } else {
                    VerifyPasswordActivity.this.confirmButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Builds the request from fixed StringConstants values and the device id; it does not use the
     * entered password.
     */
    public void requestCertVerify() {
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEighteen());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSeven());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
        ParamMap paramMap2 = new ParamMap();
        // paramMap holds the fields, and paramMap2 is passed both to createClient and as the body
        // of the post.
        CommonUtils.createClient(new byte[]{}, "", paramMap2, paramMap).post(StringConstants.URL_CERT_VERIFY, paramMap2, new ApiClient.Callback() { // from class: com.mellavan.mssclient.ewallet.VerifyPasswordActivity.2
            @Override // app.net.callback.ApiClient.Callback
            public void onFailure(HttpCall call, IOException e) {
            }

            @Override // app.net.callback.ApiClient.Callback
            public void onSuccess(String responseString) {
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                // If parsing yields null, the reply is dropped with no message shown.
                RequestResultInfo requestResultInfo = AppUtils.fromJson3(responseString, RequestResultInfo.class);
                if (requestResultInfo != null) {
                    if (requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        if (VerifyPasswordActivity.this.certInfo == null) {
                            Toast.makeText(VerifyPasswordActivity.this, StringDecoder.decode(new byte[]{}, ""), 0).show();
                            // Closes the SecureLoginVerificationActivity held in its static
                            // currentInstance, if one is set, before finishing this activity, so
                            // both screens leave together.
                            if (SecureLoginVerificationActivity.currentInstance != null) {
                                SecureLoginVerificationActivity.currentInstance.finish();
                            }
                            VerifyPasswordActivity.this.finish();
                        } else {
                            // Combines certInfo's getters with fixed values, and buildSignedParams
                            // turns the map into the signed body for the cert-submit post.
                            HashMap hashMap = new HashMap<>();
                            hashMap.put(StringDecoder.decode(new byte[]{}, ""), VerifyPasswordActivity.this.certInfo.getCsrSmy());
                            hashMap.put(StringDecoder.decode(new byte[]{}, ""), VerifyPasswordActivity.this.certInfo.getName());
                            hashMap.put(StringDecoder.decode(new byte[]{}, ""), VerifyPasswordActivity.this.certInfo.getCertNo());
                            hashMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                            hashMap.put(StringDecoder.decode(new byte[]{}, ""), VerifyPasswordActivity.this.certInfo.getOrgCode());
                            hashMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringThirteen());
                            hashMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
                            hashMap.put(StringDecoder.decode(new byte[]{}, ""), VerifyPasswordActivity.this.certInfo.getCsrId());
                            ApiClient.getInstance().postWithTimestamp(StringConstants.URL_CERT_SUBMIT, AppUtils.buildSignedParams(hashMap), new VerifyPasswordSuccessCallback(VerifyPasswordActivity.this));
                        }
                    } else {
                        // Any other result code shows the message text that came back in the
                        // response.
                        Toast.makeText(VerifyPasswordActivity.this, requestResultInfo.getMsg(), 0).show();
                    }
                }
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
    }

    @Override
    public void onClick(View v) {
        // This id is the one bound to confirmButton in initData.
        if (v.getId() == 2131296557) {
            // The text watcher counts the raw text, but the password is trimmed here. Six
            // characters with a trailing space therefore enable the button, yet only five
            // characters are hashed and sent.
            this.password = CommonUtils.getTrimmedText(this.passwordInput);
            AppUtils.hideSoftInput(this);
            String str = this.password;
            // The loading dialog is shown before the request is built. The plain password goes to
            // PasswordVerifyCallback, while the request carries only its MD5 hash.
            showLoadingDialog();
            ParamMap paramMap = new ParamMap();
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEighteen());
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), AppUtils.md5Encrypt(str));
            ParamMap paramMap2 = new ParamMap();
            CommonUtils.createClient(new byte[]{}, "", paramMap2, paramMap).post(StringConstants.URL_PASSWORD_VERIFY, paramMap2, new PasswordVerifyCallback(this, str));
            return;
        }
        // This id is the view that got its click listener in initData; tapping it opens
        // ModifyPasswordActivity with no extras.
        if (v.getId() == 2131298732) {
            Intent intent = new Intent(this, ModifyPasswordActivity.class);
            startActivity(intent);
        }
    }
}
