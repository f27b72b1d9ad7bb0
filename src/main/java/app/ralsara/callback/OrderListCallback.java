/*
 * Handles the order list response. The loading indicator is hidden if it is showing, and the JSON
 * is parsed into NewOrderListBean. The view then receives the orders with a paging hint, an empty
 * list, or an error message.
 */
package app.ralsara.callback;

import com.mellavan.mssclient.solmeria.bean.NewOrderListBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class OrderListCallback extends HttpClient.ResultCallback {

    public final StationPresenter view;

    public OrderListCallback(StationPresenter view) {
        this.view = view;
    }



    @Override
    public void onFailure(HttpCall httpCall, IOException e) {
        // Checking isLoading first hides the indicator only while it is shown, on both the failure
        // and success paths.
        if (view.view.isLoading()){
            view.view.hideLoading2();
        }
        view.view.showError(e.toString());
    }

    @Override
    public void onSuccess(String response) {
        StringDecoder.decode(new byte[]{}, "");
        if (view.view.isLoading()){
            view.view.hideLoading2();
        }
        NewOrderListBean orderListBean = AppUtils.fromJson3(response, NewOrderListBean.class);
        if (orderListBean != null) {
            Integer code = orderListBean.getCode();
            String message = orderListBean.getMessage();
            NewOrderListBean.OrderDataBean dataBean = orderListBean.getData();
            if (code == 200) {
                // Code 200 with missing data, or a missing list, still calls showOrders with an
                // empty list rather than an error.
                if (dataBean != null) {
                    List<NewOrderListBean.OrderDataBean.OrderListInfoBean> list = dataBean.getList();
                    if (list != null) {
                        // 20 or more orders calls showLoadMoreEnd and fewer calls showEmpty; for
                        // example, 20 items gives showLoadMoreEnd and 5 gives showEmpty.
                        // showOrders runs after either one.
                        if (list.size()>=20) {
                            view.view.showLoadMoreEnd();
                        } else {
                            view.view.showEmpty();
                        }
                        view.view.showOrders(dataBean.getList());
                    } else {
                        view.view.showOrders(new ArrayList<>());
                    }
                } else {
                    view.view.showOrders(new ArrayList<>());
                }

            } else {
                view.view.showError(message);
            }
        } else {
            view.view.showError(StringDecoder.decode(new byte[]{}, ""));
        }
    }

}
