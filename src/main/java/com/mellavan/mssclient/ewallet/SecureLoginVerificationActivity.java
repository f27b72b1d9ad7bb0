/*
 * Drives a verification screen for a wallet login. It compares the device and phone carried in the
 * launching intent against the current device id and a stored phone value, and from that picks
 * which verification rows to show. The user then picks SMS, password, agreement or phone SMS
 * verification; each opens another screen, a password popup or a network request whose replies go
 * to separate callback classes. submitVerification posts a device replacement request. On a
 * matching result code it asks for confirmation, jumps to the refuelling screen, or submits
 * certificate details. currentInstance and the public static helpers give code outside this class
 * a way to act on this screen.
 */
package com.mellavan.mssclient.ewallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CheckCertInfo;
import com.mellavan.mssclient.bean.ReplacDeviceInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.ewallet.callback.ChangePasswordClickListener;
import app.ewallet.callback.DialogDismissListener2;
import app.ewallet.callback.SecureLoginCallback3;
import app.ewallet.callback.SecureLoginDialogHandler;
import app.ewallet.callback.SecureLoginResultCallback;
import app.config.values.StringConstants;
import app.location.gps.ConfigHolder;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;
import app.popup.password.PasswordPopupWindow;
import app.json.JsonUtils.ParamMap;
import app.device.info.id.DeviceIdHolder;
import app.permission.core.PermissionRequester;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class SecureLoginVerificationActivity extends BaseActivity {
    public PermissionRequester presenter;
    public TextView statusText;
    public LinearLayout smsLayout;
    public LinearLayout popupLayout;
    public LinearLayout agreementLayout;
    public LinearLayout phoneSmsLayout;
    /**
     * Replaced with a new popup on each tap of the password row.
     */
    public PasswordPopupWindow popupWindow;

    // 3: other device and other phone, 4: same device and other phone, 5: other device and same phone
    public int verifyState = 0;
    /**
     * Read from the intent in initViews. When the intent carries none it is null, verifyState
     * stays 0 and the rows keep their default visibility.
     */
    public ReplacDeviceInfo deviceInfo;
    /**
     * When non-null, a successful device replacement goes on to certificate verification instead
     * of finishing or confirming. It is also forwarded to the SMS verification screen.
     */
    public CheckCertInfo certInfo;

    /**
     * Read from the intent, default false; true hides the phone SMS row.
     */
    public boolean hideBottom;
    /**
     * Static reference set to the latest instance in initData; nothing in this class clears it.
     */
    public static SecureLoginVerificationActivity currentInstance;


    @Override
    public int getLayoutId() {
        return R.layout.activity_securelogin2;
    }

    @Override
    public void initViews() {
        deviceInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        certInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        hideBottom = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, ""),false);
        if(certInfo != null) {
            ConfigHolder logger = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            certInfo.toString();
            Objects.requireNonNull(logger);
        }
        // A different device id with a different phone gives 3 and hides the password row; a
        // different device id with the same phone gives 5. Both hide the SMS row and set the
        // status text. The same device with a different phone gives 4 and shows the SMS row. The
        // same device with the same phone leaves verifyState at 0 and changes no views.
        if(deviceInfo != null){
            String info = deviceInfo.getDeviceId();
            if(!DeviceIdHolder.getInstance().equals(info))
            {
                if(!StringConstants.getStringSeven().equals(deviceInfo.getMobilePhone())) {
                    verifyState = 3;
                    popupLayout.setVisibility(View.GONE);
                }
                else
                    verifyState = 5;
                smsLayout.setVisibility(View.GONE);

                statusText.setText(StringDecoder.decode(new byte[]{}, ""));
            }
            else
            {
                if(!StringConstants.getStringSeven().equals(deviceInfo.getMobilePhone())) {
                    verifyState =4 ;
                    smsLayout.setVisibility(View.VISIBLE);
                    statusText.setText(StringDecoder.decode(new byte[]{}, ""));
                }

            }

        }
        // Applied after the state checks, so the phone SMS row is hidden whatever verifyState
        // became.
        if(hideBottom){
            phoneSmsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        currentInstance = this;
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        presenter = new PermissionRequester(this);
        findViewById(R.id.ll_back).setOnClickListener(this);
        // These are the same fields that initViews hides, shows or writes text into.
        smsLayout = (LinearLayout)findViewById(R.id.ll_safe_sms);
        popupLayout = (LinearLayout)findViewById(R.id.ll_safe_password);
        agreementLayout = (LinearLayout)findViewById(R.id.ll_safe_agreement);
        phoneSmsLayout = (LinearLayout)findViewById(R.id.ll_safe_phone_sms);
        statusText = (TextView)findViewById(R.id.tv_security_status);

        // Every row reports clicks to this activity, and onClickEvent tells them apart by view id.
        smsLayout.setOnClickListener(this);
        popupLayout.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        phoneSmsLayout.setOnClickListener(this);

    }

    /**
     * Builds the confirmation dialog that submitVerification shows for state 3. Because it is not
     * cancelable, back and outside touches do not close it, so the user must press one of its two
     * buttons. Both button listeners receive the activity and the dialog.
     */
    public static void showConfirmDialog(final SecureLoginVerificationActivity activity) {
        final Dialog dialog = new Dialog(activity, R.style.customDialogStyle);
        dialog.setCancelable(false);
        View view = View.inflate(activity, R.layout.pop_indentify_operator, null);
        view.setBackgroundResource(R.drawable.rounded_translucent_background);
        TextView titleView = (TextView) view.findViewById(R.id.tv_security_status);
        titleView.setText(StringDecoder.decode(new byte[]{}, ""));
        dialog.setContentView(view);
        Button buttonOK = (Button) view.findViewById(R.id.btn_pop_sure);
        Button buttonCancel = (Button) view.findViewById(R.id.btn_pop_cancel);
        buttonOK.setText( StringDecoder.decode(new byte[]{}, ""));
        buttonCancel.setText( StringDecoder.decode(new byte[]{}, ""));
        buttonOK.setOnClickListener(new ChangePasswordClickListener(activity,dialog));
        buttonCancel.setOnClickListener(new DialogDismissListener2(activity, dialog));

        // The dialog width is 80% of the window width, truncated to an int: a 1080-pixel window
        // gives 864.
        int width =  AppUtils.getWindowWidth(activity);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (width * 0.8);
        CommonUtils.showDialogWithParams(dialog, layoutParams);
    }

    /**
     * Finishes the ID certificate screen if one is recorded, then this screen, and starts the
     * refuelling arrival screen using this activity as the context.
     */
    public static void finishToAddOil(SecureLoginVerificationActivity activity){

        if(IDCertActivity.currentActivity != null){
            IDCertActivity.currentActivity.finish();
        }
        activity.finish();
        activity.startActivity(new Intent(activity,ArriveStationAddOilActivity.class));
    }



    /**
     * Posts three values as signed JSON to REPLACE_DEVICE_URL: a StringConstants value, the phone
     * value compared in initViews, and the current device id. A loading dialog stays up until
     * either callback runs.
     */
    public void submitVerification(){


        showLoadingDialog();

        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEighteen());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSeven());
        params.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getInstance());
        ParamMap requestParams = new ParamMap();

        // putParamsAndGetClient receives both maps and returns the client that posts
        // requestParams, so params must be filled before this call.
        CommonUtils.putParamsAndGetClient(new byte[]{}, "", requestParams, params)
                .postSignedJson(StringConstants.REPLACE_DEVICE_URL, requestParams, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                // Failure only closes the loading dialog; no message is shown and verifyState is
                // unchanged.
                dismissDialogs();
            }

            @Override
            public void onSuccess(String result) {
                dismissDialogs();
                ConfigHolder logger = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(logger);
                // A null parse result is ignored after the dialog is closed.
                RequestResultInfo resultInfo = AppUtils.fromJson3(result,RequestResultInfo.class);
                if(resultInfo != null){
                    String code = resultInfo.getCode();
                    // On a matching code the next step depends on certInfo and verifyState; any
                    // other code shows the server message as a toast.
                    if(code.equals(StringDecoder.decode(new byte[]{}, "")))
                    {
                        // Without certificate data, state 3 asks for confirmation through the
                        // dialog, while states 0, 4 and 5 go straight to the refuelling screen.
                        if(certInfo == null){
                            if(verifyState == 3)
                            {
                                showConfirmDialog(SecureLoginVerificationActivity.this);
                            }
                            else
                            {
                                finishToAddOil(SecureLoginVerificationActivity.this);
                            }
                        }
                        else
                        {
                            // With certificate data, certificate fields plus two StringConstants
                            // values are signed by buildSignedParams and posted to
                            // CERT_VERIFY_URL. SecureLoginResultCallback receives this activity to
                            // handle the reply.
                            Map<String,String> map = new HashMap <>();
                            map.put(StringDecoder.decode(new byte[]{}, ""), certInfo.getCsrSmy());
                            map.put(StringDecoder.decode(new byte[]{}, ""), certInfo.getName());
                            map.put(StringDecoder.decode(new byte[]{}, ""), certInfo.getCertNo());
                            map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                            map.put(StringDecoder.decode(new byte[]{}, ""), certInfo.getOrgCode());
                            map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringThirteen());
                            map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
                            map.put(StringDecoder.decode(new byte[]{}, ""), certInfo.getCsrId());
                            ParamMap paramMap = AppUtils.buildSignedParams(map);


                            ApiClient.getInstance().postWithTimestamp(StringConstants.CERT_VERIFY_URL,paramMap,new SecureLoginResultCallback(SecureLoginVerificationActivity
                                    .this));


                        }

                    }
                    else
                    {
                        Toast.makeText(SecureLoginVerificationActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.ll_safe_sms:
            {
                // Forwards deviceInfo and certInfo as they are, null included, to the SMS
                // verification screen.
                Intent intent = new Intent(this,SmsVerificationActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""),deviceInfo);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""),certInfo);
                startActivity(intent);

            }
                break;
            case R.id.ll_safe_password:{
                // Input in the popup is handled by SecureLoginDialogHandler; the error and tip
                // lines start hidden.
                popupWindow = new PasswordPopupWindow(SecureLoginVerificationActivity.this, new SecureLoginDialogHandler(this));
                popupWindow.setErrorVisibility(View.GONE);
                popupWindow.setTipVisibility(View.GONE);
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int screenHeight = getWindow().getDecorView().getHeight();
                // The y offset is the part of the window below the visible frame, which lifts the
                // popup above a soft keyboard. A decor height of 1920 with a visible frame ending
                // at 1200 gives an offset of 720. When the frame reaches the bottom of the decor
                // view, the offset is 0.
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, screenHeight- rect.bottom);


                break;
            }
            case R.id.ll_safe_agreement:
            {
                showLoadingDialog();
                ParamMap params = new ParamMap();
                // putGeneratedId adds an id to params and returns the map that is posted. The
                // loading dialog is not closed here; the reply goes to SecureLoginCallback3.
                ParamMap requestParams = CommonUtils.putGeneratedId(params, StringDecoder.decode(new byte[]{}, ""));

                CommonUtils.putParamsAndGetClient(new byte[]{}, "", requestParams, params)
                        .postSignedJson(StringConstants.AGREEMENT_URL, requestParams, new SecureLoginCallback3(this));
                break;
            }

            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.ll_safe_phone_sms:{
                // Starts the phone SMS screen without extras, unlike the SMS row.
                startActivity(new Intent(this,PhoneSmsCodeActivity.class));
            }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        Activity avtivty = EWalletMainActivity.instance;
        if(avtivty != null){
            avtivty.finish();
        }

        avtivty = ArriveStationAddOilActivity.instance;
        if(avtivty!= null){
            avtivty.finish();
        }

        super.onBackPressed();
    }
}
