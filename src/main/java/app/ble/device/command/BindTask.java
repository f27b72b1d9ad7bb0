package app.ble.device.command;

import com.selrotro.lib.smart.assistant.veltebex.bean.BleBindBean;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEDeviceBiz$BindResultCallback;

import java.util.HashMap;
import java.util.Objects;

import lib.assistant.ble.tool.core.device.api.ApiClient;
import lib.assistant.ble.tool.core.device.task.ContextTask;
import lib.assistant.ble.tool.core.device.callback.BindCallback;
import app.ota.util.JsonUtil;
import com.dravavio.comm.util.LogUtil;

import http.HttpResponse;

import selbevia.obfuscator.StringDecoder;

public final class BindTask implements Runnable {
    public final AdapterClickListener device;
    public final ContextTask contextTask;
    public final HashMap params;
    public final BindCallback callback;

    @Override
    public final void run() {
        BLEAppDevice bleDevice = this.device;
        ContextTask contextTask = this.contextTask;
        HashMap params = this.params;
        BindCallback callback = this.callback;
        Objects.requireNonNull(bleDevice);

        try {
            Objects.requireNonNull(contextTask);

            StringDecoder.decode(new byte[]{}, "");
            ApiClient client = ApiClient.instance;
            StringDecoder.decode(new byte[]{}, "");
            HttpResponse response = ApiClient.service.sendCommand(client.getHeaders(), params).execute();

            LogUtil.log(5,
                    StringDecoder.decode(new byte[]{},
                            "") + response.isSuccess());
            if (response.isSuccess()) {
                BleBindBean bleBindBean = (BleBindBean) response.body;
                LogUtil.log(5, JsonUtil.toJson(bleBindBean));

                if (bleBindBean.getCode().equals(
                        StringDecoder.decode(new byte[]{}, ""))) {

                    LogUtil.log(5, StringDecoder.decode(new byte[]{}, "") + response.isSuccess());
                    ((BLEDeviceBiz$BindResultCallback) callback).onResult(true);
                    bleDevice.getCommend().getDeviceSetAbility().getDeviceSupportAbility();
                } else {

                    LogUtil.log(5, StringDecoder.decode(new byte[]{}, "") + response.isSuccess());
                    ((BLEDeviceBiz$BindResultCallback) callback).onResult(false);
                }
            } else {
                String errorBody = response.error.string();
                LogUtil.log(5, StringDecoder.decode(new byte[]{}, "") + errorBody);
                ((BLEDeviceBiz$BindResultCallback) callback).onResult(false);
            }
        } catch (Exception ex) {
            LogUtil.log(5,
                    StringDecoder.decode(new byte[]{},
                            "") + ex.getMessage());
            ((BLEDeviceBiz$BindResultCallback) callback).onResult(false);
        }
    }

    public BindTask(AdapterClickListener device, ContextTask contextTask, HashMap params, BindCallback callback) {
        this.device = device;
        this.contextTask = contextTask;
        this.params = params;
        this.callback = callback;
    }
}
