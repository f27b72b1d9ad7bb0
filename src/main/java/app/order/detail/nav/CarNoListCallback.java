/*
 * Handles the response to a car-number list request and copies the car numbers into the order
 * details activity's carNumList. The JSON is parsed into a RequestResultInfo. When its code
 * matches the expected value, the data field is parsed as a list of MyCarNoInfo, and each entry's
 * car number is collected in server order. A failure has no visible effect.
 */
package app.order.detail.nav;

import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.location.gps.ConfigHolder;
import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class CarNoListCallback extends ApiClient.Callback {
    public final OrderDetailsPresenter presenter;

    public CarNoListCallback(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        configHolder.getClass();
    }

    @Override
    public void onSuccess(String json) {
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        configHolder.getClass();
        // A null parse result ends the method silently.
        RequestResultInfo info = AppUtils.fromJson3(json, RequestResultInfo.class);
        if (info != null) {
            String code = info.getCode();
            // Only a code equal to the decoded constant counts as success. Any other code changes
            // no list.
            if (code.equals(StringDecoder.decode(new byte[]{}, ""))) {
                List<MyCarNoInfo> carNoInfoList = AppUtils.fromJsonList(info.getData(), new CarNoListType(this).getType());
                if (carNoInfoList != null) {
                    ArrayList<String> data = new ArrayList<>();
                    // Example: two entries with car numbers A and B give the list [A, B].
                    for (int i = 0; i < carNoInfoList.size(); i++) {
                        data.add(carNoInfoList.get(i).getCarNum());
                    }
                    // The activity must be present here, because requireNonNull throws a
                    // NullPointerException if the presenter holds no view.
                    EW_OrderDetailsActivity activity = (EW_OrderDetailsActivity) presenter.view;
                    Objects.requireNonNull(activity);
                    // Keep the previous list when the server returns no cars
                    if (data.size() != 0) {
                        // clear followed by addAll replaces the contents in place instead of
                        // assigning a new list, so any holder of this same list object sees the
                        // update.
                        activity.carNumList.clear();
                        activity.carNumList.addAll(data);
                    }
                }
            } else {
                Objects.requireNonNull((EW_OrderDetailsActivity) presenter.view);
            }
        }
    }
}
