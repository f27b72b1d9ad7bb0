/*
 * Verifies an SMS code for a refuelling login. The card info from the intent supplies the mobile
 * number, which is shown masked and used both to request a code and to submit the code the user
 * types. Sending and checking are asynchronous posts, with a loading dialog shown before each.
 * Their replies are handled by SmsCodeCallback2 and SmsOilVerifyCallback.
 */
package com.mellavan.mssclient.ewallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.BandedAddoilCardInfo;

import app.common.util.CommonUtils;
import app.ewallet.callback.SmsCodeCallback2;
import app.ewallet.callback.SmsOilVerifyCallback;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;
import app.json.JsonUtils.ParamMap;

import selbevia.obfuscator.StringDecoder;

/**
 * 加油登陆时，短信验证码
 */

public class SmsOilVerificationActivity extends BaseActivity {

    public TextView sendCodeView;
    public LinearLayout bottomLayout;
    public EditText codeInput;
    public Button submitButton;
    public TextView mobileText;
    /**
     * Read in initViews. The send and submit clicks read its mobile, so both need it to be
     * non-null.
     */
    public BandedAddoilCardInfo cardInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_code;
    }



    @Override
    public void initViews() {
        cardInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        if(cardInfo != null){
            String phone = cardInfo.getMobile();
            // Keeps the first three characters and everything from index 7 on, putting a decoded
            // string in between: an 11-digit number keeps characters 0–2 and 7–10. The number must
            // have at least 7 characters, or substring throws.
            String tem = phone.substring(0, 3)+StringDecoder.decode(new byte[]{}, "")+phone.substring(7, phone.length());
            mobileText.setText(tem);
        }
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        sendCodeView = (TextView) findViewById(R.id.btn_get_sms);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);

        TextView protocolNameText = (TextView) findViewById(R.id.tv_protocol_name);
        EditText protocolInput = (EditText) findViewById(R.id.tv_protocol);
        mobileText = (TextView) findViewById(R.id.tv_mobile);
        codeInput = (EditText) findViewById(R.id.tv_code);
        codeInput = (EditText) findViewById(R.id.tv_code);
        submitButton = (Button) findViewById(R.id.btn_submit);

        sendCodeView.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }



    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.btn_get_sms) {

            showLoadingDialog();
            ParamMap params = new ParamMap();
            // The mobile number is the only parameter, posted through postBase64Encoded to
            // SEND_SMS_CODE_URL.
            params.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getMobile());

            ApiClient.getInstance().postBase64Encoded(StringConstants.SEND_SMS_CODE_URL,
                    params, new SmsCodeCallback2(SmsOilVerificationActivity.this));

        } else if (v.getId() == R.id.ll_bottom) {
            throw new NullPointerException();
        } else if (v.getId() == R.id.btn_submit) {
            String code = CommonUtils.getTrimmedText(codeInput);
            // An empty result from getTrimmedText stops here with a toast, before any loading
            // dialog or request.
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(SmsOilVerificationActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            showLoadingDialog();
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getMobile());


            // putValueAndGetClient receives the typed code together with params and returns the
            // client that posts params to VERIFY_SMS_CODE_URL.
            CommonUtils.putValueAndGetClient(new byte[]{}, "", params, code)
                    .postBase64Encoded(StringConstants.VERIFY_SMS_CODE_URL, params, new SmsOilVerifyCallback(this));
        }

    }





}
