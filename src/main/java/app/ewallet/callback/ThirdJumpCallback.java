/*
 * Handles the reply to a third-party entry request on TransitionActivity. A reply with retCode 1
 * stores the returned identifiers in shared preferences, then chooses the next step. With no
 * csrsmy value, a locked account goes to ID certification; otherwise a loading dialog is shown and
 * a signed third-login request is posted, with TransitionCallback taking its reply. With a csrsmy
 * value the destination comes from the jump's routePage. A transport error, any other retCode or
 * an unparsable reply shows a toast and closes the activity.
 */
package app.ewallet.callback;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mellavan.mssclient.bean.ThirdJumpInfo;
import com.mellavan.mssclient.bean.ThridResultInfo;
import com.mellavan.mssclient.ewallet.EWalletMainActivity;
import com.mellavan.mssclient.ewallet.IDCertActivity;
import com.mellavan.mssclient.ewallet.TransitionActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.core.common.widget.loading.LoadingView;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.json.JsonUtils;
import app.json.JsonUtils.ParamMap;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class ThirdJumpCallback extends ApiClient.Callback {
    public final TransitionActivity activity;
    /**
     * The jump request this reply answers; only its routePage is read, to pick the screen after a
     * successful reply.
     */
    public final ThirdJumpInfo jumpInfo;

    public ThirdJumpCallback(TransitionActivity activity, ThirdJumpInfo jumpInfo) {
        this.activity = activity;
        this.jumpInfo = jumpInfo;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissProgressDialog();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        // Each error path finishes the activity, so it does not stay open with nothing to show.
        activity.finish();
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissProgressDialog();
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(configHolder);
        ThridResultInfo info = AppUtils.fromJson3(result, ThridResultInfo.class);
        if (info != null) {
            if (info.getRetCode() == 1) {
                // Assumes data is present whenever retCode is 1, since a null data object would
                // throw here. csrsmy and myrcode are stored as "" when absent; userid, mobilephone
                // and systhirduid are stored as returned.
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), TextUtils.isEmpty(info.getData().getCsrsmy()) ? "" : info.getData().getCsrsmy());
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), TextUtils.isEmpty(info.getData().getMyrcode()) ? "" : info.getData().getMyrcode());
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), info.getData().getUserid());
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), info.getData().getMobilephone());
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), info.getData().getSysthirduid());
                // These four values are written only when non-empty, so a reply that omits one
                // leaves any earlier stored value in place.
                if (!TextUtils.isEmpty(info.getData().getUnionid())) {
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), info.getData().getUnionid());
                }
                if (!TextUtils.isEmpty(info.getData().getThirduid())) {
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), info.getData().getThirduid());
                }
                if (!TextUtils.isEmpty(info.getData().getMemcardnum())) {
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), info.getData().getMemcardnum());
                }
                if (!TextUtils.isEmpty(info.getData().getCrmnumber())) {
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), info.getData().getCrmnumber());
                }
                // With no csrsmy value the flow does not route directly: locking == 1 opens ID
                // certification and closes this screen, any other value goes on to the login
                // request.
                if (TextUtils.isEmpty(info.getData().getCsrsmy())) {
                    if (info.getData().getLocking() == 1) {//账户锁定
                        activity.startActivity(new Intent(activity, IDCertActivity.class));
                        activity.finish();
                    } else {
                        // show the loading dialog, creating it on first use
                        Dialog dialog = activity.loadingDialog;
                        // The dialog is kept on the activity, so a later reply reuses the same
                        // instance instead of building another.
                        if (dialog == null) {
                            String loadingText = StringDecoder.decode(new byte[]{}, "");
                            LoadingView loadingView = new LoadingView(activity, loadingText);
                            Dialog newDialog = new Dialog(activity, 2131821311);
                            // Back can dismiss it, but a touch outside cannot.
                            newDialog.setCancelable(true);
                            newDialog.setCanceledOnTouchOutside(false);
                            newDialog.setContentView(loadingView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            activity.loadingDialog = newDialog;
                            newDialog.show();
                        } else {
                            dialog.show();
                        }
                        ParamMap paramMap = new ParamMap();
                        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserToken());
                        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getAppToken());
                        // The two tokens are serialized, parsed back into a Map and given to
                        // buildSignedParams, whose returned ParamMap is what gets posted.
                        paramMap = AppUtils.buildSignedParams((Map) JsonUtils.parse(paramMap.build()));
                        ConfigHolder requestConfigHolder = ConfigHolder.instance;
                        StringDecoder.decode(new byte[]{}, "");
                        paramMap.build();
                        Objects.requireNonNull(requestConfigHolder);
                        // Neither the activity nor the loading dialog is closed here;
                        // TransitionCallback handles the login reply.
                        ApiClient.getInstance().postWithTimestamp(StringConstants.URL_THIRD_LOGIN, paramMap, new TransitionCallback(activity));
                    }

                } else {
                    // An empty routePage opens ArriveStationAddOilActivity and one equal to the
                    // expected value opens EWalletMainActivity. Any other value starts nothing and
                    // leaves this activity open.
                    if (TextUtils.isEmpty(jumpInfo.getRoutePage())) {
                        Intent intent = new Intent(activity, ArriveStationAddOilActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    } else if (jumpInfo.getRoutePage().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        Intent intent = new Intent(activity, EWalletMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }

                }
            } else {
                // Any retCode other than 1 shows the server's msg text.
                Toast.makeText(activity, info.getMsg(), Toast.LENGTH_SHORT).show();
                activity.finish();
            }

        } else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
