/*
 * Action callback that, when fired, forwards its fixed row position to the owning adapter's
 * detailsLayoutManagerHelper.onItemClick.
 */
package app.order.list.adapter;

public class ActionCallback implements app.client.core.order.adapter.ActionCallback {
    public final OrderListAdapter2 owner;
    public final int position;

    public ActionCallback(OrderListAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAction() {
        owner.detailsLayoutManagerHelper.onItemClick(position);
    }
}
