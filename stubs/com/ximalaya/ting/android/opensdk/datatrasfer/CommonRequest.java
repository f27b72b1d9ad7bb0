// Stand-in for the Ximalaya open SDK's content requests (the Ximalaya server, not reachable here): keeps the app's settings; every request answers with an error.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class CommonRequest {

    /** The error code of a request that no server answers. */
    public static final int ERROR_NO_SERVICE = 604;

    private static final CommonRequest INSTANCE = new CommonRequest();

    private String appKey;
    private String packId;
    private String deviceId;
    private int defaultPageSize = 20;
    private ITokenStateChange tokenStateChange;

    public interface ITokenStateChange {
        boolean getTokenByRefreshSync();

        boolean getTokenByRefreshAsync();

        void tokenLosted();
    }

    public static CommonRequest getInstanse() {
        return INSTANCE;
    }

    public void init(Context context, String appSecret, DeviceInfoProviderDefault provider) {
        deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPackId() {
        return packId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDefaultPagesize(int size) {
        defaultPageSize = size;
    }

    public void setAppkey(String appKey) {
        this.appKey = appKey;
    }

    public void setPackid(String packId) {
        this.packId = packId;
    }

    public void setITokenStateChange(ITokenStateChange change) {
        this.tokenStateChange = change;
    }

    public static void release() {
    }

    private static void fail(IDataCallBack<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERROR_NO_SERVICE, "no content service"));
    }

    public static void getCategories(Map<String, String> params, IDataCallBack callback) {
        fail(callback);
    }

    public static void getProvinces(Map<String, String> params, IDataCallBack callback) {
        fail(callback);
    }

    public static void getTags(Map<String, String> params, IDataCallBack callback) {
        fail(callback);
    }

    public static void getAlbumList(Map<String, String> params, IDataCallBack callback) {
        fail(callback);
    }

    public static void getTracks(Map<String, String> params, IDataCallBack callback) {
        fail(callback);
    }

    public static void getSearchedTracks(Map<String, String> params, IDataCallBack callback) {
        fail(callback);
    }

    public static void getRadios(Map<String, String> params, IDataCallBack callback) {
        fail(callback);
    }

    public static void getSearchedRadios(Map<String, String> params, IDataCallBack callback) {
        fail(callback);
    }

    public static void getSchedules(Map<String, String> params, IDataCallBack callback) {
        fail(callback);
    }
}
