/*
 * Opens the settings screen for one saved device when its row is tapped, passing the device's MAC
 * address, name, cover, online flag and serial number.
 */
package app.ble.mydevice.ui;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrotro.lib.smart.assistant.ble.ui.set.DeviceSetActivity;
import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import selbevia.obfuscator.StringDecoder;

public final class DeviceItemClickListener implements View.OnClickListener {
    /**
     * Filled by DeviceAdapter with the row's ConstraintLayout. Its element must hold that layout
     * by the time a click arrives.
     */
    public final Ref.ObjectRef holder;
    public final MyBleDeviceBean.Datum datum;

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef item = this.holder;
        MyBleDeviceBean.Datum it = this.datum;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The row's own context is used to launch the next activity.
        Context context = ((ConstraintLayout)item.element).getContext();
        StringDecoder.decode(new byte[]{}, "");
        String macAddress = it.getMacAddress();
        StringDecoder.decode(new byte[]{}, "");
        // stringPlus with an empty suffix turns the name into a non-null String for the settings
        // screen.
        String name = Intrinsics.stringPlus(it.getName(), "");
        String prodCover = it.getProdCover();
        StringDecoder.decode(new byte[]{}, "");
        int ifOnlime = it.getIfOnlime();
        String sn = it.getSn();
        StringDecoder.decode(new byte[]{}, "");
        DeviceSetActivity.start(context, macAddress, name, prodCover, ifOnlime, sn);
    }

    public   DeviceItemClickListener(Ref.ObjectRef holder, MyBleDeviceBean.Datum datum) {
        this.holder = holder;
        this.datum = datum;
    }
}
