/*
 * Handles one JPush custom message as a no-argument function that returns Unit, so it can be
 * posted to ThreadDispatcher. It logs the message and parses its body as JSON. Only when one field
 * equals an expected value does it store another field as the dialog text in ActivityTracker. The
 * dialog is then shown at once if an activity is resumed, or flagged as pending if none is.
 */
package com.selrotro.lib.smart.assistant.jiguang;

import cn.jpush.android.api.CustomMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.log.AsrLog;

import app.lifecycle.ActivityTracker;

import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public final class MessageParseTask extends Lambda implements Function0 {
    public final CustomMessage message;

    public MessageParseTask(CustomMessage customMessage) {
        super(0);
        message = customMessage;
    }

    @Override
    public Object invoke() {
        // A null message is skipped and still yields Unit.
        if (message != null) {
            AsrLog.log(message.toString());
            try {
                JSONObject jSONObject = new JSONObject(message.message);
                // Any other value ends the task without touching ActivityTracker. A missing key or
                // a non-JSON body throws and falls to the catch below, which ignores it.
                if (!Intrinsics.areEqual(jSONObject.getString(StringDecoder.decode(new byte[]{}, "")), StringDecoder.decode(new byte[]{}, ""))) {
                    return Unit.INSTANCE;
                }
                String string = jSONObject.getString(StringDecoder.decode(new byte[]{}, ""));
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                // Stored before the branch, so the text is in place whether the dialog is shown
                // now or later.
                ActivityTracker.dialogMessage = string;
                if (ActivityTracker.resumedActivities.isEmpty()) {
                    ActivityTracker.pendingDialog = true;
                } else {
                    ActivityTracker.INSTANCE.showPendingDialog();
                }
            } catch (Throwable unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
