/*
 * Reacts to the coin checkbox on the fill-order activity by recording the choice in useYjb. When
 * coins are turned on, it drops the selected coupons and every cash coupon that can't be combined
 * with coin. Once the first call has passed, it then resubmits the order through the activity's
 * presenter.
 */
package app.solriza.shop.callback;

import android.widget.CompoundButton;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

import app.ewallet.ui.AppUtils;

// Toggles coin usage, clears coupon selections and resubmits the order data
public class CoinCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SolriZaShopFillOrderActivity activity;

    public CoinCheckListener(final SolriZaShopFillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        this.activity.useYjb = isChecked;
        if (isChecked) {
            if (AppUtils.isNotEmpty(this.activity.selectedCouponBeans)) {
                this.activity.selectedCouponBeans.clear();
                if (AppUtils.isNotEmpty(this.activity.coupons)) {
                    // The coupon label's text and colour depend on whether any coupons are still
                    // on offer after the selection is cleared.
                    this.activity.tvCouponValue.setText(this.activity.getString(2131755471));
                    this.activity.tvCouponValue.setTextColor(this.activity.getResources().getColor(2131099698));
                } else {
                    this.activity.tvCouponValue.setText(this.activity.getString(2131755470));
                    this.activity.tvCouponValue.setTextColor(this.activity.getResources().getColor(2131099731));
                }
            }
            // Remove cash coupons not used with coin
            if (AppUtils.isNotEmpty(this.activity.cashCouponBeans)) {
                // Stepping i back after a removal re-checks the element that shifted into slot i:
                // for [A, B] with A not usable with coin, A is removed, B moves to 0 and is
                // checked next.
                for (int i = 0; i < this.activity.cashCouponBeans.size(); i++) {
                    if (!this.activity.cashCouponBeans.get(i).isUsedWithCoin()) {
                        this.activity.cashCouponBeans.remove(i);
                        i--;
                    }
                }
            }
        } else {
            // Unchecking resubmits only when goodsChanged is set, and clears the flag so the
            // change is sent once.
            if (this.activity.goodsChanged) {
                this.activity.presenter.submitPlaceOrder(this.activity.buildShopDataBean(false));
                this.activity.goodsChanged = false;
            }
        }
        // The first call with isFirstLoad false only sets the flag and sends nothing; every later
        // call resubmits the order built with false.
        if (this.activity.isFirstLoad) {
            this.activity.presenter.submitPlaceOrder(this.activity.buildShopDataBean(false));
        } else {
            this.activity.isFirstLoad = true;
        }
    }
}
