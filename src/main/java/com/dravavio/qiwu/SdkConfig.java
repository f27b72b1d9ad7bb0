package com.dravavio.qiwu;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The SDK's settings. QiWuSDK.initConfig fills the account, channel and switches from
 * QiWuInitConfig; applyChannelMetadata reads the channel and the server addresses from the app's
 * manifest meta-data (QIWU_CHANNEL, QIWU_BASE_URL, QIWU_SDK_BASE_URL), so a setting points the
 * HTTP clients at a chosen server. The engine levels pick the speech engines: 1 Baidu, 2 cloud TTS,
 * 4 Unisound, 0 iFlytek recognition.
 */
public final class SdkConfig {
    public static final String CHANNEL_DEV = "dev";
    public static final String CHANNEL_CUSTOM = "custom";

    public static String groupName;
    public static String chatName;
    public static String clientName;
    public static String channelAlias;
    public static String channel = "";
    public static int environment = -1;
    public static boolean debugEnabled;
    public static boolean retryEnabled;
    public static boolean cacheEnabled;
    public static boolean voiceEnabled;
    public static boolean basicsMode;

    public static String baseUrl = "http://localhost/";
    public static String sdkBaseUrl = "http://localhost/";

    public static String appId = "";
    public static String appKey = "";
    public static String appSecret = "";
    public static String clientId = "";

    public static int channelLevelN = 1;
    public static int channelLevelQ = 0;
    public static int ttsEngineLevel = 1;
    public static int wakeupEngineLevel = 1;

    public static int heartbeatInterval = 800;
    public static int readTimeout = 5000;
    public static int pollInterval = 100;
    public static int vadBos = 5000;
    public static int vadEos = 800;
    public static int speechTimeout = 10000;

    private SdkConfig() {
    }

    public static void selectEnvironment(int type) {
        environment = type;
    }

    public static void applyChannelMetadata(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return;
            }
            channel = metaData.getString("QIWU_CHANNEL", channel);
            baseUrl = metaData.getString("QIWU_BASE_URL", baseUrl);
            sdkBaseUrl = metaData.getString("QIWU_SDK_BASE_URL", sdkBaseUrl);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public static boolean isDevChannel() {
        return CHANNEL_DEV.equals(channel);
    }

    public static boolean isCustomChannel() {
        return CHANNEL_CUSTOM.equals(channel);
    }

    /** Server activation is never skipped in this build. */
    public static boolean shouldSkipCheck() {
        return false;
    }
}
