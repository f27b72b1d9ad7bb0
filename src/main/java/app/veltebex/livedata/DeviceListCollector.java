/*
 * Handles each MyBleDeviceBean emitted by a flow. When its code matches the expected value, the
 * shared BleDataCache.myDevices list is refilled from the response data and posted to the model's
 * deviceListResult, and errorMessage is cleared with an empty string; otherwise the response's msg
 * is posted to errorMessage.
 */
package app.veltebex.livedata;

import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import selbevia.obfuscator.StringDecoder;

public final class DeviceListCollector implements FlowCollector {
    public final DeviceTypeModel deviceListModel;

    public DeviceListCollector(DeviceTypeModel deviceTypeModel) {
        this.deviceListModel = deviceTypeModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        MyBleDeviceBean myBleDeviceBean = (MyBleDeviceBean) obj;
        if (Intrinsics.areEqual(myBleDeviceBean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            myBleDeviceBean.getDatas().getData().size();
            BleDataCache cache = BleDataCache.EMPTY;
            // Clearing before addAll makes the cache hold only this response's devices rather than
            // adding them to earlier ones; the shared list itself is posted, not a copy, so a
            // later clear also empties what observers hold.
            BleDataCache.myDevices.clear();
            ArrayList<MyBleDeviceBean.Datum> arrayList = BleDataCache.myDevices;
            List<MyBleDeviceBean.Datum> data = myBleDeviceBean.getDatas().getData();
            if (data != null) {
                arrayList.addAll((ArrayList) data);
                this.deviceListModel.deviceListResult.postValue(BleDataCache.myDevices);
                this.deviceListModel.errorMessage.postValue("");
            } else {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }
        } else {
            this.deviceListModel.errorMessage.postValue(myBleDeviceBean.getMsg());
        }
        return Unit.INSTANCE;
    }
}
