/*
 * Starts the order-related screens: payment, after-sale, refund detail, invoices, lube result and
 * web view, the order list and the order details. Each static method puts its arguments under
 * decoded keys, either as Intent extras or in a Bundle handed to AppUtils.startActivityWithBundle,
 * and starts the target activity from the given context. Callers need no instance, since the class
 * only has static methods. The receiving activities read these values back by key, so any change
 * to a key or a value type here must match the screen that reads it.
 */
package app.order.detail.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaPayActivity;
import com.mellavan.mssclient.solmeria.orderlist.OrderListActivity;
import com.mellavan.mssclient.solmeria.orderlist.invoice.ApplyInvoiceActivity;
import com.mellavan.mssclient.solmeria.orderlist.invoicedetail.ApplyInvoiceDetailActivity;
import com.mellavan.mssclient.solmeria.orderlist.orderlube.EWLubeResultActivity;
import com.mellavan.mssclient.solmeria.orderlist.orderlube.EWLubeWebViewActivity;
import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;
import com.mellavan.mssclient.solmeria.ui.refunddetail.EW_RefundDetailActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.ewallet.ui.AppUtils;

import selbevia.obfuscator.StringDecoder;

public abstract class OrderNavigator {
    /**
     * The target class is set on an empty Intent. BigDecimal is Serializable, so the amount is
     * stored through putExtra(String, Serializable).
     */
    public static void startSolriZaPay(Context context, String orderId, BigDecimal amount) {
        Intent intent = new Intent();
        intent.setClass(context, SolriZaPayActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), amount);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderId);
        context.startActivity(intent);
    }

    /**
     * Four strings go into the bundle, and one of them is a fixed decoded value rather than a
     * parameter. That value goes under a key paired the same way in startAfterSaleWithDetails,
     * which opens the same screen.
     */
    public static void startAfterSale(Activity activity, String orderId, String orderNo, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), orderNo);
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), orderId);
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), phone);
        AppUtils.startActivityWithBundle(activity, EW_ApplyAfterSaleActivity.class, bundle);
    }

    public static void startRefundDetail(Context context, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), orderId);
        AppUtils.startActivityWithBundle(context, EW_RefundDetailActivity.class, bundle);
    }

    /**
     * Callers must pass an ArrayList, because the list is cast to ArrayList for
     * putParcelableArrayList and any other List implementation throws ClassCastException. The
     * BigDecimal total goes in as a Serializable.
     */
    public static void startAfterSaleWithDetails(Activity activity, List<OcOrderdetailsBean> orderDetails, String orderId, BigDecimal orderTotal, String orderType) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(StringDecoder.decode(new byte[]{}, ""), (ArrayList) orderDetails);
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), orderId);
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, ""), orderTotal);
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), orderType);
        AppUtils.startActivityWithBundle(activity, EW_ApplyAfterSaleActivity.class, bundle);
    }

    /**
     * Because amount is a boxed Double, Java picks the putExtra(String, Serializable) overload, so
     * the receiver finds it as a Serializable extra, not a primitive double.
     */
    public static void startApplyInvoice(Context context, int kind, String orderId, Double amount, String orderType, String phone) {
        Intent intent = new Intent(context, ApplyInvoiceActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), kind);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), amount);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), phone);
        context.startActivity(intent);
    }

    /**
     * Passes the order number and the given tId as two string extras to the lube result screen.
     */
    public static void startLubeResult(Context context, String orderNo, String tId) {
        Intent intent = new Intent(context, EWLubeResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderNo);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), tId);
        context.startActivity(intent);
    }

    public static void startApplyInvoiceDetail(Context context, String id) {
        Intent intent = new Intent(context, ApplyInvoiceDetailActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), id);
        context.startActivity(intent);
    }

    /**
     * The order number and the page URL are passed as string extras for the lube web view.
     */
    public static void startLubeWebView(Context context, String orderNo, String url) {
        Intent intent = new Intent(context, EWLubeWebViewActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderNo);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), url);
        context.startActivity(intent);
    }

    /**
     * kind and type are stored as int extras, while the three order type and grade names go in as
     * strings.
     */
    public static void startOrderList(Context context, int kind, int type, String orderTypeName, String oilOrderType, String oilGradeType) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), kind);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), type);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderTypeName);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), oilOrderType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), oilGradeType);
        context.startActivity(intent);
    }

    /**
     * Only the order id is passed, through a Bundle, as in startRefundDetail.
     */
    public static void startOrderDetails(Context context, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), orderId);
        int flag = EW_OrderDetailsActivity.launchFlag;
        AppUtils.startActivityWithBundle(context, EW_OrderDetailsActivity.class, bundle);
    }


}
