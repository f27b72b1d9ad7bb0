/*
 * Presents one Bluetooth LE assistant device to the base BLEAppDevice connection logic by handing
 * it a fixed service UUID and per-instance characteristic UUIDs through getter overrides.
 * Authorization has two paths. A device whose address matches an entry in the BleDataCache device
 * list is approved at once. Any other device gets a bind payload built, and a BindTask is queued
 * on an executor. The necessary-business step always reports 1.
 */
package app.ble.device.command;

import android.bluetooth.BluetoothDevice;

import com.selrotro.lib.smart.assistant.veltebex.network.command.AbstractCommend;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEDeviceBiz;

import java.util.HashMap;
import java.util.UUID;

import app.executor.AppExecutors;
import app.veltebex.livedata.BleDataCache;
import app.veltebex.livedata.ContextTask;
import connection.callback.EventCallback;
import connection.callback.StatusCallback;
import app.ota.util.JsonUtil;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public class AssistantBleDevice extends BLEAppDevice {

  /**
   * Static, so every instance shares one service UUID. UUID.fromString throws
   * IllegalArgumentException during class loading if the decoded text is not a valid UUID.
   */
  public static final UUID SERVICE_UUID = UUID.fromString(
      StringDecoder.decode(new byte[] {}, ""));

  static {
    StringDecoder.decode(new byte[] {}, "");
    StringDecoder.decode(new byte[] {}, "");
    UUID.fromString(StringDecoder.decode(new byte[] {}, ""));
  }

  /**
   * The base class sees these characteristic UUIDs only through the getters below, so changing a
   * field here changes what those getters return.
   */
  public final UUID writeRspUUID = UUID.fromString(
      StringDecoder.decode(new byte[] {}, ""));
  public final UUID writeWithNoRspUUID = UUID.fromString(
      StringDecoder.decode(new byte[] {}, ""));
  public final UUID notifyUUID = UUID.fromString(
      StringDecoder.decode(new byte[] {}, ""));

  public AssistantBleDevice(BluetoothDevice device, AbstractCommend cmd) {
    super(device, cmd);
    StringDecoder.decode(new byte[] {}, "");
    UUID.fromString(StringDecoder.decode(new byte[] {}, ""));
    UUID.fromString(StringDecoder.decode(new byte[] {}, ""));
    // Sets the inherited ifneedConnectA2dp flag for every instance of this device type.
    this.ifneedConnectA2dp = true;
    device_ProductName = StringDecoder.decode(new byte[] {}, "");
  }

  @Override
  public UUID getIndicateRspUUID() {
    // Indications and notifications share notifyUUID, so both getters return the same
    // characteristic.
    return notifyUUID;
  }

  @Override
  public UUID getNotifyUUID() {
    return notifyUUID;
  }

  @Override
  public UUID getServiceUUID() {
    return SERVICE_UUID;
  }



  @Override
  public UUID getWriteRspUUID() {
    return writeRspUUID;
  }

  @Override
  public UUID getWriteWithNoRspUUID() {
    return writeWithNoRspUUID;
  }



  /**
   * 已保存的设备直接授权通过，否则在后台执行绑定。
   */
  @Override
  public void onAuthorizeDevice(final BLEAppDevice bleAppDevice, final StatusCallback responseCallBack) {
    // Linear scan of the cached devices. The first entry whose MAC address equals this device's
    // address authorizes with true, asks the command's set-ability for the supported abilities,
    // and returns without any binding.
    int active_device_size = BleDataCache.EMPTY.myDevices.size();
    Logger2.log(5, StringDecoder.decode(new byte[] {}, ""));
    for (int i = 0; i < active_device_size; i++) {
      if (this.mBleAddress.equals(BleDataCache.EMPTY.myDevices.get(i).getMacAddress())) {
        Logger2.log(5, StringDecoder.decode(new byte[] {}, ""));
        ((BLEDeviceBiz.AuthorizeResultCallback) responseCallBack).onResult(true);
        getCommend().getDeviceSetAbility().getDeviceSupportAbility();
        return;
      }
    }

    // Reached only when no cached device matched. The same ContextTask supplies the payload's
    // state string and is passed to BindTask.
    final ContextTask sdkState = new ContextTask();

    HashMap jsonObject = new HashMap<>();
    jsonObject.put(StringDecoder.decode(new byte[] {}, ""), mBleName);
    jsonObject.put(StringDecoder.decode(new byte[] {}, ""), "");
    jsonObject.put(StringDecoder.decode(new byte[] {}, ""), mBleAddress);
    jsonObject.put(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
    jsonObject.put(StringDecoder.decode(new byte[] {}, ""), sdkState.getStateString());
    Logger2.log(5, StringDecoder.decode(new byte[] {}, "") + JsonUtil.toJson(jsonObject));
    // responseCallBack is handed to BindTask on AppExecutors.singleExecutor instead of being
    // answered here, so any authorization result for unsaved devices comes from that task.
    AppExecutors.singleExecutor.execute(new BindTask(this, sdkState, jsonObject, responseCallBack));
  }


  @Override
  public void onDoNecessaryBiz(BLEAppDevice bleAppDevice, EventCallback responseCallBack1) {
    // Always reports 1. The cast means the caller must pass a NecessaryBizCallback, or a
    // ClassCastException follows.
    Logger2.log(5, StringDecoder.decode(new byte[] {}, ""));
    ((BLEDeviceBiz.NecessaryBizCallback) responseCallBack1).onResult(1);
  }

  /**
   * Empty defaults keep toString from printing null until these are assigned.
   */
  public String versionName = "";
  public String modelName = "";
  public String serialNumber = "";

  @Override
  public String toString() {
    return new StringBuffer()
        .append(StringDecoder.decode(new byte[] {}, ""))
        .append(StringDecoder.decode(new byte[] {}, ""))
        .append(versionName).append('\'') .append(StringDecoder.decode(new byte[] {}, "")).append(modelName).append('\'')
        .append(StringDecoder.decode(new byte[] {}, "")).append(0).append(StringDecoder.decode(new byte[] {}, "")).append(serialNumber) .append('\'')
        .append('}').toString();
  }


}
