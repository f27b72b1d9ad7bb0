/*
 * Handles a tap on a car row. It reaches ArriveStationAddOilActivity through the owner adapter's
 * listener, which is cast to StationCallback, then marks the tapped position as selected and
 * redraws the list. It then stores the chosen car and may reload nearby stations. Unless the user
 * has edited the amount, it fills the amount field with either the account balance or the car's
 * preset amount. Nothing happens when the owner has no listener.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.addoil.callbacks.StationCallback;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;

import selbevia.obfuscator.StringDecoder;

public class CarSelectClickListener implements View.OnClickListener {
    public final CarNoListAdapter owner;
    public final int position;

    public CarSelectClickListener(CarNoListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.listener != null) {
            ArriveStationAddOilActivity activity = ((StationCallback) this.owner.listener).activity;
            CarNoListAdapter carAdapter = activity.carAdapter;
            carAdapter.selectedPosition = this.position;
            carAdapter.notifyDataSetChanged();
            List<MyCarNoInfo> carList = activity.carAdapter.carNoList;
            if (null == carList) {
                carList = new ArrayList<>();
            }

            activity.selectedCar = carList.get(this.position);
            // Nearby stations are reloaded with argument 1 only when
            // StringConstants.getStringTen() returns null or an empty string.
            if (TextUtils.isEmpty(StringConstants.getStringTen())) {
                activity.loadNearbyStations(1);
            }

            if (!activity.amountEdited) {
                if (activity.account != null) {
                    // The comparison with preAmount * 100 on the next line implies that the
                    // account amount is held in hundredths of the preset's unit. divideBy(100)
                    // turns it into the display value.
                    String amount = CommonUtils.divideBy(100, new BigDecimal(activity.account.getAmount()));
                    // Example: account amount 5000 and preAmount 80. Since 5000 < 8000, the
                    // balance (formatted from divideBy's result) is shown, so the field does not
                    // exceed what the account holds. Otherwise the preset is shown.
                    if (activity.account.getAmount() < activity.selectedCar.getPreAmount() * 100) {
                        activity.tvAmount.setText(String.format(StringDecoder.decode(new byte[]{}, ""),
                                Float.parseFloat(amount)));
                    } else {
                        activity.tvAmount.setText(new DecimalFormat(StringDecoder.decode(new byte[]{}, ""))
                                .format(activity.selectedCar.getPreAmount()));
                    }
                } else {
                    activity.tvAmount.setText(new DecimalFormat(StringDecoder.decode(new byte[]{}, ""))
                            .format(activity.selectedCar.getPreAmount()));
                }
            }
        }

    }
}
