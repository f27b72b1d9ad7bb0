/*
 * Shows a full-screen translucent dialog holding a web page that runs a phone-number login and
 * then an OAuth authorization-code request. The page calls into the dialog through a JavaScript
 * bridge named "auth". onRequestLogin posts the number and SMS code as JSON, stores the returned
 * user id and tokens, then loads the authorization page. onRequestAuthCode then asks for a code,
 * sending the stored user id as a header and the PKCE values from the AuthorizeRequest. Network
 * callbacks and bridge calls run off the main thread, so all view work is posted through a
 * main-looper Handler, and errors appear through a toast function inside the page. onCreate builds
 * the spinner and web view that every other method uses.
 */
package com.quavador.dui.oauth;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.quavador.dui.oauth.utils.CommonUtil;
import com.quavador.dui.oauth.utils.OauthPreferenceUtil;
import com.quavador.dui.oauth.webview.BaseWebView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class QuavaDorOauthDialog extends Dialog {
    /**
     * Width and height of -1 are MATCH_PARENT, so both the content frame and the web view fill the
     * dialog.
     */
    private static final FrameLayout.LayoutParams MATCH = new FrameLayout.LayoutParams(-1, -1);
    private static final String TAG = "QuavaDorOauthDialog";
    /**
     * Pending authorization-code request, kept so that starting a new request can cancel the old
     * one.
     */
    private Call mCall;
    private FrameLayout mContent;
    /**
     * OkHttp callbacks and JavascriptInterface methods arrive on background threads, so every
     * spinner and web view change is posted to this main-thread handler.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private AuthorizeRequest mAuthRequest;
    private final AuthorizationListener mListener;
    private Call mLoginCall;
    /**
     * User id from the last successful login; it stays null until login succeeds and is later sent
     * as the openID header.
     */
    private String mOpenId;
    private ProgressDialog mSpinner;
    private final String mUrl;
    private BaseWebView mWebView;
    private RelativeLayout webViewContainer;

    /**
     * url is the first page loaded; the listener receives the final result or a page-load error;
     * authRequest supplies the scopes, redirect URI, state and code challenge.
     */
    public QuavaDorOauthDialog(Context context, String url, AuthorizationListener listener,
                               AuthorizeRequest authRequest) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        mUrl = url;
        mListener = listener;
        mAuthRequest = authRequest;
    }

    /**
     * 使用手机号登录
     *
     * @param userName
     * @param smsCode
     */
    private void login(String userName, String smsCode) {
        // A cancelled call reaches onFailure with isCanceled true and shows no toast, so only the
        // newest login reports an error.
        if (mLoginCall != null) {
            mLoginCall.cancel();
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mSpinner.setMessage("登录中...");
                if (!mSpinner.isShowing()) {
                    mSpinner.show();
                }
            }
        });


        // The password stays empty because the SMS code authenticates; if a put throws, the trace
        // is printed and the request still carries the fields added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", userName);
            jsonObject.put("password", "");
            jsonObject.put("smsCode", smsCode);
            jsonObject.put("channel", OAuthSdk.getChannelName());
            jsonObject.put("client", "MOBILE");
            jsonObject.put("remem", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jsonStr = jsonObject.toString();

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, jsonStr);

        String url = OAuthConstants.LOGIN_API;
        // The JSON body is posted with the app key in the Auth-token header.
        Request request = new Request.Builder()
            .url(url).post(requestBody).addHeader("Auth-token", OAuthConstants.getAppKey()).build();


        mLoginCall = OAuthSdk.getHttpClient().newCall(request);
        mLoginCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();

                if (!call.isCanceled()) {
                    showError("网络错误，请重试");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.headers();
                int code = response.code();
                // string() reads the whole body once, whatever the status, and consumes it.
                String body = response.body().string();
                // Only HTTP 200 is parsed; any other status shows the generic network error toast.
                if (code == 200) {
                    try {
                        JSONObject json = new JSONObject(body);
                        // A missing code defaults to "-1", so a body without one counts as a
                        // failure and its message is shown.
                        String resultCode = json.optString("code", "-1");
                        String message = json.optString("message", "");
                        if (resultCode.equals("0")) {
                            // 登录成功
                            String data = json.optString("data", "");
                            json = new JSONObject(data);
                            mOpenId = json.optString("userId");
                            OauthPreferenceUtil.setOpenId(OAuthSdk.getContext(), mOpenId);

                            JSONObject jsonObject = json.optJSONObject("TOKEN");
                            String token = jsonObject.optString("value");
                            OauthPreferenceUtil.setJwtToken(OAuthSdk.getContext(), token);

                            jsonObject = json.optJSONObject("Rmem-auth");
                            String value = jsonObject.optString("value");
                            OauthPreferenceUtil.setJwtRemem(OAuthSdk.getContext(), value);

                            // loadUrl must run on the main thread, so the switch to the
                            // authorization page is posted.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mWebView.loadUrl(OAuthConstants.AUTH_H5);
                                }
                            });
                        } else {
                            showError(message);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showError("json解析出错");
                    }
                } else {
                    showError("网络错误，请重试");
                }
            }
        });
    }

    /**
     * Sends a GET request for an authorization code and reads the answer only from a 302 redirect.
     * A redirect whose Location starts with the redirect URI yields either an OAuth error toast or
     * a result for the listener.
     */
    private void requestAuthCode(String openId) {
        if (mCall != null) {
            mCall.cancel();
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mSpinner.setMessage("授权中...");
                if (!mSpinner.isShowing()) {
                    mSpinner.show();
                }
            }
        });

        // <1> 拼接 response_type=code & client_id= & redirect_uri= & scope=
        // <2> 添加请求头
        String[] reqScope = mAuthRequest.getScopes();
        // Null scopes fall back to the defaults; an empty array leaves scope empty. For example,
        // {"a","b"} is joined as "a b".
        if (reqScope == null) {
            reqScope = AuthorizationManager.DEFAULT_PERMISSIONS;
        }
        String join = "";
        if (reqScope != null && reqScope.length > 0) {
            join = TextUtils.join(" ", reqScope);
        }

        String scope = join;

        // code_challenge_method is fixed to S256, so the challenge from AuthorizeRequest must be
        // built that way.
        String url = OAuthConstants.GET_CODE_API + "?response_type=code" + "&client_id="
            + OAuthSdk.getClientId()
            + "&redirect_uri=" + mAuthRequest.getRedirectUri() + "&scope=" + scope
            + "&state=" + mAuthRequest.getState() + "&code_challenge=" + mAuthRequest
            .getCodeChallenge() + "&code_challenge_method=S256";
        Request request = new Request.Builder().url(url)
            .addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
            .addHeader("openID", openId).build();

        mCall = OAuthSdk.getHttpClient().newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                e.getMessage();
                if (!call.isCanceled()) {
                    showError("网络错误，请重试");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Headers headers = response.headers();
                int code = response.code();
                response.body().string();
                // A redirect that reaches this point as any other status, such as a followed one,
                // ends in the network error toast.
                if (code == 302) {
                    String location = headers.get("Location");
                    if (location.startsWith(mAuthRequest.getRedirectUri())) {
                        // Removing "<redirect>?" leaves only the query, so
                        // "<redirect>?code=abc&state=s1" becomes "code=abc&state=s1" for decoding.
                        String queryString = location.replace(mAuthRequest.getRedirectUri() + "?", "");
                        Bundle bundle = CommonUtil.decodeUrl(queryString);
                        if (bundle != null && !bundle.isEmpty()) {
                            // On an OAuth error the dialog stays open and the page shows
                            // error_description if it is present and not empty, otherwise the
                            // error value.
                            if (bundle.containsKey("error")) {
                                String error = bundle.getString("error");
                                String errorDes = null;
                                if (bundle.containsKey("error_description")) {
                                    errorDes = bundle.getString("error_description");
                                }
                                String finalErrorDes = errorDes;
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mSpinner != null && mSpinner.isShowing()) {
                                            mSpinner.dismiss();
                                        }
                                        if (!TextUtils.isEmpty(finalErrorDes) && mWebView != null) {
                                            mWebView.loadUrl("javascript:toast(" + JSONObject.quote(finalErrorDes) + ")");
                                        } else if (mWebView != null) {
                                            mWebView.loadUrl("javascript:toast(" + JSONObject.quote(String.valueOf(error)) + ")");
                                        }
                                    }
                                });

                                return;
                            }
                            String code1 = bundle.getString("code");
                            String state = bundle.getString("state");

                            // Combines the returned code, the state echoed by the server and the
                            // user id that was sent.
                            AuthorizationResult authorizationResult = new AuthorizationResult();
                            authorizationResult.setAuthCode(code1);
                            authorizationResult.setState(state);
                            authorizationResult.setOpenId(openId);

                            // The listener is called on the OkHttp callback thread, before the
                            // dialog is dismissed.
                            mListener.onSuccess(authorizationResult);

                            // Dismissing the dialog also destroys the web view through the dismiss
                            // override.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mSpinner != null) {
                                        mSpinner.dismiss();
                                    }
                                    dismiss();
                                }
                            });
                        }
                    }
                } else {
                    showError("网络错误，请重试");
                    return;
                }
            }
        });
    }

    /**
     * Builds the web view on the application context, attaches the page client and the "auth"
     * bridge, and starts loading mUrl before the view is placed in the layout.
     */
    private void setUpWebView() {
        webViewContainer = new RelativeLayout(getContext());
        mWebView = new BaseWebView(getContext().getApplicationContext());

        mWebView.setWebViewClient(new MyWebViewClient());
        // 注入key,可在h5中通过window["auth"]获取
        mWebView.addJavascriptInterface(new JsToAndroid(), "auth");
        mWebView.loadUrl(mUrl);
        mWebView.setLayoutParams(MATCH);
        // 需要为不可见
        mWebView.setVisibility(View.INVISIBLE);
        webViewContainer.addView(mWebView);
        mContent.addView(webViewContainer, MATCH);
    }

    /**
     * Hides the spinner and asks the page to show message through its toast function; mWebView
     * must already exist.
     */
    private void showError(String message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mSpinner != null && mSpinner.isShowing()) {
                    mSpinner.dismiss();
                }
                // message is quoted as a JS string literal so it cannot break out of the call
                String url = "javascript:toast(%error)";
                // For example, He said "hi" becomes javascript:toast("He said \"hi\"").
                url = url.replace("%error", JSONObject.quote(message));
                mWebView.loadUrl(url);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After the dialog closes, the web view is detached from its container, emptied and
        // destroyed.
        webViewContainer.removeView(mWebView);
        mWebView.removeAllViews();
        mWebView.destroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The spinner is created before setUpWebView because the load that starts there calls
        // onPageStarted, which shows it.
        mSpinner = new ProgressDialog(getContext(), 2);
        mSpinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSpinner.setMessage("页面加载中...");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // mContent must exist before setUpWebView, which adds the container to it.
        mContent = new FrameLayout(getContext());
        setUpWebView();
        addContentView(mContent, MATCH);
    }

    /**
     * Methods the page calls as window.auth; they run on the WebView bridge thread, which is why
     * the methods they call post their UI work.
     */
    public class JsToAndroid {

        @JavascriptInterface
        public void onRequestAuthCode() {//授权
            // Passes the user id stored by the last successful login.
            requestAuthCode(mOpenId);
        }

        @JavascriptInterface
        public void onRequestLogin(String mobileNumber, String mobileCode) {
            login(mobileNumber, mobileCode);
        }
    }

    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the web view load every navigation itself.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The spinner shown at page start is hidden here, and the content is revealed over a
            // transparent background.
            mSpinner.dismiss();

            mContent.setBackgroundColor(Color.TRANSPARENT);
            mWebView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mSpinner.show();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A load error reports its description to the listener and closes the dialog, which
            // destroys the web view.
            mListener.onError(description);
            QuavaDorOauthDialog.this.dismiss();
        }
    }
}
