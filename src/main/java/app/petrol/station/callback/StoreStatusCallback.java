/*
 * Handles the station-status response by choosing among three screen layouts based on the flags
 * dtstatus and dcstatus. When both are 0, the cart is hidden and goods categories are loaded
 * through CategoryCallback. Otherwise the cart is shown, sourceType is set and saved, and the
 * activity's presenter starts an order-status query. Loading is hidden on failure, and on success
 * before parsing.
 */
package app.petrol.station.callback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mellavan.mssclient.solmeria.bean.StnStatusBean;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.io.IOException;

import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.json.JsonUtils.ResponseParser;
import app.location.gps.SharedPrefsHelper;
import app.net.callback2.HttpClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class StoreStatusCallback extends HttpClient.ResultCallback {
    public final PetroltationStoreActivity activity;

    public StoreStatusCallback(PetroltationStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException error) {
        // A failure shows the exception text as a short toast.
        activity.hideLoading();
        Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String response) {
        StringDecoder.decode(new byte[]{}, "");
        activity.hideLoading();
        StnStatusBean statusBean = ResponseParser.fromJson(response, StnStatusBean.class);
        // A null parse result or any code other than 200 leaves the screen unchanged, apart from
        // the hidden loading indicator.
        if (statusBean != null && statusBean.getCode() == 200) {
            activity.stnStatusItem = statusBean.getData();
            if (activity.stnStatusItem != null) {
                if (activity.stnStatusItem.getDtstatus() == 0 && activity.stnStatusItem.getDcstatus() == 0) {
                    activity.cartLayout.setVisibility(View.GONE);
                    LinearLayout.LayoutParams tcParams = (LinearLayout.LayoutParams) activity.bottomBar.getLayoutParams();
                    // Zeroing all four margins removes any spacing the bottom bar had while the
                    // cart layout is gone.
                    tcParams.setMargins(0, 0, 0, 0);
                    activity.bottomBar.setLayoutParams(tcParams);
                    StringBuilder builder = new StringBuilder()
                            .append(StringConstants.GOODS_CATEGORY_URL);
                    // The builder starts with GOODS_CATEGORY_URL, and CommonUtils.appendDecoded
                    // returns the final request URL from it.
                    String categoryUrl = CommonUtils.appendDecoded(new byte[]{}, "", builder);
                    HttpClient.getInstance().get(categoryUrl, new CategoryCallback(activity));

                } else if (activity.stnStatusItem.getDtstatus() == 1 && activity.stnStatusItem.getDcstatus() == 1) {
                    activity.cartLayout.setVisibility(View.VISIBLE);
                    activity.sourceType = 1;
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.sourceType);
                    activity.charge_butn.setText(StringDecoder.decode(new byte[]{}, ""));
                    StoreActivityHolder holder = activity.presenter;
                    StringConstants.getStringSeven();
                    // The station code from addOilPullinInfo is passed as the query's order id
                    // argument.
                    holder.queryOrderStatus(activity.addOilPullinInfo.getStncode());
                } else {
                    activity.cartLayout.setVisibility(View.VISIBLE);
                    // With mixed flags, dtstatus 2 and dcstatus 1 pass both checks, so the
                    // preference is written twice and sourceType ends at 2. With dtstatus 0 and
                    // dcstatus 3 it ends at 1. With negative flags, sourceType keeps its old
                    // value.
                    if (activity.stnStatusItem.getDcstatus() > 0) {
                        activity.sourceType = 1;
                        SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.sourceType);
                        activity.charge_butn.setText(StringDecoder.decode(new byte[]{}, ""));
                    }
                    // A positive dtstatus wins because this check runs last and overwrites
                    // sourceType.
                    if (activity.stnStatusItem.getDtstatus() > 0) {
                        activity.sourceType = 2;
                        SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.sourceType);
                        activity.charge_butn.setText(StringDecoder.decode(new byte[]{}, ""));
                    }
                    StoreActivityHolder holder = activity.presenter;
                    StringConstants.getStringSeven();
                    holder.queryOrderStatus(activity.addOilPullinInfo.getStncode());
                }
            }
        }
    }
}
