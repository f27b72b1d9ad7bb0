/*
 * Shared RxJava consumer for errors that shows the same resource toast as SubmitResultCallback's
 * false branch. INSTANCE lets callers reuse one object.
 */
package app.aftersale.apply;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;

import app.shop.helper.AppContext;
import io.reactivex.functions.Consumer;

public final class ToastErrorCallback implements Consumer {
    public static final ToastErrorCallback INSTANCE = new ToastErrorCallback();

    @Override
    public final void accept(Object data) {
        Throwable b = (Throwable) data;
        String str = EW_ApplyAfterSaleActivity.TAG;
        ToastUtils.showShort(AppContext.getStringById(2131755545));
    }
}
