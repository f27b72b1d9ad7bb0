/*
 * Turns the raw logistics response into a LogisticsJson and passes either its first entry or null
 * to the details activity's showLogistics. Network failures only toast the exception text.
 */
package app.order.detail.nav;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.bean.LogisticsJson;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;
import java.util.Objects;

import app.net.callback2.HttpClient;
import app.ewallet.ui.AppUtils;
import http.HttpCall;

public class LogisticsCallback extends HttpClient.StringCallback {

    public final OrderDetailsPresenter presenter;

    public LogisticsCallback(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        Objects.requireNonNull((EW_OrderDetailsActivity) presenter.view);
        ToastUtils.showShort(e.toString());

    }

    @Override
    public void onSuccess(String response) {
        // 界面已销毁时不处理
        if (presenter.view == null) {
            return;
        }
        // A null parse result is treated like an empty answer, so the view still receives null and
        // can render its empty state.
        LogisticsJson logisticsJson = AppUtils.fromJson3(response, LogisticsJson.class);
        if (logisticsJson == null) {
            ((EW_OrderDetailsActivity) presenter.view).showLogistics(null);
            return;
        }
        // Only code 200 with at least one data entry shows a record; for example, code 200 with an
        // empty list and any other code both end in showLogistics(null).
        if (logisticsJson.getCode() == 200) {
            if (logisticsJson.getData() != null && logisticsJson.getData().size() >= 1) {
                LogisticsJson.DataBean dataBean = logisticsJson.getData().get(0);
                ((EW_OrderDetailsActivity) presenter.view).showLogistics(dataBean);
            } else {
                ((EW_OrderDetailsActivity) presenter.view).showLogistics(null);
            }
        } else {
            ((EW_OrderDetailsActivity) presenter.view).showLogistics(null);
        }

    }
}
