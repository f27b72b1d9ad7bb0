/*
 * Sends HTTP requests through one shared OkHttp client that is built once with the platform's
 * default trust store, fixed timeouts, a device-header interceptor and a logging interceptor, and
 * that connects without a proxy. Each request method builds an HttpCall from a URL, a method and a
 * body, then enqueues it asynchronously: postWithTimestamp answers through ResponseCallback, the
 * two signed posts through ResponseHandler, and the rest through ResponseCallback2. Bodies are
 * plain JSON, form pairs, signed JSON, or the Base64 form of the JSON rewritten byte by byte.
 * Results reach callers through the abstract Callback, whose failure overloads chain into one
 * another.
 */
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

import app.json.JsonUtils.ParamMap;
import app.config.values.StringConstants;
import app.location.gps.ByteMapDecoder;
import app.location.gps.ByteMapTables;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SignatureUtil;

import http.HttpCall;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import selbevia.obfuscator.StringDecoder;

/**
 * API请求客户端
 * <p>
 * 提供API请求接口
 */
public class ApiClient {

    /**
     * Media type used for every JSON body below.
     */
    public static final MediaType jsonType = MediaType.parse(StringDecoder.decode(new byte[]{}, ""));
    /**
     * Media type used only by postWithTimestamp for its encoded text body.
     */
    public static final MediaType formType = MediaType.parse(StringDecoder.decode(new byte[]{}, ""));
    /**
     * Shared client, created lazily by getInstance; Callback.onFailure also reaches it to wrap a
     * failed request in a Call.
     */
    public static ApiClient instance;
    /**
     * Bound to the main looper, so tasks that ResponseHandler posts here run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public OkHttpClient client;


    public ApiClient() {
        // The second setLevel replaces the first, so the interceptor records bodies as well as
        // headers.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(SilentLogger.INSTANCE);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        SSLSocketFactory socketFactory = null;
        X509TrustManager defaultTrustManager = null;
        try {
            // Initialising the factory with a null KeyStore makes it use the platform's default
            // trust anchors.
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // OkHttp needs an X509TrustManager next to the socket factory, so the first one in the
            // array is kept.
            for (TrustManager tm : trustManagers) {
                if (tm instanceof X509TrustManager) {
                    defaultTrustManager = (X509TrustManager) tm;
                    break;
                }
            }
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, ""));
            // Null key managers mean no client certificate is offered; the whole trust manager
            // array is installed.
            sslContext.init(null, trustManagers, new SecureRandom());
            socketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
        }
        SSLSocketFactory sslSocketFactory = socketFactory;

        // If building the SSL context threw, socketFactory is still null here and construction
        // stops with a NullPointerException instead of building a client.
        Objects.requireNonNull(socketFactory, "");
        X509TrustManager trustManager = defaultTrustManager;
        // Without an X509 trust manager the constructor throws IllegalStateException and no client
        // is built.
        if (trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            // A connect is allowed 30 seconds, while each read and write is allowed 20.
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.readTimeout(20L, TimeUnit.SECONDS);
            builder.writeTimeout(20L, TimeUnit.SECONDS);
            // Application interceptors run in the order they are added, so the logging interceptor
            // sees each request after the device-header interceptor has handled it.
            builder.addInterceptor(new DeviceHeaderInterceptor(this));
            builder.addInterceptor(loggingInterceptor);
            // NO_PROXY makes the client connect directly, ignoring any system proxy setting.
            builder.proxy(Proxy.NO_PROXY);
            client = builder.build();

        } else {
            throw new IllegalStateException("" + String.valueOf(sslSocketFactory));
        }
    }

    /**
     * Double-checked locking builds the client on first use; if the constructor throws, instance
     * stays null and the next call tries again.
     */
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

    public final void enqueueRaw(HttpCall request, final Callback callback) {
        // The callback is ResponseCallback2, which also keeps the original HttpCall for reporting.
        Call call = client.newCall(request.request);
        ResponseCallback2 runnable = new ResponseCallback2(this, callback, request);
        call.enqueue(runnable);
    }

    /**
     * 处理结果运行在UI线程
     */
    public final void enqueueWithHandler(HttpCall request, final Callback callback) {

        Call call = client.newCall(request.request);
        // ResponseHandler checks the status, the result code and the response signature before the
        // caller's callback is reached.
        ResponseHandler responseCallback = new ResponseHandler(this, callback, request);
        call.enqueue(responseCallback);
    }

    //通用请求
    public void get(String url, Callback delegate) {
        HttpCall.Builder builder = new HttpCall.Builder();
        builder.url(url);
        // A null body is passed, since this method carries no body.
        builder.method(StringDecoder.decode(new byte[]{}, ""), null);
        enqueueRaw(builder.build(), delegate);
    }

    public void postEncoded(String str, ParamMap params, Callback delegate) {
        // The map's JSON text is sent unchanged, with the JSON media type.
        RequestBody body = RequestBody.create(jsonType, params.toJson());
        HttpCall.Builder builder = new HttpCall.Builder();
        builder.url(str);
        builder.method("", body);
        enqueueRaw(builder.build(), delegate);
    }

    public void postWithTimestamp(String str, ParamMap params, Callback delegate) {
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        params.toJson();
        Objects.requireNonNull(logger);
        Date date = new Date();
        // The current time in milliseconds is put into the caller's own map, so the entry stays
        // there after the call returns.
        params.put(StringDecoder.decode(new byte[]{}, ""), java.lang.Long.valueOf(date.getTime()));
        // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks; that text then passes
        // through ByteMapTables.decodeSecond, and its result becomes the body.
        String encoded = ByteMapTables.decodeSecond(new String(Base64.encode(params.toJson().getBytes(), 0)));
        ConfigHolder bodyLogger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(bodyLogger);
        RequestBody body = RequestBody.create(formType, encoded);
        HttpCall.Builder builder = new HttpCall.Builder();
        builder.url(str);
        builder.method("", body);
        HttpCall request = builder.build();
        Call call = client.newCall(request.request);
        // Unlike the other methods, this request answers through ResponseCallback.
        ResponseCallback responseCallback = new ResponseCallback(this, delegate, request);
        call.enqueue(responseCallback);
    }


    public void postList(String str, List<? extends NameValue> list, Callback delegate) {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        for (NameValue values : list) {
            // FormBody.Builder.add does not take a null value, so null and empty values both
            // become an empty string; this writes into the caller's NameValue objects.
            if (TextUtils.isEmpty(values.value)) {
                values.value = "";
            }
            // Repeated names are all kept, in list order.
            bodyBuilder.add(values.name, values.value);
        }
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        bodyBuilder.toString();
        Objects.requireNonNull(logger);
        HttpCall.Builder request = new HttpCall.Builder();
        request.url(str);
        request.method("", bodyBuilder.build());
        enqueueRaw(request.build(), delegate);
    }

    public void postSignedForm(String path, ParamMap params, final Callback callback) {

        // Two fixed fields are added to the caller's map before encryption and signing, so the
        // signature covers them.
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.FIELD_ONE);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        String sign = null;
        try {
            // CipherUtils.putEncryptedKeys adds its entries to the same map, keyed by FIELD_TWO;
            // signing must come after this step, or the new entries would not be covered by the
            // signature.
            CipherUtils.putEncryptedKeys(params,
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""), StringConstants.FIELD_TWO);
            // If either call throws, the stack trace is printed and sign stays null, and that null
            // is then put into the map below.
            sign = SignatureUtil.sign(params, StringConstants.FIELD_TWO, "", null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The signature is added last, after everything it covers is already in the map.
        params.put(StringDecoder.decode(new byte[]{}, ""), sign);

        // The body is JSON even though the method name says form.
        String jsonStr = params.toJson();
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(logger);
        RequestBody body = RequestBody.create(jsonType, jsonStr);
        HttpCall.Builder request = new HttpCall.Builder();
        request.url(path);
        request.method("", body);
        // The result is posted to the main thread by ResponseHandler.
        enqueueWithHandler(request.build(), callback);

    }

    public void postSignedJson(String path, ParamMap params, final Callback callback) {
        // Builds the same map as postSignedForm: two fixed fields, then the encrypted entries,
        // then the signature.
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
            // As above, a failure leaves sign null and the request is still sent.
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
        RequestBody body = RequestBody.create(jsonType, jsonStr);
        HttpCall.Builder request = new HttpCall.Builder();
        request.url(path);
        request.method("", body);
        enqueueWithHandler(request.build(), callback);
    }

    public void postBase64Encoded(String str, ParamMap params, Callback delegate) {
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        params.toJson();
        Objects.requireNonNull(logger);
        // Flag 0 is Base64.DEFAULT, so the text holds newline characters every 76 characters
        // unless the map below changes them.
        String encodeToString = Base64.encodeToString(params.toJson().getBytes(), 0);
        String sourceChars = ByteMapDecoder.sourceChars;

        Map<Object, Object> buildByteMap;
        try {
            // The map is built with targetChars first and sourceChars second.
            buildByteMap = ByteMapDecoder.buildByteMap(ByteMapDecoder.targetChars, ByteMapDecoder.sourceChars);
        } catch (Exception e) {
            e.printStackTrace();
            // With a null map, the first lookup below throws; the catch prints a trace, and
            // mappedText stays the empty string.
            buildByteMap = null;
        }

        // 按映射表逐字节替换，无映射的字节保持不变
        String mappedText = "";
        try {
            byte[] bytes = encodeToString.getBytes();
            byte[] mapped = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                // bytes[i] is autoboxed to a Byte, so the lookup only matches if the map's keys
                // are Byte objects.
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
        // Base64 output itself has no spaces, so this drops only spaces that the mapping produced.
        String replace = mappedText.replace(" ", "");
        ParamMap bodyParams = new ParamMap();
        // The mapped text is sent as the single value of a one-entry JSON object.
        bodyParams.put(StringDecoder.decode(new byte[]{}, ""), replace);
        String jsonStr = bodyParams.toJson();

        RequestBody body = RequestBody.create(jsonType, jsonStr);
        HttpCall.Builder request = new HttpCall.Builder();
        request.url(str);
        request.method("", body);
        enqueueRaw(request.build(), delegate);
    }

    // The callers name the calls above in several ways; each name hands on to its call.

    public void post(String url, ParamMap params, Callback delegate) {
        postEncoded(url, params, delegate);
    }

    public void enqueue(String url, ParamMap params, Callback delegate) {
        postEncoded(url, params, delegate);
    }

    public void sendRequest(String url, ParamMap params, Callback delegate) {
        postWithTimestamp(url, params, delegate);
    }

    public void postForm(String url, List<? extends NameValue> list, Callback delegate) {
        postList(url, list, delegate);
    }

    /** A form of values whose answer comes back in the encoding that postBase64Encoded sends. */
    public void postForm(String url, ParamMap params, Callback delegate) {
        postBase64Encoded(url, params, delegate);
    }

    /**
     * The caller's string is sent unchanged and is not checked to be JSON.
     */
    public void postJson(String url, String json, Callback delegate) {
        HttpCall.Builder builder = new HttpCall.Builder();
        builder.url(url);
        builder.method("", RequestBody.create(jsonType, json));
        enqueueRaw(builder.build(), delegate);
    }

    /**
     * What a request ends in. The callers take the failed request as the HttpCall, as its okhttp request or
     * as an okhttp call: each form hands on to the next, so the one a callback overrides is reached.
     */
    public abstract static class Callback {
        /**
         * A failure passes from HttpCall to its okhttp Request and then to a new Call, so a
         * subclass that overrides any one of these forms still receives it.
         */
        public void onFailure(HttpCall call, IOException e) {
            onFailure(call.request, e);
        }

        public void onFailure(Request request, IOException e) {
            // The new Call is never executed and only carries the request; getInstance may build
            // the shared client here.
            onFailure(getInstance().client.newCall(request), e);
        }

        /**
         * The default does nothing, so a subclass that overrides no failure form ignores failures.
         */
        public void onFailure(Call call, IOException e) {
        }

        /**
         * Receives the response body as text.
         */
        public abstract void onSuccess(String str);
    }

    /**
     * Public, mutable name and value; postList overwrites null or empty values with an empty
     * string.
     */
    public static class NameValue {
        public String name;
        public String value;

        public NameValue(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /** A name-value pair under the other name its callers give it. */
    public static class Param extends NameValue {
        public Param(String name, String value) {
            super(name, value);
        }
    }
}
