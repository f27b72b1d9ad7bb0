package app.wx.util;

import android.content.Context;

public abstract class WxApiFactory {

    /**
     * Plain creation passes false, so no signature check is requested.
     */
    public static WxApi createApi(Context context, String appId) {
        return createApiWithSignatureCheck(context, appId, false);
    }

    public static WxApi createApiWithSignatureCheck(Context context, String appId, boolean checkSignature) {

        String ppp = "createWXAPI, appId = " + appId + ", checkSignature = " + checkSignature;

        // The returned api is a DismissListener built from the same three arguments.
        return new DismissListener(context, appId, checkSignature);

    }
}
