/*
 * Binds nearby station entries into rows with name, address, distance, hours, a status label with
 * an icon, and the oil types. The row at adapter position 0 gets its own status color and the
 * order flag icon. Every other row gets the plus flag. Clicks on that icon are registered with the
 * holder, so a listener set up elsewhere receives them.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.NearbyStationInfo;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import app.ewallet.ui.AppUtils;
import selbevia.obfuscator.StringDecoder;

public class NearbyStationAdapter extends BaseItemAdapter {
    public NearbyStationAdapter() {
        super(R.layout.item_nearby_oil,null);
    }

    @Override
    public void convert(ViewHolder helper, Object obj) {
        NearbyStationInfo item = (NearbyStationInfo) obj;
        helper.setText(R.id.tv_station_name,item.getShortname());
        // An empty address hides the view, and any other address shows it again. The view is set
        // both ways because a recycled row may still be hidden from an earlier bind.
        if(TextUtils.isEmpty(item.getAddress())){
            helper.setVisible(R.id.tv_station_address_total,false);
        }else{
            helper.setVisible(R.id.tv_station_address_total,true);
            helper.setText(R.id.tv_station_address_total,item.getAddress());
        }
        //加油站距离
        helper.setText(R.id.distance, item.getDistance());
        // Empty hours fall back to an empty string, so a reused row never keeps another station's
        // hours.
        if(!TextUtils.isEmpty(item.getHours())) {
            helper.setText(R.id.tv_station_hours,item.getHours());
        } else{
            helper.setText(R.id.tv_station_hours,"");
        }
        //设置状态
        if(helper.getAdapterPosition() == 0){
            // Position 0 is the first row. Both branches take the status text from a decoded
            // string and differ only in that text, the color and the icon.
            helper.setText(R.id.station_status, StringDecoder.decode(new byte[]{}, ""));
            helper.setTextColor(R.id.station_status,0xffc28444);
            helper.setImageResource(R.id.iv_oil, R.drawable.station_order_flag);
        }else {
            helper.setText(R.id.station_status,StringDecoder.decode(new byte[]{}, ""));
            helper.setTextColor(R.id.station_status,0xff333333);
            helper.setImageResource(R.id.iv_oil, R.drawable.station_plus_flag);
        }
        //油品展示
        if(!TextUtils.isEmpty(item.getOiltypes())){
            helper.setVisible(R.id.oil_type,true);
            // The raw oil type string passes through AppUtils.removeSpecialChars before it is
            // shown.
            helper.setText(R.id.oil_type, AppUtils.removeSpecialChars(item.getOiltypes()));
            helper.setTextColor(R.id.oil_type,0xffe60012);
        }else {
            helper.setVisible(R.id.oil_type,false);
        }
        // iv_oil is registered for child clicks on every bind, so the flag icon is clickable in
        // the first row and in all the others.
        helper.addOnClickListener(R.id.iv_oil);
    }
}
