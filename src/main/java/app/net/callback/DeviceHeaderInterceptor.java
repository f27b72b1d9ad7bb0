package app.net.callback;

import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.IOException;

import app.device.DeviceIdHolder;
import app.device.DeviceInfo;

import o0000oo.o000OO00.OooO.OooOO0O;

import selbevia.obfuscator.StringDecoder;

public class DeviceHeaderInterceptor implements o0000oo.o0000Ooo_2 {

    public final ApiClient apiClient;

    public DeviceHeaderInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public o0000oo.o000O00 intercept(o0000oo.o0000Ooo_2.OooO00o chain) throws IOException {
        o0000oo.o0000OO0 request = ((OooOO0O) chain).OooO0o0;
        o0000oo.o0000OO0.OooO00o builder = new o0000oo.o0000OO0.OooO00o(request);
        builder.OooO0OO.OooO00o(StringDecoder.decode(new byte[]{}, ""), DeviceInfo.getVersionCode() + "");
        builder.OooO0OO.OooO00o(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        builder.OooO0OO.OooO00o(StringDecoder.decode(new byte[]{}, ""), DeviceInfo.getChannel());
        builder.OooO0OO.OooO00o(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        builder.OooO0OO.OooO00o(StringDecoder.decode(new byte[]{}, ""), ((TelephonyManager) DeviceInfo.getContext().getSystemService("")).getPhoneType() + "");
        builder.OooO0OO.OooO00o(StringDecoder.decode(new byte[]{}, ""), (DeviceInfo.getContext()).getPackageName());
        builder.OooO0OO.OooO00o(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
        builder.OooO0OO.OooO00o(StringDecoder.decode(new byte[]{}, ""), Build.MANUFACTURER);
        builder.OooO0OO.OooO00o(StringDecoder.decode(new byte[]{}, ""), (Build.MODEL != null) ? Build.MODEL.trim().replaceAll("", "") : "");
        builder.OooO0OO.OooO00o(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + Build.VERSION.RELEASE);
        o0000oo.o0000OO0 newRequest = builder.OooO00o();
        return ((OooOO0O) chain).OooO00o(newRequest);
    }
}
