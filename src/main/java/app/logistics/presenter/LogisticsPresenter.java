/*
 * Presenter holding the view that LogisticsCallback casts to DpLogisticsActivity. start and
 * release do nothing.
 */
package app.logistics.presenter;

import app.solriza.shop.callback.PlaceOrderView;
import app.common.ui.Presenter;

public class LogisticsPresenter implements Presenter {
    public PlaceOrderView view;

    public LogisticsPresenter(PlaceOrderView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void release() {

    }

}
