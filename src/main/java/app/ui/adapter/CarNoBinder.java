/*
 * Binds one car-plate entry into an item_carno row. The row shows the plate, the fuel type and the
 * user (each after a decoded prefix), a checked or unchecked icon, and a notify line built from
 * brand, type and colour. The icon is chosen by comparing the row's adapter position with
 * selectedPosition. Callers set selectedPosition; convert only reads it.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.MyCarNoInfo;

import app.common.util.CommonUtils;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import selbevia.obfuscator.StringDecoder;

public class CarNoBinder extends BaseItemAdapter {

    /**
     * -1 means no row is selected, because adapter positions start at 0.
     */
    public int selectedPosition = -1;

    public CarNoBinder() {
        super(R.layout.item_carno, null);
    }

    @Override
    public void convert(ViewHolder helper, Object item) {
        MyCarNoInfo bean = (MyCarNoInfo) item;

        int position = helper.getAdapterPosition();
        // The text colour is reset on each bind, so recycled rows always start from dark grey.
        helper.setTextColor(R.id.tv_carno, 0xFF333333);
        helper.setText(R.id.tv_carno, bean.getCarNum());
        helper.setText(R.id.tv_oil,StringDecoder.decode(new byte[]{}, "")+ bean.getOilTypeName());
        helper.setText(R.id.tv_name,StringDecoder.decode(new byte[]{}, "")+ bean.getUpdateuser());
            // Only the row whose position equals selectedPosition gets service_checked; every
            // other row gets service_check.
            if (position == selectedPosition) {
                helper.setImageResource(R.id.checkbox, R.mipmap.service_checked);
            } else {
                helper.setImageResource(R.id.checkbox, R.mipmap.service_check);
            }

            String brandName = bean.getCarBrandName();
            String typeName = bean.getCarTypeName();
            String vehColor = bean.getVechColor();
            // With neither brand nor type, only the colour is shown, or a decoded fallback when
            // the colour is empty. Otherwise the line is brand and colour, with the type inserted
            // between them when it is present, for example brand, type and colour joined by single
            // spaces.
            if (TextUtils.isEmpty(brandName) && TextUtils.isEmpty(typeName)) {
                //车牌颜色
                if (!TextUtils.isEmpty(bean.getVechColor())){
                    helper.setText(R.id.tv_notify, bean.getVechColor());
                }else {
                    helper.setText(R.id.tv_notify, StringDecoder.decode(new byte[]{}, ""));
                }
            } else {
                if (TextUtils.isEmpty(typeName)) {
                    helper.setText(R.id.tv_notify, brandName + " " + vehColor);
                } else {
                    helper.setText(R.id.tv_notify, CommonUtils.concatFiveStrings(brandName
                            , " ", typeName, " ", vehColor));
                }
            }

}

}
