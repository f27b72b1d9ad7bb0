/*
 * Click handler for the device settings screen's confirm button. It shows a toast and stops when
 * Countdown says Bluetooth cannot be operated and this screen's MAC address matches the one
 * Countdown holds. Otherwise it fills a HashMap with the device type, the MAC address, fixed
 * values and the view model's state string. It then launches an UnbindTask with that map in the
 * view model's coroutine scope.
 */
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

import support.kt.util.LazyFactory;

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
        int i = DeviceSetActivity.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        // Both conditions must hold to block the request, so a busy Bluetooth link on a different
        // MAC address does not stop it.
        if (!Countdown.INSTANCE.ifCanOperateBT() && Intrinsics.areEqual(deviceSetActivity.macAddress, Countdown.INSTANCE.getMac())) {
            DialogUtil.makeToast(deviceSetActivity.getApplicationContext(), StringDecoder.decode(new byte[]{}, "")).show();
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), deviceSetActivity.deviceType);
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), deviceSetActivity.macAddress);
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), "");
        // The state string is read from the view model's lazily created ContextTask when the
        // button is clicked, not when the listener is built.
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), ((ContextTask) deviceSetActivity.getViewModel().lazyState$delegate.getValue()).getStateString());
        SetModel model = deviceSetActivity.getViewModel();
        model.getClass();
        StringDecoder.decode(new byte[]{}, "");
        // The launch returns without waiting for the task, and onClick does not touch the map
        // after handing it to UnbindTask.
        LazyFactory.launch(ViewTinter.getScope(model), null, 0, new UnbindTask(model, hashMap, null), 3, null);
    }
}
