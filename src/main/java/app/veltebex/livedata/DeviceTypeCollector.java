/*
 * Receives each device-type response from the flow assembled in DeviceTypeFetchLambda and
 * publishes it into the owning DeviceTypeModel. A response whose code matches the expected value
 * has every entry cached by product name in BleDataCache.deviceTypeCache. Its list then goes to
 * mutableDeviceTypes, and mutableMessage is set to an empty string. Any other code only forwards
 * the response's message to mutableMessage.
 */
package app.veltebex.livedata;

import net.callback.ResponseCallback;

import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceTypeBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import selbevia.obfuscator.StringDecoder;

public final class DeviceTypeCollector implements FlowCollector  {

    public final DeviceTypeModel viewModel;

    public DeviceTypeCollector(DeviceTypeModel deviceTypeModel) {
        this.viewModel =  deviceTypeModel;
    }


    @Override
    public Object emit(Object value, Continuation continuation) {
        BleDeviceTypeBean bleDeviceTypeBean = (BleDeviceTypeBean) value;
        if (Intrinsics.areEqual(bleDeviceTypeBean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            // Entries are keyed by product name, so a later entry with the same name replaces an
            // earlier one in the cache.
            for (BleDeviceTypeBean.DeviceBean next : bleDeviceTypeBean.getDatas()) {
                BleDataCache bleDataCache = BleDataCache.EMPTY;
                BleDataCache.deviceTypeCache.put(next.getProdName(), next);
            }
            ResponseCallback<ArrayList<BleDeviceTypeBean.DeviceBean>> deviceTypes = viewModel.mutableDeviceTypes;
            List<BleDeviceTypeBean.DeviceBean> datas = bleDeviceTypeBean.getDatas();
            // A null list throws NullPointerException out of emit instead of publishing anything.
            if (datas != null) {
                deviceTypes.update((ArrayList<BleDeviceTypeBean.DeviceBean>) datas);
                viewModel.mutableMessage.update("");
            } else {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }
        } else {
            // On a non-matching code, deviceTypes keeps its previous value and only the message
            // changes.
            viewModel.mutableMessage.update(bleDeviceTypeBean.getMsg());
        }
        return Unit.INSTANCE;
    }
}
