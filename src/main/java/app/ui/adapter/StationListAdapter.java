/*
 * Binds each NearbyStationInfo to one row of a station list. It sets the short name, the distance
 * and the hours. The address row is hidden when the address is empty, and the fuel types row is
 * shown only when fuel types are present. One fixed label with a set color is written on every
 * row, and a child view is registered for click callbacks.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.mellavan.mssclient.bean.NearbyStationInfo;

import app.ewallet.ui.AppUtils;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import selbevia.obfuscator.StringDecoder;

public class StationListAdapter extends BaseItemAdapter {
    public StationListAdapter() {
        // Passes the row layout resource and null as the initial data.
        super(2131493227, null);
    }

    @Override
    public void convert(ViewHolder holder, Object obj) {
        // Each item must be a NearbyStationInfo, or this cast throws.
        NearbyStationInfo nearbyStationInfo = (NearbyStationInfo) obj;
        holder.setText(2131298868, nearbyStationInfo.getShortname());
        // An empty or null address hides the address view instead of leaving a blank line.
        if (TextUtils.isEmpty(nearbyStationInfo.getAddress())) {
            holder.setVisible(2131298867, false);
        } else {
            holder.setVisible(2131298867, true);
            holder.setText(2131298867, nearbyStationInfo.getAddress());
        }
        holder.setText(2131298717, nearbyStationInfo.getDistance());
        if (!TextUtils.isEmpty(nearbyStationInfo.getHours())) {
            holder.setText(2131298644, nearbyStationInfo.getHours());
        } else {
            // Empty hours write an empty string, so a reused holder does not keep the hours of an
            // earlier row.
            holder.setText(2131298644, "");
        }
        holder.getAdapterPosition();
        holder.setText(2131298737, StringDecoder.decode(new byte[]{}, ""));
        holder.setTextColor(2131298737, -13421773);
        if (!TextUtils.isEmpty(nearbyStationInfo.getOiltypes())) {
            holder.setVisible(2131298869, true);
            // Fuel types pass through AppUtils.removeSpecialChars before being displayed.
            holder.setText(2131298869, AppUtils.removeSpecialChars(nearbyStationInfo.getOiltypes()));
            holder.setTextColor(2131298869, -1703918);
        } else {
            holder.setVisible(2131298869, false);
        }
        // Clicks on this child view are reported through the adapter's child click handling.
        holder.addOnClickListener(2131297233);
    }
}
