/*
 * Receives JPush callbacks and turns them into user messages, retries and in-app navigation. The
 * alias, check-tag and tag handlers share one flow. They look up the pending request in the
 * AliasHelper singleton, keyed by the result's sequence number, and drop it on success. On failure
 * they let retryOnError decide before showing the error text. The mobile-number handler instead
 * queues its own delayed retry for two error codes. Arrived notifications are parsed from their
 * extras and checked against the last handled value in shared preferences. They then either open
 * NoticeofRefuelingActivity or are posted on the MessageBus.
 */
package com.mellavan.mssclient.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JCommonService;
import cn.jpush.android.service.JPushMessageReceiver;

import com.mellavan.mssclient.bean.JpushMessageInfo;
import com.mellavan.mssclient.noninductiveaddoil.NoticeofRefuelingActivity;

import java.util.Locale;

import app.common.util.CommonUtils;
import app.main.core.push.AliasHelper;
import app.main.core.push.PushUtils;
import app.main.core.push.PendingRequest;
import app.ewallet.ui.AppUtils;
import app.location.gps.SharedPrefsHelper;
import app.location.gps.ConfigHolder;

import messaging.core.bus.MessageBus;

import org.json.JSONException;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = CommonUtils.appendAndBuild(new byte[]{}, "", new StringBuilder().append(MyJPushMessageReceiver.class.getSimpleName()));

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        ConfigHolder cfg = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        cfg.getClass();
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        AliasHelper aliasHelper = AliasHelper.getInstance();
        // The sequence number is the key into aliasHelper.requests for this operation.
        int action = jPushMessage.getSequence();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        jPushMessage.getAlias();
        // The helper gets the current context before any request lookup or retry.
        aliasHelper.setContext(context);
        PendingRequest timeoutMessage = (PendingRequest) aliasHelper.requests.get(action);
        // With no pending request for this sequence, only a message is shown, and nothing is
        // removed or retried.
        if (timeoutMessage == null) {
            PushUtils.showMessage(StringDecoder.decode(new byte[]{}, ""), context);
        } else if (jPushMessage.getErrorCode() == 0) {
            StringDecoder.decode(new byte[]{}, "");
            aliasHelper.requests.remove(action);
            PushUtils.showMessage(aliasHelper.getPrefix(0) + StringDecoder.decode(new byte[]{}, ""), context);
        } else {
            String logs = StringDecoder.decode(new byte[]{}, "") + aliasHelper.getPrefix(0) + StringDecoder.decode(new byte[]{}, "") + jPushMessage.getErrorCode();
            ConfigHolder.instance.getClass();
            // The error text, which ends with the numeric code, is shown only when retryOnError
            // returns false.
            if (!aliasHelper.retryOnError(jPushMessage.getErrorCode(), timeoutMessage)) {
                PushUtils.showMessage(logs, context);
            }
        }
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        AliasHelper aliasHelper = AliasHelper.getInstance();
        int action = jPushMessage.getSequence();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        jPushMessage.getCheckTag();
        aliasHelper.setContext(context);
        // This follows the same lookup, remove and retry flow as the alias handler and uses the
        // same requests map.
        PendingRequest timeoutMessage = (PendingRequest) aliasHelper.requests.get(action);
        if (timeoutMessage == null) {
            PushUtils.showMessage(StringDecoder.decode(new byte[]{}, ""), context);
        } else if (jPushMessage.getErrorCode() == 0) {
            String logs = StringDecoder.decode(new byte[]{}, "") + timeoutMessage;
            aliasHelper.requests.remove(action);
            // The success message includes the tag that was checked and the check-state result
            // reported by JPush.
            PushUtils.showMessage(aliasHelper.getPrefix(0) + StringDecoder.decode(new byte[]{}, "") + jPushMessage.getCheckTag() + StringDecoder.decode(new byte[]{}, "") + jPushMessage.getTagCheckStateResult(), context);
        } else {
            String logs2 = StringDecoder.decode(new byte[]{}, "") + aliasHelper.getPrefix(0) + StringDecoder.decode(new byte[]{}, "") + jPushMessage.getErrorCode();
            ConfigHolder.instance.getClass();
            if (!aliasHelper.retryOnError(jPushMessage.getErrorCode(), timeoutMessage)) {
                PushUtils.showMessage(logs2, context);
            }
        }
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        AliasHelper aliasHelper = AliasHelper.getInstance();
        int action = jPushMessage.getSequence();
        StringBuilder builder = new StringBuilder();
        CommonUtils.appendWithNumber(new byte[]{}, "", builder, action);
        builder.append(StringDecoder.decode(new byte[]{}, "")).append(jPushMessage.getTags()).toString();
        StringDecoder.decode(new byte[]{}, "");
        jPushMessage.getTags().size();
        aliasHelper.setContext(context);
        PendingRequest timeoutMessage = (PendingRequest) aliasHelper.requests.get(action);
        if (timeoutMessage == null) {
            PushUtils.showMessage(StringDecoder.decode(new byte[]{}, ""), context);
        } else if (jPushMessage.getErrorCode() == 0) {
            StringDecoder.decode(new byte[]{}, "");
            aliasHelper.requests.remove(action);
            PushUtils.showMessage(aliasHelper.getPrefix(0) + StringDecoder.decode(new byte[]{}, ""), context);
        } else {
            StringBuilder prefixBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")).append(aliasHelper.getPrefix(0));
            String logs = CommonUtils.appendAndBuild(new byte[]{}, "", prefixBuilder);
            // For error code 6018 one extra piece is appended to the log text, and the numeric
            // code is added after it below.
            if (jPushMessage.getErrorCode() == 6018) {
                logs = CommonUtils.appendAndBuild(new byte[]{}, "", CommonUtils.builderOf(logs));
            }
            String logs2 = CommonUtils.builderOf(logs).append(StringDecoder.decode(new byte[]{}, "")).append(jPushMessage.getErrorCode()).toString();
            ConfigHolder.instance.getClass();
            if (!aliasHelper.retryOnError(jPushMessage.getErrorCode(), timeoutMessage)) {
                PushUtils.showMessage(logs2, context);
            }
        }
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        AliasHelper aliasHelper = AliasHelper.getInstance();
        int action = jPushMessage.getSequence();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        jPushMessage.getMobileNumber();
        aliasHelper.setContext(context);
        // Unlike the other operation handlers, this one does no pending-request lookup first, and
        // success simply removes any entry for this sequence.
        if (jPushMessage.getErrorCode() == 0) {
            StringDecoder.decode(new byte[]{}, "");
            aliasHelper.requests.remove(action);
        } else {
            String logs = StringDecoder.decode(new byte[]{}, "") + jPushMessage.getErrorCode();
            ConfigHolder.instance.getClass();
            int errorCode = jPushMessage.getErrorCode();
            String mobileNumbers = jPushMessage.getMobileNumber();
            boolean sent = false;
            // Foreground state is checked on the helper's application context, and in the
            // background no retry is queued and the plain error text is shown.
            boolean foreground = PushUtils.isForeground(aliasHelper.appContext);
            if (!foreground) {
                StringDecoder.decode(new byte[]{}, "");
            } else if (errorCode == 6002 || errorCode == 6024) {
                StringDecoder.decode(new byte[]{}, "");
                // retry the mobile number request after one minute
                Message msg = new Message();
                // Message code 2, carrying the mobile numbers, is queued on the helper's handler
                // with a 60000 ms delay, and that handler decides how to act on it.
                msg.what = 2;
                msg.obj = mobileNumbers;
                aliasHelper.handler.sendMessageDelayed(msg, 60000);
                // The user message is a formatted string with one argument, chosen by which of the
                // two codes occurred.
                PushUtils.showMessage(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, ""), new Object[]{errorCode == 6002 ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, "")}), aliasHelper.appContext);
                sent = true;
            }
            // sent becomes true only on the retry path, so every other failure, including any
            // while in the background, falls back to the raw error text.
            if (!sent) {
                PushUtils.showMessage(logs, context);
            }
        }
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        ConfigHolder cfg = ConfigHolder.instance;
        String logs = StringDecoder.decode(new byte[]{}, "") + notificationMessage;
        cfg.getClass();
        // JCommonService is started on each arrival, as it also is in onMessage and onConnected.
        context.startService(new Intent(context, JCommonService.class));
        JSONObject dataJson = null;
        try {
            // If notificationExtras fails to parse as JSON, dataJson stays null and the method
            // returns without handling the notification.
            dataJson = new JSONObject(notificationMessage.notificationExtras);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dataJson == null) {
            return;
        }
        // A null conversion result skips all handling, including the preference update at the end.
        JpushMessageInfo jpushMessageInfo = AppUtils.fromJson3(dataJson.toString(), JpushMessageInfo.class);
        if (jpushMessageInfo != null) {
            // The stored value is read with an empty-string default, so the first notification
            // never counts as a repeat.
            String messageNo = (String) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{}, ""), "");
            // skip a message that was already handled
            if (!TextUtils.isEmpty(messageNo) && messageNo.equals(jpushMessageInfo.getValue())) {
                // A repeat of the last handled value clears every JPush notification and returns,
                // so the same notice is not acted on twice in a row.
                JPushInterface.clearAllNotifications(context);
                return;
            }
            if (jpushMessageInfo.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // Both of the first two types open NoticeofRefuelingActivity and pass the message
                // value as an extra.
                Intent pushIntent = new Intent(context, NoticeofRefuelingActivity.class);
                pushIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), jpushMessageInfo.getValue());
                pushIntent.setFlags(335544320);
                context.startActivity(pushIntent);
            } else if (jpushMessageInfo.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                Intent pushIntent2 = new Intent(context, NoticeofRefuelingActivity.class);
                pushIntent2.putExtra(StringDecoder.decode(new byte[]{}, ""), jpushMessageInfo.getValue());
                pushIntent2.setFlags(335544320);
                context.startActivity(pushIntent2);
            } else if (jpushMessageInfo.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // This type is posted on the MessageBus and its notification is cleared at once,
                // while the four types in the next branch are only posted.
                MessageBus.getInstance().post(jpushMessageInfo);
                JPushInterface.clearAllNotifications(context);
            } else if (jpushMessageInfo.getType().equals(StringDecoder.decode(new byte[]{}, "")) || jpushMessageInfo.getType().equals(StringDecoder.decode(new byte[]{}, "")) || jpushMessageInfo.getType().equals(StringDecoder.decode(new byte[]{}, "")) || jpushMessageInfo.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                MessageBus.getInstance().post(jpushMessageInfo);
            }
            // The value is stored for every parsed message, even when no type branch matched, and
            // only the latest value is kept. For example, values A, B, A in a row are all handled,
            // because the third A is compared with B.
            SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), jpushMessageInfo.getValue());
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        ConfigHolder cfg = ConfigHolder.instance;
        String logs = StringDecoder.decode(new byte[]{}, "") + notificationMessage;
        cfg.getClass();
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        ConfigHolder cfg = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        customMessage.toString();
        cfg.getClass();
        // Beyond starting JCommonService, custom messages get no further handling here.
        context.startService(new Intent(context, JCommonService.class));
    }

    @Override
    public void onCommandResult(Context context, CmdMessage onPushoinUrlResultMessage) {
        super.onCommandResult(context, onPushoinUrlResultMessage);
        ConfigHolder cfg = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        onPushoinUrlResultMessage.toString();
        cfg.getClass();
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        // JCommonService starts on every connection change, whether connected is true or false.
        context.startService(new Intent(context, JCommonService.class));
    }
}
