/*
 * OkHttp interceptor that copies each outgoing request, adds a fixed set of device and app
 * headers, and passes the copy down the chain. Values come from DeviceInfo, DeviceIdHolder and
 * android.os.Build: app version code, channel, phone type, package name, device id, manufacturer,
 * model and OS release. Two more headers carry constant values.
 */
package app.net.callback;

import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.IOException;

import app.device.info.id.DeviceIdHolder;
import app.device.DeviceInfo;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import selbevia.obfuscator.StringDecoder;

public class DeviceHeaderInterceptor implements Interceptor {

    public final ApiClient apiClient;

    public DeviceHeaderInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // addHeader appends rather than replaces, so a header already present under the same name
        // would be sent twice.
        Request.Builder builder = request.newBuilder();
        builder.addHeader(StringDecoder.decode(new byte[]{}, ""), DeviceInfo.getVersionCode() + "");
        builder.addHeader(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        builder.addHeader(StringDecoder.decode(new byte[]{}, ""), DeviceInfo.getChannel());
        builder.addHeader(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        builder.addHeader(StringDecoder.decode(new byte[]{}, ""), ((TelephonyManager) DeviceInfo.getContext().getSystemService("")).getPhoneType() + "");
        builder.addHeader(StringDecoder.decode(new byte[]{}, ""), (DeviceInfo.getContext()).getPackageName());
        builder.addHeader(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
        builder.addHeader(StringDecoder.decode(new byte[]{}, ""), Build.MANUFACTURER);
        // A null Build.MODEL becomes an empty header value instead of reaching addHeader, which in
        // OkHttp rejects null values.
        builder.addHeader(StringDecoder.decode(new byte[]{}, ""), (Build.MODEL != null) ? Build.MODEL.trim().replaceAll("", "") : "");
        builder.addHeader(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + Build.VERSION.RELEASE);
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
