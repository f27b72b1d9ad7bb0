/*
 * Handles a tap on a coupon card by inverting the row's displayed check state and reporting it.
 * onClick reads the checkbox, stores the inverse in the adapter's shared checked field and passes
 * that value, the tapped view, the coupon and its position to the adapter's listener.
 */
package app.invoice.adapter;

import android.view.View;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

public class CouponCheckClickListener implements View.OnClickListener
{
    public final CouponAdapter adapter;
    public final CouponAdapter.CouponViewHolder holder;
    public final int position;

    public CouponCheckClickListener(CouponAdapter couponAdapter, CouponAdapter.CouponViewHolder couponViewHolder, int n) {
        this.adapter = couponAdapter;
        this.holder = couponViewHolder;
        this.position = n;
    }

    public void onClick(View view) {
        // The checkbox mirrors the bean's isChick flag from the last bind, so a checked box
        // produces false and an unchecked one produces true.
        this.adapter.checked = this.holder.checkBox.isChecked();
        if (this.adapter.checked) {
            this.adapter.checked = false;
        } else {
            this.adapter.checked = true;
        }
        // Throws NullPointerException if the adapter's listener was never assigned.
        this.adapter.listener.onChecked(this.adapter.checked, view, this.adapter.coupons.get(this.position), this.position);
    }
}
