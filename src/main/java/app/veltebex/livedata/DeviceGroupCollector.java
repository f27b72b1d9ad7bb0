/*
 * Receives each device-group bean that a flow emits and publishes the outcome into the LiveData of
 * a DeviceTypeModel. When the bean's code matches a decoded constant, it logs the bean as JSON,
 * caches every group under its type id in BleDataCache.groupCache, then posts the group list and
 * an empty message. For any other code it posts only the bean's own message.
 */
package app.veltebex.livedata;

import android.util.Log;

import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceGroupBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import app.ota.util.JsonUtil;
import app.ota.util.Logger2;

import org.jetbrains.annotations.NotNull;

import selbevia.obfuscator.StringDecoder;

public final class DeviceGroupCollector implements FlowCollector {

    public final DeviceTypeModel model;

    public DeviceGroupCollector(DeviceTypeModel model) { this.model = model; }

    @Override
    public Object emit(Object value, @NotNull Continuation $completion) {
        BleDeviceGroupBean arg = (BleDeviceGroupBean) value;
        // Only this branch touches the cache and the group list. Any other code leaves the groups
        // LiveData unchanged and passes arg.getMsg() to observers.
        if (Intrinsics.areEqual(arg.getCode(),
                StringDecoder.decode(new byte[]{}, ""))) {
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "")
            + JsonUtil.toJson(arg));
            Iterable iterable = arg.getDatas();
            StringDecoder.decode(new byte[]{}, "");
            for (Object p1 : iterable) {
                BleDeviceGroupBean.GroupBean it = (BleDeviceGroupBean.GroupBean) p1;
                BleDataCache cache = BleDataCache.EMPTY;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                BleDataCache.groupCache.put(it.getTypeId(), it);
            }
            // postValue hands the list over to the main thread, so this collector may run on any
            // coroutine thread. The cast requires getDatas() to return an ArrayList at runtime, or
            // a ClassCastException is thrown.
            model.mutableGroups
                    .postValue((ArrayList) arg.getDatas());
            model.mutableMessage.postValue("");
        } else {
            model.mutableMessage.postValue(arg.getMsg());
        }
        // Returning Unit tells the flow that the value was handled without suspending.
        return Unit.INSTANCE;
    }
}
