/*
 * Binds MyCarNoInfo rows into the car_no_item layout with plate, fuel type, updater and a vehicle
 * description, and marks at most one row as selected. The selection lives in selectedPosition.
 * setSelectedPosition toggles it and rebinds every row so convert can redraw each check icon.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.mellavan.mssclient.bean.MyCarNoInfo;

import app.base.adapter.BaseItemAdapter;
import app.recycler.adapter.base.core.ItemViewHolder;
import app.resources.ids.DrawableCallback;
import com.selrotro.lib.smart.assistant.R;
import selbevia.obfuscator.StringDecoder;

public class CarNoAdapter extends BaseItemAdapter<MyCarNoInfo, ItemViewHolder> {

    /**
     * -1 matches no adapter position, so no row shows the selected background.
     */
    public int selectedPosition = -1;// is not selected


    public CarNoAdapter() {
        super(R.layout.car_no_item);
    }

    @Override
    public void convert(ItemViewHolder holder, MyCarNoInfo info) {
        int position = holder.getAdapterPosition();
        // Colour and check background are set on every bind because a recycled holder would
        // otherwise keep its previous row's values.
        holder.setTextColor(R.id.car_num, 0xff333333);
        holder.setText(R.id.car_num, info.getCarNum());
        holder.setText(R.id.oil_type, StringDecoder.decrypt(new byte[]{}, "") + info.getOilTypeName());
        holder.setText(R.id.update_user, StringDecoder.decrypt(new byte[]{}, "") + info.getUpdateuser());
        if (position == selectedPosition) {
            holder.setBackgroundRes(R.id.check_icon, DrawableCallback.SELECTED_BG);
        } else {
            holder.setBackgroundRes(R.id.check_icon, DrawableCallback.NORMAL_BG);
        }
        String brandName = info.getCarBrandName();
        String carTypeName = info.getCarTypeName();
        String vechColor = info.getVechColor();
        // With neither brand nor type, the colour alone is shown, or decoded fallback text if the
        // colour is empty too. Otherwise a blank type is left out, so brand X, no type, colour red
        // gives "X red".
        if (TextUtils.isEmpty(brandName) && TextUtils.isEmpty(carTypeName)) {
            if (!TextUtils.isEmpty(info.getVechColor())) {
                holder.setText(R.id.car_info, info.getVechColor());
            } else {
                holder.setText(R.id.car_info, StringDecoder.decrypt(new byte[]{}, ""));
            }
        } else {
            if (TextUtils.isEmpty(carTypeName)) {
                holder.setText(R.id.car_info, brandName + " " + vechColor);
            } else {
                holder.setText(R.id.car_info, brandName + " " + carTypeName + " " + vechColor);
            }
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Choosing the selected row again clears it: with 2 selected, setSelectedPosition(2) gives -1,
     * while setSelectedPosition(4) gives 4.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition == position) {
            selectedPosition = -1;//out of index
        } else {
            selectedPosition = position;
        }
        // A full refresh rebinds both the old and the new row so each check icon matches the new
        // selection.
        notifyDataSetChanged();
    }
}
