/*
 * Loads the discount list for ArriveStationAddOilActivity and decides whether its coupon area is
 * shown. A reply with retCode 1 stores the list on the activity, and a non-empty list lets
 * updateCouponVisibility decide. An empty or missing list, another code, an unparseable body or a
 * network failure hides the coupon layout.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.bean.FindDisAmountAppListResult;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class DisAmountListCallback extends HttpClient.Callback {
    public final ArriveStationAddOilActivity activity;

    public DisAmountListCallback(ArriveStationAddOilActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(String string) {
        activity.dismissDialogs();
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        // Throws if the shared ConfigHolder instance is not yet set, before the body is parsed.
        Objects.requireNonNull(config);
        FindDisAmountAppListResult result = AppUtils.fromJson3(string, FindDisAmountAppListResult.class);

        if(result != null) {
            if (result.getRetCode() == 1) {
                activity.discounts = result.getData();
                // Null and zero-size lists are treated alike: the coupon row is hidden, but the
                // field keeps the empty value.
                if(activity.discounts== null|| activity.discounts.size()<=0) {
                    activity.layoutCoupons.setVisibility(View.GONE);
                }
                else {
                    activity.updateCouponVisibility();
                }
            } else {
                activity.layoutCoupons.setVisibility(View.GONE);
                // Clearing the field means the activity holds no discounts from an earlier reply.
                activity.discounts=null;
            }
        }
        else{
            activity.layoutCoupons.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(HttpCall httpCall, IOException iOException) {
        activity.dismissDialogs();
        activity.layoutCoupons.setVisibility(View.GONE);
    }
}
