/*
 * Cancels an order from the list fragment: the order and user ids are read at the given position,
 * loading is shown, and a parameter map is posted to the cancel-order URL with a GuardedCallback
 * on the fragment's presenter.
 */
package app.solriza.shop.callback;

import app.common.util.CommonUtils;
import app.api.ApiUrls;
import app.solriza.shop.module.adapter.OrderCancelHandler;
import app.ralsara.callback.GuardedCallback;
import app.ralsara.callback.StationPresenter;
import app.json.JsonUtils.ParamMap;
import selbevia.obfuscator.StringDecoder;

// Sends the request for the order at the given position with its order and user ids
public class OrderCancelListener implements OrderCancelHandler {
    public final OrderListFragment owner;

    public OrderCancelListener(final OrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handle(final int position) {
        // position must be a valid index into owner.orderList; both ids are read from the same
        // entry.
        final String orderId = owner.orderList.get(position).getOrderid();
        final String userId = owner.orderList.get(position).getUserid();
        final StationPresenter presenter = owner.presenter;
        // With no view attached, no request is sent and no loading is shown.
        if (presenter.view != null) {
            presenter.view.showLoading();
            final ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), userId);
            CommonUtils.putSignedEntry(new byte[]{}, "", params, orderId)
                    .postParams(ApiUrls.CANCEL_ORDER, params, new GuardedCallback(presenter));
        }
    }
}
