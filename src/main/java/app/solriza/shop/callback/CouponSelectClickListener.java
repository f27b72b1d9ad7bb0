/*
 * Applies the coupon choices from a dialog to SolriZaShopFillOrderActivity and then closes that
 * dialog. The checked flags in couponBeans are copied into selectedCouponBeans when type is 0, or
 * into cashCouponBeans when type is 1. The other list and the useYjb switch are adjusted, and the
 * order is resubmitted through presenter.submitPlaceOrder. Any other type value only dismisses the
 * dialog.
 */
package app.solriza.shop.callback;

import android.view.View;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

import java.text.DecimalFormat;

import app.ewallet.ui.AppUtils;
import selbevia.obfuscator.StringDecoder;

public final class CouponSelectClickListener implements View.OnClickListener {

    public final SolriZaShopFillOrderActivity activity;
    /**
     * Fixed per listener: 0 and 1 select the two branches of onClick.
     */
    public final int type;

    public CouponSelectClickListener(SolriZaShopFillOrderActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        SolriZaShopFillOrderActivity orderActivity = activity;
        int i = type;
        int unchecked;
        if (0 == i) {
            // Starts from an empty selection so the list mirrors only the coupons checked now.
            if (AppUtils.isNotEmpty(orderActivity.selectedCouponBeans)) {
                orderActivity.selectedCouponBeans.clear();
            }
            if (AppUtils.isNotEmpty(orderActivity.couponBeans)) {
                unchecked = 0;
                for (i = 0; i < orderActivity.couponBeans.size(); i++) {
                    // Each checked coupon overwrites tvCouponValue, so when several are checked
                    // the last one's money is shown. getMoney must parse as a double, or
                    // parseDouble throws NumberFormatException. Any checked coupon turns useYjb
                    // off.
                    if (orderActivity.couponBeans.get(i).isChick()) {
                        orderActivity.selectedCouponBeans.add(orderActivity.couponBeans.get(i));
                        orderActivity.tvCouponValue.setText(StringDecoder.decode(new byte[]{}, "") + AppUtils.getHtmlPlainText() + new DecimalFormat(StringDecoder.decode(new byte[]{}, "")).format(Double.parseDouble(orderActivity.couponBeans.get(i).getMoney())));
                        orderActivity.useYjb = false;
                    } else {
                        unchecked++;
                    }
                }
                // When the order data reports no cash coupon used, the cash list is emptied and
                // the order is resubmitted.
                if (!orderActivity.orderData.isCashCouponUsed()) {
                    if (AppUtils.isNotEmpty(orderActivity.cashCouponBeans)) {
                        orderActivity.cashCouponBeans.clear();
                    }
                    orderActivity.presenter.submitPlaceOrder(orderActivity.buildShopDataBean(false));
                }
                // With useYjb off, a checked switch is unchecked instead of submitting here; an
                // unchecked switch leads straight to a resubmit.
                if (!orderActivity.useYjb) {
                    if (orderActivity.switchYjb.isChecked()) {
                        orderActivity.switchYjb.setChecked(false);
                    } else {
                        orderActivity.presenter.submitPlaceOrder(orderActivity.buildShopDataBean(false));
                    }
                }
                // unchecked equals the list size only when nothing is checked; for example, 3
                // coupons with none checked give 3. The selection is then cleared, the label is
                // reset to string resource 2131755471, and the order is resubmitted.
                if (unchecked == orderActivity.couponBeans.size()) {
                    if (AppUtils.isNotEmpty(orderActivity.selectedCouponBeans)) {
                        orderActivity.selectedCouponBeans.clear();
                    }
                    orderActivity.tvCouponValue.setText(orderActivity.getString(2131755471));
                    orderActivity.presenter.submitPlaceOrder(orderActivity.buildShopDataBean(false));
                }
            }
        } else if (1 == i) {
            if (AppUtils.isNotEmpty(orderActivity.cashCouponBeans)) {
                orderActivity.cashCouponBeans.clear();
            }
            if (AppUtils.isNotEmpty(orderActivity.couponBeans)) {
                unchecked = 0;
                for (i = 0; i < orderActivity.couponBeans.size(); i++) {
                    if (orderActivity.couponBeans.get(i).isChick()) {
                        // selectedCouponIndex ends at the last checked position; it is left
                        // unchanged if none is checked.
                        orderActivity.selectedCouponIndex = i;
                        orderActivity.cashCouponBeans.add(orderActivity.couponBeans.get(i));
                    } else {
                        unchecked++;
                    }
                }
                if (orderActivity.cashCouponBeans != null && orderActivity.cashCouponBeans.size() > 0) {
                    int j = 0;
                    // The loop stops at the first cash coupon whose isUsedWithCoin is false and
                    // turns useYjb off. For example, flags [true, false, true] stop at j = 1; if
                    // all are true, useYjb keeps its earlier value.
                    while (j < orderActivity.cashCouponBeans.size()) {
                        if (orderActivity.cashCouponBeans.get(j).isUsedWithCoin()) {
                            j++;
                        } else {
                            orderActivity.useYjb = false;
                            break;
                        }
                    }
                }
                if (!orderActivity.orderData.isCashCouponUsed() && AppUtils.isNotEmpty(orderActivity.selectedCouponBeans)) {
                    orderActivity.selectedCouponBeans.clear();
                }
                if (!orderActivity.useYjb && orderActivity.switchYjb.isChecked()) {
                    orderActivity.switchYjb.setChecked(false);
                }
                // With nothing checked, both labels reset to string resource 2131755471 and the
                // cash list is cleared before submitting. Either way this branch submits exactly
                // once.
                if (unchecked == orderActivity.couponBeans.size()) {
                    orderActivity.tvCashCouponValue.setText(orderActivity.getString(2131755471));
                    if (AppUtils.isNotEmpty(orderActivity.cashCouponBeans)) {
                        orderActivity.cashCouponBeans.clear();
                    }
                    orderActivity.tvCouponValue.setText(orderActivity.getString(2131755471));
                    orderActivity.presenter.submitPlaceOrder(orderActivity.buildShopDataBean(false));
                } else {
                    orderActivity.presenter.submitPlaceOrder(orderActivity.buildShopDataBean(false));
                }
            }
        }
        // Runs for every type, including when couponBeans is empty and nothing else changed, so
        // currentDialog must be non-null here.
        orderActivity.currentDialog.dismiss();
    }
}
