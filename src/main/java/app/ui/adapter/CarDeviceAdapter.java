/*
 * Binds one car device row, showing the device type name as its title and showing the dismiss
 * marker only when the record reports itself as dismissed.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.CarDeviceListBean;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

public class CarDeviceAdapter extends BaseItemAdapter {

    public CarDeviceAdapter() {
        super(R.layout.list_item_car_device, null);
    }

    @Override
    public void convert(ViewHolder holder, Object entitiy) {
        CarDeviceListBean deviceRecord = (CarDeviceListBean) entitiy;
        final ImageView ivCarDevice = holder.getView(R.id.iv_device);
        // Visibility is set in both branches, so a recycled row never keeps the previous record's
        // dismiss marker.
        if (deviceRecord.isDismiss()) {
            holder.getView(R.id.iv_device_dismiss).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_device_dismiss).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_device_title, deviceRecord.getDeviceTypeName());

    }
}
