/*
 * Checks the user's stored phone number with an SMS code. initData shows a masked form of the
 * number from StringConstants.getStringSeven() and keeps the next button disabled until the code
 * field holds at least six characters. The get-code text asks for a new SMS, the next button posts
 * the phone with the MD5 of the typed code, and both requests are signed with
 * AppUtils.buildSignature and answered by callbacks built with this activity. The back view simply
 * triggers onBackPressed.
 */
package com.mellavan.mssclient.ewallet;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.ewallet.callback.PhoneSmsCodeCallback;
import app.ewallet.callback.SmsCodeSendCallback;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.common.util.CommonUtils;
import app.json.JsonUtils;
import app.json.JsonUtils.ParamMap;

import com.mellavan.mssclient.R;

import java.util.Map;

import selbevia.obfuscator.StringDecoder;

public class PhoneSmsCodeActivity extends BaseActivity {

    public EditText codeInput;

    public TextView sendSmsText;
    public Button nextButton;


    @Override
    public int getLayoutId() {
        return R.layout.phone_msn_message;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        View toBackView = findViewById(R.id.id_to_back);
        toBackView.setOnClickListener(this);
        TextView phoneText = (TextView) findViewById(R.id.id_tv_phone);
        TextView tvMsgSms = (TextView) findViewById(R.id.id_result_success_cpn);
        codeInput = (EditText) findViewById(R.id.id_et_code);
        sendSmsText = (TextView) findViewById(R.id.id_code_sure);
        nextButton = (Button) findViewById(R.id.id_next_btn);
        sendSmsText.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Starts disabled, so the button cannot be pressed before a code is typed.
        setForbiddenButton(false);

        //切割电话
        String phone = StringConstants.getStringSeven();
        // The stored phone must have at least seven characters, or substring throws. For
        // 13812345678 this keeps 138 and 5678, and the decoded text is shown between them in place
        // of characters four to seven.
        String prePhone = phone.substring(0, 3);
        String sufPhone = phone.substring(7, phone.length());
        phoneText.setText(prePhone + StringDecoder.decode(new byte[]{}, "") + sufPhone);

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit on the raw, untrimmed text: five characters leave the
                // button disabled, six or more enable it, and deleting back below six disables it
                // again.
                if (editable.length() < 6) {
                    setForbiddenButton(false);
                } else {
                    setForbiddenButton(true);
                }
            }
        });
    }

    /**
     * 设置下一步按钮的显示状态
     *
     * @param enabled 是否可点击
     */
    private void setForbiddenButton(boolean enabled) {
        nextButton.setEnabled(enabled);
        // Full opacity when enabled, half when disabled, so the state is visible as well as
        // enforced.
        float alpha = enabled ? 1.0f : 0.5f;
        nextButton.setAlpha(alpha);
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.id_code_sure) {//发送验证码
            showLoadingDialog();
            ParamMap paramMap1 = new ParamMap();
            // Only the stored phone number is sent; the reply is handled by SmsCodeSendCallback.
            paramMap1.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSeven());

            ParamMap requestMap = AppUtils.buildSignature((Map) JsonUtils.parse(paramMap1.toJsonString()));
            ApiClient.getInstance().postWithTimestamp(StringConstants.SMS_CODE_SEND_URL, requestMap, new SmsCodeSendCallback(this));
        } else if (v.getId() == R.id.id_next_btn) {
            String code = CommonUtils.getTrimmedText(codeInput);
            // The button counts untrimmed characters, so six spaces can enable it; the trimmed
            // text is still checked for emptiness here.
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(PhoneSmsCodeActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            showLoadingDialog();
            ParamMap paramMap = new ParamMap();
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSeven());
            // The typed code is sent only as its MD5 hash, next to the same stored phone used for
            // sending the SMS.
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), AppUtils.md5Encrypt(code));
            ParamMap requestMap = AppUtils.buildSignature((Map) JsonUtils.parse(paramMap.toJsonString()));
            ApiClient.getInstance().postWithTimestamp(StringConstants.SMS_CODE_CHECK_URL, requestMap, new PhoneSmsCodeCallback(this));
        } else if (v.getId() == R.id.id_to_back) {
            onBackPressed();
        }
    }
}
