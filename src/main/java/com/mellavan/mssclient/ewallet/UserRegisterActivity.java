/*
 * Runs a user registration screen. initData binds the form, shows a captcha image from the shared
 * CardPage instance and attaches one FormWatcher, which enables submit only when the phone,
 * password, captcha and SMS code fields are all filled. onClickEvent routes every tap by view id:
 * it refreshes the captcha, toggles the agreement, opens the agreement screen, requests an SMS
 * code, or validates and submits the form. Both network methods show a loading dialog, post a
 * ParamMap through ApiClient and dismiss the dialog in each callback before reading a
 * BaseResultInfo status, where 1 means success. The captcha must match cardManager's code locally
 * before either request is sent.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.BaseResultInfo;

import java.io.IOException;
import java.util.Objects;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.ewallet.callback.RegisterCountdownTimer;
import app.net.callback.ApiClient;
import core.app.support.utils.CardPage;
import app.location.gps.ConfigHolder;
import app.location.gps.PatternMatcher;
import app.dialog.BaseActivity;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class UserRegisterActivity extends BaseActivity {
    public ImageView imgviewCardCaptcha;

    public EditText edtUserPwd;

    public EditText edtCheckCode;

    public EditText edtPassword;

    public EditText edittextPhone;

    public CheckBox checkboxAgreement;

    public CardPage cardManager;

    /**
     * Set from the phone field each time submit or the get-code link is tapped. FormWatcher
     * declares its own local with the same name, so it never touches this field.
     */
    public String phone;

    /**
     * Set only by the submit branch, just before validation, so it holds the last password the
     * user tried to submit.
     */
    public String pwd;

    public TextView textviewGetCheckCode;

    public EditText editTextSMSCode;
    public Button btnSubmit;
    public TextView userAgrement;

    static {
        // Runs once when the class is loaded, and its return value is discarded.
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_userregister;
    }

    /**
     * Left empty because initData does all the view lookup and listener setup.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        imgviewCardCaptcha = this.findViewById(R.id.imgview_card_captcha);
        btnSubmit = (Button) this.findViewById(R.id.btn_submit);
        textviewGetCheckCode = (TextView) this.findViewById(R.id.textview_get_check_code);
        userAgrement = (TextView) this.findViewById(R.id.tv_agreement_activity_user_register);
        edittextPhone = (EditText) this.findViewById(R.id.edittext_phone);
        edtUserPwd = (EditText) this.findViewById(R.id.edit_user_password);
        edtCheckCode = this.findViewById(R.id.edt_check_code);
        editTextSMSCode = this.findViewById(R.id.edt_sms_code);
        checkboxAgreement = (CheckBox) this.findViewById(R.id.check_box_agreement);
        // Creates the CardPage lazily and shares it through its static field, so later screens
        // that read CardPage.instance use the same captcha source.
        if (CardPage.instance == null) {
            CardPage.instance = new CardPage();
        }
        cardManager = CardPage.instance;
        Bitmap bt = cardManager.getBitmap();
        // The image shown here must come from the same cardManager whose getCode is checked later.
        // Otherwise the typed captcha could never match.
        imgviewCardCaptcha.setImageBitmap(bt);
        imgviewCardCaptcha.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        textviewGetCheckCode.setOnClickListener(this);
        checkboxAgreement.setOnClickListener(this);
        userAgrement.setOnClickListener(this);
        // Submit starts disabled at half opacity until FormWatcher finds all four fields
        // non-empty. The agreement checkbox plays no part in enabling it.
        btnSubmit.setEnabled(false);
        btnSubmit.setAlpha(0.5f);
        // A single watcher instance is shared by all four fields, because every change re-reads
        // all of them.
        FormWatcher formWatcher = new FormWatcher();
        edittextPhone.addTextChangedListener(formWatcher);
        edtUserPwd.addTextChangedListener(formWatcher);
        edtCheckCode.addTextChangedListener(formWatcher);
        editTextSMSCode.addTextChangedListener(formWatcher);
    }

    public class FormWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Rebuilds the enabled state from scratch after any edit. For example, with phone,
         * password and captcha filled but the SMS field empty, the button stays disabled at alpha
         * 0.5.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String phone = CommonUtils.getTrimmedText(edittextPhone);//电话
            String pwd = CommonUtils.getTrimmedText(edtUserPwd);//密码
            String cardCode = CommonUtils.getTrimmedText(edtCheckCode);//验证码
            String SMSCode = CommonUtils.getTrimmedText(editTextSMSCode);//短信验证码
            boolean isControllAvaliable = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(cardCode) && !TextUtils.isEmpty(SMSCode);
            if (isControllAvaliable) {
                btnSubmit.setAlpha(1.0f);
                btnSubmit.setEnabled(true);
            } else {
                btnSubmit.setAlpha(0.5f);
                btnSubmit.setEnabled(false);
            }
        }
    }

    @Override
    public void onClickEvent(View v) {
        // Tapping the captcha image calls getBitmap again and shows the result. The expected code
        // is still read from cardManager at check time.
        if (v.getId() == R.id.imgview_card_captcha) {
            Bitmap bt = cardManager.getBitmap();
            imgviewCardCaptcha.setImageBitmap(bt);
        } else if (v.getId() == R.id.btn_submit) {
            // The first check that fails shows a toast and returns. The order is: agreement, phone
            // empty, phone pattern, password empty, password length, password pattern, captcha
            // empty, captcha match, SMS empty.
            if (!checkboxAgreement.isChecked()) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            String cardCode = CommonUtils.getTrimmedText(edtCheckCode);
            phone = CommonUtils.getTrimmedText(edittextPhone);

            pwd = CommonUtils.getTrimmedText(edtUserPwd);
            String smsCode = CommonUtils.getTrimmedText(editTextSMSCode);
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            boolean isp = PatternMatcher.matchesFirstPattern(phone);
            if (!isp) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            // Accepts 8 to 18 characters inclusive. A 6-character password such as abc123 is
            // rejected here, before matchesSecondPattern is ever called.
            if(pwd.length()<8|| pwd.length()>18){
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            boolean isp2 = PatternMatcher.matchesSecondPattern(pwd);
            if (!isp2) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }

            ConfigHolder.getInstance().v(StringDecoder.decode(new byte[]{}, ""), cardCode);
            if (TextUtils.isEmpty(cardCode)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            String cardCodeReal = cardManager.getCode();
            ConfigHolder.getInstance().v(StringDecoder.decode(new byte[]{}, ""), cardCodeReal);
            // The comparison ignores case, so a typed abcd matches an expected ABCD.
            if (!cardCodeReal.equalsIgnoreCase(cardCode)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(smsCode)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            submitUser(phone, pwd, smsCode);
        } else if (v.getId() == R.id.textview_get_check_code) {
            phone = CommonUtils.getTrimmedText(edittextPhone);
            final String cardCode = CommonUtils.getTrimmedText(edtCheckCode);
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            boolean isp = PatternMatcher.matchesFirstPattern(phone);
            if (!isp) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            ConfigHolder.getInstance().v(StringDecoder.decode(new byte[]{}, ""), cardCode);
            if (TextUtils.isEmpty(cardCode)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            final String cardCodeReal = cardManager.getCode();
            ConfigHolder.getInstance().v(StringDecoder.decode(new byte[]{}, ""), cardCodeReal);
            if (!cardCodeReal.equalsIgnoreCase(cardCode)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            getSMSCode(phone);
        } else if (v.getId() == R.id.check_box_agreement) {
            // The selected flag, not the checked flag, decides the new state. Both flags are then
            // set to the same value, so isChecked, which submit reads, flips on each tap.
            if (checkboxAgreement.isSelected()) {
                checkboxAgreement.setChecked(false);
                checkboxAgreement.setSelected(false);
            } else {
                checkboxAgreement.setChecked(true);
                checkboxAgreement.setSelected(true);
            }

        } else if (v.getId() == R.id.tv_agreement_activity_user_register) {
            Intent intent = new Intent(UserRegisterActivity.this, RegistUserAgreementActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            startActivity(intent);

        }
    }

    /*
     * 获取短信验证码
     * */
    public final void getSMSCode(String phone) {
        // The dialog stays open until one of the two callbacks calls dismissDialogs.
        showLoadingDialog();
        ParamMap mapParams = new ParamMap();
        CommonUtils.putParam(new byte[]{}, "", mapParams, phone).post(StringConstants.OTHER_SEND_CODE, mapParams, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall request, IOException e) {
                dismissDialogs();
                // On a transport failure the exception's toString is shown to the user, and no
                // countdown is started.
                Toast.makeText(UserRegisterActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                dismissDialogs();
                ConfigHolder configHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                // Throws NullPointerException if ConfigHolder.instance has not been set yet. That
                // would happen after dismissDialogs but before the response is parsed.
                Objects.requireNonNull(configHolder);
                BaseResultInfo resultInfo = AppUtils.fromJson3(response, BaseResultInfo.class);
                if (resultInfo != null) {
                    // Status 1 starts a RegisterCountdownTimer lasting 120 seconds (120 * 1000 ms)
                    // with a tick every 1000 ms, so 120 ticks in total. Any other status shows the
                    // server's message instead.
                    if (resultInfo.getStatus() == 1) {
                        Toast.makeText(UserRegisterActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                        RegisterCountdownTimer timer = new RegisterCountdownTimer(UserRegisterActivity.this, 120 * 1000, 1000);
                        timer.start();

                    } else {
                        String msg = resultInfo.getMessage();
                        Toast.makeText(UserRegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(UserRegisterActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    /**
     * 注册用户
     *
     * @param codeBySMSCode 短信验证码
     */
    public final void submitUser(final String phone, final String pwd, String codeBySMSCode) {
        showLoadingDialog();
        ParamMap mapParams = new ParamMap();
        mapParams.put(StringDecoder.decode(new byte[]{}, ""), phone);
        // The password is sent as the result of AppUtils.md5Encrypt, not as the raw text. The
        // phone is sent unchanged.
        mapParams.put(StringDecoder.decode(new byte[]{}, ""), AppUtils.md5Encrypt(pwd));

        // The SMS code is added through putParam, and the returned object performs the post to
        // USER_REGIST_SUBMIT.
        CommonUtils.putParam(new byte[]{}, "", mapParams, codeBySMSCode).post(StringConstants.USER_REGIST_SUBMIT, mapParams, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall request, IOException e) {
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                String msg = e.getMessage();
                dismissDialogs();
                // After a failed request the captcha image is fetched again, and the fields keep
                // their current text.
                Bitmap bt = cardManager.getBitmap();
                imgviewCardCaptcha.setImageBitmap(bt);
                Toast.makeText(UserRegisterActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                dismissDialogs();
                BaseResultInfo resultInfo = AppUtils.fromJson3(response, BaseResultInfo.class);
                if (resultInfo != null) {
                    if (resultInfo.getStatus() == 1) {
                        Toast.makeText(UserRegisterActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                        // A successful registration closes this screen, and no data is passed back
                        // to the caller.
                        UserRegisterActivity.this.finish();
                    } else {
                        String msg = resultInfo.getMessage();
                        Toast.makeText(UserRegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
// A rejected registration shows the server's message and re-fetches the captcha image, as the
// failure path does.
Bitmap bt = cardManager.getBitmap();
                        imgviewCardCaptcha.setImageBitmap(bt);
                    }
                } else {
                    Toast.makeText(UserRegisterActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
// An unparseable response is handled like a rejection: a fixed toast is shown and the captcha
// image is re-fetched.
Bitmap bt = cardManager.getBitmap();
                        imgviewCardCaptcha.setImageBitmap(bt);
                }

            }
        });

    }


}
