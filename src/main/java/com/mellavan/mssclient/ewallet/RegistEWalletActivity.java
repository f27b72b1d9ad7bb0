/*
 * Collects a user's name, ID number and a six-digit payment password to open an e-wallet. A submit
 * click validates the fields in a fixed order, packs them into an OpenEWalletInfo and requests an
 * SMS code, handing that object to SendCodeCallback. The static register method then sends the
 * registration with a result code and reports to RegistEWalletCallback. initData stores the
 * activity in the static instance field, binds the views and wires clicks; the other clicks toggle
 * the agreement box, open the terms page or ask for the SMS to be sent again.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.OpenEWalletInfo;
import com.mellavan.mssclient.bean.ProvinceInfo;

import java.util.HashMap;

import app.ewallet.ui.AppUtils;
import app.client.core.callback.NameInputFilter;
import app.ewallet.callback.RegistEWalletCallback;
import app.client.core.callback.SendCodeCallback;
import app.client.core.callback.UrgingSMSCallback;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;
import app.wallet.core.util.ItemSelectListener;
import app.location.gps.SharedPrefsHelper;
import app.ui.bubble.StyleConfig;
import app.ui.bubble.ToastController;
import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;
import app.device.info.id.DeviceIdHolder;

import selbevia.obfuscator.StringDecoder;

/**
 * @Description 注册
 */

public class RegistEWalletActivity extends BaseActivity {
    public Button submitButton;
    public EditText passwordEdit;//密码
    public EditText confirmPasswordEdit;//确认密码
    public EditText certNoEdit;//证件号
    public EditText nameEdit;//姓名
    public CheckBox agreeCheckBox;//条款
    public TextView hintView;
    public TextView titleView5;

    /**
     * Checked first on submit: while it is null no request is made, and its org code becomes the
     * attribution org code sent to the server.
     */
    public ProvinceInfo province;
    /**
     * Starts at 1; it is copied into OpenEWalletInfo on submit and sent back as a string in
     * register.
     */
    public int selectCertCode = 1;//证件类型
    /**
     * Set in initData and used as the context for several submit toasts, so those toasts rely on
     * initData having run.
     */
    public static RegistEWalletActivity instance;
    public ToastController toastController;

    public RegistEWalletActivity() {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void initViews() {
        // Reads a stored string with an empty default, so a missing entry shows blank; titleView5
        // must already be bound by initData.
        String guardianMobile = (String) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{}, ""), "");
        titleView5.setText(guardianMobile);
    }

    @Override
    public void initData() {

        instance = this;
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        toastController = new ToastController(this);
        StyleConfig styleConfig = StyleConfig.getInstance();
        styleConfig.dimmed = true;
        styleConfig.cornerRadius = 3.0F;
        styleConfig.startDelay = 3000L;
        titleView5 = (TextView) findViewById(R.id.titleView5);
        hintView = (TextView) findViewById(R.id.hintView);
        submitButton = (Button) findViewById(R.id.submitButton);
        passwordEdit = (EditText) findViewById(R.id.passwordEdit);
        confirmPasswordEdit = (EditText) findViewById(R.id.confirmPasswordEdit);
        certNoEdit = (EditText) findViewById(R.id.certNoEdit);
        nameEdit = (EditText) findViewById(R.id.nameEdit);
        agreeCheckBox = (CheckBox) findViewById(R.id.agreeCheckBox);

        // 设置姓名输入过滤器
        nameEdit.setFilters(new InputFilter[]{new NameInputFilter()});

        certNoEdit.setTransformationMethod(new ItemSelectListener());//身份证***显示
        findViewById(R.id.agreeLayout).setOnClickListener(this);
        findViewById(R.id.agreementLayout).setOnClickListener(this);
        findViewById(R.id.agreeButton).setOnClickListener(this);
        submitButton.setOnClickListener(this);//下一步
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.btnLeft) {
            finish();
        } else if (v.getId() == R.id.submitButton) {
            // Besides trimming, every plain space inside the name is removed, so " a b " becomes
            // "ab"; other whitespace such as tabs is kept.
            String name = nameEdit.getText().toString().trim().replace(" ", "");
            String certNo = CommonUtils.getTrimmedText(certNoEdit);
            String password = CommonUtils.getTrimmedText(passwordEdit);
            String confirmPassword = CommonUtils.getTrimmedText(confirmPasswordEdit);

            // The checks run in this order and stop at the first failure, each with its own toast,
            // so the user sees one problem at a time.
            if (province == null) {
                Toast.makeText(instance, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(certNo)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }

            // The password must be exactly six characters after trimming: "12345" is rejected
            // here, while "123456" moves on to the simple-password check below.
            if (TextUtils.isEmpty(password) || password.length() != 6) {
                Toast.makeText(instance, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(confirmPassword)) {
                Toast.makeText(instance, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }

            // A non-empty return means the password is too simple and its text is shown as the
            // toast; an empty or null return lets submit go on.
            String passwordWarn = AppUtils.checkSimplePassword(password);
            if (!TextUtils.isEmpty(passwordWarn)) {
                Toast.makeText(this, "" + passwordWarn, Toast.LENGTH_SHORT).show();
                return;
            }

            // Matching and agreement are checked only after the password itself has passed, and
            // neither failure needs an early return because nothing follows this chain.
            if (!password.equals(confirmPassword)) {
                Toast.makeText(instance, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            } else if (!agreeCheckBox.isChecked()) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            } else {
                // The mobile phone, device id and system user code come from app-wide holders, not
                // from the form.
                OpenEWalletInfo walletInfo = new OpenEWalletInfo();
                walletInfo.setName(name);
                walletInfo.setMobilePhone(StringConstants.getMobilePhone());
                walletInfo.setSelectCertCode(selectCertCode);
                walletInfo.setCertNo(certNo);
                walletInfo.setDeviceId(DeviceIdHolder.getDeviceId());
                walletInfo.setSysUserCode(StringConstants.getSysUserCode());
                walletInfo.setPassword(password);
                walletInfo.setAttributionorgcode(province.getOrgCode());

                /**
                 * 调用发送短信验证码接口
                 */
                showLoadingDialog();
                // Only the name, the ID number and the value from StringConstants.getEc go into
                // the SMS request; the full walletInfo travels with SendCodeCallback for the later
                // step.
                ParamMap body = new ParamMap();
                body.put(StringDecoder.decode(new byte[]{}, ""), walletInfo.getName());
                body.put(StringDecoder.decode(new byte[]{}, ""), walletInfo.getCertNo());
                body.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getEc());
                ParamMap params = new ParamMap();
                CommonUtils.putDecodedPair(new byte[]{}, "", params, body)
                        .postSignedJson(StringConstants.sendCodeUrl, params, new SendCodeCallback(this, walletInfo));
            }
        } else if (v.getId() == R.id.agreeLayout) {
            // The checkbox state and its background image are flipped together so the picture
            // stays in step with what submit reads from isChecked.
            if (agreeCheckBox.isChecked()) {
                agreeCheckBox.setChecked(false);
                agreeCheckBox.setBackgroundResource(R.mipmap.register_29_02);
            } else {
                agreeCheckBox.setChecked(true);
                agreeCheckBox.setBackgroundResource(R.mipmap.register_29_01);
            }
        }
        /**
         * 适用条款
         */
        else if (v.getId() == R.id.agreementLayout) {
            // Opens the terms page with two string extras; this screen stays open underneath.
            Intent intent = new Intent(this, RegistUserAgreementActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            startActivity(intent);

            /**
             * 催促短信
             */
        } else if (v.getId() == R.id.agreeButton) {
            showLoadingDialog();
            // The resend request carries an empty body, wrapped in params the same way as the
            // other requests, and UrgingSMSCallback handles the reply.
            ParamMap body = new ParamMap();
            ParamMap params = new ParamMap();
            CommonUtils.putDecodedPair(new byte[]{}, "", params, body)
                    .postSignedJson(StringConstants.urgeSmsUrl, params, new UrgingSMSCallback(this));
        }

    }

    /**
     * Sends the registration once a result code is available, pairing it with the name, ID number,
     * certificate type, org code and the current user code and token. AppUtils.buildSignedParams
     * signs the map, ApiClient posts it, and RegistEWalletCallback gets both the activity and the
     * code. The certificate type becomes a string by concatenation, so 1 is sent as "1".
     */
    public static void register(RegistEWalletActivity instance, OpenEWalletInfo info, String resultCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, ""), resultCode);
        map.put(StringDecoder.decode(new byte[]{}, ""), info.getName());
        map.put(StringDecoder.decode(new byte[]{}, ""), info.getCertNo());
        map.put(StringDecoder.decode(new byte[]{}, ""), "" + info.getSelectCertCode());
        map.put(StringDecoder.decode(new byte[]{}, ""), info.getAttributionorgcode());
        map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserCode());
        map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserToken());
        ParamMap paramMap = AppUtils.buildSignedParams(map);

        ApiClient.getInstance().post(StringConstants.registerUrl, paramMap, new RegistEWalletCallback(instance, resultCode));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist_ewallet;
    }

    /**
     * Adds nothing beyond the base class's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
