package app.net.callback;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.common.json.ParamMap;
import app.config.values.StringConstants;
import app.location.gps.ByteMapDecoder;
import app.location.gps.ByteMapTables;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SignatureUtil;

import o0000oo.o000OO00.OooOOO0.OooOOOO;
import o0000oo.o0OoO0o.OooO0OO;
import o0000oo.o0OoOo0;

import selbevia.obfuscator.StringDecoder;

/**
 * API请求客户端
 * <p>
 * 提供API请求接口
 */
public class ApiClient {

    public static final o0000oo.o0000_2 jsonType = o0000oo.o0000_2.OooO0OO(StringDecoder.decode(new byte[]{}, ""));
    public static final o0000oo.o0000_2 formType = o0000oo.o0000_2.OooO0OO(StringDecoder.decode(new byte[]{}, ""));
    public static ApiClient instance;
    public Handler handler = new Handler(Looper.getMainLooper());
    public o0000oo.o0000O0_2 client;


    public ApiClient() {
        OooO0OO loggingInterceptor = new OooO0OO(LogConfig.logger);
        loggingInterceptor.OooO0Oo(3);
        loggingInterceptor.OooO0Oo(4);
        o0000oo.o0000O0_2.OooO00o builder = new o0000oo.o0000O0_2.OooO00o();
        SSLSocketFactory socketFactory = null;
        X509TrustManager defaultTrustManager = null;
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            for (TrustManager tm : trustManagers) {
                if (tm instanceof X509TrustManager) {
                    defaultTrustManager = (X509TrustManager) tm;
                    break;
                }
            }
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, ""));
            sslContext.init(null, trustManagers, new SecureRandom());
            socketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
        }
        SSLSocketFactory sslSocketFactory = socketFactory;

        Objects.requireNonNull(socketFactory, "");
        builder.OooOOO0 = socketFactory;
        OooOOOO platform = OooOOOO.OooO00o;
        X509TrustManager trustManager = defaultTrustManager;
        if (trustManager != null) {
            builder.OooOOO = platform.OooO0OO(trustManager);
            builder.OooO0OO(30L, TimeUnit.SECONDS);
            builder.OooO0oO(20L, TimeUnit.SECONDS);
            builder.OooO0o(20L, TimeUnit.SECONDS);
            builder.OooO00o(new DeviceHeaderInterceptor(this));
            builder.OooO00o(loggingInterceptor);
            builder.OooO0O0 = Proxy.NO_PROXY;
            client = new o0000oo.o0000O0_2(builder);

        } else {
            throw new IllegalStateException("" + platform + ""
                    + String.valueOf(sslSocketFactory.getClass()));
        }
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public final void enqueueRaw(o0000oo.o0000OO0 request, final Callback callback) {
        o0OoOo0 call = client.OooO00o(request);
        ResponseCallback2 runnable = new ResponseCallback2(this, callback, request);
        ((o0000oo.o0000O_2) call).OooO00o(runnable);
    }

    /**
     * 处理结果运行在UI线程
     */
    public final void enqueueWithHandler(o0000oo.o0000OO0 request, final Callback callback) {

        o0OoOo0 call = client.OooO00o(request);
        ResponseHandler responseCallback = new ResponseHandler(this, callback, request);
        ((o0000oo.o0000O_2) call).OooO00o(responseCallback);
    }

    //通用请求
    public void get(String url, Callback delegate) {
        o0000oo.o0000OO0.OooO00o builder = new o0000oo.o0000OO0.OooO00o();
        builder.OooO0o(url);
        builder.OooO0Oo(StringDecoder.decode(new byte[]{}, ""), null);
        enqueueRaw(builder.OooO00o(), delegate);
    }

    public void postEncoded(String str, ParamMap params, Callback delegate) {
        o0000oo.o000Oo0 body = o0000oo.o000Oo0.OooO0O0(jsonType, params.toJson());
        o0000oo.o0000OO0.OooO00o builder = new o0000oo.o0000OO0.OooO00o();
        builder.OooO0o(str);
        builder.OooO0Oo("", body);
        enqueueRaw(builder.OooO00o(), delegate);
    }

    public void postWithTimestamp(String str, ParamMap params, Callback delegate) {
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        params.toJson();
        Objects.requireNonNull(logger);
        Date date = new Date();
        params.put(StringDecoder.decode(new byte[]{}, ""), java.lang.Long.valueOf(date.getTime()));
        String encoded = ByteMapTables.decodeSecond(new String(Base64.encode(params.toJson().getBytes(), 0)));
        ConfigHolder bodyLogger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(bodyLogger);
        o0000oo.o000Oo0 body = o0000oo.o000Oo0.OooO0O0(formType, encoded);
        o0000oo.o0000OO0.OooO00o builder = new o0000oo.o0000OO0.OooO00o();
        builder.OooO0o(str);
        builder.OooO0Oo("", body);
        o0000oo.o0000OO0 request = builder.OooO00o();
        o0OoOo0 call = client.OooO00o(request);
        EncodedResponseCallback responseCallback = new EncodedResponseCallback(this, delegate, request);
        ((o0000oo.o0000O_2) call).OooO00o(responseCallback);
    }


    public void postList(String str, List<NameValue> list, Callback delegate) {
        o0000oo.o000000O_2.OooO00o bodyBuilder = new o0000oo.o000000O_2.OooO00o();
        for (NameValue values : list) {
            if (TextUtils.isEmpty(values.value)) {
                values.value = "";
            }
            bodyBuilder.OooO00o(values.name, values.value);
        }
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        bodyBuilder.toString();
        Objects.requireNonNull(logger);
        o0000oo.o0000OO0.OooO00o request = new o0000oo.o0000OO0.OooO00o();
        request.OooO0o(str);
        request.OooO0Oo("", bodyBuilder.OooO0OO());
        enqueueRaw(request.OooO00o(), delegate);
    }

    public void postSignedForm(String path, ParamMap params, final Callback callback) {

        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.FIELD_ONE);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        String sign = null;
        try {
            CipherUtils.putEncryptedKeys(params,
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""), StringConstants.FIELD_TWO);
            sign = SignatureUtil.sign(params, StringConstants.FIELD_TWO, "", null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put(StringDecoder.decode(new byte[]{}, ""), sign);

        String jsonStr = params.toJson();
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(logger);
        o0000oo.o000Oo0 body = o0000oo.o000Oo0.OooO0O0(jsonType, jsonStr);
        o0000oo.o0000OO0.OooO00o request = new o0000oo.o0000OO0.OooO00o();
        request.OooO0o(path);
        request.OooO0Oo("", body);
        enqueueWithHandler(request.OooO00o(), callback);

    }

    public void postSignedJson(String path, ParamMap params, final Callback callback) {
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.FIELD_ONE);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        params.toJson();
        Objects.requireNonNull(logger);

        String sign = null;
        try {
            CipherUtils.putEncryptedKeys(params,
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""),
                    StringConstants.FIELD_TWO);
            sign = SignatureUtil.sign(params, StringConstants.FIELD_TWO, "", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put(StringDecoder.decode(new byte[]{}, ""), sign);
        String jsonStr = params.toJson();
        ConfigHolder bodyLogger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(bodyLogger);
        o0000oo.o000Oo0 body = o0000oo.o000Oo0.OooO0O0(jsonType, jsonStr);
        o0000oo.o0000OO0.OooO00o request = new o0000oo.o0000OO0.OooO00o();
        request.OooO0o(path);
        request.OooO0Oo("", body);
        enqueueWithHandler(request.OooO00o(), callback);
    }

    public void postBase64Encoded(String str, ParamMap params, Callback delegate) {
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        params.toJson();
        Objects.requireNonNull(logger);
        String encodeToString = Base64.encodeToString(params.toJson().getBytes(), 0);
        String sourceChars = ByteMapDecoder.sourceChars;

        Map<Object, Object> buildByteMap;
        try {
            buildByteMap = ByteMapDecoder.buildByteMap(ByteMapDecoder.targetChars, ByteMapDecoder.sourceChars);
        } catch (Exception e) {
            e.printStackTrace();
            buildByteMap = null;
        }

        // 按映射表逐字节替换，无映射的字节保持不变
        String mappedText = "";
        try {
            byte[] bytes = encodeToString.getBytes();
            byte[] mapped = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                Byte b = (Byte) buildByteMap.get(bytes[i]);
                if (b != null) {
                    mapped[i] = b;
                } else {
                    mapped[i] = bytes[i];
                }
            }
            mappedText = new String(mapped);
        } catch (Exception e) {
            try {
                throw new Exception(StringDecoder.decode(new byte[]{}, ""));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        String replace = mappedText.replace(" ", "");
        ParamMap bodyParams = new ParamMap();
        bodyParams.put(StringDecoder.decode(new byte[]{}, ""), replace);
        String jsonStr = bodyParams.toJson();

        o0000oo.o000Oo0 body = o0000oo.o000Oo0.OooO0O0(jsonType, jsonStr);
        o0000oo.o0000OO0.OooO00o request = new o0000oo.o0000OO0.OooO00o();
        request.OooO0o(str);
        request.OooO0Oo("", body);
        enqueueRaw(request.OooO00o(), delegate);
    }

    public abstract static class Callback {
        public abstract void onFailure(o0000oo.o0000OO0 call, IOException e);

        public abstract void onSuccess(String str);
    }

    public static class NameValue {
        public String name;
        public String value;

        public NameValue(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
