package app.solriza.shop.callback;

import com.mellavan.mssclient.solmeria.bean.NewOrderListBean;

import app.order.list.adapter.OrderListAdapter2;

/** The order row's status action (confirmed in the payment dialog): an order of another source system than 2 is looked up again. */
public final class KeyComparator implements OrderListAdapter2.StatusClickListener {
    public final OrderListFragment fragment;

    public KeyComparator(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(int position) {
        NewOrderListBean.OrderDataBean.OrderListInfoBean order = fragment.orderList.get(position);
        if (order.getSourcesystem() != 2) {
            fragment.presenter.fetchDetail(order.getOrderid(), order.getUserid());
        }
    }
}
