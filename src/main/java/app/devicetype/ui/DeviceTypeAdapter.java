/*
 * Binds each device entry in a list to a row that shows its product name and cover image, finding
 * the row's views through the base adapter's holder. convert fills one row. It needs both an image
 * view and a text view, sets the name, then loads the cover from its address or uses a fixed
 * drawable when the address is empty.
 */
package app.devicetype.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceTypeBean;

import java.util.List;

import app.image.loader.ImageLoader;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import selbevia.obfuscator.StringDecoder;

public final class DeviceTypeAdapter extends BaseItemAdapter<BleDeviceTypeBean.DeviceBean, ViewHolder> {

    public DeviceTypeAdapter(List<BleDeviceTypeBean.DeviceBean> mlistData) {
        super(2131493301, mlistData);
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void convert(ViewHolder holder, BleDeviceTypeBean.DeviceBean model) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        View view = holder.getView(2131297178);
		// A missing view stops the bind right away with a NullPointerException, before the cast to
		// ImageView is tried.
		if (view == null) {
			throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
		} else {
			ImageView imageView = (ImageView) view;
			View nameView = holder.getView(2131298575);
			if (nameView == null) {
				throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
			} else {
				TextView textView = (TextView) nameView;
				textView.setText(model.getProdName());
				// A non-empty cover string goes to the image loader, which fills the view using
				// the row's context; an empty string selects the fixed drawable instead.
				if (model.getProdCover().length() > 0) {
					ImageLoader.with(imageView.getContext()).load(model.getProdCover()).into(imageView);
				} else {
					imageView.setImageResource(2131231347);
				}
			}
		}
	}
}
