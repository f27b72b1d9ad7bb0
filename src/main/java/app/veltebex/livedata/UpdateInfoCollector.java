/*
 * Receives each update-info bean from a flow, logs it as JSON behind a prefix, then stores it in
 * SetModel.updateInfo for observers.
 */
package app.veltebex.livedata;

import com.selrotro.lib.smart.assistant.veltebex.bean.BLEUpdateInforBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import app.file.JsonHelper;
import app.ota.util.AppLogger;

import selbevia.obfuscator.StringDecoder;

public final class UpdateInfoCollector implements FlowCollector {

    public final SetModel viewModel;

    public UpdateInfoCollector(SetModel viewModel2) {
        this.viewModel =  viewModel2;
    }


    @Override
    public Object emit(Object value, Continuation continuation) {
        BLEUpdateInforBean bleUpdateInforBean = (BLEUpdateInforBean) value;

        // The bean is serialized only for the log line; the same object is then handed to
        // updateInfo unchanged.
        AppLogger.log(5, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), JsonHelper.toJson(bleUpdateInforBean)));
        viewModel.updateInfo.update(bleUpdateInforBean);
        return Unit.INSTANCE;
    }
}
