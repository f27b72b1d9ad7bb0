/*
 * Listens to posted notifications and turns matching ones into WakeupPlayAction tasks posted to
 * BleDeviceManager. A connected flag follows the listener's connect callbacks, and a rebind is
 * requested whenever the listener is disconnected. Notifications from one package are read for
 * their title and text, filtered and split, and the resulting title and message pair becomes the
 * task. On Android O and later, onCreate registers a notification channel. onStartCommand uses the
 * same lazily built channel id to run the service in the foreground, then posts two
 * NoticeServiceStopper tasks.
 */
package com.selrotro.lib.smart.assistant.voice.notice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.List;

import com.selrotro.lib.smart.assistant.R;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import androidx.core.app.NotificationCompat.Builder;

import app.log.AsrLog;

import app.dispatch.BleDeviceManager;
import app.voice.wakeup.action.WakeupFlags;
import app.voice.wakeup.action.WakeupPlayAction;

import unnamed.NoticeServiceStopper;

import selbevia.obfuscator.StringDecoder;

/**
 * 消息通知监听服务
 */
public final class NoticeService extends NotificationListenerService {

    /**
     * Computed once, on first getValue, by ChannelIdInitializer. Both onCreate and onStartCommand
     * read it, so the channel and the foreground notification share one id.
     */
    public final Lazy channelId=kotlin.LazyKt.lazy(new NoticeService.ChannelIdInitializer());
    /**
     * Written only from the connect and disconnect callbacks, and volatile so the latest value is
     * visible to other threads.
     */
    public volatile boolean connected;

    public final void rebindListener(){
        // From API 24 the system can be asked directly to rebind this component.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) NotificationListenerService.requestRebind(new ComponentName((Context)this, NoticeService.class ));
        else{
            // 低版本通过先禁用再启用组件来触发重新绑定
            getPackageManager().setComponentEnabledSetting(new ComponentName((Context)this, NoticeService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            getPackageManager().setComponentEnabledSetting(new ComponentName((Context)this, NoticeService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationChannel channel;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            Object systemService = this.getSystemService(StringDecoder.decode(new byte[]{}, ""));
            // A null service is turned into an exception here rather than failing at the cast
            // below.
            if(systemService == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            } else {
                NotificationManager manager = (NotificationManager)systemService;
                channel = new NotificationChannel((String)this.channelId.getValue(), (CharSequence)this.getString(R.string.app_name),NotificationManager.IMPORTANCE_DEFAULT);

                manager.createNotificationChannel(channel);
            }
        }

    }

    @Override
    public void onListenerConnected() {
        this.connected = true;

        AsrLog.logInfo( StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onListenerDisconnected() {
        this.connected = false;
        AsrLog.logWarn(StringDecoder.decode(new byte[]{}, ""));
        this.rebindListener();

    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String title;
        String msg_content;
        String package_name = sbn.getPackageName();
        Notification notification = sbn.getNotification();
        // Notifications without a Notification object or without extras are ignored.
        if(notification == null) return;
        Bundle  bundle = notification.extras;
        if(bundle==null)return;
        title = bundle.getString(StringDecoder.decode(new byte[]{}, ""));
        msg_content = bundle.getString(StringDecoder.decode(new byte[]{}, ""));
        // Nothing happens when the title is missing, and the method returns when the text is
        // missing. Only notifications from one package name go further.
        if(title!=null){
            if(msg_content==null)return;
            if (Intrinsics.areEqual(package_name, StringDecoder.decode(new byte[]{}, ""))) {
                AsrLog.logInfo( title+ "" +  msg_content);
                // Text containing either of two markers is dropped before splitting.
                if(StringsKt.contains(msg_content, StringDecoder.decode(new byte[]{}, ""), false) || StringsKt.contains(msg_content, StringDecoder.decode(new byte[]{}, ""), false))return;
                List  splitResult = StringsKt.split(msg_content, new String[]{StringDecoder.decode(new byte[]{}, "")}, false, 0);
                // Kotlin's split with limit 0 never returns an empty list, so index 0 always
                // exists. The notification is used when there is a single piece or when the first
                // piece contains the title. For pieces P and Q where P contains the title, the
                // message is Q. With two or more pieces and no title in the first, nothing is
                // posted.
                if(splitResult.size()==1||StringsKt.contains((CharSequence)splitResult.get(0), title, false)){
                    WakeupFlags wakeupFlags = WakeupFlags.INSTANCE;
                    String msg = splitResult.size() > 1 ?(String)splitResult.get(1):(String)splitResult.get(0);
                    Pair pair =  new Pair<>(title, msg);

                    // The action runs through BleDeviceManager's task queue rather than inside
                    // this callback.
                    BleDeviceManager.INSTANCE.postTask(new WakeupPlayAction(pair));

                }
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Builder builder = new Builder((Context)this, (String)this.channelId.getValue());
        builder.setSmallIcon(R.drawable.notification_icon);

        // 标题和内容超过 5120 个字符时截断
        CharSequence appName = (CharSequence)this.getString(R.string.app_name);
        CharSequence limited = appName != null && appName.length() > 5120 ? appName.subSequence(0,  5120) : appName;
        builder.setContentTitle(limited);
        // Title and text are both the app name, cut the same way.
        appName = (CharSequence)this.getString(R.string.app_name);
        limited = appName != null && appName.length() > 5120 ? appName.subSequence(0,  5120) : appName;

        builder.setContentText(limited);

        // The string resource id doubles as the foreground notification id, which must be
        // non-zero.
        this.startForeground(R.string.app_name, builder.build());
        BleDeviceManager.INSTANCE.postTask(new NoticeServiceStopper(0,  this));
        // NoticeServiceStopper runs once right away with argument 0 and again 3000 ms later with
        // argument 1.
        BleDeviceManager.INSTANCE.postDelayedTask(3000L, new NoticeServiceStopper(1,  this));
        return super.onStartCommand(intent, flags, startId);
    }

   final class ChannelIdInitializer extends Lambda implements Function0 {
        ChannelIdInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The id is the package name with a fixed suffix appended.
            return Intrinsics.stringPlus(getPackageName(), StringDecoder.decode(new byte[]{}, ""));
        }
}
}
