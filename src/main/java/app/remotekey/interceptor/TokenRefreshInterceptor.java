/*
 * Sends each request, then retries it once with a renewed service token when the reply carries one
 * of the codes checked below. This only happens when the request has the service-token header. In
 * that case the reply body is parsed as CommonBean without being consumed, and a matching code
 * triggers a blocking refresh through UserApi.refreshServiceToken using the stored refresh token.
 * On success the new tokens are saved to UserSession, and the request is rebuilt, either by
 * rewriting its form field or by replacing its headers, and sent again. Every other path returns
 * the first response.
 */
package app.remotekey.interceptor;

import android.text.TextUtils;

import com.draroren.ag35.remotekey.base.data.bean.CommonBean;
import com.draroren.ag35.remotekey.base.data.bean.RefreshTokenBean;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import app.file.JsonHelper;
import app.user.session.UserSession;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;
import okio.Buffer;
import okio.BufferedSource;

import selbevia.obfuscator.StringDecoder;

/**
 * 请求带 serviceToken 且响应 code 命中时，刷新 serviceToken 并用新 token 重发请求
 */
public class TokenRefreshInterceptor implements Interceptor {

    /**
     * Name of the header that marks a request as token-bearing; on the form path it is also the
     * name of the field that gets replaced.
     */
    public static final String SERVICE_TOKEN_HEADER = StringDecoder.decode(new byte[]{},
        "");

    /**
     * When this header is present, the second code also triggers a refresh, and the retry takes
     * the form-rewrite path.
     */
    public static final String ACCOUNT_HEADER = StringDecoder.decode(new byte[]{},
        "");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        // The request always goes out once before any check, so a retry is a second send rather
        // than a replacement.
        Response originalResponse = realChain.proceed(request);
        Headers headers = request.headers();
        // 请求头名称集合，大小写不敏感
        TreeSet<String> headerNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        // Names are collected case-insensitively, so a header sent in any letter case still
        // matches the constant.
        for (int i = 0, count = headers.size(); i < count; i++) {
            headerNames.add(headers.name(i));
        }
        Set<String> headerSet = Collections.unmodifiableSet(headerNames);
        if(headerSet.contains(SERVICE_TOKEN_HEADER)){

            ResponseBody httpResponse = originalResponse.body();
            BufferedSource source = httpResponse.source();
            // Buffers the whole body so it can be inspected here without being taken from the
            // caller.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            Charset charset = Charset.forName(StringDecoder.decode(new byte[]{},
                ""));
            MediaType mediaType = httpResponse.contentType();
            if (mediaType != null) {
                charset = mediaType.charset(charset);
            }
            // Reading a clone leaves the buffered bytes in place, so when no retry happens the
            // returned response still has its full body.
            String bodyString = buffer.clone().readString(charset);
            CommonBean commonBean = JsonHelper.fromJson(bodyString, CommonBean.class);
            String code = commonBean.getCode();
            // Refreshes when the code equals the first value, or when it equals the second value
            // and the request also carries the account header.
            if(StringDecoder.decode(new byte[]{},
                "")
                            .equals(code) ||(StringDecoder.decode(new byte[]{},
                "")
                            .equals(code) && headerSet.contains(ACCOUNT_HEADER))){
                UserSession userSession = UserSession.getInstance(null);
                // Runs synchronously with execute() on the current network thread, passing the
                // stored refresh token or an empty string if none is saved.
                RefreshTokenBean body =
                    userSession.accountApi.refreshServiceToken(
                        userSession.prefs.getString(UserSession.refreshTokenKey, "")).execute().body();
                // A null body or any other code skips the retry and falls through to return the
                // first response.
                if (body != null && TextUtils.equals(body.getCode(), StringDecoder.decode(new byte[]{},
                    ""))) {
                    RefreshTokenBean.DatasBean data = body.getDatas();
                    String serviceToken = data.getServiceToken();
                    UserSession.getInstance(null).saveSession(null, serviceToken, data.getRefreshServiceToken(), null, null, null, null);
                    // Once a retry is certain, the first response is discarded, so its body is
                    // closed here.
                    httpResponse.close();
                    Request newRequest;
                    if (headerSet.contains(ACCOUNT_HEADER)) {
                        // 表单请求：替换表单中的 serviceToken 字段后重建表单
                        FormBody formBody = (FormBody) request.body();
                        ArrayList<String> encodedNames = new ArrayList<>();
                        ArrayList<String> encodedValues = new ArrayList<>();
                        // Copies the fields in order; only fields named like the service-token
                        // header get the new token, and the rest keep their values.
                        for (int i = 0, size = formBody.size(); i < size; i++) {
                            String name = formBody.name(i);
                            String value = formBody.value(i);
                            if(SERVICE_TOKEN_HEADER.equals(name)) {
                                value = serviceToken;
                            }
                            Objects.requireNonNull(name, "");
                            Objects.requireNonNull(value, "");
                            // name() and value() give decoded text, while this FormBody
                            // constructor takes encoded lists, so each string is percent-encoded
                            // again.
                            encodedNames.add(HttpUrl.Companion.canonicalize$okhttp(name, 0, name.length(), "", false, false, true, true, null));
                            encodedValues.add(HttpUrl.Companion.canonicalize$okhttp(value, 0, value.length(), "", false, false, true, true, null));
                        }
                        FormBody newBody = new FormBody(encodedNames, encodedValues);
                        Request.Builder newRequestBuilder = new Request.Builder(request);
                        newRequestBuilder.method("", newBody);
                        newRequest = newRequestBuilder.build();
                    } else {
                        // header() replaces any existing value, so the old token and phone headers
                        // are overwritten rather than duplicated; an empty new value leaves the
                        // old header in place.
                        Request.Builder newRequestBuilder = new Request.Builder(request);
                        if (!TextUtils.isEmpty(serviceToken)) {
                            newRequestBuilder.header(SERVICE_TOKEN_HEADER, serviceToken);
                        }
                        String phone = UserSession.getInstance(null).getPhone();
                        if (!TextUtils.isEmpty(phone)) {
                            newRequestBuilder.header(StringDecoder.decode(new byte[]{},
                                ""), phone);
                        }
                        newRequest = newRequestBuilder.build();
                    }
                    // The retried response is returned as is, even if it carries the same code
                    // again; no second refresh is attempted.
                    return realChain.proceed(newRequest);
                }
            }
        }
        return originalResponse;
    }
}
