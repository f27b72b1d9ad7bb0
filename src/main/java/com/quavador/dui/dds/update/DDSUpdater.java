/*
 * Drives a remote resource update through the agent's bus. update() stores the listener, reports
 * free internal storage and publishes an update.start event. The agent's local_update.* replies
 * then reach the observer subscribed in the constructor, which turns found, progress and finish
 * messages into listener callbacks. When the USE_UPDATE_NOTIFICATION config is "true", it also
 * shows them as one status-bar notification. All notification work is posted to the main looper
 * and shares the builder field, so progress updates reuse the notification built when the update
 * was found.
 */
package com.quavador.dui.dds.update;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.quavador.ailog.AILog;
import com.quavador.dui.BaseNode;
import com.quavador.dui.BusClient;
import com.quavador.dui.dds.DDSConfig;
import com.quavador.dui.dds.R;
import com.quavador.dui.dds.agent.Agent;
import com.quavador.dui.dds.agent.MessageObserver;
import com.quavador.dui.dds.utils.AssetsUtil;
import com.quavador.dui.dds.utils.ResourceStateManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DDS 远程更新
 */
public class DDSUpdater {

    public static final String TAG = "DDSUpdater";

    private Context context;
    private DDSConfig configs;
    private Agent agent;
    private DDSUpdateListener listener;
    private Dialog dialog;
    /**
     * Written only inside runnables posted to the main looper, so it is reassigned by found and
     * result notifications and reused by progress updates.
     */
    private Notification.Builder builder;

    /**
     * Failure messages indexed by errId minus 70300, so errId "070305" parses to 70305 and selects
     * index 5. The last entry is the fallback for any id outside the table.
     */
    private String[] ddsUpdateResultMsg = {
            "资源加载成功",
            "服务授权失败",
            "解码失败",
            "未发现新的版本",
            "请先升级您的客户端",
            "网络异常, 无法连接至服务器",
            "解码失败",
            "补丁安装失败",
            "备份压缩文件不存在",
            "提取压缩文件失败",
            "还未设置产品ID，请先扫码绑定",
            "无效客户端版本",
            "无效用户ID",
            "无效设备ID",
            "资源地址无效",
            "无效的产品分支",
            "无法找到资源",
            "资源校验失败",
            "无效的授权token",
            "当前产品中内核资源版本过低，请前往DUI控制台对应的产品中，选择最新的内核资源版本并重新发布产品。",
            "未知错误",
    };

    /**
     * 构建一个 DDS 远程更新器
     *
     * @param context 上下文
     * @param configs DDS配置参数
     * @param agent   Agent
     */
    public DDSUpdater(Context context, DDSConfig configs, Agent agent) {
        this.context = context;
        this.configs = configs;
        this.agent = agent;
        // messageObserver is a field initializer, which runs before this constructor body, so the
        // observer is already non-null when it is subscribed.
        agent.subscribe(
                new String[]{
                        "local_update.found",
                        "local_update.finish",
                        "local_update.percentage",
                }, messageObserver);
    }

    private long getAvailableStorage() {
        long availableStorage = AssetsUtil.getAvailableInternalMemorySize();
        AILog.i(TAG, "available space->" + String.valueOf(availableStorage));
        return availableStorage;
    }

    private BusClient getBusClient() {
        BaseNode node = agent;
        // Agent is used through its BaseNode type to reach the bus client. Callers must handle the
        // null result.
        return node != null ? node.getBusClient() : null;
    }

    private boolean isUseNotificationBar() {
        // Only the exact string "true" enables notifications. A missing config value or any other
        // text disables them.
        return TextUtils.equals(configs.getConfig("USE_UPDATE_NOTIFICATION"), "true");
    }

    private boolean sendTopic() {
        // With this fixed version the split gives 1, 2, 3 and 1. Minor is 2 rather than 0, so the
        // method returns true and success handling publishes on the recorder.ctrl topic.
        String coreVersion = "1.2.3.1";
        String[] splits = coreVersion.split("\\.");
        int major = Integer.valueOf(splits[0]);
        int minor = Integer.valueOf(splits[1]);
        int patch = Integer.valueOf(splits[2]);
        int build = Integer.valueOf(splits[3]);
        if (major == 1 && minor == 0
                && patch < 11 && build == 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 更新远程资源
     *
     * @param listener DDS更新状态监听器
     */
    public void update(DDSUpdateListener listener) {
        // The listener is stored before the start event is published, so callbacks raised by the
        // resulting messages reach it.
        this.listener = listener;

        try {
            JSONObject payload = new JSONObject();
            payload.put("event", "update.start");

            BusClient client = getBusClient();
            if (client != null) {
                // Free storage is set on the bus before update.start is published, so the value is
                // already there when the update starts. With no bus client neither step happens.
                client.call("/local_keys/available_storage", "set",
                        String.valueOf(getAvailableStorage()), "false");
                client.publish("agent.event", payload.toString());
            }
        } catch (Exception e) {
            // Any failure while building or sending the payload is only printed, and the listener
            // gets no callback for it.
            e.printStackTrace();
        }
    }

    private void showUpdateResultNotification(final String resultMessage) {

        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Replaces the shared builder, so later progress updates start from this
                // auto-cancelling result notification.
                builder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.icon)
                        .setContentTitle("更新结果:")
                        .setContentText(resultMessage)
                        .setAutoCancel(true);
                NotificationManager manager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Id 1024 is shared by every notification here, so each call replaces the previous
                // status instead of adding a new one.
                manager.notify(1024, builder.getNotification());
            }
        });
    }

    private void showUpdatingNotification(final String title, final String content) {

        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                builder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.icon)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setAutoCancel(false);

                // A max of zero shows no progress bar until the first percentage message sets a
                // real range.
                builder.setProgress(0, 0, false);
                NotificationManager manager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                manager.notify(1024, builder.getNotification());
            }
        });
    }

    private void updateProgress(final Float progress) {
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                AILog.i(TAG, "update, " + String.valueOf(progress));
                // Handles a percentage message that arrives before any found notification has
                // created a builder.
                if (builder == null) {
                    AILog.w(TAG, "builder is null, renew one.");
                    builder = new Notification.Builder(context)
                            .setSmallIcon(R.drawable.icon)
                            .setAutoCancel(false);
                }
                // The float is truncated for the bar, so 42.7 shows 42 while the title still reads
                // "42.7%".
                builder.setProgress(100, progress.intValue(), false);
                builder.setContentTitle("正在更新资源..." + String.valueOf(progress)
                        + "%");
                NotificationManager manager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(1024, builder.getNotification());
            }
        });
    }

    private MessageObserver messageObserver = new MessageObserver() {
        @Override
        public void onMessage(String topic, String message) {
            AILog.d(TAG, "onMessage->" + topic);

            if ("local_update.found".equals(topic)) {
                try {
                    JSONObject payload = new JSONObject(message);
                    String changeLogs = payload.optString("changeLogs");

                    // The listener is told about the update whether or not the notification bar is
                    // enabled.
                    if (isUseNotificationBar()) {
                        AILog.d(TAG, "use notification bar");
                        showUpdatingNotification("发现新的更新资源, 正在为您更新...", changeLogs);
                    }
                    if (listener != null) {
                        listener.onUpdateFound(changeLogs);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("local_update.finish".equals(topic)) {
                try {
                    JSONObject payload = new JSONObject(message);
                    BusClient bc = getBusClient();
                    // Without a bus client, success and failure are both dropped and the listener
                    // gets no finish or error callback.
                    if (bc == null) {
                        return;
                    }

                    String state = payload.optString("state");
                    if ("success".equals(state)) {
                        if (sendTopic()) {
                            // Recording is stopped before resource state is reset and the listener
                            // is told the update finished.
                            bc.publish("recorder.ctrl", "stopall");
                        } else {
                            bc.call("/local_recorder/stop_all");
                        }
                        ResourceStateManager.getInstance().reset();
                        if (isUseNotificationBar()) {
                            showUpdateResultNotification("资源加载成功");
                        }

                        if (listener != null) {
                            listener.onUpdateFinish();
                        }
                    } else {
                        String errId = payload.optString("errId");
                        // This errId is dropped with no notification or callback.
                        if ("070303".equals(errId)) {
                            // this error is not reported
                        } else if ("070304".equals(errId)) {
                            if (listener != null) {
                                // A client upgrade is signalled with an empty string and no error
                                // message.
                                listener.onUpgrade("");
                            }
                        } else {
                            // An empty or absent errId becomes 0, so i is -70300 and falls back to
                            // the last, unknown-error entry. A non-numeric errId throws, and the
                            // catch below swallows it without any callback.
                            int id = Integer.valueOf(
                                    TextUtils.isEmpty(payload.optString("errId")) ? "0"
                                            : payload.optString("errId"));
                            int i = id - 70300;
                            if (i < 0 || (i >= ddsUpdateResultMsg.length)) {
                                i = ddsUpdateResultMsg.length - 1;
                            }
                            String errInfo = ddsUpdateResultMsg[i];
                            if (isUseNotificationBar()) {
                                showUpdateResultNotification(errInfo);
                            }
                            if (listener != null) {
                                // The listener receives the parsed numeric id, such as 70305, not
                                // the original zero-padded string.
                                listener.onError(id, errInfo);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("local_update.percentage".equals(topic)) {
                // The message must be a plain numeric string. Float.valueOf throws
                // NumberFormatException on anything else, and no catch here stops it from leaving
                // onMessage.
                float percent = Float.valueOf(message);

                if (isUseNotificationBar()) {
                    updateProgress(percent);
                }
                if (listener != null) {
                    // Progress goes to the listener whether or not the notification bar is
                    // enabled.
                    listener.onDownloadProgress(percent);
                }
            }
        }
    };

}
