/*
 * Handles a tap on an order row's action button. It reads the order at the stored position from
 * the owning fragment's orders list. Orders whose sourcesystem is 2 are ignored. For the others,
 * an urgent order (urgentservice above 0) goes straight to the presenter's submitRecord. Any other
 * order posts a station query with the user's current coordinates, and its response is handled by
 * a StationDistanceCallback that carries the order identifiers and two order-type flags.
 */
package app.client.core.order.adapter;

import app.order.list.adapter.OrderListAdapter;
import android.view.View;

import com.mellavan.mssclient.solmeria.orderlist.OrderListActivity;

import java.util.Objects;

import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.ralsara.callback.OrderListView;
import app.ralsara.callback.StationDistanceCallback;
import app.ralsara.callback.StationPresenter;
import app.aftersale.handlers.OrderItemListener;
import app.aftersale.handlers.OrderListFragment;
import com.alibaba.fastjson.JSONObject;
import app.json.JsonUtils.ParamMap;
import selbevia.obfuscator.StringDecoder;

public class OrderActionClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    /**
     * Fixed at construction, so a click always reports the index the row had when this listener
     * was made.
     */
    public final int position;

    public OrderActionClickListener(OrderListAdapter orderListAdapter, int i) {
        this.adapter = orderListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The position indexes fragment.orders reached through the adapter's orderItemListener,
        // not the adapter's own list.
        OrderItemListener orderActionBinder = (OrderItemListener) this.adapter.orderItemListener;
        int i = this.position;
        int sourcesystem = orderActionBinder.fragment.orders.get(i).getSourcesystem();
        String orderid = orderActionBinder.fragment.orders.get(i).getOrderid();
        String tenantid = orderActionBinder.fragment.orders.get(i).getTenantid();
        String stncode = orderActionBinder.fragment.orders.get(i).getStncode();
        String ordertype = orderActionBinder.fragment.orders.get(i).getOrdertype();
        String pickuptype = orderActionBinder.fragment.orders.get(i).getPickuptype();
        int urgentservice = orderActionBinder.fragment.orders.get(i).getUrgentservice();
        // The two flags record whether the order type and the pickup type match their
        // StringDecoder constants. They are passed as the last two callback arguments.
        boolean equals = ordertype.equals(StringDecoder.decode(new byte[]{}, ""));
        boolean equals2 = pickuptype.equals(StringDecoder.decode(new byte[]{}, ""));
        if (sourcesystem != 2) {
            if (urgentservice > 0) {
                // Urgent orders skip the station lookup and the loading indicator, and pass an
                // empty string as submitRecord's second argument.
                orderActionBinder.fragment.presenter.submitRecord(orderid, "");
            } else {
                OrderListFragment orderListFragment = orderActionBinder.fragment;
                StationPresenter stationPresenter = orderListFragment.presenter;
                OrderListActivity orderListActivity = orderListFragment.activity2;
                // The coordinates are read from the activity at click time, so they are whatever
                // it holds at that moment.
                double longitude = orderListActivity.longitude;
                double latitude = orderListActivity.latitude;
                OrderListView orderListView = stationPresenter.view;
                // The loading indicator is shown only when the presenter currently has a view.
                if (orderListView != null) {
                    orderListView.showLoading();
                }
                // request parameters: the station code
                ParamMap params = new ParamMap();
                params.put(StringDecoder.decode(new byte[]{}, ""), stncode);
                ConfigHolder configHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                // Throws NullPointerException before any request is sent if ConfigHolder.instance
                // is null.
                Objects.requireNonNull(configHolder);
                // Besides the ids and flags, the callback receives true, three empty strings and
                // 0, exactly as written here.
                ApiClient.getInstance().post(StringConstants.stationQueryUrl, params, new StationDistanceCallback(stationPresenter, longitude, latitude, stncode, tenantid, orderid, true, "", "", "", 0, equals, equals2));
            }
        }
    }
}
