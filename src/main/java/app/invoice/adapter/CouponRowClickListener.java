/*
 * Reports the inverse of the row's checkbox state to the adapter's listener when the row content
 * is tapped, without writing the adapter's shared checked field.
 */
package app.invoice.adapter;

import android.view.View;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

public class CouponRowClickListener
implements View.OnClickListener {
public final CouponAdapter adapter;
public final CouponAdapter.CouponViewHolder holder;
public final int position;

public CouponRowClickListener(CouponAdapter couponAdapter, CouponAdapter.CouponViewHolder couponViewHolder, int n) {
    this.adapter = couponAdapter;
    this.holder = couponViewHolder;
    this.position = n;
}

public void onClick(View view) {
    // An unchecked box produces true and a checked box produces false; the checkbox itself stays
    // as it is.
    boolean bl = !this.holder.checkBox.isChecked();
    this.adapter.listener.onChecked(bl, view, this.adapter.coupons.get(this.position), this.position);
}
}
