/*
 * Adapter for scanned Bluetooth devices whose rows carry a Switch for the connection. Each bind
 * shows the device name and a cover image from BleDataCache keyed by that name, or a default icon
 * when there is none. It sets the switch to on once the connection state reaches Connect.Active. A
 * new ConnectClickListener, built from this adapter, the device and the holder, is attached to the
 * switch on each bind.
 */
package app.ble.ui.feature.device.view.search.devicelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceTypeBean;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import app.veltebex.livedata.BleDataCache;
import app.image.loader.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

/**
 * 蓝牙设备列表
 */
public final class DotViewHandler extends BaseItemAdapter {
    public MusicPlayerManager musicPlayerManager;

    public DotViewHandler(List<ScanBluetoothDevice> data) {
        super(2131493307, data);
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        ScanBluetoothDevice device = (ScanBluetoothDevice) item;
        byte[] bytes = {};
        StringDecoder.decode(bytes, "");
        StringDecoder.decode(bytes, "");
        View imgView = holder.findViewById(R.id.img_left);
        if (imgView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        ImageView imageView = (ImageView) imgView;
        View txtTitleView = holder.findViewById(R.id.title);
        if (txtTitleView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        TextView txtTitle = (TextView) txtTitleView;
        View btnConnView = holder.findViewById(R.id.btn_conn);
        if (btnConnView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        // btn_conn must be a Switch in this row layout; any other view type there makes the cast
        // throw ClassCastException.
        Switch btnConn = (Switch) btnConnView;
        String format = StringUtils2.format("", device.getBd().getName());
        txtTitle.setText(format);
        BleDeviceTypeBean.DeviceBean deviceBean = BleDataCache.deviceTypeCache.get(device.getBd().getName());
        String prodCover = deviceBean != null ? deviceBean.getProdCover() : null;

        boolean hasCover = false;
        if (prodCover != null) {
            hasCover = prodCover.length() > 0;
        }

        if (!hasCover) {
            imageView.setImageResource(2131231347);
        } else {
            RequestBuilder asDrawable = ImageLoader.with(imageView.getContext()).asDrawable();
            // Unlike the other device adapter, the URL and centerCrop are set as fields on the
            // request builder rather than through load and centerCrop calls before into.
            asDrawable.url = prodCover;
            asDrawable.centerCrop = true;
            asDrawable.into(imageView);
        }
        // The switch is on for Active or any later state and off for any state ranked below
        // Active. Its checked state is driven by the device's state, not by the user's last tap.
        boolean isSwitch = false;
        if (device.getmBLEConnState().index >= BLEState.Connect.Active.index) {
            isSwitch = true;
        }
        btnConn.setChecked(isSwitch);
        // A new listener on each bind replaces the one left on a recycled switch, so a tap always
        // refers to the device currently bound to that row.
        ConnectClickListener connectClickListener = new ConnectClickListener(this, device, holder);

        btnConn.setOnClickListener(connectClickListener);
    }
}
