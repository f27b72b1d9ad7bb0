/*
 * Reads a cached pay-setting reply for the settings screen. It reveals the page layout only when
 * the reply has code 1 and its data equals a fixed string. Both callbacks dismiss the dialogs, and
 * a failed request does nothing more than that.
 */
package app.ewallet.callback;

import android.text.TextUtils;
import android.view.View;

import com.mellavan.mssclient.bean.CacheUserPayInfo;
import com.mellavan.mssclient.ewallet.MySettingPageActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import okhttp3.Request;
import selbevia.obfuscator.StringDecoder;

public class SettingPageCallback extends ApiClient.Callback {
    public final MySettingPageActivity activity;

    public SettingPageCallback(MySettingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        ConfigHolder instance = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(instance);
        CacheUserPayInfo userCacheInfo = AppUtils.fromJson3(response, CacheUserPayInfo.class);
        // The null check comes first, so getRetCode and getData are never called on a null result.
        if (userCacheInfo != null && userCacheInfo.getRetCode() == 1 && (!TextUtils.isEmpty(userCacheInfo.getData()))) {
            if (userCacheInfo.getData().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // No branch hides the layout, so a reply that does not match leaves its visibility
                // as it was.
                activity.pageLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
    }
}
