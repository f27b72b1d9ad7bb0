/*
 * Presenter that starts the order requests through the shared HttpClient and holds the view that
 * its callbacks update. Each request passes a response Type built from a helper bound to this
 * presenter, a callback given this presenter, and the view. Callbacks read the view back through
 * the static getView, which returns null after detachView.
 */
package app.order.detail;

import app.api.ApiUrls;
import app.client.lib.core.mvp.BasePresenter;
import app.net.callback2.HttpClient;

import com.mellavan.mssclient.solmeria.bean.body.ApplyAfterSaleRequestBodyBean;
import com.mellavan.mssclient.solmeria.bean.body.OrderDetailsBody;

import java.lang.reflect.Type;

public class OrderPresenter implements BasePresenter {
    /**
     * Set to null by detachView; callbacks compare the result of getView with null to find out
     * that the screen is gone.
     */
    public OrderDetailView view;

    public OrderPresenter(OrderDetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if (null != view) {
            view = null;
        }
    }

    @Override
    public void start() {

    }

    public void loadOrderDetails() {
        Type mType = new OrderDetailsType(this).getType();
        // Details are requested with a body built from 0, not from an order code.
        HttpClient.getInstance().request(ApiUrls.ORDER_DETAILS, new OrderDetailsBody(0), mType, new OrderDetailsCallback(this), view);
    }

    public void loadOrderList(String orderCode) {
        Type mType = new OrderListType(this).getType();
        HttpClient.getInstance().request(ApiUrls.ORDER_LIST, new OrderDetailsBody(orderCode), mType, new OrderListCallback(this), view);
    }

    public void submitAfterSale(ApplyAfterSaleRequestBodyBean applyAfterSaleBean) {
        // Loading is shown before the request is sent, so the indicator is up for the whole call.
        view.showLoading();
        Type mType = new AfterSaleType(this).getType();
        HttpClient.getInstance().request(ApiUrls.APPLY_AFTER_SALE, applyAfterSaleBean, mType, new AfterSaleCallback(this), view);
    }

    /**
     * Static accessor used by callbacks in this package; it returns null once detachView has run.
     */
    public static OrderDetailView getView(OrderPresenter presenter) {
        return presenter.view;
    }
}
