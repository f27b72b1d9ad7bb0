/*
 * Holds static caches shared across the process: groups and device types keyed by string, plus a
 * device list; the class is abstract, so all access goes through these static fields.
 */
package app.veltebex.livedata;

import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceGroupBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceTypeBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BleDataCache {
    public static final BleDataCache EMPTY = null;
    public static HashMap<String, BleDeviceGroupBean.GroupBean> groupCache = new HashMap<>();
    public static HashMap<String, BleDeviceTypeBean.DeviceBean> deviceTypeCache = new HashMap<>();
    public static ArrayList<MyBleDeviceBean.Datum> myDevices = new ArrayList<>();
}
