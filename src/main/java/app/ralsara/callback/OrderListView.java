/*
 * Display contract extending LoadingView with methods that push server results, messages and
 * paging state to the screen. It also offers isLoading so callers can hide the indicator only
 * while it is shown.
 */
package app.ralsara.callback;

import com.mellavan.mssclient.solmeria.bean.NewOrderListBean;
import com.mellavan.mssclient.solmeria.bean.refund.RefundReasonBean;
import com.mellavan.mssclient.solmeria.orderlist.bean.OrderCancleReasonBean;

import java.util.List;

import app.common.ui.LoadingView;

public interface OrderListView extends LoadingView {
    void showMessage(String message);

    void showDetail(String detail);

    void showErrorWithCode(String error,int code);

    void showMapNavigation(String latitude, double startLatitude, double startLongitude, boolean navigation);

    void showOrders(List<NewOrderListBean.OrderDataBean.OrderListInfoBean> orderList);

    void showCarNos(List<String> carNos);

    void showLoadMoreEnd();

    void hideLoading2();

    void showRefundReasons(List<RefundReasonBean> reasonsBean, int type);

    /**
     * Cancel reasons arrive with the order number and type they were requested for, so the view
     * can act on the right order.
     */
    void showCancelReasons(List<OrderCancleReasonBean.DataBean> reasons, String orderNo, String orderType);

    void showEmpty();

    boolean isLoading();

    void showNoMore();

    @Override
    void showLoading();

}
