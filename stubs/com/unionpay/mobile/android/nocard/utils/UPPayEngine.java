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
    public String OooOOO0;
    /** Session id, sent as the "sid" header. */
    public String OooO0o;
    /** The request the engine sends. */
    public RequestConfig OooO0o0;
    /** The requester, made on first use. */
    public HttpRequester OooOO0o;
    /** Hears send failures (message 2, arg1 the requester's code). */
    public Handler OooO;

    public UPPayEngine(Context context) {
    }

    /** The request time stamp. */
    public static String OooO0o() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    /** Sends one request and answers the opened reply; the plug-in's own send is not rebuilt. */
    public String OooO00o(String request) {
        return null;
    }

    /** The plug-in's step before each send (its counters); nothing to do here. */
    public void OooO0Oo() {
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
