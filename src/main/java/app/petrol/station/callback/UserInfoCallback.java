/*
 * Handles the user info reply. When status is 1, the data string goes through
 * ByteSubstitutor.encode, is Base64-decoded, and is parsed with Gson into UserIdInfo, which is
 * stored in the activity's responseBean. If that parse gives an object, the saved user id is
 * posted to the CSR list endpoint, and MemParamCallback handles the next reply. Dialogs are
 * dismissed on failure and on success while the holder has a view; a null view, a null result or
 * any other status ends the chain.
 */
package app.petrol.station.callback;

import android.util.Base64;

import com.google.gson.Gson;
import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.solmeria.bean.UserIdInfo;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import app.common.ui.BaseMvpActivity;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.net.callback2.HttpClient;
import app.shop.helper.ByteSubstitutor;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

/**
 * 获取用户 User Info & Userid
 */
public class UserInfoCallback extends HttpClient.ResultCallback {

    public final StoreActivityHolder holder;

    public UserInfoCallback(StoreActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall p1, IOException p2) {
        if (holder.view != null) {
            ((BaseMvpActivity) holder.view).dismissDialogs();
        }
    }

    @Override
    public void onSuccess(String json) {
        BaseResultInfo info = (BaseResultInfo) CommonUtils.fromJson2(json, BaseResultInfo.class);
        if (holder.view != null) {
            ((BaseMvpActivity) holder.view).dismissDialogs();
            PetroltationStoreActivity activity = (PetroltationStoreActivity) holder.view;
            Objects.requireNonNull(activity);
            if (info != null) {
                if (info.getStatus() == 1) {
                    // 获取用户信息成功
                    final String unDecodeData = info.getData();
                    // ByteSubstitutor.encode runs on the raw string before Base64.decode.
                    // Base64.decode throws IllegalArgumentException on input it cannot decode, and
                    // nothing here catches it.
                    final byte[] compDecodeData = ByteSubstitutor.encode(unDecodeData).getBytes();

                    byte[] decodeData = Base64.decode(compDecodeData, Base64.DEFAULT);

                    ConfigHolder logger = ConfigHolder.instance;
                    StringDecoder.decodeString(new byte[]{}, "");
                    new String(decodeData);
                    Objects.requireNonNull(logger);

                    Gson gson = new Gson();
                    // new String uses the platform default charset, which on Android is UTF-8.
                    activity.responseBean = gson.fromJson(new String(decodeData), UserIdInfo.class);

                    if (activity.responseBean != null) {
                        // Request CSR.
                        String userId = (String) SharedPrefsHelper.get(StringConstants.USER_ID_KEY, "");
                        ArrayList params = CommonUtils.singletonList(new HttpClient.KeyValue(StringDecoder.decodeString(new byte[]{}, ""), userId));
                        // MemParamCallback gets the activity itself rather than the holder, so it
                        // keeps that activity even if the holder's view changes later.
                        HttpClient.getInstance().postList(StringConstants.CSR_LIST_KEY, params, new MemParamCallback(activity));
                    }
                }
            }
        }
    }
}
