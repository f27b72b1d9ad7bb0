/*
 * Handles an order list reply for an OrderListLoader and drives its listener. It ends any loading
 * state, parses the body into NewOrderListBean, and then either shows the orders, setting load
 * more by page size, or shows an error. Transport failures and non-200 codes both end in
 * showError.
 */
package app.net.orderlist;

import app.net.callback2.HttpClient;

import app.ota.util.JsonUtil;
import com.dravavio.comm.util.LogUtil;

import com.mellavan.mssclient.solmeria.bean.NewOrderListBean;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class OrderListCallback extends HttpClient.HttpCallback {
    public final OrderListLoader owner;

    public OrderListCallback(OrderListLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // hideLoading is called only while the listener reports that it is loading.
        if (owner.listener.isLoading()) {
            owner.listener.hideLoading();
        }
        owner.listener.showError(e.toString());
    }

    @Override
    public void onSuccess(String result) {
        LogUtil.getInstance().logDebug(StringDecoder.decode(new byte[]{}, "") + result);
        if (owner.listener.isLoading()) {
            owner.listener.hideLoading();
        }
        LogUtil.getInstance().logDebug(result);
        NewOrderListBean orderListBean = JsonUtil.fromJson(result, NewOrderListBean.class);
        // A body that cannot be parsed shows an error with a fixed message instead of one from the
        // server.
        if (orderListBean == null) {
            owner.listener.showError(StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Integer code = orderListBean.getCode();
        String msg = orderListBean.getMessage();
        NewOrderListBean.OrderDataBean data = orderListBean.getData();
        if (code == 200) {
            // A 200 with no data or no list shows an empty list and leaves the load more state as
            // it was.
            if (data == null || data.getList() == null) {
                owner.listener.showOrders(new ArrayList<>());
                return;
            }
            // A full page of 20 means more pages may follow
            if (data.getList().size() >= 20) {
                owner.listener.enableLoadMore();
            } else {
                owner.listener.disableLoadMore();
            }
            owner.listener.showOrders(data.getList());
        } else {
            owner.listener.showError(msg);
        }
    }
}
