package app.order.list.adapter;

public class ActionCallback implements FirmwareSource {
    public final OrderListAdapter2 owner;
    public final int position;

    public ActionCallback(OrderListAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        owner.detailsLayoutManagerHelper.onDetailsClick(position);
    }
}
