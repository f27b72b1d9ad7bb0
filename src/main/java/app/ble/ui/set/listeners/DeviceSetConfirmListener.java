package app.ble.ui.set.listeners;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.set.DeviceSetActivity;
import com.selrotro.lib.smart.assistant.veltebex.device.Countdown;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import core.ext.scope.ViewTinter;

import app.veltebex.livedata.UnbindTask;
import app.veltebex.livedata.SetModel;
import app.veltebex.livedata.ContextTask;

import coroutine.support.util.CoroutineHelper;

import ui.dialog.DialogUtil;

import selbevia.obfuscator.StringDecoder;

public final class DeviceSetConfirmListener implements View.OnClickListener {
    public final DeviceSetActivity activity;

    public DeviceSetConfirmListener(DeviceSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeviceSetActivity deviceSetActivity = this.activity;
        int i = DeviceSetActivity.STATE_IDLE;
        StringDecoder.decode(new byte[]{}, "");
        if (!Countdown.INSTANCE.ifCanOperateBT() && Intrinsics.areEqual(deviceSetActivity.mac, Countdown.INSTANCE.getMac())) {
            DialogUtil.makeToast(deviceSetActivity.getApplicationContext(), StringDecoder.decode(new byte[]{}, "")).show();
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), deviceSetActivity.deviceId);
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), deviceSetActivity.mac);
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), "");
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), ((ContextTask) deviceSetActivity.getViewModel().stateHolder.getValue()).getUserId());
        SetModel model = deviceSetActivity.getViewModel();
        model.getClass();
        StringDecoder.decode(new byte[]{}, "");
        CoroutineHelper.launch(ViewTinter.getScope(model), null, 0, new UnbindTask(model, hashMap, null), 3, null);
    }
}
