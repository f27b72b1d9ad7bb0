package app.ewallet.callback;

import android.text.TextUtils;

import app.ewallet.ui.AppUtils;
import app.client.wallet.config.ApiConstants;
import app.net.callback.ApiClient;
import app.common.util.helper.DecodeHelper;
import app.json.JsonUtils;
import com.mellavan.mssclient.bean.CacheUserPayInfo;
import com.mellavan.mssclient.ewallet.IDCertActivity;

import java.io.IOException;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class IDCertCallback extends ApiClient.Callback {

    public final IDCertActivity activity;

    public IDCertCallback(IDCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        IDCertActivity.openWallet(activity);
    }

    @Override
    public void onSuccess(String response) {
        CacheUserPayInfo result = AppUtils.fromJson3(response, CacheUserPayInfo.class);
        if(result != null) {
            if(result.getRetCode() == 1) {
                if(!TextUtils.isEmpty(result.getData())) {
                    if(result.getData().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        activity.showLoadingDialog();
                        JsonUtils.ParamMap params = new JsonUtils.ParamMap();
                        params.put(StringDecoder.decode(new byte[]{}, ""), activity.walletInfo.getName());
                        params.put(StringDecoder.decode(new byte[]{}, ""), activity.walletInfo.getCertNo());
                        JsonUtils.ParamMap request = new JsonUtils.ParamMap();
                        // The helper stores params in request and returns the client that sends it.
                        DecodeHelper.putAndGetClient(new byte[]{}, "", request, params)
                                .postEncoded(ApiConstants.ID_VERIFY_URL, request, new AliTokenCallback(activity));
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
