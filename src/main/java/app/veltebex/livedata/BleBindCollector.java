/*
 * Forwards each BleBindBean emitted by a flow to the model's bindResult, which SetModel also
 * exposes as bindLiveData.
 */
package app.veltebex.livedata;

import com.selrotro.lib.smart.assistant.veltebex.bean.BleBindBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BleBindCollector implements FlowCollector {
    public final SetModel model;

    public BleBindCollector(SetModel setModel) {
        this.model = setModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Any item that is not a BleBindBean makes this cast throw ClassCastException.
        BleBindBean bleBindBean = (BleBindBean) obj;
        this.model.bindResult.postValue(bleBindBean);
        return Unit.INSTANCE;
    }
}
