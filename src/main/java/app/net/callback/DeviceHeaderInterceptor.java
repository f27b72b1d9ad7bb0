package app.net.callback;

import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.IOException;

import app.device.info.id.DeviceIdHolder;
import app.device.DeviceInfo;

import java.util.function.Supplier;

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
        Request.Builder builder = request.newBuilder();
        header(builder, StringDecoder.decode(new byte[]{}, ""), () -> DeviceInfo.getVersionCode() + "");
        header(builder, StringDecoder.decode(new byte[]{}, ""), () -> StringDecoder.decode(new byte[]{}, ""));
        header(builder, StringDecoder.decode(new byte[]{}, ""), () -> DeviceInfo.getChannel());
        header(builder, StringDecoder.decode(new byte[]{}, ""), () -> StringDecoder.decode(new byte[]{}, ""));
        header(builder, StringDecoder.decode(new byte[]{}, ""), () -> ((TelephonyManager) DeviceInfo.getContext().getSystemService("")).getPhoneType() + "");
        header(builder, StringDecoder.decode(new byte[]{}, ""), () -> (DeviceInfo.getContext()).getPackageName());
        header(builder, StringDecoder.decode(new byte[]{}, ""), () -> DeviceIdHolder.getDeviceId());
        header(builder, StringDecoder.decode(new byte[]{}, ""), () -> Build.MANUFACTURER);
        header(builder, StringDecoder.decode(new byte[]{}, ""), () -> (Build.MODEL != null) ? Build.MODEL.trim().replaceAll("", "") : "");
        header(builder, StringDecoder.decode(new byte[]{}, ""), () -> StringDecoder.decode(new byte[]{}, "") + Build.VERSION.RELEASE);
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }

    /** A header whose name is hidden (empty) is not sent, and its value is not looked up. */
    private static void header(Request.Builder builder, String name, Supplier<String> value) {
        if (!name.isEmpty()) {
            builder.addHeader(name, value.get());
        }
    }
}
