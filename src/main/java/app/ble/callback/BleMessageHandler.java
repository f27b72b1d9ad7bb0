/*
 * Parses each JSON message from the underlying SDK into a BLEResultBean and reacts to a matching
 * function name in two independent checks. The first records a no-data time on Countdown, and the
 * second asks the manager to refresh scanned devices. The raw message is then posted to the main
 * thread through a SendResultTask.
 */
package app.ble.callback;

import android.util.Log;

import com.selrotro.lib.smart.assistant.veltebex.bean.resultbean.BLEResultBean;
import com.selrotro.lib.smart.assistant.veltebex.device.Countdown;

import app.executor.AppExecutors;
import app.ota.util.JsonUtil;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

/**
 * 解析底层 SDK 返回的消息，并切换到主线程回调上层。
 */
public class BleMessageHandler {

    public final BleDeviceManager2 manager;

    public BleMessageHandler(BleDeviceManager2 manager) {
        this.manager = manager;
    }

    /**
     * 接收底层 SDK 的 JSON 格式消息并解析处理。
     */
    public void handleMessage(String message) {
        Logger2.log(Log.WARN, message);
        BLEResultBean resultBean = JsonUtil.fromJson(message, BLEResultBean.class);

        // 指定功能返回码为 2 或 1 时，记录无数据时间。
        if (resultBean.getFunctionName().equals(StringDecoder.decode(new byte[]{}, ""))) {
            // Codes 1 and 2 both set the no-data time to the current time and differ only in the
            // line they log. Any other code leaves the time unchanged.
            if (resultBean.getCode() == 2) {
                Countdown.INSTANCE.setNodataTime(System.currentTimeMillis());
                Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
            } else if (resultBean.getCode() == 1) {
                Countdown.INSTANCE.setNodataTime(System.currentTimeMillis());
                Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
            }
        }

        // 指定功能的消息触发刷新已扫描设备。
        if (resultBean.getFunctionName().equals(StringDecoder.decode(new byte[]{}, ""))) {
            // This check does not depend on the one above, so one message can both set the no-data
            // time and trigger a refresh.
            manager.refreshScannedDevices();
        }

        // 切换到主线程再回调上层。
        AppExecutors.mainExecutor.mainHandler.post(new SendResultTask(this, message));
    }
}
