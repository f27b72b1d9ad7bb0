/*
 * Decides what TransitionActivity does once a ResponseResult arrives. On success it reads a JSON
 * jump parameter from the launching intent and validates it as a ThirdJumpInfo. It then saves the
 * info's fields through SharedPrefsHelper and either opens PhoneCodeLoginActivity or shows a
 * progress dialog and posts the parameters to THIRD_JUMP_API with a ThirdJumpCallback. A failed
 * result shows a non-cancelable ConfirmDialog, and a result that is neither success nor failed
 * shows a non-cancelable two-button dialog built around the app's label. Every dialog it creates
 * is stored on the activity.
 */
package app.ewallet.callback;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellavan.mssclient.bean.ThirdJumpInfo;
import com.mellavan.mssclient.ewallet.PhoneCodeLoginActivity;
import com.mellavan.mssclient.ewallet.TransitionActivity;

import java.util.Map;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import ui.dialog2.ConfirmDialog;
import app.core.common.widget.loading.LoadingView;
import app.net.callback.ApiClient;
import app.location.gps.PatternMatcher;
import app.location.gps.SharedPrefsHelper;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import app.result.model.ResponseResult;
import base.callback.ResultCallback;
import selbevia.obfuscator.StringDecoder;

/**
 * 第三方跳转结果处理回调
 */
public final class TransitionResultHandler implements ResultCallback {

    public final TransitionActivity activity;

    public TransitionResultHandler(TransitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object o) {
        ResponseResult responseResult = (ResponseResult) o;

        // success is checked before failed, so a result with both flags set takes this branch.
        if (responseResult.success) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            String jumpParamKey = StringDecoder.decode(new byte[]{}, "");
            String jumpParam = activity.getIntent().getStringExtra(jumpParamKey);
            // Without the extra nothing happens here: no toast, no finish, and the activity stays
            // open.
            if (jumpParam != null) {
                // A non-null string that does not parse into a ThirdJumpInfo toasts and finishes
                // the activity.
                ThirdJumpInfo thirdJumpInfo = AppUtils.fromJson3(jumpParam, ThirdJumpInfo.class);
                if (thirdJumpInfo == null) {
                    CommonUtils.showToastAndFinish(new byte[]{}, "", this.activity, 0);
                    return;
                }
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                thirdJumpInfo.toString();
                // The checks run in this order, and the first failure toasts and finishes the
                // activity, so later fields are not inspected; the phone number must be non-empty
                // before PatternMatcher.matchesFirstPattern is tried on it.
                if (TextUtils.isEmpty(thirdJumpInfo.getSyssource())) {
                    CommonUtils.showToastAndFinish(new byte[]{}, "", this.activity, 0);
                } else if (TextUtils.isEmpty(thirdJumpInfo.getCcbpayscheme())) {
                    CommonUtils.showToastAndFinish(new byte[]{}, "", this.activity, 0);
                } else if (TextUtils.isEmpty(thirdJumpInfo.getMobilephone())) {
                    CommonUtils.showToastAndFinish(new byte[]{}, "", this.activity, 0);
                } else if (!PatternMatcher.matchesFirstPattern(thirdJumpInfo.getMobilephone())) {
                    CommonUtils.showToastAndFinish(new byte[]{}, "", this.activity, 0);
                } else if (TextUtils.isEmpty(thirdJumpInfo.getPackageName())) {
                    CommonUtils.showToastAndFinish(new byte[]{}, "", this.activity, 0);
                } else {
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), thirdJumpInfo.getSyssource());
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), thirdJumpInfo.getCcbpayscheme());
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), thirdJumpInfo.getPackageName());

                    // Optional fields are saved with "" in place of null or empty values, so each
                    // put gets a non-null string.
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), TextUtils.isEmpty(thirdJumpInfo.getOrgCode()) ? "" : thirdJumpInfo.getOrgCode());
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), TextUtils.isEmpty(thirdJumpInfo.getPreCertNo()) ? "" : thirdJumpInfo.getPreCertNo());
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), TextUtils.isEmpty(thirdJumpInfo.getPreName()) ? "" : thirdJumpInfo.getPreName());
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), TextUtils.isEmpty(thirdJumpInfo.getStnServiceType()) ? "" : thirdJumpInfo.getStnServiceType());
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), TextUtils.isEmpty(thirdJumpInfo.getThirdrcode()) ? "" : thirdJumpInfo.getThirdrcode());
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), !TextUtils.isEmpty(thirdJumpInfo.getWxLaunchminiAppid()) ? thirdJumpInfo.getWxLaunchminiAppid() : "");

                    // An empty thirduid passes the parsed info to PhoneCodeLoginActivity and
                    // finishes this activity; a non-empty one goes through the network request
                    // below.
                    if (TextUtils.isEmpty(thirdJumpInfo.getThirduid())) {
                        Intent intent = new Intent(this.activity, PhoneCodeLoginActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), thirdJumpInfo);
                        this.activity.startActivity(intent);
                        this.activity.finish();
                    } else {
                        String apiName = StringDecoder.decode(new byte[]{}, "");
                        LoadingView loadingView = new LoadingView(this.activity, apiName);
                        Dialog progressDialog = new Dialog(this.activity, 2131821311);
                        progressDialog.setCancelable(true);
                        // Back can cancel the progress dialog but a touch outside cannot; -2 is
                        // WRAP_CONTENT for both dimensions.
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setContentView(loadingView, new LinearLayout.LayoutParams(-2, -2));
                        // Kept on the activity so code that holds the activity, such as the
                        // callback created below, can reach it.
                        this.activity.progressDialog = progressDialog;
                        progressDialog.show();
                        // The request is built from the whole raw jump JSON, not only the
                        // validated fields, and then passed through AppUtils.buildSignedParams.
                        ParamMap params = AppUtils.buildSignedParams((Map) ResponseParser.parse(jumpParam));
                        ApiClient.getInstance().postWithTimestamp(StringConstants.THIRD_JUMP_API, params, new ThirdJumpCallback(this.activity, thirdJumpInfo));
                    }
                }
                return;
            }
            return;
        }
        if (responseResult.failed) {
            String notLoginMsg = StringDecoder.decode(new byte[]{}, "");
            // A dialog already showing in helper is dismissed before helper is replaced, so the
            // old one is not left on screen without a reference.
            if (this.activity.helper != null && this.activity.helper.isShowing()) {
                this.activity.helper.dismiss();
            }
            this.activity.helper = new ConfirmDialog(this.activity, 2131820781);
            String dialogTitle = StringDecoder.decode(new byte[]{}, "");
            this.activity.helper.title = dialogTitle;
            this.activity.helper.message = notLoginMsg;
            // Cancel and outside touch are both off, and key presses are routed to
            // TransitionBackKeyListener.
            this.activity.helper.setCancelable(false);
            this.activity.helper.setCanceledOnTouchOutside(false);
            this.activity.helper.setOnKeyListener(new TransitionBackKeyListener(this.activity));
            String positiveText = StringDecoder.decode(new byte[]{}, "");
            TransitionDialogCallback callback = new TransitionDialogCallback(this.activity);
            this.activity.helper.setPositive(positiveText, callback);
            ActivityDialogDismisser dismissCancel = new ActivityDialogDismisser(this.activity);
            // The negative button gets an empty label, while ActivityDialogDismisser is set as
            // secondaryCallback.
            this.activity.helper.negativeText = "";
            this.activity.helper.secondaryCallback = dismissCancel;
            this.activity.helper.show();
            return;
        }

        String appName;
        // The app label is read under the AppUtils class lock; any exception, such as a missing
        // package, leaves appName null, and that null still goes into the message builder.
        synchronized (AppUtils.class) {
            try {
                int labelRes = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).applicationInfo.labelRes;
                appName = activity.getResources().getString(labelRes);
            } catch (Exception e) {
                e.printStackTrace();
                appName = null;
            }
        }
        StringBuilder msgBuilder = CommonUtils.newBuilderWith(appName);
        CommonUtils.appendDecodedPair(new byte[]{}, "", msgBuilder, appName);
        String openLocationMessage = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", msgBuilder);
        this.activity.loadingDialog = new Dialog(this.activity, 2131821294);
        // Because the dialog cannot be cancelled, the user leaves it through the two buttons,
        // wired below to OpenSettingsClickListener and FinishClickListener.
        this.activity.loadingDialog.setCancelable(false);
        View dialogContent = View.inflate(this.activity, 2131493157, null);
        dialogContent.setBackgroundResource(2131231058);
        TextView tvMsg = (TextView) dialogContent.findViewById(2131298834);
        tvMsg.setText(openLocationMessage);
        this.activity.loadingDialog.setContentView(dialogContent);
        Button btnOne = (Button) dialogContent.findViewById(2131296475);
        Button btnTwo = (Button) dialogContent.findViewById(2131296473);
        String okText = StringDecoder.decode(new byte[]{}, "");
        btnOne.setText(okText);
        btnOne.setTextColor(-13546052);
        btnOne.setOnClickListener(new OpenSettingsClickListener(this.activity));
        btnTwo.setOnClickListener(new FinishClickListener(this.activity));
        int screenWidth = AppUtils.getWindowWidth(this.activity);
        WindowManager.LayoutParams layoutParams = this.activity.loadingDialog.getWindow().getAttributes();
        // The width is 80% of the window width, truncated, so a 1080-pixel window gives 864; the
        // attributes are set before show.
        layoutParams.width = (int) (screenWidth * 0.8d);
        this.activity.loadingDialog.getWindow().setAttributes(layoutParams);
        this.activity.loadingDialog.show();
    }
}
