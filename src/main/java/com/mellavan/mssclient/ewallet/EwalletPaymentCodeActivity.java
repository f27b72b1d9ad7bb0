/*
 * Shows a wallet payment QR code screen that keeps a shared WebSocket connection open and reacts
 * to messages the server pushes over it. initData raises the window brightness, wires the click
 * handlers, builds a socket client config, creates the process-wide WsManager in WsGlobals on
 * first use, and registers the callback listener with its session. Each time the socket connects,
 * the callback calls requestPaymentCode, which sends a signed, encrypted request; onResult then
 * dispatches replies on their operation field. A verified code reply is decrypted and posted over
 * HTTP, order-status pushes show a loading dialog, open the order details screen, show a toast or
 * ask for a payment password, and a password reply closes or resets that popup. onDestroy
 * disconnects the shared manager and removes the listener.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.EWalletPayOrderInfo;
import com.mellavan.mssclient.bean.EwalletQrCode;
import com.mellavan.mssclient.bean.RequestResultInfo;

import app.file.JsonHelper;
import app.dialog.BaseActivity;
import app.ewallet.callback.PaymentCodeCallback;
import app.ewallet.callback.PaymentPasswordListener;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.net.request.RequestDispatcher;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.location.gps.SignatureUtil;
import app.popup.password.PasswordPopupWindow;
import app.common.util.CommonUtils;
import app.device.info.id.DeviceIdHolder;
import app.json.JsonUtils;
import app.json.JsonUtils.ParamMap;
import app.remote.key.shared.multimedia.util.LogUtils;
import app.socket.core.ContextTask;
import app.socket.core.DotViewHandler;
import app.net.websocket.WsClient;
import app.net.websocket.WsThreadHolder;
import app.net.websocket.WsGlobals;
import app.net.websocket.WsManager;
import app.net.websocket.dispatch.SessionData;
import app.net.websocket.dispatch.WsDispatcher;
import app.socket.core.message.AsyncLoader;
import app.socket.core.message.WsMessage;
import app.statusbar.util.StatusBarUtils;

import selbevia.obfuscator.StringDecoder;

public class EwalletPaymentCodeActivity extends BaseActivity {

    public static final String LOG_TAG =selbevia.obfuscator.StringDecoder.decode(new byte[]{}, "");
    public ImageView qrCodeView;
    public ImageView iconView;
    /**
     * Set in initData from WsGlobals.wsManager; requestPaymentCode and onDestroy dereference it,
     * so initData must run before either or they throw NullPointerException.
     */
    public WsManager payClient;
    public LinearLayout refreshLayout;
    public ImageView refreshIcon;
    /**
     * Password popup for the current order, created in onResult when the password status arrives
     * and no popup is showing; the password-reply branch later dismisses it or resets its input.
     * Stays null until the first such status.
     */
    public PasswordPopupWindow popupWindow;

    public static void showMessage(EwalletPaymentCodeActivity ewalletPaymentCodeActivity, String str) {
        ConfigHolder omit = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        omit.getClass();
    }

    /**
     * Listener added to the shared socket session in initData and removed in onDestroy or after a
     * completed order; socket events for this screen arrive through these overrides.
     */
    public DotViewHandler callback = new ContextTask() {
        @Override
        public void onError(Throwable th) {
            if (th != null) {
                showMessage(EwalletPaymentCodeActivity.this, StringDecoder.decode(new byte[]{}, "") + th.toString());
            } else {
                showMessage(EwalletPaymentCodeActivity.this, StringDecoder.decode(new byte[]{}, ""));
            }
        }

        @Override
        public void onMessage(WsMessage message) {
            showMessage(EwalletPaymentCodeActivity.this, message.text);
            // After its text is shown, the raw message is handed on to the shared AsyncLoader
            // queue.
            AsyncLoader.queue.offer(message);
        }

        @Override
        public void onFinish() {
            showMessage(EwalletPaymentCodeActivity.this, StringDecoder.decode(new byte[]{}, ""));
        }

        @Override
        public <T> void onResult(String str, T t) {
            ConfigHolder omit = ConfigHolder.instance;
            String decode = StringDecoder.decode(new byte[]{}, "");
            String decode2 = StringDecoder.decode(new byte[]{}, "");
            omit.getClass();
            // Only RequestResultInfo payloads are handled; any other result type passes through
            // with no effect.
            if (t instanceof RequestResultInfo) {
                RequestResultInfo requestResultInfo = (RequestResultInfo) t;
                String decode3 = StringDecoder.decode(new byte[]{}, "");
                // First branch, the reply to requestPaymentCode. The msg field holds its own JSON
                // envelope, parsed twice: once as RequestResultInfo for code, sysKey and data, and
                // once as a map for the signature check.
                if (requestResultInfo.getOperation().equals(decode3)) {
                    RequestResultInfo requestResultInfo2 = JsonHelper.fromJson(requestResultInfo.getMsg(), RequestResultInfo.class);
                    // An unparseable msg ends handling silently, with no dialog or toast.
                    if (requestResultInfo2 == null) {
                        return;
                    }
                    String decode4 = StringDecoder.decode(new byte[]{}, "");
                    // Any code other than the decoded success value drops the reply without
                    // feedback.
                    if (requestResultInfo2.getCode().equals(decode4)) {
                        ParamMap parseMap = JsonUtils.parseMap(requestResultInfo.getMsg());
                        ConfigHolder omit2 = ConfigHolder.instance;
                        String decode5 = StringDecoder.decode(new byte[]{}, "");
                        StringDecoder.decode(new byte[]{}, "");
                        parseMap.toJsonString();
                        omit2.getClass();
                        // The envelope's signature is checked against encryptKey before the data
                        // field is decrypted; a failed check ends handling with no UI change.
                        if (SignatureUtil.verify(parseMap, StringDecoder.decode(new byte[]{}, ""), StringConstants.encryptKey, "", null)) {
                            // data is decrypted with the sysKey carried in the same reply and
                            // parsed as EwalletQrCode; a null parse ends handling.
                            String decryptField = CipherUtils.decryptField(requestResultInfo2.getSysKey(), requestResultInfo2.getData());
                            ConfigHolder omit3 = ConfigHolder.instance;
                            String decode6 = StringDecoder.decode(new byte[]{}, "");
                            String decode7 = StringDecoder.decode(new byte[]{}, "");
                            omit3.getClass();
                            EwalletQrCode ewalletQrCode = JsonHelper.fromJson(decryptField, EwalletQrCode.class);
                            if (ewalletQrCode == null) {
                                return;
                            }
                            EwalletPaymentCodeActivity ewalletPaymentCodeActivity = EwalletPaymentCodeActivity.this;
                            String str2 = EwalletPaymentCodeActivity.LOG_TAG;
                            // This branch does not dismiss the loading dialog; it stays up while
                            // the HTTP request below runs.
                            ewalletPaymentCodeActivity.showLoadingDialog();
                            // The HTTP body holds the fixed value 2 under the first key, followed
                            // by the code, timecode, validtime, device id, user id, app version,
                            // push registration id and phone model.
                            ParamMap paramMap = new ParamMap();
                            String decode8 = StringDecoder.decode(new byte[]{}, "");
                            paramMap.put(decode8, 2);
                            String decode9 = StringDecoder.decode(new byte[]{}, "");
                            paramMap.put(decode9, ewalletQrCode.getQrCode());
                            String decode10 = StringDecoder.decode(new byte[]{}, "");
                            paramMap.put(decode10, ewalletQrCode.getTimecode());
                            String decode11 = StringDecoder.decode(new byte[]{}, "");
                            paramMap.put(decode11, ewalletQrCode.getValidtime());
                            String decode12 = StringDecoder.decode(new byte[]{}, "");
                            paramMap.put(decode12, DeviceIdHolder.getDeviceId());
                            String decode13 = StringDecoder.decode(new byte[]{}, "");
                            paramMap.put(decode13, StringConstants.getUserId());
                            String decode14 = StringDecoder.decode(new byte[]{}, "");
                            paramMap.put(decode14, StringConstants.getAppVersion());
                            String registrationID = JPushInterface.getRegistrationID(ewalletPaymentCodeActivity);
                            // An empty push registration id is replaced by a decoded fallback, so
                            // that field is always put.
                            if (TextUtils.isEmpty(registrationID)) {
                                registrationID = StringDecoder.decode(new byte[]{}, "");
                            }
                            String decode15 = StringDecoder.decode(new byte[]{}, "");
                            paramMap.put(decode15, registrationID);
                            String decode16 = StringDecoder.decode(new byte[]{}, "");
                            paramMap.put(decode16, StringConstants.getPhoneModel());
                            String paymentCodeUrl = StringConstants.payCodeUrl;
                            // PaymentCodeCallback gets this activity and the decrypted code object
                            // for handling the HTTP response.
                            PaymentCodeCallback paymentCodeCallback = new PaymentCodeCallback(ewalletPaymentCodeActivity, ewalletQrCode);
                            ApiClient.getInstance().postWithTimestamp(paymentCodeUrl, paramMap, paymentCodeCallback);
                            return;
                        }
                        return;
                    }
                    return;
                }
                String decode17 = StringDecoder.decode(new byte[]{}, "");
                // Second branch, order-status pushes. An empty status is ignored. The first two
                // decoded statuses skip the nested checks and reach showLoadingDialog below; three
                // more are matched in order and any other status does nothing.
                if (requestResultInfo.getOperation().equals(decode17)) {
                    String orderstatus = requestResultInfo.getOrderstatus();
                    if (TextUtils.isEmpty(orderstatus)) {
                        return;
                    }
                    String decode18 = StringDecoder.decode(new byte[]{}, "");
                    if (!orderstatus.equals(decode18)) {
                        String decode19 = StringDecoder.decode(new byte[]{}, "");
                        if (!orderstatus.equals(decode19)) {
                            String decode20 = StringDecoder.decode(new byte[]{}, "");
                            // This status parses orderinfo, opens EwalletPaymentOrderInfoActivity
                            // with it as an extra, then disconnects the shared socket, removes
                            // this listener and finishes. Dialogs are dismissed in any case, so
                            // with empty or unparseable orderinfo the screen stays open with its
                            // dialogs closed.
                            if (orderstatus.equals(decode20)) {
                                String orderinfo = requestResultInfo.getOrderinfo();
                                if (!TextUtils.isEmpty(orderinfo)) {
                                    EWalletPayOrderInfo eWalletPayOrderInfo = JsonHelper.fromJson(orderinfo, EWalletPayOrderInfo.class);
                                    if (eWalletPayOrderInfo != null) {
                                        ConfigHolder omit4 = ConfigHolder.instance;
                                        String decode21 = StringDecoder.decode(new byte[]{}, "");
                                        String decode22 = StringDecoder.decode(new byte[]{}, "");
                                        eWalletPayOrderInfo.toString();
                                        omit4.getClass();
                                        Intent intent = new Intent(EwalletPaymentCodeActivity.this, EwalletPaymentOrderInfoActivity.class);
                                        String decode23 = StringDecoder.decode(new byte[]{}, "");
                                        intent.putExtra(decode23, eWalletPayOrderInfo);
                                        EwalletPaymentCodeActivity.this.startActivity(intent);
                                        // The next screen is started before the disconnect and
                                        // finish; onDestroy then calls disconnect and
                                        // removeListener again on the same global manager.
                                        WsGlobals.wsManager.disconnect();
                                        WsGlobals.wsManager.removeListener(EwalletPaymentCodeActivity.this.callback);
                                        EwalletPaymentCodeActivity.this.finish();
                                    }
                                }
                                dismissDialogs();
                                return;
                            }
                            String decode24 = StringDecoder.decode(new byte[]{}, "");
                            // This status toasts the server msg, or a decoded default text when
                            // msg is empty, and leaves dialogs as they are.
                            if (orderstatus.equals(decode24)) {
                                if (!TextUtils.isEmpty(requestResultInfo.getMsg())) {
                                    Toast.makeText(EwalletPaymentCodeActivity.this, requestResultInfo.getMsg(), 0).show();
                                    return;
                                } else {
                                    Toast.makeText(EwalletPaymentCodeActivity.this, StringDecoder.decode(new byte[]{}, ""), 0).show();
                                    return;
                                }
                            }
                            String decode25 = StringDecoder.decode(new byte[]{}, "");
                            // This status dismisses dialogs and shows a password popup bound to
                            // the order id, unless one is already showing, so repeated pushes do
                            // not stack popups.
                            if (orderstatus.equals(decode25)) {
                                EwalletPaymentCodeActivity.this.dismissDialogs();
                                String orderId = requestResultInfo.getOrderId();
                                if (popupWindow == null || !popupWindow.isShowing()) {
                                    popupWindow = new PasswordPopupWindow(EwalletPaymentCodeActivity.this, new PaymentPasswordListener(EwalletPaymentCodeActivity.this, orderId));
                                    // 8 is View.GONE, so the popup opens with its error and tip
                                    // rows hidden.
                                    popupWindow.setErrorVisibility(8);
                                    popupWindow.setTipVisibility(8);
                                    Rect rect = new Rect();
                                    EwalletPaymentCodeActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                    // Gravity 80 is Gravity.BOTTOM. The y offset is decor height
                                    // minus the bottom of the visible frame, lifting the popup
                                    // above the part of the window covered by system UI such as
                                    // the soft keyboard; for example, height 2000 and visible
                                    // bottom 1200 give an offset of 800.
                                    popupWindow.showAtLocation(EwalletPaymentCodeActivity.this.getWindow().getDecorView(), 80, 0, EwalletPaymentCodeActivity.this.getWindow().getDecorView().getHeight() - rect.bottom);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                    EwalletPaymentCodeActivity.this.showLoadingDialog();
                    return;
                }
                String decode26 = StringDecoder.decode(new byte[]{}, "");
                // Third branch, the reply to a password submission. Dialogs close first, then msg
                // is parsed as a map for a text field and a status field.
                if (requestResultInfo.getOperation().equals(decode26)) {
                    dismissDialogs();
                    ParamMap parseMap2 = JsonUtils.parseMap(requestResultInfo.getMsg());
                    String string = parseMap2.getString(StringDecoder.decode(new byte[]{}, ""));
                    String string2 = parseMap2.getString(StringDecoder.decode(new byte[]{}, ""));
                    // A matching status closes the popup; otherwise a matching top-level code
                    // toasts the text and resets the popup input; any other case only toasts the
                    // text when present.
                    if (string2 != null && string2.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    } else if (StringDecoder.decode(new byte[]{}, "").equals(requestResultInfo.getCode())) {
                        if (!TextUtils.isEmpty(string)) {
                            Toast.makeText(EwalletPaymentCodeActivity.this, string, 0).show();
                        }
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.resetInput();
                        }
                    } else if (!TextUtils.isEmpty(string)) {
                        Toast.makeText(EwalletPaymentCodeActivity.this, string, 0).show();
                    }
                }
            }
        }

        @Override
        public void onConnected() {
            EwalletPaymentCodeActivity ewalletPaymentCodeActivity = EwalletPaymentCodeActivity.this;
            String str = EwalletPaymentCodeActivity.LOG_TAG;
            // Every connect, including automatic reconnects, sends a fresh code request, so the
            // screen asks for a new code after each reconnection.
            ewalletPaymentCodeActivity.requestPaymentCode();
            showMessage(EwalletPaymentCodeActivity.this, StringDecoder.decode(new byte[]{}, ""));
        }
    };

    static {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ewallet_pay_code;
    }


    @Override
    public void initData() {
        String decode = StringDecoder.decode(new byte[]{}, "");
        // Set the screen brightness while the payment code is shown
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The decoded value must parse as a float, or Float.parseFloat throws
        // NumberFormatException and initData stops before the views and socket are set up.
        attributes.screenBrightness = Float.parseFloat(decode);
        getWindow().setAttributes(attributes);
        StatusBarUtils.setTransparentStatusBar(this, null);
        this.qrCodeView = (ImageView) findViewById(R.id.iv_qr_code);
        this.iconView = (ImageView) findViewById(R.id.iv_icon);
        this.refreshIcon = (ImageView) findViewById(R.id.iv_refresh);
        this.refreshLayout = (LinearLayout) findViewById(R.id.ll_refresh);
        // onClickEvent handles these three view ids.
        this.qrCodeView.setOnClickListener(this);
        this.refreshLayout.setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        // The socket URL is apiBase followed by the user token, with a 10000 ms timeout, 60 s
        // heartbeat, up to 40 retries and auto reconnect. This client is only used when the shared
        // manager is built here; if WsGlobals.wsManager already exists, these settings are
        // discarded.
        WsClient wsClient = new WsClient();
        ConfigHolder omit = ConfigHolder.instance;
        String decode2 = StringDecoder.decode(new byte[]{}, "");
        StringConstants.getUserToken();
        omit.getClass();
        wsClient.url = StringConstants.apiBase + StringConstants.getUserToken();
        wsClient.timeoutMs = 10000;
        wsClient.heartbeatSec = 60;
        wsClient.maxRetries = 40;
        wsClient.dispatcher = new RequestDispatcher();
        wsClient.autoReconnect = true;
        // Create the shared socket manager on first use
        if (WsGlobals.wsManager == null) {
            // The outer null check avoids taking the lock on every visit; each field is checked
            // again inside the lock so concurrent callers build one thread holder, one dispatcher
            // and one manager.
            synchronized (WsGlobals.class) {
                if (WsGlobals.wsThread == null) {
                    WsGlobals.wsThread = new WsThreadHolder();
                }
                if (WsGlobals.wsConfig == null) {
                    WsGlobals.wsConfig = new WsDispatcher();
                }
                if (WsGlobals.wsManager == null) {
                    WsGlobals.wsManager = new WsManager(wsClient, WsGlobals.wsThread, WsGlobals.wsConfig);
                }
            }
        } else {
            LogUtils.log("", "");
        }
        this.payClient = WsGlobals.wsManager;
        this.payClient.ensureWorker();
        this.payClient = WsGlobals.wsManager;
        // The listener is added under SessionData.LOCK only when absent, so a repeated initData on
        // this instance does not register it twice. Each activity instance has its own callback
        // object, which is why onDestroy must remove it.
        DotViewHandler webSocketListener = this.callback;
        // The cast assumes the manager's sessionData is a SessionData; anything else throws
        // ClassCastException.
        SessionData sessionData = (SessionData) this.payClient.sessionData;
        if (webSocketListener != null && !sessionData.listeners.contains(webSocketListener)) {
            synchronized (SessionData.LOCK) {
                sessionData.listeners.add(webSocketListener);
            }
        }
    }


    @Override
    public void initViews() {

    }

    /**
     * Builds the code request: user id, device id, a decoded value and payType go into an inner
     * map, which is signed with the key stored in shared preferences into bizJson and nested under
     * a decoded key. Channel code and two decoded fields are added, keys are encrypted into
     * bizJson, the whole map is signed, and the signature is stored before the JSON is sent over
     * the socket.
     */
    public final void requestPaymentCode() {
        ParamMap paramMap = new ParamMap();
        String decode = StringDecoder.decode(new byte[]{}, "");
        paramMap.put(decode, StringConstants.getUserId());
        String decode2 = StringDecoder.decode(new byte[]{}, "");
        paramMap.put(decode2, DeviceIdHolder.getDeviceId());
        String decode3 = StringDecoder.decode(new byte[]{}, "");
        paramMap.put(decode3, StringDecoder.decode(new byte[]{}, ""));
        String decode4 = StringDecoder.decode(new byte[]{}, "");
        paramMap.put(decode4, StringConstants.payType);
        ParamMap bizJson = CommonUtils.buildSignedParams(paramMap, StringDecoder.decode(new byte[]{}, ""), (String) SharedPrefsHelper.get(StringConstants.prefsKey, ""));
        String decode5 = StringDecoder.decode(new byte[]{}, "");
        bizJson.put(decode5, paramMap);
        String decode6 = StringDecoder.decode(new byte[]{}, "");
        bizJson.put(decode6, StringConstants.channelCode);
        bizJson.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        bizJson.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        String decode7 = StringDecoder.decode(new byte[]{}, "");
        String decode8 = StringDecoder.decode(new byte[]{}, "");
        String str = null;
        // If encryption or signing throws, the stack trace is printed, str stays null and the
        // request is still sent with that null signature value.
        try {
            CipherUtils.putEncryptedKeys(bizJson, decode7, decode8, StringConstants.encryptKey);
            str = SignatureUtil.sign(bizJson, StringConstants.encryptKey, "", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String decode9 = StringDecoder.decode(new byte[]{}, "");
        bizJson.put(decode9, str);
        String paramMap2 = bizJson.toJsonString();
        ConfigHolder omit = ConfigHolder.instance;
        String decode10 = StringDecoder.decode(new byte[]{}, "");
        omit.getClass();
        WsManager payClient2 = this.payClient;
        // payClient must be set by initData; replies for this screen come back through
        // callback.onResult.
        payClient2.send(paramMap2);
    }

    @Override
    public void onDestroy() {
        // payClient was read from WsGlobals.wsManager in initData, so disconnect is normally
        // called twice on one manager; the listener is removed before the base class teardown.
        this.payClient.disconnect();
        WsGlobals.wsManager.disconnect();
        WsGlobals.wsManager.removeListener(this.callback);
        super.onDestroy();
    }


    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.iv_qr_code) {
            // Tapping the code asks for a fresh one with no animation.
            requestPaymentCode();
        } else if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.ll_refresh) {
            // Spins the refresh icon once from 0 to 359 degrees about its center (1 is
            // Animation.RELATIVE_TO_SELF, 0.5 the middle) over 500 ms while a new code is
            // requested.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 359.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(500);
            this.refreshIcon.startAnimation(rotateAnimation);
            requestPaymentCode();
        }
    }
}
