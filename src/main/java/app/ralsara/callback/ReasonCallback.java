/*
 * Handles the cancel-reason response for one order. The order number and reason type given at
 * construction are handed back, together with the parsed reasons, to showCancelReasons.
 */
package app.ralsara.callback;

import com.mellavan.mssclient.solmeria.orderlist.bean.OrderCancleReasonBean;

import java.io.IOException;
import java.util.List;

import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class ReasonCallback extends HttpClient.ResultCallback {


    public final StationPresenter view;
    public final String orderNo;
    public final String reasonType;

    public ReasonCallback(StationPresenter view, String orderNo, String reasonType) {
        this.view = view;
        this.orderNo = orderNo;
        this.reasonType = reasonType;
    }

    @Override
    public void onFailure(HttpCall httpCall, IOException e) {
        view.view.hideLoading2();
        view.view.showError(e.toString());
    }

    @Override
    public void onSuccess(String response) {
        StringDecoder.decode(new byte[]{},
                "");
        view.view.hideLoading2();
        OrderCancleReasonBean baseListBean = AppUtils.fromJson3(response, OrderCancleReasonBean.class);
        int code = baseListBean.getCode();
        List<OrderCancleReasonBean.DataBean> dataBean = baseListBean.getData();
        String message = baseListBean.getMessage();
        // Only code 200 shows reasons, and only when the data list is present, so a 200 with null
        // data shows nothing. Any other code shows a fixed StringDecoder.decode message rather
        // than the server's message.
        if (code == 200) {
            if (dataBean != null) {
                view.view.showCancelReasons(dataBean, orderNo, reasonType);

            }
        } else {
            view.view.showError(StringDecoder.decode(new byte[]{}, ""));
        }
    }



}
