/*
 * Collects a six-digit wallet password, checks it, and posts a registration request built from the
 * OpenEWalletInfo passed in through the launching Intent. initViews reads that info and sets the
 * toast style; initData binds the views and shows the stored phone number. onClickEvent then sends
 * clicks to password checks and regist, to the agreement page, or to an agreement popup. The
 * static instance field holds the latest screen from initViews and is the Context for the check
 * toasts. The static openWallet posts a separate request that combines the wallet info with the
 * account id and token, reporting to EWalletRegistCallback.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.OpenEWalletInfo;
import com.mellavan.mssclient.view.SwitchButton;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.config.values.StringConstants;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogViewWrapper;
import app.ewallet.callback.AgreementClickListener;
import app.ewallet.callback.EWalletRegistCallback;
import app.ewallet.callback.OpenEwalletCallback;
import app.net.callback.ApiClient;
import app.location.gps.SharedPrefsHelper;
import app.ui.bubble.StyleConfig;
import app.ui.bubble.ToastController;
import app.json.JsonUtils.ParamMap;
import app.device.info.id.DeviceIdHolder;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class RegistEWalletActivityNew extends BaseActivity {

    public Button btRegist;
    public EditText etPassword;
    public EditText etPasswordConfirm;
    public SwitchButton switchAgreement;
    public TextView tvPhone;
    public Button btCheck;
    /**
     * Set in initViews and used as the toast Context in onClickEvent, so it has to be assigned
     * before any register click is handled.
     */
    public static RegistEWalletActivityNew instance;
    /**
     * Read from an Intent Parcelable extra; the register click writes phone, device id, user code
     * and password into it before regist sends it.
     */
    public OpenEWalletInfo walletInfo;
    public ToastController helper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_e_wallet_regist_new;
    }

    @Override
    public void initViews() {
        instance = this;
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        walletInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        helper = new ToastController(this);
        // These values go into the object returned by StyleConfig.getInstance, not into helper
        // itself.
        StyleConfig config = StyleConfig.getInstance();
        config.dimmed = true;
        config.cornerRadius = 3.0F;
        config.startDelay = 3000L;

    }


    @Override
    public void initData() {
        // The base calls initData before initViews: the views are found here, before they are filled.
        findViews();
        String phone = (String) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{}, ""), "");

        tvPhone.setText(phone);
    }

    private void findViews() {
        tvPhone = (TextView) findViewById(R.id.tvP);
        btRegist = (Button) findViewById(R.id.bt_regist);
        etPassword = (EditText) findViewById(R.id.et_psd1);
        etPasswordConfirm = (EditText) findViewById(R.id.et_psdConf);
        switchAgreement = (SwitchButton) findViewById(R.id.btPlaintext);

        btCheck = (Button) findViewById(R.id.bt_cb);
        // Listeners are attached here only for btCheck and btRegist; the tvBack and tv_agreement
        // branches of onClickEvent run only if those views get listeners by some other means.
        btCheck.setOnClickListener(this);
        btRegist.setOnClickListener(this);

    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tvBack) {
            finish();
        } else if (view.getId() == R.id.bt_regist) {
            String password = CommonUtils.getText(etPassword);
            String passwordConfirm = CommonUtils.getText(etPasswordConfirm);

            // The checks run in order: length, empty confirmation, simplicity, then match. So
            // "12345" stops here at length 5, while "123456" with an empty confirmation stops at
            // the next check.
            if (TextUtils.isEmpty(password) || password.length()!=6) {
                Toast.makeText(instance, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(passwordConfirm)) {
                Toast.makeText(instance, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }

            // Any non-empty string from checkSimplePassword is taken as the rejection message and
            // shown as it is.
            String errorStr=AppUtils.checkSimplePassword(password);

            if(!TextUtils.isEmpty(errorStr)){
                Toast.makeText(this,errorStr+"",Toast.LENGTH_SHORT).show();
                return;

            }

            // This runs after the simplicity check, so a weak password is reported even when the
            // two fields also differ.
            if (!password.equals(passwordConfirm)) {
                Toast.makeText(instance, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }

            // The phone, device and user code from the Intent are overwritten with the current
            // global values, so the request uses those.
            walletInfo.setMobilePhone(StringConstants.getMobilePhone());
            walletInfo.setDeviceId(DeviceIdHolder.getDeviceId());
            walletInfo.setSysUserCode(StringConstants.getSysUserCode());
            walletInfo.setPassword(password);

            regist(walletInfo);

        } else if (view.getId() == R.id.tv_agreement) {
            Intent intent = new Intent(this, RegistUserAgreementActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            startActivity(intent);
        } else if (view.getId() == R.id.bt_cb) {
            // A tap while the switch is on only turns it off. A tap while it is off does not set
            // it here; it opens the agreement popup, with AgreementClickListener handling its
            // clicks.
            if(switchAgreement.isChecked()){
                switchAgreement.setChecked(false);

                return;

            }
            DialogBuilder dialog=new DialogBuilder(this);
            View view1= View.inflate(this,R.layout.popup_notes, null);
            WebView mWebView=view1.findViewById(R.id.webview);
            Button ok=view1.findViewById(R.id.bt_ok);

            ImageView cancel= view1.findViewById(R.id.dimiss);

            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.loadUrl(StringDecoder.decode(new byte[]{}, ""));

            dialog.contentView = new DialogViewWrapper(view1);
            dialog.cancelable = true;
            dialog.setGravity(Gravity.BOTTOM);
            // The popup is as wide as the screen and 50 shorter than it, anchored at the bottom; a
            // screen height of 1920 gives 1870.
            int height = AppUtils.getScreenHeight(this) - 50;
            dialog.layoutParams.height = height;
            dialog.animStyle = 2131099815;
            dialog.okBg = 2131231056;
            int width = AppUtils.getScreenWidth(this);
            dialog.layoutParams.width = width;
            dialog.clickListener = new AgreementClickListener(this);
            dialog.builder().show();

        }
    }

    /**
     * Puts the wallet code, name, certificate number and type, org code, account id and token, and
     * auth code into a HashMap. It converts the map with toParamMap and posts it to
     * OPEN_WALLET_URL, and EWalletRegistCallback receives the result along with walletCode.
     */
    public static void openWallet(RegistEWalletActivityNew registEWalletActivityNew, OpenEWalletInfo openEWalletInfo, String walletCode, String authCode) {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), walletCode);
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), openEWalletInfo.getName());
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), openEWalletInfo.getCertNo());
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), openEWalletInfo.getSelectCertCode() + "");
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), openEWalletInfo.getAttributionorgcode());
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getAccountId());
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getAccountToken());
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), authCode);
        // rCode is sent only when it is non-empty, so a blank value is left out of the request
        // rather than sent empty.
        if (!TextUtils.isEmpty(openEWalletInfo.getrCode())) {
            hashMap.put(StringDecoder.decode(new byte[]{}, ""), openEWalletInfo.getrCode());
        }
        ParamMap params = AppUtils.toParamMap(hashMap);
        ApiClient.getInstance().post(StringConstants.OPEN_WALLET_URL, params, new EWalletRegistCallback(registEWalletActivityNew, walletCode));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Builds a nested request with identity and merchant fields at the top level. A child map,
     * made by createChild under WALLET_CHANNEL, holds the hashed password and the agreement flag.
     * A client description string is added as well.
     */
    private void regist(OpenEWalletInfo openEWalletInfo) {
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), openEWalletInfo.getMchCode());
        params.put(StringDecoder.decode(new byte[]{}, ""), openEWalletInfo.getAttributionorgcode());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserCode());
        params.put(StringDecoder.decode(new byte[]{}, ""), openEWalletInfo.getName());
        params.put(StringDecoder.decode(new byte[]{}, ""), openEWalletInfo.getMobilePhone());
        params.put(StringDecoder.decode(new byte[]{}, ""), openEWalletInfo.getSelectCertCode());
        params.put(StringDecoder.decode(new byte[]{}, ""), openEWalletInfo.getCertNo());
        params.put(StringDecoder.decode(new byte[]{}, ""), openEWalletInfo.getDeviceId());
        ParamMap childParams = CommonUtils.createChild(params, StringDecoder.decode(new byte[]{}, ""), StringConstants.WALLET_CHANNEL);
        // Only the MD5 digest of the password is put into the request; the plain value stays in
        // the walletInfo object.
        childParams.put(StringDecoder.decode(new byte[]{}, ""), AppUtils.md5Encrypt(openEWalletInfo.getPassword()));
        // The agreement state is read when the request is sent, as 1 when the switch is on and 0
        // otherwise.
        if (switchAgreement.isChecked()) {
            childParams.put(StringDecoder.decode(new byte[]{}, ""), 1);
        } else {
            childParams.put(StringDecoder.decode(new byte[]{}, ""), 0);
        }
        params.put(StringDecoder.decode(new byte[]{}, ""), childParams);
        // The client string joins the app version name, Build.BRAND, Build.MODEL and
        // Build.VERSION.RELEASE with separators, and the result goes through
        // CommonUtils.appendAndGet.
        params.put(StringDecoder.decode(new byte[]{}, ""), CommonUtils.appendAndGet(new byte[]{}, "", new StringBuilder().append(AppUtils.getAppVersionName(this)).append(StringDecoder.decode(new byte[]{}, "")).append(Build.BRAND).append(StringDecoder.decode(new byte[]{}, "")).append(Build.MODEL).append(StringDecoder.decode(new byte[]{}, "")).append(Build.VERSION.RELEASE)));
        ParamMap requestParams = new ParamMap();
        // The client returned by putAndGetClient, given requestParams and params, posts
        // requestParams as signed JSON to REGIST_URL, and OpenEwalletCallback gets the response
        // with the same wallet info.
        CommonUtils.putAndGetClient(new byte[]{}, "", requestParams, params).postSignedJson(StringConstants.REGIST_URL, requestParams, new OpenEwalletCallback(this, openEWalletInfo));
    }


}
