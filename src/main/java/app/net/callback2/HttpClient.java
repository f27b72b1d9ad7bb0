/*
 * Builds OkHttp requests in several forms and enqueues each one asynchronously on one shared
 * OkHttpClient: form-encoded pairs, pairs appended to the url, signed JSON parameter maps, and
 * JSON taken from a string, a map or any object. Each request is handed to a response callback
 * class built with this client (ApiCallback, SignedResultCallback, JsonResponseCallback or
 * ResponseCallback2), so those classes can reach the main-thread handler kept here. The
 * constructor fixes timeouts and interceptor order once. The many alias methods at the end only
 * forward to these builders. The nested ResultCallback is the result interface that callers
 * implement.
 */
package app.net.callback2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.config.values.StringConstants;
import app.common.ui.LoadingView;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SignatureUtil;
import app.common.util.CommonUtils;
import app.json.JsonUtils;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import http.HttpCall;

import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import selbevia.obfuscator.StringDecoder;

/**
 * Description : 网络请求管理类
 */
public class HttpClient {

    /**
     * Bound to the main looper, so any Runnable posted here runs on the UI thread;
     * JsonResponseCallback delivers its results through it.
     */
    public Handler handler;
    /**
     * Created by getInstance on first use; ResultCallback's Request-based onFailure also goes
     * through it to reach the OkHttpClient.
     */
    public static HttpClient instance;
    /**
     * Content type given to every RequestBody.create call in this class, so each JSON-style body
     * is sent with the same type.
     */
    public static final MediaType MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, ""));

    static {
        MediaType.parse(StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * The single OkHttpClient on which every request of this instance is enqueued; it is built
     * once in the constructor.
     */
    public OkHttpClient networkUtils;

    /**
     * Double-checked locking: the null check inside the synchronized block stops two threads that
     * both saw null from creating two clients.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public HttpClient() {
        handler = new Handler(Looper.getMainLooper());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(LogSink.INSTANCE);
        // This level is overwritten on the next line, so the logger ends at BODY, which logs
        // headers as well as bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write each time out after 30 seconds, and a timeout arrives at the
        // callbacks as an IOException.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so headers are added before
        // the logger runs and therefore appear in the log.
        builder.addInterceptor(new MusicPlayerManager(this));
        builder.addInterceptor(loggingInterceptor);
        builder.retryOnConnectionFailure(true);
        networkUtils = builder.build();
    }

    /**
     * post请求参数形式是多个k-v形式
     *
     * @param url
     * @param keyValues
     * @param callback
     */
    public void postPairs(String url, List<? extends KeyValue> keyValues, final ResultCallback callback) {
        // Sends the pairs as a form-encoded POST body.
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (KeyValue keyValue : keyValues) {
            // A null or empty value becomes "", so FormBody.add never receives null; this changes
            // the caller's KeyValue objects in place.
            if (TextUtils.isEmpty(keyValue.value))
                keyValue.value = "";
            formBuilder.add(keyValue.key, keyValue.value);
            // Writes an entry into the shared ConfigHolder once for each pair, and once more after
            // the loop.
            ConfigHolder.getInstance().put(StringDecoder.decode(new byte[]{},""), StringDecoder.decode(new byte[]{},""));
        }
        ConfigHolder.getInstance().put(StringDecoder.decode(new byte[]{},""), StringDecoder.decode(new byte[]{},""));
        FormBody requestBody = formBuilder.build();
        HttpCall request = new HttpCall.Builder()
                .url(url)
                .post("", requestBody)//请求体
                .build();
        enqueue(request, callback);
    }

    /**
     * 无请求体的访问
     *
     * @param url
     * @param callback
     */
    public void get(String url, ResultCallback callback) {
        // Bodiless request whose method name comes from the decoder; a null body is passed with
        // it.
        HttpCall request = new HttpCall.Builder()
                .url(url)
                .method(StringDecoder.decode(new byte[]{},""), null)
                .build();
        enqueue(request, callback);
    }



    /**
     * 请求参数拼接在url上
     *
     * @param url
     * @param keyValues
     * @param callback
     */
    public void postForm(String url, List<? extends KeyValue> keyValues, final ResultCallback callback) {
        // Unlike postPairs, this sends no body: every pair is written into the url itself.
        FormBody.Builder formBuilder = new FormBody.Builder();

        StringBuilder stringBuilderLocal = CommonUtils.newBuilderWith(url);
        // The url followed by a decoded suffix is the start of the query text.
        String stringBuilder = CommonUtils.appendDecodedAndBuild(new byte[]{91}, "",
                stringBuilderLocal);
        StringBuffer buffer = new StringBuffer(stringBuilder);
        for (KeyValue keyValue : keyValues) {

            // Each pair is appended as key, decoded text, value, decoded text, with no URL
            // encoding of the key or value.
            buffer.append(
                    keyValue.key + StringDecoder.decode(new byte[]{},"") + keyValue.value + StringDecoder.decode(new byte[]{},""));
        }
        // Removes the buffer's last character, which is the end of the text appended after the
        // final pair; with an empty list it cuts the last character of the url prefix instead.
        buffer.deleteCharAt(buffer.length() - 1);

        formBuilder.build();

        HttpCall request = null;
        // An extra header is added only when the url is non-empty and contains either marker
        // constant; other urls go out with no extra header.
        if (!TextUtils.isEmpty(url) && (url.contains(StringConstants.URL_MARK_A) || url.contains(StringConstants.URL_MARK_B))) {
            request = new HttpCall.Builder().url(buffer.toString())
                    .header(StringDecoder.decode(new byte[]{},""), StringDecoder.decode(new byte[]{},"")).build();
        } else {
            request = new HttpCall.Builder().url(buffer.toString()).build();
        }
        enqueue(request, callback);
    }

    /**
     * Despite the name, the JSON object is sent as a JSON body through postJson, and no form
     * encoding happens.
     */
    public void postForm(String url, com.alibaba.fastjson.JSONObject params, ResultCallback callback) {
        postJson(url, params.toJSONString(), callback);
    }

    /**
     * post的请求参数，必需是JsonUtils.ParamMap类型的
     */
    public void postParams(String url, JsonUtils.ParamMap arr, final ResultCallback callback) {
        String requestBody;
        // This is the caller's own map, so the client-type, sequence, encrypted-key and signature
        // entries added below remain in it after the call.
        JsonUtils.ParamMap params = arr;
        String clientSeqNumber = StringDecoder.decode(new byte[]{},"");
        params.put(StringDecoder.decode(new byte[]{},""), StringConstants.CLIENT_TYPE);
        params.put(StringDecoder.decode(new byte[]{},""), clientSeqNumber);
        String s = null;
        try {
            // The encrypted keys are added before signing, so the signature covers them together
            // with the client-type and sequence entries.
            CipherUtils.putEncryptedKeys(params, StringDecoder.decode(new byte[]{},""), StringDecoder.decode(new byte[]{},""),
                    StringConstants.SIGN_KEY);
            // If either step throws, the exception is only printed and s stays null, so the entry
            // put next carries null and the request is still sent.
            s = SignatureUtil.sign(params, StringConstants.SIGN_KEY, "", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The signature is stored after it is computed, so it is not part of the data it signs.
        params.put(StringDecoder.decode(new byte[]{},""), s);

        requestBody = params.toJson();
        ConfigHolder.getInstance().put(StringDecoder.decode(new byte[]{},""), StringDecoder.decode(new byte[]{},""));

        RequestBody body = RequestBody.create(MEDIA_TYPE, requestBody);


        HttpCall request = new HttpCall.Builder().url(url).post("", body).build();
        Call call = networkUtils.newCall(request.request);
        // Signed requests use SignedResultCallback rather than the ApiCallback used by enqueue.
        SignedResultCallback callback2 = new SignedResultCallback(this, callback, request);
        call.enqueue(callback2);
    }

    /**
     * Shared last step for most builders: it wraps the caller's callback in an ApiCallback that
     * also holds this client and the request, then enqueues the call asynchronously.
     */
    public final void enqueue(HttpCall request, final ResultCallback callback) {
        Call call = networkUtils.newCall(request.request);
        ApiCallback callback2 = new ApiCallback(this, callback, request);

        call.enqueue(callback2);
    }

    /**
     * post的请求参数，map类型的参数
     */

    public void postMap(String url, Map<String, String> map, final ResultCallback callback, String time,
                        String sign, String token) {
        // The map is serialized with Gson, and time, sign and token go out as three separate
        // headers rather than in the body.
        final Gson gson = new Gson();
        String requestBody = gson.toJson(map);
        RequestBody body = RequestBody.create(MEDIA_TYPE, requestBody);
        HttpCall request = new HttpCall.Builder().url(url).post("", body).
                header(StringDecoder.decode(new byte[]{},""), time).
                header(StringDecoder.decode(new byte[]{},""), sign).
                header(StringDecoder.decode(new byte[]{},""), token).build();
        enqueue(request, callback);
    }

    /**
     * post的请求参数，必需是JsonUtils.ParamMap类型的,key不需要混淆
     */

    public void postParamsBody(String url, JsonUtils.ParamMap arr, final ResultCallback callback) {
        String requestBody;
        JsonUtils.ParamMap params = arr;
        // The body is sent unsigned and its keys are left as given; the JSON is recorded in
        // ConfigHolder and then serialized a second time for the body.
        requestBody = params.toJson();
        ConfigHolder.getInstance().put(StringDecoder.decode(new byte[]{},""), requestBody);

        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toJson());
        HttpCall request = new HttpCall.Builder().url(url).post("", body).build();
        enqueue(request, callback);
    }

    /**
     * Post一个json
     *
     * @param json
     * @param callback
     */

    public void postJson(String url, String json, ResultCallback callback) {
        // The string is sent exactly as given, and nothing checks that it is valid JSON.
        String data = json;

        RequestBody body = RequestBody.create(MEDIA_TYPE, data);

        HttpCall request = new HttpCall.Builder().url(url).post("", body).build();
        enqueue(request, callback);
    }

    /**
     * post json
     *
     * @param url
     * @param object
     * @param type
     * @param callback
     */

    public <T> void postObject(String url, Object object, Type type, final app.net.callback.ResultCallback<T> callback) {
        // The callback here is the app.net.callback ResultCallback type, and the response is
        // parsed into the given Type by JsonResponseCallback.
        final Gson gson = new Gson();
        String requestBody = gson.toJson(object);
        RequestBody body = RequestBody.create(MEDIA_TYPE, requestBody);
        HttpCall request = new HttpCall.Builder().url(url).post("", body).build();
        Call call = networkUtils.newCall(request.request);
        JsonResponseCallback callback2 = new JsonResponseCallback(this, callback, request, type);
        call.enqueue(callback2);
    }

    /**
     * post json with loadingview
     *
     * @param url
     * @param object
     * @param type
     * @param callback
     */

    public <T> void postObjectWithLoading(String url, Object object, Type type, final app.net.callback.ResultCallback<T> callback,
                                          final LoadingView loadingView) {
        // With no loading view the method returns without sending anything, so the callback is
        // never called.
        if (loadingView == null) return;
        final Gson gson = new Gson();
        String requestBody = gson.toJson(object);
        RequestBody body = RequestBody.create(MEDIA_TYPE, requestBody);
        HttpCall request = new HttpCall.Builder().url(url).post("", body).build();
        // The loading view is shown before the call is enqueued, and the same view is handed to
        // ResponseCallback2 with the request.
        loadingView.showLoading();
        Call call = networkUtils.newCall(request.request);
        ResponseCallback2 callback2 = new ResponseCallback2(this, loadingView, callback, request, type);
        call.enqueue(callback2);
    }

    // The callers name the calls above in several ways; each name hands on to its call.

    public void post(String url, List<? extends KeyValue> keyValues, ResultCallback callback) {
        postPairs(url, keyValues, callback);
    }

    public void postList(String url, List<? extends KeyValue> keyValues, ResultCallback callback) {
        postPairs(url, keyValues, callback);
    }

    public void postFormList(String url, List<? extends KeyValue> keyValues, ResultCallback callback) {
        postPairs(url, keyValues, callback);
    }

    public void request(String url, List<? extends KeyValue> keyValues, ResultCallback callback) {
        postPairs(url, keyValues, callback);
    }

    public void get(String url, List<? extends KeyValue> keyValues, ResultCallback callback) {
        // The list form of get builds its url through postForm, putting the pairs in the query,
        // while the two-argument get sends no parameters at all.
        postForm(url, keyValues, callback);
    }

    public void getWithParams(String url, List<? extends KeyValue> keyValues, ResultCallback callback) {
        postForm(url, keyValues, callback);
    }

    public void post(String url, JsonUtils.ParamMap params, ResultCallback callback) {
        postParams(url, params, callback);
    }

    public void requestForm(String url, JsonUtils.ParamMap params, ResultCallback callback) {
        postParams(url, params, callback);
    }

    public void requestWithMap(String url, JsonUtils.ParamMap params, ResultCallback callback) {
        postParams(url, params, callback);
    }

    public void enqueue(String url, JsonUtils.ParamMap params, ResultCallback callback) {
        // This name leads to the unsigned postParamsBody, whereas post, requestForm and
        // requestWithMap with a ParamMap all sign through postParams.
        postParamsBody(url, params, callback);
    }

    public void postRawRequest(String url, Map<String, Object> params, ResultCallback callback) {
        postJson(url, JsonUtils.toJson(params), callback);
    }

    public void postJson(String url, JsonUtils.ParamMap params, ResultCallback callback) {
        postJson(url, params.toJson(), callback);
    }

    public void postMap(String url, Map<String, ?> map, ResultCallback callback) {
        // Uses JsonUtils rather than Gson and adds no headers, unlike the six-argument postMap.
        postJson(url, JsonUtils.toJson(map), callback);
    }

    public void postWithParams(String url, Map<String, String> map, ResultCallback callback, String time,
                               String sign, String token) {
        postMap(url, map, callback, time, sign, token);
    }

    public <T> void request(String url, Object object, Type type, app.net.callback.ResultCallback<T> callback) {
        postObject(url, object, type, callback);
    }

    public <T> void requestJson(String url, Object object, Type type, app.net.callback.ResultCallback<T> callback) {
        postObject(url, object, type, callback);
    }

    public <T> void post(String url, Object object, Type type, app.net.callback.ResultCallback<T> callback,
                         LoadingView loadingView) {
        postObjectWithLoading(url, object, type, callback, loadingView);
    }

    public <T> void request(String url, Object object, Type type, app.net.callback.ResultCallback<T> callback,
                            LoadingView loadingView) {
        postObjectWithLoading(url, object, type, callback, loadingView);
    }

    /** What a request of this client ends in: the body's text, or the failure. */
    public abstract static class ResultCallback {
        // The callers take the failed request in three forms; each hands on to the next.
        public void onFailure(HttpCall call, IOException e) {
            // The failure is passed down through the Request overload and then the Call overload,
            // so a subclass only has to override the Call form to see every failure.
            onFailure(call.request, e);
        }

        public void onFailure(Request request, IOException e) {
            // Creates a new Call on the singleton's OkHttpClient only to carry the request to the
            // last overload; that call is never enqueued.
            onFailure(getInstance().networkUtils.newCall(request), e);
        }

        /**
         * By default a failure is ignored; subclasses override this to react to it.
         */
        public void onFailure(Call call, IOException e) {
        }

        /**
         * Receives the response in whatever form the response callback hands over.
         */
        public abstract void onSuccess(String result);
    }

    // The callers give the one callback type several names.
    public abstract static class HttpCallback extends ResultCallback {
    }

    public abstract static class ResponseCallback extends ResultCallback {
    }

    public abstract static class BodyCallback extends ResultCallback {
    }

    public abstract static class AsyncCallback extends ResultCallback {
    }

    public abstract static class StringCallback extends ResultCallback {
    }

    public abstract static class Callback extends ResultCallback {
    }

    public static class KeyValue {
        public String key;
        /**
         * Mutable, because postPairs rewrites a null or empty value to "".
         */
        public String value;

        public KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** A key-value pair under the other name its callers give it. */
    public static class Param extends KeyValue {
        public Param(String key, String value) {
            super(key, value);
        }
    }

}
