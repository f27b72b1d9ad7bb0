/*
 * Two callbacks that drive an ID certification step in IDCertActivity. IdCertCallback receives a
 * Boolean result. If it is true, it starts an RPSDK session with the stored token and a
 * FaceAuditListener; otherwise it shows a toast. IDCertCallback handles an HTTP response read as
 * CacheUserPayInfo. Only a retCode of 1 with data equal to one specific decoded value leads on: it
 * shows a loading dialog and posts the wallet holder's name and certificate number to
 * ID_VERIFY_URL, with AliTokenCallback taking the reply. Every other outcome, including a network
 * failure, falls back to IDCertActivity.openWallet.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.alibaba.security.rp.RPSDK;
import com.mellavan.mssclient.ewallet.IDCertActivity;

import base.callback.ResultCallback;
import selbevia.obfuscator.StringDecoder;

import android.text.TextUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.common.util.CommonUtils;
import app.json.JsonUtils;
import com.mellavan.mssclient.bean.CacheUserPayInfo;
import java.io.IOException;
import http.HttpCall;
public final class IdCertCallback implements ResultCallback {
    public final IDCertActivity activity;
    /**
     * Token passed unchanged to RPSDK.start when the result is true.
     */
    public final String verifyToken;

    public IdCertCallback(IDCertActivity iDCertActivity, String str) {
        this.activity = iDCertActivity;
        this.verifyToken = str;
    }

    @Override
    public final void onResult(Object obj) {
        IDCertActivity activity = this.activity;
        String verifyToken = this.verifyToken;
        // obj must be a non-null Boolean: another type fails at this cast, and null fails when
        // unboxed in the if below.
        Boolean granted = (Boolean) obj;
        if (granted) {
            RPSDK.start(verifyToken, activity, new FaceAuditListener(activity));
        } else {
            Toast.makeText(activity,
                    StringDecoder.decode(new byte[]{}, ""), 0).show();
        }
    }
}

/**
 * Response handler whose success and failure paths both end in either the verification request or
 * openWallet.
 */
class IDCertCallback extends ApiClient.Callback {

    public final IDCertActivity activity;

    public IDCertCallback(IDCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // A network error takes the same openWallet path as a rejected response.
        IDCertActivity.openWallet(activity);
    }

    @Override
    public void onSuccess(String response) {
        // A response that cannot be parsed yields null and goes to the final else branch.
        CacheUserPayInfo result = AppUtils.fromJson3(response, CacheUserPayInfo.class);
        if(result != null) {
            if(result.getRetCode() == 1) {
                if(!TextUtils.isEmpty(result.getData())) {
                    // Non-empty data that does not exactly equal this value also goes to
                    // openWallet.
                    if(result.getData().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        activity.showLoadingDialog();
                        JsonUtils.ParamMap params = new JsonUtils.ParamMap();
                        // Name and certificate number come from the activity's walletInfo, so it
                        // must be set before this response arrives.
                        params.put(StringDecoder.decode(new byte[]{}, ""), activity.walletInfo.getName());
                        params.put(StringDecoder.decode(new byte[]{}, ""), activity.walletInfo.getCertNo());
                        JsonUtils.ParamMap request = new JsonUtils.ParamMap();
                        // The helper stores params in request and returns the client that sends it.
                        CommonUtils.putAndGetClient(new byte[]{}, "", request, params)
                                .postEncoded(StringConstants.ID_VERIFY_URL, request, new AliTokenCallback(activity));
                    }
                    else {
                        IDCertActivity.openWallet(activity);
                    }
                }
                else {
                    IDCertActivity.openWallet(activity);
                }
            }
            else {
                IDCertActivity.openWallet(activity);
            }
        }
        else {
            IDCertActivity.openWallet(activity);
        }
    }
}
