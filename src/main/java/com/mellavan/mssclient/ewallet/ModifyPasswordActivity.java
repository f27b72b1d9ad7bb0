/*
 * Changes a six-character password after confirming it with an SMS-style verification code sent to
 * a masked phone number. initViews shows the loading dialog and requests account info, and
 * initData wires up the views and starts the confirm button disabled. ButtonStateWatcher enables
 * the button once both fields hold text. onClickEvent then sends a code request, opens an
 * alternative method screen, or validates input and submits the MD5-hashed code and password. Each
 * request hands this activity to its own callback class, which handles the response.
 */
package com.mellavan.mssclient.ewallet;

import com.mellavan.mssclient.R;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.store.AppStore;
import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.ewallet.callback.ModifyPasswordCallback;
import app.ewallet.callback.ModifyPasswordCallback2;
import app.ewallet.callback.PasswordChangeCallback;
import app.dialog.BaseActivity;
import app.ui.bubble.StyleConfig;
import app.ui.bubble.ToastController;

import selbevia.obfuscator.StringDecoder;

public class ModifyPasswordActivity extends BaseActivity {
    public ToastController loader;
    public EditText passwordInput, codeInput ;
    /**
     * Starts false and is flipped on every click of the visibility icon.
     */
    public boolean passwordVisible = false;
public TextView maskedPhoneText;
public Button confirmButton;
public TextView sendCodeButton;
    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initViews() {
        // The info request starts here, before initData runs its setup, and the loading dialog is
        // shown first.
        showLoadingDialog();
        AppStore data = new AppStore();
        ParamMap mEncryptData = CommonUtils.putGeneratedId(data, StringDecoder.decode(new byte[]{}, ""));
        // putDecodedPair adds one more pair to mEncryptData and returns the object whose
        // sendRequest posts it, with ModifyPasswordCallback receiving the response.
        CommonUtils.putDecodedPair(new byte[]{}, "", mEncryptData, data)
                .sendRequest(StringConstants.MODIFY_PASSWORD_INFO_URL, mEncryptData, new ModifyPasswordCallback(this));
    }
    @Override
    public void initData() {
        loader = new ToastController(this);
        StyleConfig config = StyleConfig.getInstance();
        // These settings are written on the shared StyleConfig instance before the title and views
        // are set up.
        config.dimmed = true;
        config.cornerRadius = 3.0F;
        config.startDelay = 3000L;
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        findViewById(R.id.tvChangeChannel).setOnClickListener(this);
        confirmButton = findViewById(R.id.btn_modify_password_confirm);
        sendCodeButton = findViewById(R.id.tv_send_code);
        codeInput = findViewById(R.id.et_modify_password_code);
        maskedPhoneText = findViewById(R.id.tv_phone);
        confirmButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        // keeps the first three and the last digits of the phone number, masking the middle
        String phoneNumber = StringDecoder.decode(new byte[]{}, "") + StringConstants.getStringSeven().substring(0, 3) + StringDecoder.decode(new byte[]{}, "") + StringConstants.getStringSeven().substring(7, StringConstants.getStringSeven().length());
        maskedPhoneText.setText(phoneNumber);
        passwordInput = findViewById(R.id.et_modify_password_new_password);
        // The button starts dimmed to half opacity, and ButtonStateWatcher is the only code here
        // that enables it again.
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(0.5f);
        ImageView passwordVisibilityToggle = findViewById(R.id.iv_password_visibility_toggle);
        passwordVisibilityToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips passwordVisible and swaps the icon and the transformation
                // method together, so the two always change in step.
                if (passwordVisible) {
                    passwordVisible = false;
                    passwordVisibilityToggle.setImageResource(R.drawable.yt_password_close);
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordVisible = true;
                    passwordVisibilityToggle.setImageResource(R.drawable.yt_password_open);
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });

        // One watcher serves both fields, and each callback reads both fields again, so it doesn't
        // matter which field changed.
        ButtonStateWatcher buttonStateWatcher = new ButtonStateWatcher();
        codeInput.addTextChangedListener(buttonStateWatcher);
        passwordInput.addTextChangedListener(buttonStateWatcher);
        codeInput.addTextChangedListener(buttonStateWatcher);

    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.btn_modify_password_confirm) {  //确定
            // The password is not trimmed, unlike the code, so surrounding spaces count toward its
            // length.
            String strPwd = passwordInput.getText().toString();
            String strCode = CommonUtils.getTrimmedText(codeInput);
            if (TextUtils.isEmpty(strCode)) {
                Toast.makeText(ModifyPasswordActivity.this,  StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            // The password must be exactly six characters. For example, "12345" and "1234567" are
            // both rejected here.
            if (TextUtils.isEmpty(strPwd) || strPwd.length() != 6) {
                Toast.makeText(ModifyPasswordActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            AppUtils.hideSoftInput(ModifyPasswordActivity.this);

            // A non-empty message means the password is rejected and that message is shown. A null
            // or empty result lets the request go ahead.
            String error = AppUtils.checkSimplePassword(strPwd);
            if (!TextUtils.isEmpty(error)) {
                Toast.makeText(ModifyPasswordActivity.this, error + "", Toast.LENGTH_SHORT).show();
                return;
            }
            showLoadingDialog();
            AppStore data = new AppStore();
            data.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEighteen());
            // The code is sent as its MD5 hash rather than as plain text.
            data.put(StringDecoder.decode(new byte[]{}, ""), AppUtils.md5Encrypt(strCode));
            AppStore request = new AppStore();
            request.put(StringDecoder.decode(new byte[]{}, ""), AppUtils.md5Encrypt(strPwd));
            // The hashed new password is nested as a JSON string inside the outer payload instead
            // of sitting beside the code.
            data.put(StringDecoder.decode(new byte[]{}, ""), request.toJsonString());
            AppStore mEncryptData = new AppStore();
            // Here the outgoing map starts as a new AppStore, while the other two requests start
            // from a ParamMap built by CommonUtils.
            CommonUtils.putDecodedPair(new byte[]{}, "", mEncryptData, data)
                    .sendRequest(StringConstants.MODIFY_PASSWORD_URL, mEncryptData, new ModifyPasswordCallback2(this));
        } else if (view.getId() == R.id.tvChangeChannel) {
            Intent intent = new Intent(ModifyPasswordActivity.this, ChoiceModifyPasswordMethodActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_send_code) {
            showLoadingDialog();
            AppStore data = new AppStore();
            data.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEighteen());
            // putInt adds the integer 0 under a decoded key and returns the map that is sent as
            // the request parameters.
            ParamMap mEncryptData = CommonUtils.putInt(0, data, StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.putDecodedPair(new byte[]{}, "", mEncryptData, data)
                    .sendRequest(StringConstants.SEND_VERIFY_CODE_URL, mEncryptData, new PasswordChangeCallback(this));
        }
    }

    public class ButtonStateWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            // Both values are trimmed, so input made only of whitespace keeps the confirm button
            // disabled.
            String strPwd = CommonUtils.getTrimmedText(passwordInput);
            String strCode = CommonUtils.getTrimmedText(codeInput);
            if (!TextUtils.isEmpty(strPwd) && !TextUtils.isEmpty(strCode)) {
                confirmButton.setAlpha(1.0f);
                confirmButton.setEnabled(true);
            } else {
                confirmButton.setAlpha(0.5f);
                confirmButton.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
