/*
 * Fills the after-sale application screen from an order lookup result. It takes the first order
 * header and its detail lines, stores the bill number, refund amount and total quantity on the
 * activity, and then sets up two lists: a horizontal photo list and, when there are detail lines,
 * a vertical list of order lines. Last, the order type and the activity's refund type decide which
 * sections are shown and filled. Errors and network failures are logged and shown as a short
 * toast.
 */
package app.aftersale.apply;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;
import com.mellavan.mssclient.solmeria.bean.order.OrderListDomain;
import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ResultCallback;
import app.shop.helper.ErrorReporter;
import app.ui.orderdetail.adapter.OrderDetailAdapter;
import okhttp3.Request;
import selbevia.obfuscator.StringDecoder;

public class ApplyAfterSaleCallback implements ResultCallback {
    /**
     * Presenter whose own view field is cast to the after-sale activity. Every screen update in
     * success goes through that activity.
     */
    public final ApplyAfterSalePresenter view;

    public ApplyAfterSaleCallback(ApplyAfterSalePresenter presenter) {
        this.view = presenter;
    }

    @Override
    public void onError(String error) {
        com.blankj.utilcode.util.LogUtils.e(error);
        ToastUtils.showShort(error);
    }

    @Override
    public void onFailure(Request call, IOException ex) {
        com.blankj.utilcode.util.LogUtils.e(ex.getMessage());
        ToastUtils.showShort(ex.getMessage());
    }

    @Override
    public void success(Object data) {
        // The cast throws ClassCastException if the callback gets any other result type.
        OrderListDomain orderListDomain = (OrderListDomain) data;
        // If the result, its order list or its detail list is empty, the method stops here. The
        // screen is left untouched apart from the activity null check.
        if (AppUtils.isEmpty2(orderListDomain) || AppUtils.isEmpty2(orderListDomain.getOcOrder()) || AppUtils.isEmpty2(orderListDomain.getOcOrderdetails())) {
            EW_ApplyAfterSaleActivity activity = (EW_ApplyAfterSaleActivity) this.view.view;
            Objects.requireNonNull(activity);
            return;
        }
        EW_ApplyAfterSaleActivity activity = (EW_ApplyAfterSaleActivity) view.view;
        Objects.requireNonNull(activity);
        if (AppUtils.isEmpty2(orderListDomain)) {
            return;
        }
        activity.orderDetails = (ArrayList<OcOrderdetailsBean>) orderListDomain.getOcOrderdetails();
        // Only the first order header, at index 0, is read here and below. Any further headers are
        // ignored.
        activity.billNo = orderListDomain.getOcOrder().get(0).getBillno();
        String ordertype = orderListDomain.getOcOrder().get(0).getOrdertype();
        BigDecimal sstotal = orderListDomain.getOcOrder().get(0).getSstotal();
        // The refund amount is chosen here. If the order type matches one decoded constant and the
        // status matches either of two others, the fee is taken off the total, for example sstotal
        // 50.00 minus fee 5.00 gives 45.00. In every other case the full sstotal is used.
        if (TextUtils.equals(ordertype, StringDecoder.decode(new byte[]{}, ""))) {
            String orderstatus = orderListDomain.getOcOrder().get(0).getOrderstatus();
            if (orderstatus.equals(StringDecoder.decode(new byte[]{}, "")) ||
                    orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                activity.refundAmount = sstotal.subtract(orderListDomain.getOcOrder().get(0).getFee());
            } else {
                activity.refundAmount = orderListDomain.getOcOrder().get(0).getSstotal();
            }
        } else {
            activity.refundAmount = orderListDomain.getOcOrder().get(0).getSstotal();
        }
        // A missing total falls back to 0.00 at scale 2, with rounding mode 4, which is HALF_UP.
        if (activity.refundAmount == null) {
            activity.refundAmount = BigDecimal.valueOf(0.00).setScale(2, 4);
        }
        // Sum up the quantities of all order lines
        if (!AppUtils.isEmpty2(activity.orderDetails)) {
            for (OcOrderdetailsBean detail : activity.orderDetails) {
                if (AppUtils.isNotEmpty(detail)) {
                    // The total is added onto whatever selectedQuantity already holds, because it
                    // is not reset here. Detail entries that AppUtils treats as empty are skipped.
                    activity.selectedQuantity += detail.getQuantity();
                }
            }
        }
        // When defaultValue matches the decoded constant, the amount is formatted and shown after
        // the prefix from ErrorReporter.getHtmlText().
        if (activity.defaultValue.equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (AppUtils.isValidNumber(activity.refundAmount)) {
                String amount = AppUtils.formatDouble(activity.refundAmount.doubleValue());
                activity.tvAmount.setText(ErrorReporter.getHtmlText() + amount);
            }
        } else {
            if (AppUtils.isNotEmpty(activity.orderDetails)) {
                activity.orderDetails.get(0).getProductid();
                activity.orderDetails.get(0).getQuantity();
            }
        }
        // The constructor sets orientation 1, which is vertical. The next line overrides it to
        // horizontal for the photo strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        activity.rvImages.setLayoutManager(layoutManager);
        activity.mediaModel = new PhotoAdapter();
        activity.rvImages.setAdapter(activity.mediaModel);
        activity.mediaModel.menuListener = new PhotoClickListener(activity);

        if (!AppUtils.isEmpty2(activity.orderDetails)) {
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity, 1, false);
            layoutManager1.setOrientation(RecyclerView.VERTICAL);
            activity.rvPics.setLayoutManager(layoutManager1);
            // The order-line adapter receives defaultValue as well as the details, so it can
            // render lines for the same mode used above.
            activity.imageAdapter = new OrderDetailAdapter(activity.orderDetails, activity.defaultValue, activity);
            activity.rvPics.setAdapter(activity.imageAdapter);
            activity.imageAdapter.listener = new ActivityHolder(activity);
        }
        // Section visibility is only changed when the first order has a non-empty order type.
        // Otherwise the layout keeps its current state.
        if (!TextUtils.isEmpty(orderListDomain.getOcOrder().get(0).getOrdertype())) {
            // A refund type equal to the decoded constant hides the two sections, the refund
            // layout and the image container. Any other type shows them and fills in the station
            // name and phone from the first order.
            if (activity.refundType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                activity.tvHint.setText(StringDecoder.decode(new byte[]{}, ""));
                activity.rlSection1.setVisibility(View.GONE);
                activity.rlRefundLayout.setVisibility(View.GONE);
                activity.rlSection2.setVisibility(View.GONE);
                activity.llImageContainer.setVisibility(View.GONE);
            } else {
                activity.tvHint.setText(StringDecoder.decode(new byte[]{}, ""));
                activity.rlSection1.setVisibility(View.VISIBLE);
                activity.tvCount.setText(StringDecoder.decode(new byte[]{}, ""));
                activity.llImageContainer.setVisibility(View.VISIBLE);
                activity.rlRefundLayout.setVisibility(View.VISIBLE);
                activity.rlSection2.setVisibility(View.VISIBLE);
                String stnname = orderListDomain.getOcOrder().get(0).getStnname();
                activity.tvSectionA.setText(stnname);
                String stnPhone = orderListDomain.getOcOrder().get(0).getStnPhone();
                activity.tvTip.setText(stnPhone);
            }
        }
    }
}
