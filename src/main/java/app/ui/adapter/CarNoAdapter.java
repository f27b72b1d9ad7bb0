package app.ui.adapter;

import android.text.TextUtils;

import com.mellavan.mssclient.bean.MyCarNoInfo;

import app.base.adapter.BaseItemAdapter;
import app.adapter.base.ItemViewHolder;
import app.resources.ids.DrawableCallback;
import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import selbevia.obfuscator.StringDecoder;

public class CarNoAdapter extends BaseItemAdapter<MyCarNoInfo, ItemViewHolder> {

    public int selectedPosition = -1;// is not selected


    public CarNoAdapter() {
        super(LayoutIds.CAR_NO_ITEM);
    }

    @Override
    public void convert(ItemViewHolder holder, MyCarNoInfo info) {
        int position = holder.getAdapterPosition();
        holder.setTextColor(ViewIds.CAR_NUM, 0xff333333);
        holder.setText(ViewIds.CAR_NUM, info.getCarNum());
        holder.setText(ViewIds.OIL_TYPE, StringDecoder.decrypt(new byte[]{}, "") + info.getOilTypeName());
        holder.setText(ViewIds.UPDATE_USER, StringDecoder.decrypt(new byte[]{}, "") + info.getUpdateuser());
        if (position == selectedPosition) {
            holder.setBackgroundRes(ViewIds.CHECK_ICON, DrawableCallback.SELECTED_BG);
        } else {
            holder.setBackgroundRes(ViewIds.CHECK_ICON, DrawableCallback.NORMAL_BG);
        }
        String brandName = info.getCarBrandName();
        String carTypeName = info.getCarTypeName();
        String vechColor = info.getVechColor();
        if (TextUtils.isEmpty(brandName) && TextUtils.isEmpty(carTypeName)) {
            if (!TextUtils.isEmpty(info.getVechColor())) {
                holder.setText(ViewIds.CAR_INFO, info.getVechColor());
            } else {
                holder.setText(ViewIds.CAR_INFO, StringDecoder.decrypt(new byte[]{}, ""));
            }
        } else {
            if (TextUtils.isEmpty(carTypeName)) {
                holder.setText(ViewIds.CAR_INFO, brandName + " " + vechColor);
            } else {
                holder.setText(ViewIds.CAR_INFO, brandName + " " + carTypeName + " " + vechColor);
            }
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        if (selectedPosition == position) {
            selectedPosition = -1;//out of index
        } else {
            selectedPosition = position;
        }
        notifyDataSetChanged();
    }
}
