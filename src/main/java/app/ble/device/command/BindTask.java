/*
 * Sends a bind request for a BLE device to a server and reports the outcome to the callback as a
 * boolean. run() uses Retrofit's blocking execute(), so the task must run off the main thread; the
 * constructor only stores the inputs. A 2xx response whose body code matches the expected value
 * gives onResult(true) followed by a capability query; a non-2xx response, a mismatched code or
 * any caught exception gives onResult(false).
 */
package app.ble.device.command;

import com.selrotro.lib.smart.assistant.veltebex.bean.BleBindBean;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEDeviceBiz;

import java.util.HashMap;
import java.util.Objects;

import app.veltebex.livedata.ContextTask;
import ble.update.download.BleApiClient;
import connection.callback.StatusCallback;
import app.ota.util.JsonUtil;
import com.dravavio.comm.util.LogUtil;

import retrofit2.Response;

import selbevia.obfuscator.StringDecoder;

public final class BindTask implements Runnable {
    public final AssistantBleDevice device;
    public final ContextTask contextTask;
    public final HashMap params;
    public final StatusCallback callback;

    @Override
    public final void run() {
        BLEAppDevice bleDevice = this.device;
        ContextTask contextTask = this.contextTask;
        HashMap params = this.params;
        StatusCallback callback = this.callback;
        // This check sits outside the try, so a null device throws to the caller with no callback,
        // while a null contextTask below is caught and reported as false.
        Objects.requireNonNull(bleDevice);

        try {
            Objects.requireNonNull(contextTask);

            StringDecoder.decode(new byte[]{}, "");
            BleApiClient client = BleApiClient.instance;
            StringDecoder.decode(new byte[]{}, "");
            // Headers come from the shared client instance; params are sent as the request
            // arguments.
            Response<BleBindBean> response = BleApiClient.deviceApi.bindDevice(client.getHeaders(), params).execute();

            LogUtil.log(5,
                    StringDecoder.decode(new byte[]{},
                            "") + response.isSuccessful());
            if (response.isSuccessful()) {
                // A null body makes getCode() throw, which the catch reports as false.
                BleBindBean bleBindBean = response.body();
                LogUtil.log(5, JsonUtil.toJson(bleBindBean));

                if (bleBindBean.getCode().equals(
                        StringDecoder.decode(new byte[]{}, ""))) {

                    LogUtil.log(5, StringDecoder.decode(new byte[]{}, "") + response.isSuccessful());
                    ((BLEDeviceBiz.AuthorizeResultCallback) callback).onResult(true);
                    // Runs after onResult(true); if it throws, the catch also calls
                    // onResult(false).
                    bleDevice.getCommend().getDeviceSetAbility().getDeviceSupportAbility();
                } else {

                    LogUtil.log(5, StringDecoder.decode(new byte[]{}, "") + response.isSuccessful());
                    ((BLEDeviceBiz.AuthorizeResultCallback) callback).onResult(false);
                }
            } else {
                String errorBody = response.errorBody().string();
                LogUtil.log(5, StringDecoder.decode(new byte[]{}, "") + errorBody);
                ((BLEDeviceBiz.AuthorizeResultCallback) callback).onResult(false);
            }
        } catch (Exception ex) {
            // Network, body-reading and cast failures all end here and are reported as a failed
            // bind.
            LogUtil.log(5,
                    StringDecoder.decode(new byte[]{},
                            "") + ex.getMessage());
            ((BLEDeviceBiz.AuthorizeResultCallback) callback).onResult(false);
        }
    }

    public BindTask(AssistantBleDevice device, ContextTask contextTask, HashMap params, StatusCallback callback) {
        this.device = device;
        this.contextTask = contextTask;
        this.params = params;
        this.callback = callback;
    }
}
