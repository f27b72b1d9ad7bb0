/*
 * Binds each saved BLE device row of the item_my_ble_device layout, showing a display name and a
 * cover image and making the whole row open the device settings screen. The list given to the
 * constructor is handed to the base adapter, which calls convert with each row's item.
 */
package app.ble.mydevice.ui;

import com.selrotro.lib.smart.assistant.ble.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import com.bumptech.glide.Glide;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import selbevia.obfuscator.StringDecoder;

public final class DeviceAdapter extends BaseItemAdapter {
    @Override
    public void convert( ViewHolder holder,  Object item) {
        // Items must be MyBleDeviceBean.Datum, and any other type fails here with a
        // ClassCastException.
        MyBleDeviceBean.Datum it = (MyBleDeviceBean.Datum)item;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        View iv_header = holder.getView(R.id.iv_header);
        if (iv_header != null) {
            ImageView headerView = (ImageView)iv_header;
            View tvName = holder.getView(R.id.tvName);
            if (tvName != null) {
                TextView nameView = (TextView)tvName;
                Ref.ObjectRef holder_main = new Ref.ObjectRef();
                View main = holder.getView(R.id.clyCurve);
                if (main != null) {
                    // The row layout is kept in a Ref.ObjectRef, and the click listener reads it
                    // from that holder when the row is tapped.
                    holder_main.element =  (ConstraintLayout) main;

                // A null or empty user-given name falls back to getBleName().
                if (it.getName() != null && it.getName().length() > 0) {
                    nameView.setText(it.getName());
                } else {
                    nameView.setText(it.getBleName());
                }

                // An empty cover URL shows the bundled default icon instead of asking Glide to
                // load anything.
                if (it.getProdCover().length() > 0) {
                    Glide.with(headerView.getContext()).load(it.getProdCover()).into(headerView);
                } else {
                    headerView.setImageResource(R.drawable.icon_ble_device);
                }

                ((ConstraintLayout)holder_main.element).setOnClickListener(new DeviceItemClickListener(holder_main, it));
                } else {
                // Reached when clyCurve is absent. Each required view that is missing throws, so a
                // row is never left half bound.
                throw new NullPointerException(selbevia.obfuscator.StringDecoder.decode(new byte[]{},""));
            }
            } else {
                throw new NullPointerException(selbevia.obfuscator.StringDecoder.decode(new byte[]{},""));
            }
        } else {
            throw new NullPointerException(selbevia.obfuscator.StringDecoder.decode(new byte[]{},""));
        }
    }

    public  DeviceAdapter( ArrayList<MyBleDeviceBean.Datum> list) {
        super(R.layout.item_my_ble_device, list);
        StringDecoder.decode(new byte[]{}, "");
    }
}
