/*
 * Binds a list of BLE device records into rows and routes taps on them. convert fills each row's
 * name, cover picture and online or offline styling from one record and attaches click listeners.
 * handleItemClick takes a tapped view and its record, checks that Bluetooth is on and that an
 * operation is currently allowed, then either opens a screen for an online device or launches the
 * connecting screen for an offline one.
 */
package app.ble.device.list;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrotro.lib.smart.assistant.ble.R;
import com.selrotro.lib.smart.assistant.ble.ui.garvetix.GarveTixActiivty;
import com.selrotro.lib.smart.assistant.ble.ui.scanconnecting.DeviceConnnectingActivity;
import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;
import com.selrotro.lib.smart.assistant.veltebex.device.Countdown;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import runtime.jvm.internal.StringUtils2;
import common.lang.util.ValueHolder;

import app.base.adapter.BaseItemAdapter;
import app.recycler.adapter.base.core.ItemViewHolder;
import app.image.loader.ImageLoader;
import app.ble.callback.BleDeviceManager2;

import ui.dialog.DialogUtil;

import selbevia.obfuscator.StringDecoder;

public final class DeviceListAdapter extends BaseItemAdapter<Object, ItemViewHolder> {

    public DeviceListAdapter(ArrayList<MyBleDeviceBean.Datum> arrayList) {
        // The list goes to the base adapter untyped, together with the row layout, so every item
        // must be a Datum for the cast in convert to work.
        super(R.layout.item_ble_list, (ArrayList) arrayList);
    }

    // Online devices open the settings screen, offline ones start a connection.
    public final void handleItemClick(View view, MyBleDeviceBean.Datum datum) {
        // When the default adapter is off, the only result is a short Snackbar (-1 is
        // Snackbar.LENGTH_SHORT); nothing is selected or launched.
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            // Only a flag of exactly 1 takes the online branch; 0 or any other value is handled as
            // offline.
            if(datum.getIfOnlime() == 1) {
                // The same Countdown check guards both branches; when it returns false, a dialog
                // is shown and no screen opens.
                if (Countdown.INSTANCE.ifCanOperateBT()) {
                    // The device is selected in the manager by MAC address before the next screen
                    // starts.
                    BleDeviceManager2.getInstance(view.getContext().getApplicationContext()).selectDeviceByAddress(datum.getMacAddress());
                    Intent intent = new Intent(view.getContext(), GarveTixActiivty.class);
                    view.getContext().startActivity(intent);
                } else {
                    DialogUtil.create(view.getContext(), StringDecoder.decode(new byte[]{}, "")).show();
                }
            } else {
                if (Countdown.INSTANCE.ifCanOperateBT()) {
                    DeviceConnnectingActivity.launch(view.getContext(), datum.getMacAddress(), StringUtils2.concat(datum.getName(), ""), datum.getProdCover(), datum.getIfOnlime());
                } else {
                    DialogUtil.create(view.getContext(), StringDecoder.decode(new byte[]{}, "")).show();
                }
            }
        } else {
            Snackbar.make(view, StringDecoder.decode(new byte[]{}, ""), -1).show();
        }
    }

    @Override
    public void convert(ItemViewHolder holder, Object data) {
        // Any item that is not a Datum throws ClassCastException here.
        MyBleDeviceBean.Datum datum = (MyBleDeviceBean.Datum) data;
        boolean noCover = true;
        // Views handed to click listeners are wrapped in ValueHolder objects; the status text and
        // row layout are used directly.
        ValueHolder ivIcon = new ValueHolder<>();
        ivIcon.value = (ImageView) holder.getView(R.id.iv_icon);
        ValueHolder tvName = new ValueHolder<>();
        tvName.value = (TextView) holder.getView(R.id.tv_name);
        TextView tvConnectStatus = (TextView) holder.getView(R.id.tv_connect_status);
        ValueHolder bg1 = new ValueHolder<>();
        bg1.value = (ImageView) holder.getView(R.id.bg1);
        ValueHolder btnConnect = new ValueHolder<>();
        btnConnect.value = (TextView) holder.getView(R.id.btn_connect);
        ConstraintLayout conline = (ConstraintLayout) holder.getView(R.id.conline);

        // A null or empty name falls back to the BLE name, e.g. name "" with BLE name "X1" shows
        // "X1".
        if ((datum.getName() == null || datum.getName().length() <= 0)) {
            ((TextView) tvName.value).setText(datum.getBleName());
        } else {
            ((TextView) tvName.value).setText(datum.getName());
        }
        // An empty cover string leaves noCover true and shows pic_normal1; any non-empty string is
        // loaded through ImageLoader.
        if (datum.getProdCover().length() > 0) {
            noCover = false;
        }
        if (noCover) {
            ((ImageView) ivIcon.value).setImageResource(R.mipmap.pic_normal1);
        } else {
            ImageLoader.with(((ImageView) ivIcon.value).getContext()).load(datum.getProdCover()).into((ImageView) ivIcon.value);
        }
        if (datum.getIfOnlime() == 1) {
            tvConnectStatus.setText(tvConnectStatus.getContext().getString(R.string.device_state_two));
            ((TextView) btnConnect.value).setVisibility(View.VISIBLE);
            ((ImageView) bg1.value).setImageResource(R.mipmap.box_online);
        } else {
            // For offline rows the connect button is GONE, so it takes no layout space.
            tvConnectStatus.setText(tvConnectStatus.getContext().getString(R.string.device_state_one));
            ((TextView) btnConnect.value).setVisibility(View.GONE);
            ((ImageView) bg1.value).setImageResource(R.mipmap.box_offline);
        }
        ((TextView) btnConnect.value).setOnClickListener(new DeviceSettingsClickListener(btnConnect, datum));
        ((ImageView) ivIcon.value).setOnClickListener(new ConnectClickListener(this, ivIcon, datum));
        ((TextView) tvName.value).setOnClickListener(new ConnectItemClickListener(this, tvName, datum));
        ((ImageView) bg1.value).setOnClickListener(new ConnectRowClickListener(this, bg1, datum));
        // Listeners are set on every bind, replacing those of a previously bound record, so a
        // recycled row acts on its current record.
        conline.setOnClickListener(new ConnectButtonClickListener(this, bg1, datum));
    }
}
