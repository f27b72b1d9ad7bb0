/*
 * Holds process-wide SDK settings in static fields: the context, client id, channel name and one
 * shared OkHttp client. initialize must run before other SDK calls, because AuthorizationManager
 * reads its context, client id and client from here.
 */
package com.quavador.dui.oauth;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 授权SDK入口类
 * 需要调用 initialize 方法进行初始化之后方可使用
 */

public class OAuthSdk {

    /**
     * Created by the first initialize only; later calls reuse it.
     */
    private static OkHttpClient mClient;
    /**
     * 上下文
     */
    private static Context mContext;

    /**
     * 注册申请的clientId
     */
    private static String mClientId = "";

    private static String mChannelName = "";

    public static String getChannelName() {
        return mChannelName;
    }

    /**
     * 获取注册时分配的clientId
     *
     * @return clientId
     */
    public static String getClientId() {
        return mClientId;
    }

    public static Context getContext() {
        return mContext;
    }

    public static OkHttpClient getHttpClient() {
        return mClient;
    }

    /**
     * 实例初始化
     *
     * @param context     上下文
     * @param clientId    注册时分配的clientId
     * @param channelName 标识当前授权的渠道
     */
    public static void initialize(Context context, String clientId, String channelName) {
        // Later calls replace context, client id and channel but keep the first client.
        mContext = context;
        mClientId = clientId;
        mChannelName = channelName;
        if (mClient == null) {
            // Redirects are not followed, so a 3xx reaches the callbacks as a non-success
            // response; connecting times out after 5 seconds.
            mClient = new OkHttpClient.Builder().followRedirects(false)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .build();
        }
    }

    /**
     * 设置当前环境
     *
     * @param env 环境标识
     */
    public static void setEnv(int env) {
        OAuthConstants.setEnv(env);
    }
}
