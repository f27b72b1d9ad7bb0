/*
 * Handles the confirm tap of a SelectDialog. It reads the adapter's selected position and, if
 * nothing is chosen, shows a toast and leaves the dialog open. Otherwise it turns the selected
 * bean into an id string and a label for the dialog's listener, then dismisses the dialog.
 */
package app.ralsara.cart.ui;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.bean.order.ApplySaleBean;
import com.mellavan.mssclient.solmeria.bean.refund.CancelReasonBean;
import com.mellavan.mssclient.solmeria.bean.refund.CrdCancleReasonBean;
import com.mellavan.mssclient.solmeria.orderlist.bean.OrderCancleReasonBean;

import app.aftersale.apply.ReasonAdapter;
import selbevia.obfuscator.StringDecoder;

public final class CancelReasonClickListener implements View.OnClickListener {
    public final SelectDialog owner;

    public CancelReasonClickListener(SelectDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        SelectDialog dialog = this.owner;
        ReasonAdapter adapter = dialog.adapter;
        int position = adapter.selectedPosition;
        // A negative position means no row has been picked yet; returning here keeps the dialog
        // showing so the user can choose.
        if (position < 0) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        // Each supported bean type supplies its id and label through different getters; numeric
        // ids become strings by concatenation, e.g. id 7 is passed as "7".
        Object item = adapter.items.get(position);
        if (item instanceof ApplySaleBean) {
            ApplySaleBean bean = (ApplySaleBean) item;
            dialog.listener.onSelected(bean.getType(), bean.getName());
        } else if (item instanceof CancelReasonBean) {
            CancelReasonBean bean = (CancelReasonBean) item;
            dialog.listener.onSelected("" + bean.getId(), bean.getFieldDisplay());
        } else if (item instanceof CrdCancleReasonBean.CrdResonInfo) {
            CrdCancleReasonBean.CrdResonInfo info = (CrdCancleReasonBean.CrdResonInfo) item;
            dialog.listener.onSelected("" + info.getId(), info.getFieldDisplay());
        } else if (item instanceof OrderCancleReasonBean.DataBean) {
            OrderCancleReasonBean.DataBean bean = (OrderCancleReasonBean.DataBean) item;
            dialog.listener.onSelected("" + bean.getId(), bean.getName());
        }
        // An item of any other type still reaches this dismiss, but the listener is never called
        // for it.
        dialog.dismiss();
    }
}
