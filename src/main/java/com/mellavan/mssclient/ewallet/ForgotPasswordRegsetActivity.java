/*
 * Runs the last step of a password reset for a phone number received from the previous screen. The
 * user types a new password twice. A shared text watcher enables the submit button only while both
 * fields hold text. On submit, the values pass an ordered chain of checks. The phone number and an
 * MD5 of the password are then posted to the reset path, and ResetPasswordCallback handles the
 * reply.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.ewallet.callback.ResetPasswordCallback;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.PatternMatcher;
import app.ui.bubble.StyleConfig;
import app.ui.bubble.ToastController;

import app.json.JsonUtils.ParamMap;

import selbevia.obfuscator.StringDecoder;


public class ForgotPasswordRegsetActivity extends BaseActivity {

    public TextView passwordInput,confirmInput;
    public Button submitButton;
    public String password="";
    public String confirmPassword="";
    /**
     * Read once from the Intent in initData and sent unchanged as a reset parameter; null if the
     * extra is absent.
     */
    public String phoneNumber;
    public ToastController loadingDialog2;

    static {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password_regset;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        phoneNumber=intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        initTitle(StringDecoder.decode(new byte[]{}, ""));

        loadingDialog2 = new ToastController(this);
        StyleConfig styleConfig2 = StyleConfig.getInstance();
        // ForgotPasswordSmsActivity sets the same three values on StyleConfig.getInstance().
        styleConfig2.dimmed = true;
        styleConfig2.cornerRadius = 3.0f;
        styleConfig2.startDelay = 3000L;

        passwordInput=(TextView)findViewById(R.id.et_password);
        confirmInput=(TextView)findViewById(R.id.et_confirm_password);
        submitButton=(Button)findViewById(R.id.btn_complete);
        submitButton.setOnClickListener(this);
        // One watcher serves both fields; the button changes only after an edit, so before the
        // first keystroke it keeps the state set in the layout.
        FormTextWatcher formTextWatcher=new FormTextWatcher();
        passwordInput.addTextChangedListener(formTextWatcher);
        confirmInput.addTextChangedListener(formTextWatcher);
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.btn_complete:
                // Both values are trimmed first, so surrounding spaces neither count toward the
                // length limit nor break the equality check.
                password=passwordInput.getText().toString().trim();
                confirmPassword=confirmInput.getText().toString().trim();
                if(password.trim().equals("")){
                    Toast.makeText(this,StringDecoder.decode(new byte[]{}, ""),Toast.LENGTH_SHORT).show();
                }else {
                    // Accepts 8 to 18 characters inclusive: 7 is rejected, 8 and 18 pass, 19 is
                    // rejected.
                    if(password.length()<8||password.length()>18){
                        Toast.makeText(this,StringDecoder.decode(new byte[]{}, ""),Toast.LENGTH_SHORT).show();
                    }else{
                        // Only a password that passes matchesSecondPattern reaches the
                        // confirmation checks, so a mismatch is reported only once the password
                        // itself is acceptable.
                        if(!PatternMatcher.matchesSecondPattern(password)){
                            Toast.makeText(this,StringDecoder.decode(new byte[]{}, ""),Toast.LENGTH_SHORT).show();
                        }else {
                            if(confirmPassword.trim().equals("")){
                                Toast.makeText(this,StringDecoder.decode(new byte[]{}, ""),Toast.LENGTH_SHORT).show();
                            }else {
                                if(!password.equals(confirmPassword)){
                                    Toast.makeText(this,StringDecoder.decode(new byte[]{}, ""),Toast.LENGTH_SHORT).show();
                                }else {
                                    // The request carries phoneNumber and the md5Encrypt result
                                    // rather than the typed text; ResetPasswordCallback receives
                                    // this activity to act on the response.
                                    showLoadingDialog();
                                    ParamMap paramMap=new ParamMap();
                                    paramMap.put(StringDecoder.decode(new byte[]{}, ""),phoneNumber);
                                    paramMap.put(StringDecoder.decode(new byte[]{}, ""),AppUtils.md5Encrypt(password));
                                    ApiClient.getInstance().postBase64Encoded(StringConstants.resetPasswordPath, paramMap, new ResetPasswordCallback(this));
                                }
                            }
                        }
                    }
                }
                break;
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
            // Rereads both fields on every edit, whichever one fired, so the button is enabled and
            // fully opaque only while both are non-empty after trimming.
            String pwd=passwordInput.getText().toString().trim();
            String confirmPwd=confirmInput.getText().toString().trim();
            if(!TextUtils.isEmpty(pwd)&&!TextUtils.isEmpty(confirmPwd)){
                submitButton.setAlpha(1f);
                submitButton.setEnabled(true);
            }else{
                submitButton.setAlpha(0.5f);
                submitButton.setEnabled(false);
            }
        }
    }
}
