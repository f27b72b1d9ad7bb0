/*
 * Handles the minus button on an order-detail row. It reads the current count from the row's
 * quantity TextView and will not go below 1; at 1 it shows a toast instead. Otherwise it writes
 * the lowered count back to the TextView and stores it as selectedQuantity on the activity reached
 * through the adapter's listener.
 */
package app.ui.orderdetail.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;

import app.aftersale.apply.ActivityHolder;

import selbevia.obfuscator.StringDecoder;

public final class DecreaseClickListener implements View.OnClickListener {
    public final OrderDetailAdapter adapter;
    public final TextView quantityView;
    public final OcOrderdetailsBean bean;

    @Override
    public final void onClick(View view) {
        OrderDetailAdapter orderAdapter = adapter;
        TextView quantityText = quantityView;
        OcOrderdetailsBean item = bean;
        
        // The TextView text is the only record of the current count; trimmed text that is not an
        // integer makes valueOf throw NumberFormatException out of onClick.
        Integer quantity = Integer.valueOf(quantityText.getText().toString().trim());
        
        // The Integer is unboxed, so this compares values. Text "3" becomes "2", while text "1"
        // only shows the toast.
        if (quantity == 1) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, ""));
        } else {
            quantity--;
            quantityText.setText(quantity + "");
            // The listener is read at click time and must be an ActivityHolder, or the cast below
            // throws.
            OrderDetailAdapter.QuantityChangeListener listener = orderAdapter.listener;
            item.getSaleprice().doubleValue();
            ((ActivityHolder) listener).activity.selectedQuantity = quantity;
        }

    }

    public DecreaseClickListener(OrderDetailAdapter orderDetailAdapter, TextView textView, OcOrderdetailsBean ocOrderdetailsBean) {
        this.adapter = orderDetailAdapter;
        this.quantityView = textView;
        this.bean = ocOrderdetailsBean;
    }
}
