/*
 * Runs as the entry activity for WeChat SDK callbacks and turns each auth response into a local
 * broadcast. onCreate builds an IWXAPI for appId, keeps it in api and hands it the launching
 * intent; onNewIntent passes later intents to the same api. The SDK then calls onReq or onResp on
 * this activity. onResp maps the response to one string and sendResult broadcasts it under
 * resultAction and then finishes, so a listener in the same app receives the outcome.
 */
package com.selrotro.app.smart.assistant.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import selbevia.obfuscator.StringDecoder;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String appId = StringDecoder.decode(new byte[]{}, "");
    public static final String resultAction = StringDecoder.decode(new byte[]{}, "");
    public static final String resultExtraKey = StringDecoder.decode(new byte[]{}, "");
    public static final String cancelValue = StringDecoder.decode(new byte[]{}, "");
    public static final String errorValue = StringDecoder.decode(new byte[]{}, "");

    public IWXAPI api;

    /**
     * Sends the string as the resultExtraKey extra of a resultAction intent through
     * LocalBroadcastManager, so the broadcast stays inside this app's process, and then closes the
     * activity.
     */
    public final void sendResult(String str) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(resultAction).putExtra(resultExtraKey, str));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The false argument turns off the SDK's signature check for the app.
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, appId, false);
        StringDecoder.decode(new byte[]{}, "");
        api = createWXAPI;
        // Any exception while handling the intent is reported as errorValue, so the listener still
        // gets an answer.
        try {
            if (createWXAPI == null) {
                StringDecoder.decode(new byte[]{}, "");
                createWXAPI = null;
            }
            // handleIntent returns false when the intent carries no SDK data, and this is reported
            // as an error.
            if (!createWXAPI.handleIntent(getIntent(), this)) {
                sendResult(errorValue);
            }
        } catch (Exception e) {
            sendResult(errorValue);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent and not the one the activity
        // was created with.
        setIntent(intent);
        IWXAPI iwxapi = api;
        if (iwxapi == null) {
            StringDecoder.decode(new byte[]{}, "");
            iwxapi = null;
        }
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not answered; the activity just closes and sends no broadcast.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        StringDecoder.decode(new byte[]{}, "");
        String message = errorValue;
        int i = baseResp.errCode;
        // errCode -4 and -2 both map to cancelValue. For example, errCode -2 broadcasts
        // cancelValue, 0 broadcasts the auth code, and any other value, such as -1, leaves
        // errorValue.
        if (i == -4 || i == -2) {
            message = cancelValue;
        } else if (i == 0) {
            // On success the response is cast to SendAuth.Resp and its code becomes the broadcast
            // payload.
            message = ((SendAuth.Resp) baseResp).code;
            StringDecoder.decode(new byte[]{}, "");
        }
        sendResult(message);
    }
}
