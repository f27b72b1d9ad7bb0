package app.wx.util;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class WxApiFactory {

    /**
     * Plain creation passes false, so no signature check is requested.
     */
    public static IWXAPI createApi(Context context, String appId) {
        return createApiWithSignatureCheck(context, appId, false);
    }

    public static IWXAPI createApiWithSignatureCheck(Context context, String appId, boolean checkSignature) {

        String ppp = "createWXAPI, appId = " + appId + ", checkSignature = " + checkSignature;

        // The returned api is the OpenSDK's own, built from the same three arguments.
        return WXAPIFactory.createWXAPI(context, appId, checkSignature);

    }
}
