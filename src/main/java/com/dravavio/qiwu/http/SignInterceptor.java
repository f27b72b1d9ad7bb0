/*
 * An OkHttp interceptor that rewrites each outgoing request before passing it down the chain.
 * intercept gathers a timestamp plus the request's own parameters into one map and has
 * ParamEncoder turn that map into a single string. The string goes back in either as a new JSON
 * body for POST or PUT, or as the lone query parameter q for GET or DELETE. addHeaders then sets
 * user agent, token, channel, app and uid headers from SdkConfig and the login module. Two request
 * headers steer all this: isEncode set to true is passed to ParamEncoder as its encode flag, and
 * isQIWuRequest set to false skips query rewriting and the Authorization header.
 */
package com.dravavio.qiwu.http;

import android.text.TextUtils;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.business.ILoginManager;
import com.dravavio.qiwu.business.bean.EquipmentInfo;
import com.dravavio.qiwu.http.params.ContentType;
import com.dravavio.qiwu.http.params.HttpHeaders;
import com.dravavio.qiwu.http.params.ParamEncoder;
import com.dravavio.qiwu.crypto.AesCrypto;
import com.dravavio.qiwu.crypto.AppInfo;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Holds no instance fields; every value it adds is read afresh from SdkConfig and the login module
 * on each request.
 */
public class SignInterceptor implements Interceptor {

  private static final String TAG = "a";

  /**
   * Seeds the builder from the already rewritten request, so the body and URL set in intercept are
   * kept; each header() call replaces any value of the same name rather than adding a second one.
   */
  private Request.Builder addHeaders(Request httpCall, boolean isQIWuSDKRequest) throws IOException {
    Request.Builder requestBuilder = httpCall.newBuilder();
    // set default ua
    String userAgent = HttpHeaders.getUserAgent() + " CentSDK/" + AppInfo.getVersionName();
    // The SDK marker and app version are appended to the default user agent, and the result
    // replaces any User-Agent the caller set.
    requestBuilder.header("User-Agent", userAgent);

    // set default authorization
    ILoginManager loginManager =
        (ILoginManager) ModuleManager.getAppService(4);
    // Stays empty when there is no login module, no equipment info or a user state of 0, and then
    // no Authorization header is added.
    String x_access_token = "";
    if (loginManager != null && loginManager.getEquipmentInfo() != null
        && loginManager.getEquipmentInfo().getUserState() != 0) {
      EquipmentInfo info = loginManager.getEquipmentInfo();
      // Token choice by user state: 1 uses the activate token, 3 the refresh token, and any other
      // non-zero state the access token, each prefixed with the token type and a space, e.g. type
      // Bearer and token abc give "Bearer abc".
      if (info.getUserState() == 1) {
        x_access_token = info.getTokenType() + " " + info.getActivateToken();
      } else if (info.getUserState() == 3) {
        x_access_token = info.getTokenType() + " " + info.getRefreshToken();
      } else {
        x_access_token = info.getTokenType() + " " + info.getAccessToken();
      }
    }
    boolean isAuthorizationEmpty =
        TextUtils.isEmpty(httpCall.headers().get("Authorization"));
    // A caller-supplied Authorization header always wins, and requests flagged isQIWuRequest=false
    // never get one from here.
    if (!TextUtils.isEmpty(x_access_token) && isAuthorizationEmpty && isQIWuSDKRequest) {
      requestBuilder.header("Authorization", x_access_token);
    }

    // set default channelId
    if (!TextUtils.isEmpty(SdkConfig.channelAlias)) {
      // Each of these three headers is sent only when its SdkConfig field is non-empty, so an
      // unset field leaves any caller value of that name in place.
      String appChannelId = SdkConfig.channelAlias;
      requestBuilder.header("App-Channel-Id", appChannelId);
    }

    // set default app
    if (!TextUtils.isEmpty(SdkConfig.groupName)) {
      String app = SdkConfig.groupName;
      requestBuilder.header("App", app);
    }

    // set default uid
    if (!TextUtils.isEmpty(SdkConfig.clientName)) {
      String appUid = SdkConfig.clientName;
      requestBuilder.header("appUid", appUid);
    }

    // Sent only when the equipment info carries a non-empty uid; unlike Authorization this does
    // not depend on the isQIWuRequest flag.
    if (loginManager != null && loginManager.getEquipmentInfo() != null
        && !TextUtils.isEmpty(loginManager.getEquipmentInfo().getUid())) {
      String uid = loginManager.getEquipmentInfo().getUid();
      requestBuilder.header("uid", uid);
    }

    // set default content-length
    RequestBody body = httpCall.body();
    // Reads the length from the body after intercept may have replaced it, so for a rewritten POST
    // it is the length of the encoded parameter string.
    if (body != null) {
      String content_length = body.contentLength() + "";
      requestBuilder.header("Content-Length", content_length);
    }
    // isEncode only steers this interceptor, so it is dropped from the request passed on.
    requestBuilder.removeHeader("isEncode");
    return requestBuilder;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // start is used both as the timestamp parameter and as the base for the elapsed time logged at
    // the end.
    long start = System.currentTimeMillis();
    Request request = chain.request();
    Map<String, String> oldParams = new HashMap<>();
    // Put first, so a body field or query parameter also named timestamp replaces this value.
    oldParams.put("timestamp", start + "");
    //创建新的请求
    String isEncode = request.headers().get("isEncode");
    String isQIWuRequest = request.headers().get("isQIWuRequest");
    // Only the exact string true enables encoding, while isQIWUSDKRequest is true unless the
    // header is exactly false, so a missing header counts as an SDK request.
    boolean isEncodeRequest = "true".equals(isEncode);
    boolean isQIWUSDKRequest = !"false".equals(isQIWuRequest);
    if ("POST".equals(request.method()) || "PUT".equals(request.method())) {
      RequestBody body = request.body();
      if (request.body() != null) {
        MediaType mediaType = request.body().contentType();
        if (mediaType != null) {
          String contentType = mediaType.toString();
          // Only an exact match with the JSON MIME type string triggers rewriting; any other type
          // leaves body as the original, which is still set again on the rebuilt request below.
          if (!TextUtils.isEmpty(contentType) && contentType.equals(ContentType.JSON.getMimeType()))
          {
            oldParams.putAll(parseFormBody(request));
            LogUtil.i(TAG, "old_params:" + oldParams.toString());
            String newParams =
                ParamEncoder.encodeParams(oldParams, isEncodeRequest);
            if (isEncodeRequest) {//需要加密
              LogUtil.i(TAG, "decode new_Params:" + AesCrypto.decryptDefault(newParams));
            } else {
              LogUtil.i(TAG, " new_Params:" + newParams);
            }
            // The replacement body holds only the encoded string, typed as JSON.
            body = RequestBody.create(MediaType.parse(ContentType.JSON.getMimeType()), newParams);
          }
        }
      }

      // POST and PUT are rebuilt with body, which is either the new encoded body or the untouched
      // original.
      if ("POST".equals(request.method())) {
        Request.Builder requestBuilder = new Request.Builder(request);
        requestBuilder.post(body);
        request = requestBuilder.build();
      } else if ("PUT".equals(request.method())) {
        Request.Builder requestBuilder = new Request.Builder(request);
        requestBuilder.put(body);
        request = requestBuilder.build();
      }
    }
    // Query rewriting is skipped for requests whose isQIWuRequest header is false, which then keep
    // their URL as is.
    if (("GET".equals(request.method()) || "DELETE".equals(request.method())) && isQIWUSDKRequest) {
      HttpUrl.Builder urlBuilder = mergeQueryParams(request, oldParams);

      LogUtil.i(TAG, "old_params:" + oldParams.toString());
      // For /list?page=2 the map holds timestamp and page=2, both encoded together in get mode
      // into one string that becomes the URL's only query parameter q.
      String newParams =
          ParamEncoder.encodeParams(oldParams, isEncodeRequest, "get");
      LogUtil.i(TAG, "decode new_Params:" + AesCrypto.decryptDefault(newParams));

      //仅更新 ？后面的参数
      urlBuilder.addQueryParameter("q", newParams);

      HttpUrl httpUrl = urlBuilder.build();
      LogUtil.i(TAG, "newUrl:" + httpUrl.toString());

      Request.Builder requestBuilder = new Request.Builder(request);
      //提交摘要后的url
      requestBuilder.url(httpUrl);
      request = requestBuilder.build();
    }

    // Headers are added last so that Content-Length is taken from the final body.
    Request.Builder requestBuilder = addHeaders(request, isQIWUSDKRequest);

    request = requestBuilder.build();
    // The logged time covers only this rewriting, not the network call started below.
    long end = System.currentTimeMillis();
    LogUtil.i("SignInterceptor", "dis params has time:" + (end - start));
    return chain.proceed(request);
  }

  /**
   * Returns a builder of the same URL with every query parameter removed, after copying them into
   * oldParams; a matching name overwrites an existing entry there, including timestamp.
   */
  private HttpUrl.Builder mergeQueryParams(Request request, Map<String, String> oldParams) {
    HttpUrl url = request.url();
    HttpUrl.Builder builder = url.newBuilder();

    for (String name : url.queryParameterNames()) {
      // The first value for this name. A bare name such as "?flag" has a null value. It is not
      // copied, but it is still removed from the URL below.
      String value = url.queryParameter(name);
      if (value != null) {
        oldParams.put(name, value);
      }
      // With the last pair removed the built URL has no query until "q" is added.
      builder.removeAllQueryParameters(name);
    }
    return builder;
  }

  /**
   * Reads the whole body as UTF-8 and splits it on & and then on =, keeping a pair only when it
   * splits into exactly two parts; "a=1&b=&c=x=y" yields only a=1, because String.split drops the
   * trailing empty part of "b=" and "c=x=y" has three parts.
   */
  private Map<String, String> parseFormBody(Request oldRequest) throws IOException {
    Map<String, String> oldParams;
    //获取body
    Buffer sbuffer = new Buffer();
    oldRequest.body().writeTo(sbuffer);
    String body = sbuffer.readUtf8();

    LogUtil.i("body bs_old = " + body);

    oldParams = new HashMap<>();
    // An empty body returns an empty map, leaving only the timestamp to encode.
    if (body.isEmpty()) {
      return oldParams;
    }

    String[] split = body.split("&");
    for (String s : split) {
      String[] kv = s.split("=");
      if (kv.length == 2) {
        // Both sides are URL-decoded, so "+" becomes a space and percent escapes become
        // characters; a later duplicate key overwrites the earlier one.
        oldParams.put(URLDecoder.decode(kv[0], "utf-8"),
            URLDecoder.decode(kv[1], "utf-8"));
      }
    }
    return oldParams;
  }
}
