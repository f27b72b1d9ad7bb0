/*
 * Click handler holding an OrderListAdapter and a row position. onClick only casts the adapter's
 * emptyOrderListener to EmptyOrderListener and requires it to be non-null, so an unset listener
 * throws NullPointerException.
 */
package app.order.list.adapter;

import android.view.View;

import java.util.Objects;

import app.aftersale.handlers.EmptyOrderListener;

public class ContactClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;

    public ContactClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull((EmptyOrderListener) adapter.emptyOrderListener);

    }
}
