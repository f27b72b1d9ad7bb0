package com.dravavio.qiwu.crypto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;

import com.dravavio.comm.Global;

/**
 * The app and device as the voice service's activation and requests describe them, read through the SDK's context
 * (Global, which QiWuSDK.init sets before the login manager and the HTTP clients ask).
 */
public abstract class AppInfo {

    private static Context context() {
        return Global.getContext();
    }

    public static String getAppLabel() {
        Context context = context();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppId() {
        return context().getPackageName();
    }

    public static String getVersionName() {
        try {
            return context().getPackageManager().getPackageInfo(getAppId(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The user's id on this device: the device id. */
    public static String getUid() {
        return getDeviceId();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The SHA-1 of the app's signing certificate, as lowercase hex; "" when it can't be read. */
    @SuppressWarnings("deprecation")
    public static String getSignature() {
        try {
            PackageInfo info = context().getPackageManager().getPackageInfo(getAppId(), PackageManager.GET_SIGNATURES);
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
