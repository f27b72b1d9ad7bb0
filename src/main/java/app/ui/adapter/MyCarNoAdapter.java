/*
 * Binds one of the user's cars. The plate is drawn in the theme color with a decoded suffix when
 * it is the default car, and the fuel type follows a decoded prefix. A car description is built
 * from brand, model and color.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.MyCarNoInfo;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public class MyCarNoAdapter extends BaseItemAdapter {

    public MyCarNoAdapter() {
        super(R.layout.list_item_car_no, null);
    }

    @Override
    public void convert(ViewHolder holder, Object entitiy) {
        MyCarNoInfo myCarInfo = (MyCarNoInfo) entitiy;
        // Both branches set the color as well as the text, so a recycled row never keeps the
        // default-car highlight.
        if (myCarInfo.getIsdefault() == 1) {
            holder.setTextColor(R.id.tv_car_no, holder.itemView.getContext().getResources().getColor(R.color.new_theme_color));
            holder.setText(R.id.tv_car_no, myCarInfo.getCarNum() + StringDecoder.decode(new byte[]{}, ""));
        } else {
            holder.setTextColor(R.id.tv_car_no, 0xFF333333);
            holder.setText(R.id.tv_car_no, myCarInfo.getCarNum());
        }
        holder.setText(R.id.tv_car_oil_type,  (StringDecoder.decode(new byte[]{}, "") + myCarInfo.getOilTypeName()));
        String carTypeBrand;
        String carTypeName;
        String color;
        carTypeBrand = myCarInfo.getCarBrandName();
        carTypeName = myCarInfo.getCarTypeName();
        color = myCarInfo.getVechColor();
        // With no brand and no model, the description falls back to the color alone, or to a
        // decoded placeholder when the color is empty too.
        if (TextUtils.isEmpty(carTypeBrand) && TextUtils.isEmpty(carTypeName)) {
            if (!TextUtils.isEmpty(myCarInfo.getVechColor())) {
                holder.setText(R.id.tv_car_type, myCarInfo.getVechColor());
            } else {
                holder.setText(R.id.tv_car_type, StringDecoder.decode(new byte[]{}, ""));
            }
        } else {
            if (TextUtils.isEmpty(carTypeName)) {

                // Reached only with a brand but no model; brand and color are joined by a space,
                // and Java string concatenation writes a null color as the text null.
                holder.setText(R.id.tv_car_type, carTypeBrand + " " + color);
            } else {
                holder.setText(R.id.tv_car_type, CommonUtils.concat(carTypeBrand, " ", carTypeName, " ", color));
            }
        }



    }
}
