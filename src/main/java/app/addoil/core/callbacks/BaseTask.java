/*
 * Applies the coupon chosen in a bottom sheet to the arrive-at-station fuel screen when a confirm
 * view is clicked. It closes the sheet if it is still showing and reads the coupon binder's
 * selected position. It then either clears the activity's chosen coupon or sets it from the
 * activity's coupon list, updates the coupon label's text and color, and finally asks the activity
 * to refresh coupon visibility.
 */
package app.addoil.core.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mellavan.mssclient.bean.CouponsInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.ui.adapter.CouponBinder;

import selbevia.obfuscator.StringDecoder;

public final class BaseTask implements View.OnClickListener {

    public final ArriveStationAddOilActivity activity;

    public final BottomSheetDialog dialog;

    public final CouponBinder couponBinder;

    public BaseTask(ArriveStationAddOilActivity activity, BottomSheetDialog dialog, CouponBinder couponBinder) {

        this.activity = activity;

        this.dialog = dialog;

        this.couponBinder = couponBinder;

    }

    @Override

    public final void onClick(View view) {

        if (dialog != null && dialog.isShowing()) {

            dialog.dismiss();

        }

        int position = couponBinder.selectedPosition;

        // Position -1 clears the coupon selection.
        if (position == -1) {

            activity.selectedCoupon = null;

            activity.tvCoupon.setText(StringDecoder.decode(new byte[]{}, ""));

            activity.tvCoupon.setTextColor(-6710887);

        } else {

            // The position indexes activity.coupons directly, so it must lie within that list; for
            // example, position 2 picks the third coupon, and that coupon's name becomes the
            // label.
            CouponsInfo.DataBean bean = activity.selectedCoupon = activity.coupons.get(position);

            activity.tvCoupon.setText(bean.getCoupon_name());

            activity.tvCoupon.setTextColor(-65536);

        }

        activity.updateCouponVisibility();

    }

}
