/*
 * Drives an SMS-based password reset. The user enters a phone number, an image captcha, the SMS
 * code and a new password twice. The captcha image and its expected code come from the shared
 * CardPage instance. The send-SMS link checks the phone and captcha, then posts the phone to the
 * SMS path with SmsSendCallback. Tapping the image loads a new bitmap. The completion button
 * re-runs every check and posts phone, SMS code and the MD5 of the password to the reset path with
 * SmsVerifyCallback. A watcher on three of the fields controls whether the button is enabled.
 */
package com.mellavan.mssclient.ewallet;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;

import java.util.Objects;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.ewallet.callback.SmsSendCallback;
import app.ewallet.callback.SmsVerifyCallback;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import core.app.support.utils.CardPage;
import app.location.gps.ConfigHolder;
import app.location.gps.PatternMatcher;
import app.ui.bubble.StyleConfig;
import app.ui.bubble.ToastController;

import app.json.JsonUtils.ParamMap;

import selbevia.obfuscator.StringDecoder;


public class ForgotPasswordSmsActivity extends BaseActivity {
    /**
     * Assigned in initData, so it refers to the most recently initialized screen.
     */
    public static ForgotPasswordSmsActivity instance;


    public EditText phoneInput, captchaInput, smsCodeInput, passwordInput, confirmPasswordInput;
    public ImageView captchaImage;
    public TextView sendSmsView;
    public Button submitButton;
    /**
     * Supplies both the captcha bitmap and the captchaCode that the typed captcha is compared
     * with.
     */
    public CardPage captchaManager;
    public ToastController loadingDialog3;

    static {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password_sms;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        instance = this;
        loadingDialog3 = new ToastController(this);
        StyleConfig styleConfig2 = StyleConfig.getInstance();
        styleConfig2.dimmed = true;
        styleConfig2.cornerRadius = 3.0f;
        styleConfig2.startDelay = 3000L;
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        phoneInput = (EditText) findViewById(R.id.afl_phone_num);
        submitButton = (Button) findViewById(R.id.btn_complete);
        captchaImage = (ImageView) findViewById(R.id.iv_afl_captcha);
        sendSmsView = (TextView) findViewById(R.id.tv_afl_send_sms_code);
        phoneInput = (EditText) findViewById(R.id.afl_phone_num);
        captchaInput = (EditText) findViewById(R.id.afl_captcha);
        smsCodeInput = (EditText) findViewById(R.id.afl_sms_code);
        captchaInput = (EditText) findViewById(R.id.afl_captcha);
        passwordInput = (EditText) findViewById(R.id.et_password);
        confirmPasswordInput = (EditText) findViewById(R.id.et_confirm_password);
        // A new CardPage is made only when none exists yet; otherwise the existing one and its
        // current captcha are reused.
        if (null == CardPage.instance) {
            CardPage.instance = new CardPage();
        }
        captchaManager = CardPage.instance;
        // Loaded before the listeners are attached, so a captcha is visible as soon as the screen
        // opens.
        Bitmap bitmap = captchaManager.getBitmap();
        captchaImage.setImageBitmap(bitmap);
        captchaImage.setOnClickListener(this);
        sendSmsView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Starts dimmed; the watcher brings it to full opacity once phone, captcha and SMS code
        // all hold text.
        submitButton.setAlpha(0.5f);
        ForgotPasswordSmsActivity.FormTextWatcher formTextWatcher = new ForgotPasswordSmsActivity.FormTextWatcher();
        phoneInput.addTextChangedListener(formTextWatcher);
        captchaInput.addTextChangedListener(formTextWatcher);
        // The password fields have no watcher, so empty passwords are caught only by the checks on
        // submit.
        smsCodeInput.addTextChangedListener(formTextWatcher);
    }

    @Override
    public void onClickEvent(View v) {
        // Handles the SMS link and the captcha image; the completion button is handled in the
        // second switch below, and since the ids differ each click matches at most one case across
        // both.
        switch (v.getId()) {
            case R.id.tv_afl_send_sms_code:
                // Sending an SMS requires, in order, a non-empty phone, a phone that passes
                // matchesFirstPattern, a non-empty captcha and a captcha equal to captchaCode; the
                // first failure shows its toast and nothing is sent.
                String phoneNum = CommonUtils.getTrimmedText(phoneInput);
                String captcha = CommonUtils.getTrimmedText(captchaInput);

                if (TextUtils.isEmpty(phoneNum)) {
                    Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                } else {
                    if (!PatternMatcher.matchesFirstPattern(phoneNum)) {
                        Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    } else {
                        if (TextUtils.isEmpty(captcha)) {
                            Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                        } else {
                            String code = captchaManager.captchaCode;
                            ConfigHolder configHolder = ConfigHolder.instance;
                            StringDecoder.decode(new byte[]{}, "");
                            Objects.requireNonNull(configHolder);
                            // The comparison ignores case, so typing aB3k matches a stored AB3K.
                            if (!code.equalsIgnoreCase(captcha)) {
                                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                            } else {
                                showLoadingDialog();
                                ParamMap good = new ParamMap();
                                // good and phoneNum go to putParam, and the object it returns
                                // posts good to sendSmsPath; SmsSendCallback gets this activity to
                                // handle the reply.
                                CommonUtils.putParam(new byte[]{}, "", good, phoneNum)
                                        .postBase64Encoded(StringConstants.sendSmsPath, good, new SmsSendCallback(this));
                            }
                        }
                    }
                }
                break;
            case R.id.iv_afl_captcha:
                // Swaps in a new getBitmap() result; the typed captcha is compared with whatever
                // captchaCode CardPage holds at the time of the click.
                Bitmap bitmap = captchaManager.getBitmap();
                captchaImage.setImageBitmap(bitmap);
                break;
        }

        switch (v.getId()) {
            case R.id.btn_complete:
                // Each failed check shows its toast and returns at once, so only the first problem
                // is reported: phone empty, phone pattern, SMS code empty, captcha empty, captcha
                // match, password empty, length, password pattern, confirmation empty, equality.
                String phone = CommonUtils.getTrimmedText(phoneInput);
                String smsCode = CommonUtils.getTrimmedText(smsCodeInput);
                String verification = CommonUtils.getTrimmedText(captchaInput);
                String newPassword = CommonUtils.getTrimmedText(passwordInput);
                String confirmPassword = CommonUtils.getTrimmedText(confirmPasswordInput);
                if (phone.trim().equals("")) {
                    Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!PatternMatcher.matchesFirstPattern(phone.trim())) {
                    Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (smsCode.trim().equals("")) {
                    Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(verification)) {
                    Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The captcha is checked again against the current captchaCode at submit time,
                    // not only when the SMS was requested.
                    String code = captchaManager.captchaCode;
                    ConfigHolder configHolder = ConfigHolder.instance;
                    StringDecoder.decode(new byte[]{}, "");
                    Objects.requireNonNull(configHolder);
                    if (!code.equalsIgnoreCase(verification)) {
                        Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (newPassword.trim().equals("")) {
                    Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Same 8-to-18-character inclusive rule and matchesSecondPattern check as
                    // ForgotPasswordRegsetActivity; length is measured after trimming, so a
                    // 7-character password padded with spaces still fails.
                    if (newPassword.length() < 8 || newPassword.length() > 18) {
                        Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        if (!PatternMatcher.matchesSecondPattern(newPassword)) {
                            Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (confirmPassword.trim().equals("")) {
                                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                if (!newPassword.equals(confirmPassword)) {
                                    Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    showLoadingDialog();
                                    // Neither request includes the captcha; this one sends phone,
                                    // SMS code and the MD5 of the new password to the same
                                    // resetPasswordPath that ForgotPasswordRegsetActivity uses,
                                    // but with SmsVerifyCallback.
                                    ParamMap paramMap = new ParamMap();
                                    paramMap.put(StringDecoder.decode(new byte[]{}, ""),phone);
                                    paramMap.put(StringDecoder.decode(new byte[]{}, ""),smsCode);
                                    paramMap.put(StringDecoder.decode(new byte[]{}, ""), AppUtils.md5Encrypt(newPassword));
                                    ApiClient.getInstance().postBase64Encoded(StringConstants.resetPasswordPath, paramMap, new SmsVerifyCallback(this));
                                }
                            }
                        }
                    }
                }
        }
    }

    public class FormTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // All three watched fields are reread on each change, so any edit re-evaluates the
            // whole condition rather than just the field that changed.
            String phoneNum = CommonUtils.getTrimmedText(phoneInput);
            String captcha = CommonUtils.getTrimmedText(captchaInput);
            String smsCode = CommonUtils.getTrimmedText(smsCodeInput);
            if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(captcha) && !TextUtils.isEmpty(smsCode)) {
                submitButton.setAlpha(1f);
                submitButton.setEnabled(true);
            } else {
                submitButton.setAlpha(0.5f);
                submitButton.setEnabled(false);
            }
        }
    }

}
