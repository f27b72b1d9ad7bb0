/*
 * After each text change on a watched field, copies the trimmed text of the goods-count field,
 * then of the coupon-code field, into the activity's remark.
 */
package app.solriza.shop.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;

// Stores the trimmed text of whichever input field is filled as the remark
public class ShopInputTextWatcher implements TextWatcher {
    public final SolriZaShopFillOrderActivity activity;

    public ShopInputTextWatcher(final SolriZaShopFillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (AppUtils.isNotEmpty(this.activity.etGoodsCount.getText().toString().trim())) {
            this.activity.remark = CommonUtils.getTrimmedText(this.activity.etGoodsCount);
        }
        // This is checked second, so when both fields hold text the coupon code overwrites the
        // goods count as remark; when both are blank the remark keeps its old value.
        if (AppUtils.isNotEmpty(this.activity.etCouponCode.getText().toString().trim())) {
            this.activity.remark = CommonUtils.getTrimmedText(this.activity.etCouponCode);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                  final int after) {}

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
                              final int count) {}
}
