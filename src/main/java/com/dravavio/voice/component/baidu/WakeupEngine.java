/*
 * Singleton wake-word engine that drives the speech SDK through an event manager that init
 * creates. The SDK events wp.ready, wp.exit, wp.error and wp.sleep become wake-state codes 1002,
 * 1004, 1003 and 1005 on the registered IWakeupListener, and other events are only logged. start
 * sends JSON parameters that name a keyword file in the app assets, and release stops, unregisters
 * and drops the manager. Commands issued while no manager exists report state 1001 with an error
 * message instead of running.
 */
package com.dravavio.voice.component.baidu;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.config.ErrorMsg;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;
import com.dravavio.voice.component.WakeupComponent;

import java.util.HashMap;
import java.util.List;


import org.json.JSONObject;
import app.common.util.CommonUtils;

public class WakeupEngine implements WakeupComponent {

    private EventManager eventManager;
    /**
     * Reads wakeupListener when each event arrives, so a listener set after init still receives
     * the events.
     */
    private EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(String event, String params, byte[] data, int offset, int length) {
            LogUtil.i(TAG, CommonUtils.newBuilderWith("onEvent :").append(event).append(" params :").append(params).toString());
    
            // Each branch checks wakeupListener for null, since the listener may not be set yet.
            if (CommonUtils.equals(event, "wp.ready")) {
                if (wakeupListener != null) {
                    wakeupListener.onWakeupStateChange(1002, "启动唤醒引擎");
                }
            } else if (CommonUtils.equals(event, "wp.exit")) {
                if (wakeupListener != null) {
                    wakeupListener.onWakeupStateChange(1004, "销毁唤醒引擎");
                }
            } else if (CommonUtils.equals(event, "wp.error")) {
                if (wakeupListener != null) {
                    wakeupListener.onWakeupStateChange(1003, "启动唤醒引擎失败");
                }
            } else if (CommonUtils.equals(event, "wp.sleep")) {
                if (wakeupListener != null) {
                    wakeupListener.onWakeupStateChange(1005, "唤醒引擎休眠");
                }
            }
        }
    };
    /**
     * Shared by the SDK listener, start, release and the uninitialized check; it may stay null,
     * and every use checks for that.
     */
    private IWakeupListener wakeupListener;

    private static final String TAG = "c";

    public static WakeupEngine getInstance() {
        return InstanceHolder.get();
    }

    @Override
    public void init(InitCallBack initCallBack) {
        // An existing manager is kept, so repeated calls just report success again.
        if (eventManager == null) {
            try {
                eventManager = EventManagerFactory.create(Global.getContext(), "wp");
                eventManager.registerListener(eventListener);
            } catch (Exception e) {
                e.printStackTrace();
                if (initCallBack != null) {
                    initCallBack.onInitError(-1003, e.getMessage());
                }
                return;
            }
        }
        if (initCallBack != null) {
            initCallBack.onInitSucceed();
        }
    }

    @Override
    public int release() {
        if (rejectIfUninitialized()) {
            return -1001;
        }
        // stop runs while the manager is still set, so the stop event is sent before the listener
        // is removed.
        stop();
        eventManager.unregisterListener(eventListener);
        eventManager = null;
        if (wakeupListener != null) {
            // Reported directly, because the SDK listener is unregistered by now and can no longer
            // forward events.
            wakeupListener.onWakeupStateChange(1004, "销毁唤醒");
        }
        return 0;
    }

    @Override
    public void setAudioSource(IAudioSource iAudioSource) {
    }

    @Override
    public void setWakeupListener(IWakeupListener iWakeupListener) {
        wakeupListener = iWakeupListener;
    }

    @Override
    public int setWakeupWords(List<String> list) {
        if (rejectIfUninitialized()) {
            return -1001;
        }
        // When a manager exists, the list is ignored and -1004 is returned; -1001 means not
        // initialized.
        return -1004;
    }

    @Override
    public void start() {
        LogUtil.i(TAG, "start");
        if (rejectIfUninitialized()) {
            return;
        }
        // CommonUtils.singletonMap returns a HashMap holding the keyword file path, which is then
        // extended with pid and appid.
        HashMap params = CommonUtils.singletonMap("kws-file", "assets:///WakeUp.bin");
        params.put("pid", 15362);
        params.put("appid", SdkConfig.appId);
        String json = new JSONObject(params).toString();
        eventManager.send("wp.start", json, null, 0, 0);
        if (wakeupListener != null){
            // Reported right after the start event is sent, without waiting for wp.ready, so
            // listeners can see 1002 twice.
            wakeupListener.onWakeupStateChange(1002, "启动唤醒");
        }
    }

    @Override
    public void stop() {
        if (rejectIfUninitialized()) {
            return;
        }
        eventManager.send("wp.stop", null, null, 0, 0);
    }

    private boolean rejectIfUninitialized() {
        if (eventManager == null) {
            // Error -1001 and a not-initialized message are wrapped in ErrorMsg, and its toString
            // text becomes the message for state 1001.
            String err = new ErrorMsg(-1001, "唤醒引擎未初始化").toString();
            if (wakeupListener != null) {
                wakeupListener.onWakeupStateChange(1001, err);
            }
            return true;
        }
        return false;
    }

    /**
     * The JVM initializes the holder on the first get(), which gives one shared instance without
     * explicit locking.
     */
    public static class InstanceHolder {

        private static WakeupEngine instance = new WakeupEngine();

        public static WakeupEngine get() {
            return instance;
        }
    }
}
