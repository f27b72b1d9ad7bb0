/*
 * Receives JPush callbacks. Custom messages are handed to a MessageParseTask on ThreadDispatcher.
 * An opened notification starts MsgAct with its title, its content and a timestamp. The timestamp
 * is the time field, which is set when the receiver is built and refreshed each time a
 * notification arrives on this instance. An open handled by another instance carries that
 * instance's build time.
 */
package com.selrotro.lib.smart.assistant.jiguang;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

import com.selrotro.lib.smart.assistant.jiguang.msg.MsgAct;
import com.mellavan.mssclient.jpush.MyJPushMessageReceiver;

import app.dispatch.ThreadDispatcher;

import selbevia.obfuscator.StringDecoder;

@Keep
public final class MessageReceiver extends MyJPushMessageReceiver {
    private long time;

    public MessageReceiver() {
        time = System.currentTimeMillis();
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // Parsing runs on ThreadDispatcher instead of inline in the receiver callback.
        ThreadDispatcher.INSTANCE.postTask(new MessageParseTask(customMessage));
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        time = System.currentTimeMillis();
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // With no notification, or no context to start from, the open is ignored.
        if (notificationMessage == null || context == null) {
            return;
        }
        Intent intent = new Intent(context, MsgAct.class);
        intent.addFlags(872415232);
        // Extras for the time, title and content. These keys must match the ones MsgAct reads in
        // onCreate and handleIntent, and MsgAct checks one of the string keys to choose the direct
        // path.
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), time);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), notificationMessage.notificationTitle);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), notificationMessage.notificationContent);
        context.startActivity(intent);
    }
}
