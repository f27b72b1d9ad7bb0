/*
 * Checks whether the station is open before an order goes ahead. It keeps the action and
 * parameters captured when the check was sent and passes them on unchanged to the activity's stock
 * check. The activity's source type picks which status and message pair decides the outcome. A
 * zero status shows that message in a dialog, and any other status goes on to the stock check.
 */
package app.petrol.station.callback;

import android.widget.Toast;

import app.shop.helper.DialogFactory;
import app.net.callback2.HttpClient;
import app.json.JsonUtils.ResponseParser;

import com.mellavan.mssclient.solmeria.bean.StnStatusBean;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.io.IOException;
import java.util.Map;

import http.HttpCall;

public class StnStatusCallback extends HttpClient.ResultCallback {
    public final PetroltationStoreActivity activity;
    public final String action;
    public final Map params;

    public StnStatusCallback(PetroltationStoreActivity activity, String action, Map params) {
        this.activity = activity;
        this.action = action;
        this.params = params;
    }

    @Override
    public void onSuccess(String result) {
        // The loading indicator is cleared first, so it is dismissed on every success path,
        // including unparseable responses.
        activity.hideLoading();
        StnStatusBean bean = ResponseParser.parseObject(result, StnStatusBean.class);
        if (bean != null) {
            if (bean.getCode() == 200) {
                StnStatusBean.StnStatusItemBean data = bean.getData();
                if (data != null) {
                    // Source type 1 uses the dc status and message, and source type 2 uses the dt
                    // status and message. Any other source type neither shows a dialog nor places
                    // the order.
                    if (activity.sourceType == 1) {
                        // A status of 0 blocks the order and only shows the server's message.
                        if (data.getDcstatus() == 0) {
                            DialogFactory.showMessageDialog(
                                    activity,
                                    data.getDcmsg(),
                                    new EmptyDismissListener(this));
                        } else {
                            activity.checkStockThenOrder(
                                    activity.addOilPullinInfo.getStncode(),
                                    activity.addOilPullinInfo.getTenantid(),
                                    action,
                                    params);
                        }
                    } else if (activity.sourceType == 2) {
                        if (data.getDtstatus() == 0) {
                            DialogFactory.showMessageDialog(
                                    activity,
                                    data.getDtmsg(),
                                    new StatusDismissListener(this));

                        } else {
                            activity.checkStockThenOrder(
                                    activity.addOilPullinInfo.getStncode(),
                                    activity.addOilPullinInfo.getTenantid(),
                                    action,
                                    params);
                        }
                    }
                }
            } else {
                // A parsed response with a code other than 200 shows the server message as a toast
                // and does not place the order.
                Toast.makeText(activity, bean.getMessage(), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // On failure, the user gets no message and no order is placed.
        activity.hideLoading();
    }
}
