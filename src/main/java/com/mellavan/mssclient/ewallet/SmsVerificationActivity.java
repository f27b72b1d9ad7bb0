/*
 * Lets the user request and submit an SMS verification code. initData reads the device info, cert
 * info and a type string from the launching Intent. It then shows a masked phone number, picks the
 * tip text by type and wires the click and text listeners. In onClickEvent, the send button posts
 * the user and device ids to sendCodePath. The submit button posts those ids, an MD5 hash of the
 * entered phone and the typed code to verifyCodePath. Replies are handled by SmsSendCallback2 and
 * SmsVerifyCallback3, each given this activity.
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

import com.mellavan.mssclient.bean.CheckCertInfo;
import com.mellavan.mssclient.bean.ReplacDeviceInfo;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.device.info.id.DeviceIdHolder;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.ewallet.callback.SmsSendCallback2;
import app.ewallet.callback.SmsVerifyCallback3;
import app.dialog.BaseActivity;

import static selbevia.obfuscator.StringDecoder.decode;

/**
 * 短信验证
 */

public class SmsVerificationActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller passes the ReplacDeviceInfo parcel read in initData.
     */
    public static final String EXTRA_DEVICE_INFO = decode(new byte[]{}, "");
    /**
     * Compared against the type extra; a match selects the register tip text and makes back
     * navigation finish the screen.
     */
    public static final String EXTRA_TYPE_REGISTER = decode(new byte[]{}, "");

    /**
     * Null when the launching Intent carries no device info; initData then masks the stored user
     * phone instead.
     */
    public ReplacDeviceInfo deviceInfo;
    public CheckCertInfo certInfo;
    public String type;

    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView sendCodeView;
    public Button submitButton;

    @Override
    public int getLayoutId() {
        return 2131493021;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        deviceInfo = getIntent().getParcelableExtra(EXTRA_DEVICE_INFO);
        certInfo = (CheckCertInfo) getIntent().getParcelableExtra(decode(new byte[]{}, ""));
        type = getIntent().getStringExtra(decode(new byte[]{}, ""));
        initTitle(decode(new byte[]{}, ""));
        findViewById(2131297328).setOnClickListener(this);
        TextView phoneView = findViewById(2131298913);
        TextView tipView = findViewById(2131298834);
        phoneEdit = findViewById(2131296845);
        codeEdit = findViewById(2131296809);
        sendCodeView = findViewById(2131298975);
        submitButton = findViewById(2131296505);
        sendCodeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Masking keeps characters 0 to 2 and everything from index 7 on, putting decoded text in
        // place of indices 3 to 6. For "13812345678" the view shows "138", then the inserted text,
        // then "5678". The phone must have at least 7 characters or substring throws.
        if (deviceInfo != null) {
            String phone = deviceInfo.getMobilePhone();
            String format = phone.substring(0, 3) + decode(new byte[]{}, "") + phone.substring(7, phone.length());
            phoneView.setText(format);
        } else {
            String format = StringConstants.getMobilePhone().substring(0, 3) + decode(new byte[]{}, "")
                    + StringConstants.getMobilePhone().substring(7, StringConstants.getMobilePhone().length());
            phoneView.setText(format);
        }
        // With no type extra the tip view keeps its layout text.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals(EXTRA_TYPE_REGISTER)) {
                tipView.setText(decode(new byte[]{}, ""));
            } else {
                tipView.setText(decode(new byte[]{}, ""));
            }
        }
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit stays disabled until the phone field holds at least six characters: a
                // fifth character leaves it disabled, the sixth enables it, and deleting back to
                // five disables it again.
                if (editable.length() < 6) {
                    submitButton.setEnabled(false);
                } else {
                    submitButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In the register flow finish() is called first, and the default back handling still runs
        // after it.
        if (type != null && type.equals(EXTRA_TYPE_REGISTER))
            finish();
        super.onBackPressed();
    }

    @Override
    public void onClickEvent(View view) {
        // Sending a code: the user and device ids are wrapped by buildRequestParams before the
        // timestamped post, and SmsSendCallback2 gets this activity to handle the reply.
        if (view.getId() == 2131298975) {
            showLoadingDialog();
            ParamMap params = new ParamMap();
            params.put(decode(new byte[]{}, ""), StringConstants.getUserId());
            params.put(decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
            ParamMap requestParams = CommonUtils.buildRequestParams(0, params, decode(new byte[]{}, ""));
            CommonUtils.newRequest(new byte[]{}, "", requestParams, params)
                    .postWithTimestamp(StringConstants.sendCodePath, requestParams, new SmsSendCallback2(this));


        } else if (view.getId() == 2131296505) {
            String verifyCode = codeEdit.getText().toString();
            // An empty code is rejected with a toast before showLoadingDialog runs, so no loading
            // dialog is left open.
            if (TextUtils.isEmpty(verifyCode)) {
                Toast.makeText(this, decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            showLoadingDialog();

            String phone = CommonUtils.getTrimmedText(phoneEdit);
            ParamMap params = new ParamMap();
            params.put(decode(new byte[]{}, ""), StringConstants.getUserId());
            params.put(decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
            // The phone number is sent only as its MD5 digest, not as typed.
            params.put(decode(new byte[]{}, ""), AppUtils.md5Encrypt(phone));
            params.put(decode(new byte[]{}, ""), verifyCode);
            // Unlike the send branch, the outgoing map here starts empty rather than coming from
            // buildRequestParams.
            ParamMap requestParams = new ParamMap();
            CommonUtils.newRequest(new byte[]{}, "", requestParams, params)
                    .postWithTimestamp(StringConstants.verifyCodePath, requestParams, new SmsVerifyCallback3(this));
        } else if (view.getId() == 2131297328) {
            // The back control reuses onBackPressed, so the register-flow rule applies to it as
            // well.
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
