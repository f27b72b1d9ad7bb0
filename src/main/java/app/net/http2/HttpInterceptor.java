package app.net.http2;

import app.stat.device.DeviceUtil;

/**
 * Its static protocol string from DeviceUtil tags the chain's log output.
 */
public class HttpInterceptor implements Interceptor{
    public final static String protocol = DeviceUtil.getUserAgent("HTTP");
}
