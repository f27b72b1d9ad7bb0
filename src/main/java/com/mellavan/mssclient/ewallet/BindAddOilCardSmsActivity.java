/*
 * Shows the card number of the fuel card passed in the launching intent, requests an SMS
 * verification code for that card's phone, and then submits a bind request that carries the
 * entered code. The card is read once in initViews and kept in cardInfo, and both click branches
 * in onClickEvent take their request values from it. Each request is built as a JsonMap, turned
 * into JSON text and parsed back into a plain Map, and signed with AppUtils.buildSignedParams. It
 * is then posted with postWithTimestamp, and a callback object holding this activity handles the
 * reply.
 */
package com.mellavan.mssclient.ewallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddoilCardInfoNew;

import java.util.Map;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.ewallet.callback.BindOilCardCallback;
import app.ewallet.callback.SmsCodeCallback3;
import app.client.core.config.ApiConfig;
import app.net.callback.ApiClient;
import app.json.JsonUtils.JsonMap;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.JsonUtil;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class BindAddOilCardSmsActivity extends BaseActivity {
    public TextView getCodeText;
    public EditText codeInput;
    /**
     * Set in initViews from the intent's Parcelable extra; the code-request and confirm branches
     * both read the phone and card fields from it.
     */
    public AddoilCardInfoNew cardInfo;
    public TextView cardNoText;

    static {
        // Calls the string cipher once at class load; the result is unused.
        StringDecoder.decrypt(new byte[]{}, "");
    }

    @Override
    public void initViews() {
        // If the extra is missing, getParcelableExtra returns null and the card number label is
        // left unset.
        cardInfo = getIntent().getParcelableExtra(StringDecoder.decrypt(new byte[]{}, ""));
        if(cardInfo != null){
            cardNoText.setText(cardInfo.getCard_no());
        }
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decrypt(new byte[]{}, ""));
        getCodeText = findViewById(R.id.get_code);
        cardNoText = findViewById(R.id.card_no);
        Button btn = findViewById(R.id.confirm);
        codeInput = findViewById(R.id.code_input);
        // The confirm button and the get-code text both use this activity as their listener, and
        // onClickEvent tells them apart by view id.
        btn.setOnClickListener(this);
        getCodeText.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        if(v.getId() == R.id.get_code){
            // Without a phone number on the card no code is requested: a toast is shown and the
            // loading dialog is never opened.
            if(TextUtils.isEmpty(cardInfo.getPhone())){
                Toast.makeText(this, StringDecoder.decrypt(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog is not dismissed in this method; the callback that receives this activity
            // is what runs after the request.
            showLoadingDialog();
            JsonMap params = new JsonMap();
            params.put(StringDecoder.decrypt(new byte[]{}, ""), cardInfo.getPhone());
            // Turning the map into JSON text and parsing it back produces a generic Map for
            // buildSignedParams; the cast to Map is raw and unchecked.
            Object requestContent = JsonUtil.parse(params.toJsonString());
            ParamMap requestBody = AppUtils.buildSignedParams((Map) requestContent);
            ApiClient.getInstance().postWithTimestamp(ApiConfig.SEND_SMS_CODE_URL, requestBody, new SmsCodeCallback3(this));
        }else if(v.getId() == R.id.confirm){
            // The input is read through getTrimmedText before the empty check, so the check runs
            // on the trimmed value.
            String validCode = CommonUtils.getTrimmedText(codeInput);
            if(TextUtils.isEmpty(validCode)){
                Toast.makeText(this, StringDecoder.decrypt(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            showLoadingDialog();
            JsonMap params = new JsonMap();
            // The first two fields are fixed values, the integer 1 and
            // ApiConfig.getStringTwelve(), and do not come from the card.
            params.put(StringDecoder.decrypt(new byte[]{}, ""), 1);
            params.put(StringDecoder.decrypt(new byte[]{}, ""), ApiConfig.getStringTwelve());

            // The entered code is not sent as typed; it is first passed through
            // AppUtils.md5Encrypt.
            params.put(StringDecoder.decrypt(new byte[]{}, ""), AppUtils.md5Encrypt(validCode));
            params.put(StringDecoder.decrypt(new byte[]{}, ""),  cardInfo.getPhone());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), ApiConfig.getStringSixteen());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), cardInfo.getProvince());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
            params.put(StringDecoder.decrypt(new byte[]{}, ""), ApiConfig.getStringFour());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), cardInfo.getCard_no());
            // The card's phone is sent a second time here, under a separate field from the one
            // above.
            params.put(StringDecoder.decrypt(new byte[]{}, ""), cardInfo.getPhone());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), cardInfo.getCust_type());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), cardInfo.getSubcard_flag());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), cardInfo.getGet_inv_type());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), cardInfo.getInvoice_type());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), cardInfo.getNotoil_flag());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), cardInfo.getImprest_acct());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), cardInfo.getOpen_date());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), cardInfo.getBalance());
            // The last two fields are both fixed at 0.
            params.put(StringDecoder.decrypt(new byte[]{}, ""), 0);
            params.put(StringDecoder.decrypt(new byte[]{}, ""), 0);
            Object requestContent = JsonUtil.parse(params.toJsonString());
            ParamMap requestBody = AppUtils.buildSignedParams((Map) requestContent);
            // The bind reply goes to BindOilCardCallback, which is given this activity.
            ApiClient.getInstance().postWithTimestamp(ApiConfig.BIND_OIL_CARD_URL, requestBody, new BindOilCardCallback(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bind_add_card_sms_activity;
    }
}
