/*
 * Renders one fueling order row from an AddoilRecords row bean. The integer price, unit price,
 * volume and discount fields are first passed through CommonUtils.divideBy with 100. The method
 * then fills, in order, the plate, discount, paid amount, fuel grade, unit price, quantity,
 * station, status, order mode and time views. The status branch can overwrite the paid amount set
 * earlier, and the survey button also depends on the public surveyEnabled flag. Both action
 * buttons are handed to holder.addOnClickListener on every bind.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.AddoilRecords;

import java.math.BigDecimal;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public class AddoilRecordAdapter extends BaseItemAdapter {
    /**
     * Read only in the status 13 branch; when false, the survey button stays hidden whatever the
     * row's issurvey value.
     */
    public boolean surveyEnabled = false;

    public AddoilRecordAdapter() {
        super(R.layout.list_item_addoil_record, null);
    }

    @Override
    public void convert(ViewHolder holder, Object entitiy) {
        AddoilRecords.DataBean.RowsBean rowsBean = (AddoilRecords.DataBean.RowsBean) entitiy;
        // All four values come from integer getters wrapped in BigDecimal before divideBy with
        // 100. They are computed up front even though the price branch below uses only one of prc
        // and uprc.
        String prc = CommonUtils.divideBy(100, new BigDecimal(rowsBean.getPrc()));
        String uprc = CommonUtils.divideBy(100, new BigDecimal(rowsBean.getUprc()));
        String vol = CommonUtils.divideBy(100, new BigDecimal(rowsBean.getVol()));
        String yhtotal = CommonUtils.divideBy(100, new BigDecimal(rowsBean.getYhtotal()));

        //   判断连线加油   车牌号不为空为连线加油   为空是非连线加油
        if (!TextUtils.isEmpty(rowsBean.getCarnum())) {
            holder.setVisible(R.id.tv_addoil_record_car_plate, true);
            holder.setText(R.id.tv_addoil_record_car_plate, rowsBean.getCarnum());
        } else {
            holder.setVisible(R.id.tv_addoil_record_car_plate, false);
        }

        //   优惠金额>0显示   否则隐藏
        if (rowsBean.getYhtotal() > 0) {
            holder.setVisible(R.id.tv_addoil_record_coupon, true);
            // Visibility is decided by the raw yhtotal integer, not the converted string, so any
            // positive stored amount shows the coupon line; its text is the converted amount
            // followed by decoded fragments.
            StringBuilder sbCoupon = new StringBuilder();
            CommonUtils.appendWithDecoded(new byte[]{}, "", sbCoupon, yhtotal);
            holder.setText(R.id.tv_addoil_record_coupon, sbCoupon.append(StringDecoder.decode(new byte[]{}, "")).toString());
        } else {
            holder.setVisible(R.id.tv_addoil_record_coupon, false);
        }

        //    实付金额
        int sstotal = rowsBean.getSstotal();
        // Sets the paid amount from sstotal alone; for status 13 this text is replaced further
        // down by bktotal plus sstotal.
        String sstotal1 = CommonUtils.divideBy(100, new BigDecimal(sstotal));
        StringBuilder sbAddOilTotalFee = CommonUtils.builderOf(sstotal1);
        sbAddOilTotalFee.append(StringDecoder.decode(new byte[]{}, ""));
        holder.setText(R.id.tv_addoil_record_amount_value, sbAddOilTotalFee.toString());


        //   加油油品
        if (!TextUtils.isEmpty(rowsBean.getOilno())) {
            // When oilno is empty this view is not written, so it keeps whatever text the layout
            // or a previously bound row left in it.
            holder.setText(R.id.tv_car_oil_type, rowsBean.getOilno());
        }

        //    加油单位
        String unit = StringDecoder.decode(new byte[]{}, "");
        // The decoded default unit is kept unless the row supplies one, and the chosen unit is
        // reused in both the price text and the quantity text.
        if (!TextUtils.isEmpty(rowsBean.getUnit())) {
            unit = rowsBean.getUnit();
        }

        // An isuprc of 1 selects the uprc amount for the price line; any other value falls back to
        // prc. Both branches build the text with the same calls and differ only in that amount.
        if (rowsBean.getIsuprc() == 1) {   // 单价
            StringBuilder sbPrice = new StringBuilder();
            CommonUtils.appendWithDecoded(new byte[]{}, "", sbPrice, uprc);
            CommonUtils.appendWithDecoded(new byte[]{}, "", sbPrice, unit);
            holder.setText(R.id.tv_addoil_record_unit_price, sbPrice.append(StringDecoder.decode(new byte[]{}, "")).toString());
        } else {     // 单价
            StringBuilder sbPrice = new StringBuilder();
            CommonUtils.appendWithDecoded(new byte[]{}, "", sbPrice, prc);
            CommonUtils.appendWithDecoded(new byte[]{}, "", sbPrice, unit);
            holder.setText(R.id.tv_addoil_record_unit_price, sbPrice.append(StringDecoder.decode(new byte[]{}, "")).toString());
        }

        //    R.id.tv_addoil_record_quantity_value加油量
        holder.setText(R.id.tv_addoil_record_quantity_value, vol + unit);

        // A missing station name is replaced by a decoded placeholder rather than leaving the
        // previous row's text in place.
        if (TextUtils.isEmpty(rowsBean.getStnname())) {
            holder.setText(R.id.tv_addoil_record_gas_station_name, StringDecoder.decode(new byte[]{}, ""));
        } else {
            holder.setText(R.id.tv_addoil_record_gas_station_name, rowsBean.getStnname()); //加油站名
        }

        // Statuses 4 and 10 show the status in red with the black button visible and leave the
        // survey button untouched. Any status other than 4, 10, 13 and 15 leaves the status text,
        // its color and both button visibilities as they were.
        if ((rowsBean.getOrderstatus() == 4) || (rowsBean.getOrderstatus() == 10)) {
            holder.setText(R.id.tv_addoil_record_order_status, StringDecoder.decode(new byte[]{}, ""));
            holder.setTextColor(R.id.tv_addoil_record_order_status, 0xFFDC2828);
            holder.setVisible(R.id.btn_addoil_record_black, true);
        } else if (rowsBean.getOrderstatus() == 15) {
            holder.setVisible(2131298743, false);
            holder.setText(R.id.tv_addoil_record_order_status, StringDecoder.decode(new byte[]{}, ""));
            holder.setTextColor(R.id.tv_addoil_record_order_status, 0xFFDC2828);
            holder.setVisible(R.id.btn_addoil_record_black, false);
            holder.setVisible(R.id.btn_addoil_record_customer_survey, false);
        } else if (rowsBean.getOrderstatus() == 13) {

            // For status 13 the shown amount is bktotal plus sstotal, added as ints before
            // conversion. For example, bktotal 500 and sstotal 1500 pass 2000 to divideBy, and the
            // result overwrites the sstotal-only text set above.
            int bktotal = rowsBean.getBktotal(); // 加油金额
            int sstotal2 = rowsBean.getSstotal(); // 加油金额
            String bktotal1 = CommonUtils.divideBy(100, new BigDecimal(bktotal + sstotal2));

            StringBuilder sbAddOilTotalFee2 = CommonUtils.builderOf(bktotal1);
            sbAddOilTotalFee2.append(StringDecoder.decode(new byte[]{}, ""));
            holder.setText(R.id.tv_addoil_record_amount_value, sbAddOilTotalFee2.toString());  // 实付金额

            // Status 13 gets a gray status label and no black button.
            holder.setText(R.id.tv_addoil_record_order_status, StringDecoder.decode(new byte[]{}, ""));
            holder.setTextColor(R.id.tv_addoil_record_order_status, 0xFF999999);
            holder.setVisible(R.id.btn_addoil_record_black, false);

            // The survey button appears only when surveys are enabled and issurvey is 0; every
            // other combination hides it.
            if (surveyEnabled) {
                if (rowsBean.getIssurvey() == 0) {
                    holder.setVisible(R.id.btn_addoil_record_customer_survey, true);
                } else {
                    holder.setVisible(R.id.btn_addoil_record_customer_survey, false);
                }
            } else {
                holder.setVisible(R.id.btn_addoil_record_customer_survey, false);
            }
        }

        // Order source values fall into five outcomes: 1; 2, 3, 5, 6 and 8; 4; 7; and any other
        // value. Each outcome sets the mode text from its own decoded label.
        if (rowsBean.getOrdersource() == 1) {
            holder.setText(R.id.tv_addoil_record_order_mode, StringDecoder.decode(new byte[]{}, ""));

        } else if ((rowsBean.getOrdersource() == 2) || (rowsBean.getOrdersource() == 3) ||
                (rowsBean.getOrdersource() == 5) || (rowsBean.getOrdersource() == 6) ||
                (rowsBean.getOrdersource() == 8)) {
            holder.setText(R.id.tv_addoil_record_order_mode, StringDecoder.decode(new byte[]{}, ""));

        } else if (rowsBean.getOrdersource() == 4) {
            holder.setText(R.id.tv_addoil_record_order_mode, StringDecoder.decode(new byte[]{}, ""));

        } else if (rowsBean.getOrdersource() == 7) {
            holder.setText(R.id.tv_addoil_record_order_mode, StringDecoder.decode(new byte[]{}, ""));

        } else {
            holder.setText(R.id.tv_addoil_record_order_mode, StringDecoder.decode(new byte[]{}, ""));
        }

        holder.setText(R.id.tv_addoil_record_time, rowsBean.getTime());
        // Both buttons are registered on every bind, including rows where they are hidden.
        holder.addOnClickListener(R.id.btn_addoil_record_customer_survey);
        holder.addOnClickListener(R.id.btn_addoil_record_black);
    }
}
