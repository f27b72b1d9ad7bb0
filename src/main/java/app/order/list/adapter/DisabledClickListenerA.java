/*
 * Click listener that keeps an OrderListAdapter2 and a row position; its onClick first requires
 * that owner to be non-null.
 */
package app.order.list.adapter;

import android.view.View;

import java.util.Objects;

public class DisabledClickListenerA implements View.OnClickListener {
    public final OrderListAdapter2 owner;
    public final int position;

    public DisabledClickListenerA(OrderListAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(owner);
        throw null;
    }
}
