/*
 * Applies the coupon picked in a bottom-sheet list to a quick-pass order. It closes the sheet,
 * reads the selected position from CouponBinder, and updates the activity's selectedCoupon, coupon
 * label and total amount text. With no selection, the label shows how many coupons exist and the
 * total shows the full trade amount. With a selection, the coupon amount is subtracted from the
 * trade amount and the remainder is shown.
 */
package app.addoil.callbacks;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mellavan.mssclient.noninductiveaddoil.QuickPassOrderActivity;

import java.math.BigDecimal;

import app.ui.adapter.CouponBinder;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public final class CouponSelectListener implements View.OnClickListener {
    public final QuickPassOrderActivity activity;
    public final BottomSheetDialog dialog;
    public final CouponBinder couponHolder;

    public CouponSelectListener(QuickPassOrderActivity aty, BottomSheetDialog bsDialog, CouponBinder holder) {
        activity = aty;
        dialog = bsDialog;
        couponHolder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The sheet is closed first, whether or not a coupon was picked.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        int position = couponHolder.selectedPosition;
        // -1 marks that no row is selected, and any other value is used directly as an index into
        // coupons.
        if (position == -1) {
            // no coupon chosen: show the coupon count and the full amount
            activity.selectedCoupon = null;
            TextView couponView = activity.tvCouponCount;
            StringBuilder countBuilder = new StringBuilder().append(activity.coupons.size());
            CommonUtils.setDecodedText(new byte[]{}, "", countBuilder, couponView);
            activity.tvCouponCount.setTextColor(Color.RED);
            TextView amountView = activity.tvTotalAmount;
            StringBuilder amountBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.setFormattedText(StringDecoder.decode(new byte[]{}, ""),
                    new Object[]{activity.tradeRecord.getTranAmt()}, amountBuilder, amountView);
        } else {
            activity.selectedCoupon = activity.coupons.get(position);
            // amounts are compared in cents
            double amount = activity.tradeRecord.getTranAmt() * 100.0 - activity.selectedCoupon.getCoupon_amount();
            // A coupon worth the whole amount or more gives zero or less, and a fixed text is
            // shown instead of a negative price.
            if (amount <= 0.0) {
                activity.tvTotalAmount.setText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                // Converts the remainder back from cents with the divisor 100, and the string is
                // then parsed to a float for the formatted text.
                String payAmount = CommonUtils.divideToString(100, new BigDecimal(amount));
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                TextView amountView = activity.tvTotalAmount;
                StringBuilder amountBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
                CommonUtils.setFormattedText(StringDecoder.decode(new byte[]{}, ""),
                        new Object[]{Float.parseFloat(payAmount)}, amountBuilder, amountView);
            }
            // The label switches from the coupon count to the coupon's name, and red is used in
            // both branches.
            activity.tvCouponCount.setText(activity.selectedCoupon.getCoupon_name());
            activity.tvCouponCount.setTextColor(Color.RED);
        }
    }
}
