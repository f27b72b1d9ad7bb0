/*
 * Adapter for scanned Bluetooth devices that binds each ScanBluetoothDevice into a row. Each row
 * shows the device name, a cover image looked up by that name in BleDataCache, a selection image
 * driven by ifSelect and a connected indicator driven by connection state. convert needs four
 * child views and throws NullPointerException if the row layout lacks any of them. It also
 * registers btn_send for child-click events, so a child-click listener set on the adapter is told
 * about taps on that view.
 */
package app.ble.ui.feature.device.view.search.devicelist;

import android.view.View;
import android.widget.ImageView;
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
public final class ContextTask extends BaseItemAdapter {
    public ContextTask(List<ScanBluetoothDevice> data) {
        super(2131493308, data);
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
        ImageView device_icon = (ImageView) imgView;
        View titleView = holder.findViewById(R.id.title);
        if (titleView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        TextView tv_title = (TextView) titleView;
        View imgDeviceView = holder.findViewById(R.id.btn_conn);
        if (imgDeviceView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        ImageView img_device_default = (ImageView) imgDeviceView;
        View imgConnectedView = holder.findViewById(R.id.img_device_connected);
        if (imgConnectedView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        ImageView img_device_connected = (ImageView) imgConnectedView;
        String format = StringUtils2.format("", device.getBd().getName());
        tv_title.setText(format);
        BleDeviceTypeBean.DeviceBean deviceBean = BleDataCache.deviceTypeCache.get(device.getBd().getName());
        String prodCover = deviceBean != null ? deviceBean.getProdCover() : null;

        // A cover counts only when it is non-null and non-empty. A name with no cache entry, an
        // entry without a cover, or an empty cover all fall back to the default icon.
        boolean hasCover = false;
        if (prodCover != null) {
            hasCover = prodCover.length() > 0;
        }

        if (!hasCover) {
            device_icon.setImageResource(2131231347);
        } else {
            // centerCrop makes the cover fill the icon's bounds and crops the overflow instead of
            // leaving empty bands.
            RequestBuilder asDrawable = ImageLoader.with(device_icon.getContext()).asDrawable();
            asDrawable = asDrawable.load(prodCover);
            asDrawable = (RequestBuilder) asDrawable.centerCrop();
            asDrawable.into(device_icon);
        }
        // Only ifSelect exactly 1 shows the selected image; 0 or any other value shows the
        // unselected one.
        if (device.getIfSelect() == 1) {
            img_device_default.setImageResource(2131231374);
        } else {
            img_device_default.setImageResource(2131231387);
        }
        // The indicator is GONE for states ranked below Connect.Active and visible for Active or
        // any later state. This is the same threshold the row click handler uses to set
        // permissionRequested.
        if (device.getmBLEConnState().index < BLEState.Connect.Active.index) {
            img_device_connected.setVisibility(View.GONE);
        } else {
            img_device_connected.setVisibility(View.VISIBLE);
        }
        // This runs on every bind, so rows that are newly created and rows that are rebound both
        // report btn_send taps.
        holder.addChildClickViewIds(R.id.btn_send);
    }
}
