/*
 * RxJava consumer for a Boolean result. True opens the activity's image picker; false shows a
 * string-resource toast and does not open the picker.
 */
package app.aftersale.apply;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;

import app.shop.helper.AppContext;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class SubmitResultCallback implements Consumer {
    public final EW_ApplyAfterSaleActivity activity;

    @Override
    public final void accept(Object data) {
        EW_ApplyAfterSaleActivity activity = this.activity;
        // The value must be a Boolean. A null would throw when it is unboxed in the if below.
        Boolean grant = (Boolean) data;
        Objects.requireNonNull(activity);
        if (grant) {
            activity.openImagePicker();
            return;
        }
        ToastUtils.showShort(AppContext.getStringById(2131755545));
    }

    public SubmitResultCallback(EW_ApplyAfterSaleActivity activity) {
        this.activity = activity;
    }
}
