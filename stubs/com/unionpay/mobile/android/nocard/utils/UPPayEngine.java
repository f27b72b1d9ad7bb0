package com.unionpay.mobile.android.nocard.utils;

import android.content.Context;
import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.net.http.request.HttpRequester;
import app.net.http.request.RequestConfig;

/**
 * Stand-in for the UnionPay pay plug-in's engine (payment service, not rebuilt; its message cipher is
 * native and keyed by UnionPay). It keeps the session values the app's engine reads; sealing and opening
 * messages refuse (null), so no request carries a payment and no answer is read: unpaid.
 */
public class UPPayEngine {
    /** Session key. */
    public String sessionKey;
    /** Session id, sent as the "sid" header. */
    public String sessionId;
    /** The request the engine sends. */
    public RequestConfig request;
    /** The requester, made on first use. */
    public HttpRequester requester;
    /** Hears send failures (message 2, arg1 the requester's code). */
    public Handler failureHandler;

    public UPPayEngine(Context context) {
    }

    /** The request time stamp. */
    public static String requestTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    /** Sends one request and answers the opened reply; the plug-in's own send is not rebuilt. */
    public String sendRequest(String requestString) {
        return null;
    }

    /** The plug-in's step before each send (its counters); nothing to do here. */
    public void beforeSend() {
    }

    /** Seals a message with the session key: needs UnionPay's native cipher, refuses. */
    public String encryptMessage(String key, String message) {
        return null;
    }

    /** Opens a reply with the session key: needs UnionPay's native cipher, refuses. */
    public String decryptResponse(String key, String message) {
        return null;
    }
}
