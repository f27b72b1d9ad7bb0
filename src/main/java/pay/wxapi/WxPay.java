/*
 * Registers the host app with the com.tencent.mm app and then launches its payment screen from a
 * JSON order. The constructor creates one OooOO0 handle kept in wxApi, hooks activity lifecycle
 * callbacks through a static field and broadcasts a registration intent carrying a checksum. pay
 * stores the JSON and callback, checks that the installed app reports a high enough SDK level,
 * validates seven required JSON keys, copies them into a request object and starts the target
 * activity. Failures reach the callback as code 1 or 2; onComplete and onCancel are not called in
 * this class.
 */
package pay.wxapi;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import o00000O.OooO00o.OooO0O0.OooO00o.OooO0o.OooO0OO;
import o00000O.OooO00o.OooO0O0.OooO00o.OooO0o.OooOO0;

import o00000O0.OooOOo.OooO00o;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPay {

    /**
     * Last order JSON and callback given to pay; each call overwrites both.
     */
    public String payJson;
    public PayCallback callback;
    public OooOO0 wxApi;

    /**
     * All work after creating wxApi runs only when OooO00o.OooO0o accepts the context, the package
     * name and api.OooO0o0; otherwise the object keeps wxApi and sends no registration.
     */
    public WxPay(Context context, String appId) {
        String permission = null;
        OooOO0 api = new OooOO0(context, null, false);
        wxApi = api;
        // 向微信注册应用
        if (OooO00o.OooO0o(context, "com.tencent.mm", api.OooO0o0)) {
            if (appId != null) {
                api.OooO0Oo = appId;
            }
            // This block registers lifecycle callbacks only while the static OooOO0.OooO00o_3 is
            // null; a context that is neither an Activity nor a Service leaves it null, so a later
            // WxPay tries again.
            if (OooOO0.OooO00o_3 == null) {
                Context apiContext = api.OooO0OO;
                Application application;
                if (apiContext instanceof Activity) {
                    api.OooO00o(apiContext, appId);
                    // The OooO object is passed to registerActivityLifecycleCallbacks, so it must
                    // implement Application.ActivityLifecycleCallbacks; the two branches differ
                    // only in how the Application is reached.
                    OooOO0.OooO00o_3 = new o00000O.OooO00o.OooO0O0.OooO00o.OooO0o.OooO(api.OooO0OO, null);
                    application = ((Activity) api.OooO0OO).getApplication();
                    application.registerActivityLifecycleCallbacks(OooOO0.OooO00o_3);
                } else if (apiContext instanceof Service) {
                    api.OooO00o(apiContext, appId);
                    OooOO0.OooO00o_3 = new o00000O.OooO00o.OooO0O0.OooO00o.OooO0o.OooO(api.OooO0OO, null);
                    application = ((Service) api.OooO0OO).getApplication();
                    application.registerActivityLifecycleCallbacks(OooOO0.OooO00o_3);
                }
            }
            if (appId != null) {
                api.OooO0Oo = appId;
            }
            api.OooO0OO.getPackageName();
            String content = "weixin://registerapp?appid=" + api.OooO0Oo;
            Context apiContext = api.OooO0OO;
            // The broadcast goes out only for a non-null context when OooO00o.OooOO0o returns
            // false for the action; the receiver permission is set only when it returns false for
            // the package name, and a null permission lets any receiver get the broadcast.
            if (apiContext != null && !OooO00o.OooOO0o("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER")) {
                if (!OooO00o.OooOO0o("com.tencent.mm")) {
                    permission = "com.tencent.mm.permission.MM_MESSAGE";
                }
                Intent intent = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER");
                String packageName = apiContext.getPackageName();
                // The checksum is computed from the same content, version number and package name
                // placed in these extras, so a change to one of them must also reach the checksum
                // arguments.
                intent.putExtra("_mmessage_sdkVersion", 603979778);
                intent.putExtra("_mmessage_appPackage", packageName);
                intent.putExtra("_mmessage_content", content);
                intent.putExtra("_mmessage_support_content_type", 0L);
                intent.putExtra("_mmessage_checksum", OooO00o.OooO(content, 603979778, packageName));
                apiContext.sendBroadcast(intent, permission);
            }
        }
    }

    public static WxPay instance;

    /**
     * Every failure report checks for a null callback first, so cb may be null.
     */
    public void pay(String info, PayCallback cb) {
        this.payJson = info;
        this.callback = cb;

        // 检查微信版本是否支持支付
        boolean isPaySupported = false;
        if (wxApi.OooO0O0()) {
            OooOO0 api = wxApi;
            int sdkVersion;
            if (!api.OooO0O0()) {
                sdkVersion = 0;
            } else {
                // The level is read first from an OooO0OO built on the context under
                // _build_info_sdk_int_; a 0 there falls back to the package metadata, and any
                // exception, such as a missing package or absent metadata, leaves 0.
                sdkVersion = new OooO0OO(api.OooO0OO).getInt("_build_info_sdk_int_", 0);
                if (sdkVersion == 0) {
                    try {
                        sdkVersion = api.OooO0OO.getPackageManager().getApplicationInfo("com.tencent.mm", 128).metaData
                                .getInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0);
                    } catch (Exception e) {
                        // ignored
                    }
                }
            }
            // Example: a level of 0, meaning nothing was found, is below the threshold, so
            // onFailure(1) is called and the method returns.
            if (sdkVersion >= 570425345) {
                isPaySupported = true;
            }
        }
        if (!isPaySupported) {
            if (callback != null) {
                callback.onFailure(1);
            }
            return;
        }

        JSONObject json = null;
        try {
            // Text that is not a JSON object throws JSONException, reported as code 2 after the
            // stack trace is printed.
            json = new JSONObject(payJson);
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure(2);
            }
            return;
        }
        // optString returns an empty string for a missing key, so absent and empty values are both
        // rejected; an order without paySign fails with code 2 before any request is built.
        if (TextUtils.isEmpty(json.optString("appId")) ||
                TextUtils.isEmpty(json.optString("partnerId")) ||
                TextUtils.isEmpty(json.optString("prepayId")) ||
                TextUtils.isEmpty(json.optString("package")) ||
                TextUtils.isEmpty(json.optString("nonceStr")) ||
                TextUtils.isEmpty(json.optString("timeStamp")) ||
                TextUtils.isEmpty(json.optString("paySign"))) {
            if (callback != null) {
                callback.onFailure(2);
            }
            return;
        }

        o00000O.OooO00o.OooO0O0.OooO00o.OooO0o0.OooO0OO request = new o00000O.OooO00o.OooO0O0.OooO00o.OooO0o0.OooO0OO();
        // The mapping does not follow the JSON order: package goes to OooO0oo, nonceStr to OooO0o
        // and timeStamp to OooO0oO, so keep it exact when editing.
        request.OooO0OO = (json.optString("appId"));
        request.OooO0Oo = (json.optString("partnerId"));
        request.OooO0o0 = (json.optString("prepayId"));
        request.OooO0oo = (json.optString("package"));
        request.OooO0o = (json.optString("nonceStr"));
        request.OooO0oO = (json.optString("timeStamp"));
        request.OooO = (json.optString("paySign"));

        // 启动微信支付页面
        OooOO0 api = wxApi;
        // If either check fails, pay ends with no launch and no callback; request.OooO0Oo must
        // accept the copied fields before they are written into the bundle.
        if (OooO00o.OooO0o(api.OooO0OO, "com.tencent.mm", api.OooO0o0) && request.OooO0Oo()) {
            Bundle bundle = new Bundle();
            request.OooO0OO(bundle);
            Context context = api.OooO0OO;
            // The entry class name is cached in the static OooOO0.OooO0O0, sought first in an
            // OooO0OO under _wxapp_pay_entry_classname_ and then in the package metadata; once
            // found, every later pay reuses it.
            if (OooOO0.OooO0O0 == null) {
                if ((OooOO0.OooO0O0 = new OooO0OO(context).getString("_wxapp_pay_entry_classname_", null)) == null) {
                    try {
                        OooOO0.OooO0O0 = context.getPackageManager().getApplicationInfo("com.tencent.mm", 128).metaData
                                .getString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", null);
                    } catch (Exception e) {
                        // ignored
                    }
                }
                // With no name from either source the method returns without launching or calling
                // the callback.
                if (OooOO0.OooO0O0 == null) {
                    return;
                }
            }
            String entryClassName = OooOO0.OooO0O0;
            if (context != null && !OooO00o.OooOO0o("com.tencent.mm")) {
                // When OooO00o.OooOO0o returns true for the cached name, the fixed class
                // com.tencent.mm.wxapi.WXEntryActivity is used instead.
                String className = OooO00o.OooOO0o(entryClassName) ? "com.tencent.mm.wxapi.WXEntryActivity" : entryClassName;
                Intent intent = new Intent();
                intent.setClassName("com.tencent.mm", className);
                intent.putExtras(bundle);
                String packageName = context.getPackageName();
                intent.putExtra("_mmessage_sdkVersion", 603979778);
                intent.putExtra("_mmessage_appPackage", packageName);
                // Unlike registration, the content extra is null here and the checksum is computed
                // over null with the same version number and package name.
                intent.putExtra("_mmessage_content", (String) null);
                intent.putExtra("_mmessage_checksum", OooO00o.OooO(null, 603979778, packageName));
                intent.addFlags(268435456).addFlags(134217728);
                // Any exception from startActivity is caught and dropped, and the callback is not
                // told.
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }

}
