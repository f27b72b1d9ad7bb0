/*
 * Handles a RalsaRaRequester response whose data carries a ProductStockList. Both callbacks first
 * call RalsaRaRequester.dismissHost, and then act only if the presenter still has a host, which is
 * cast to SolmeRiaActivity. On code 200, a non-empty list is shown in a stock dialog, while an
 * empty or null list sends the activity on to openShopFillOrder with its selected goods. Any other
 * code shows the server message in a toast.
 */
package app.solmeria.callback;

import android.widget.Toast;

import app.json.JsonUtils;
import app.net.callback2.HttpClient;
import app.shop.helper.DialogFactory;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.StationNotShopBean;

import http.HttpCall;

import java.io.IOException;
import java.util.List;

public class StationNotShopHandler extends HttpClient.ResultCallback {
    /**
     * The host field is read when each callback runs; a null host means the response changes
     * nothing on screen.
     */
    private final RalsaRaRequester presenter;

    public StationNotShopHandler(RalsaRaRequester presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        RalsaRaRequester.dismissHost(presenter);
        if (presenter.host != null) {
            String msg = e.getMessage();
            SolmeRiaActivity activity = (SolmeRiaActivity) presenter.host;
            // An exception with a null message produces no toast.
            if (msg != null) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        StationNotShopBean bean = JsonUtils.ResponseParser.parse(response, StationNotShopBean.class);
        RalsaRaRequester.dismissHost(presenter);
        if (presenter.host != null) {
            SolmeRiaActivity activity = (SolmeRiaActivity) presenter.host;
            if (bean.getCode() == 200) {
                // A 200 response without data does nothing further: no dialog opens and order
                // filling does not start.
                if (bean.getData() != null) {
                    List<StationNotShopBean.NotShopBean.ProductStockList> list = bean.getData().getProductStockList();
                    // Example: a list with two items shows the stock dialog and stops there. Only
                    // an empty or null list leads to openShopFillOrder.
                    if (list != null && list.size() > 0) {
                        DialogFactory.showStockDialog(activity, list, new EmptyDismissListener(activity));
                    } else {
                        activity.openShopFillOrder(activity.selectedGoods);
                    }
                }
            } else {
                Toast.makeText(activity, bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
