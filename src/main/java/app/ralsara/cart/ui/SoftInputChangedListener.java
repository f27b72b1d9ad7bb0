package app.ralsara.cart.ui;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/** Follows the soft keyboard under the spec popup: keeps the quantity field in view while it shows, lets go of it when it hides. */
public class SoftInputChangedListener implements KeyboardUtils.OnSoftInputChangedListener {

    public final GoodsSpecDialog owner;

    public SoftInputChangedListener(GoodsSpecDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSoftInputChanged(int height) {
        if (height > 0) {
            owner.scrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            owner.quantityEdit.clearFocus();
        }
    }
}
