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
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        int position = couponHolder.selectedPosition;
        if (position == -1) {
            // no coupon chosen: show the coupon count and the full amount
            activity.selectedCoupon = null;
            TextView couponView = activity.couponTextView;
            StringBuilder countBuilder = new StringBuilder().append(activity.couponList.size());
            CommonUtils.setDecodedText(new byte[]{}, "", countBuilder, couponView);
            activity.couponTextView.setTextColor(Color.RED);
            TextView amountView = activity.payAmountTextView;
            StringBuilder amountBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.setFormattedText(StringDecoder.decode(new byte[]{}, ""),
                    new Object[]{activity.orderInfo.getTranAmt()}, amountBuilder, amountView);
        } else {
            activity.selectedCoupon = activity.couponList.get(position);
            // amounts are compared in cents
            double amount = activity.orderInfo.getTranAmt() * 100.0 - activity.selectedCoupon.getCoupon_amount();
            if (amount <= 0.0) {
                activity.payAmountTextView.setText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                String payAmount = CommonUtils.divideToString(100, new BigDecimal(amount));
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                TextView amountView = activity.payAmountTextView;
                StringBuilder amountBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
                CommonUtils.setFormattedText(StringDecoder.decode(new byte[]{}, ""),
                        new Object[]{Float.parseFloat(payAmount)}, amountBuilder, amountView);
            }
            activity.couponTextView.setText(activity.selectedCoupon.getCoupon_name());
            activity.couponTextView.setTextColor(Color.RED);
        }
    }
}
