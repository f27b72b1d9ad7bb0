/*
 * Fills the consume-information screen from the order query reply. On retCode 1, the first order
 * in the data list supplies the station name, creation time, car number and amounts. Each amount
 * is converted with CommonUtils.divideBy and 100, given appended text and set on a view. The
 * activity's orderId is filled only while it is still empty, and the detail layout's visibility
 * depends on the order status and bktotal. Failures and other codes toast a message, while a null
 * parse result or an empty data list leaves the screen unchanged.
 */
package app.addoil.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.bean.QueryOrderInfoNew;
import com.mellavan.mssclient.noninductiveaddoil.ConsumeInformActivity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import app.net.callback.ApiClient;
import com.dravavio.comm.util.LogUtil;
import app.common.util.CommonUtils;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class ConsumeOrderCallback extends ApiClient.Callback {
    public final ConsumeInformActivity activity;

    public ConsumeOrderCallback(ConsumeInformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        LogUtil logger = LogUtil.INSTANCE;
        StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(logger);
        // Dialogs are closed before the toast, as on the success path.
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        LogUtil logger = LogUtil.INSTANCE;
        StringDecoder.decrypt(new byte[]{}, "");
        Objects.requireNonNull(logger);
        QueryOrderInfoNew orderInfo = (QueryOrderInfoNew) CommonUtils.fromJson(response, QueryOrderInfoNew.class);
        if (orderInfo != null) {
            // Only retCode 1 counts as success, and any other code shows the reply's message.
            if (orderInfo.getRetCode() == 1) {
                Objects.requireNonNull(activity);
                List<QueryOrderInfoNew.DataBean> data = orderInfo.getData();
                // Only the first order is shown, even when the list holds several.
                if (data != null && data.size() > 0) {
                    QueryOrderInfoNew.DataBean bean = data.get(0);
                    // An order id already set on the activity is kept, and the reply's sale number
                    // fills it only when empty.
                    if (TextUtils.isEmpty(activity.orderId)) {
                        activity.orderId = bean.getSaleno();
                    }
                    // Price, volume and the three totals each pass through CommonUtils.divideBy
                    // with 100 and are kept as strings for the views below.
                    String price = CommonUtils.divideBy(100, new BigDecimal(bean.getPrc()));
                    String volume = CommonUtils.divideBy(100, new BigDecimal(bean.getVol()));
                    String payable = CommonUtils.divideBy(100, new BigDecimal(bean.getYstotal() == 0 ? 0 : bean.getYstotal()));
                    String paid = CommonUtils.divideBy(100, new BigDecimal(bean.getSstotal() == 0 ? 0 : bean.getSstotal()));
                    String discount = CommonUtils.divideBy(100, new BigDecimal(bean.getYhtotal() == 0 ? 0 : bean.getYhtotal()));
                    activity.nameView.setText(bean.getStnname());
                    activity.timeView.setText(bean.getCreatetime());
                    // The cancel view shows the payable total with a fixed suffix appended.
                    activity.cancelView.setText(CommonUtils.builderOf(payable)
                            .append(StringDecoder.decrypt(new byte[]{}, "")).toString());
                    // When an oil number is present it is placed before the price; otherwise the
                    // view gets the price alone with the same appended text.
                    if (!TextUtils.isEmpty(bean.getOilno())) {
                        TextView view = activity.amountView;
                        StringBuilder builder = new StringBuilder();
                        builder.append(bean.getOilno());
                        CommonUtils.appendDecodedPair(new byte[]{}, "", builder, price);
                        CommonUtils.appendDecodedToView(new byte[]{}, "", builder, view);
                    } else {
                        TextView view = activity.amountView;
                        StringBuilder builder = CommonUtils.builderOf(price);
                        CommonUtils.appendDecodedToView(new byte[]{}, "", builder, view);
                    }
                    // The volume text goes to moneyView, the paid total to addressView and the
                    // discount to phoneView.
                    TextView volumeView = activity.moneyView;
                    StringBuilder volumeBuilder = new StringBuilder();
                    CommonUtils.appendDecodedPair(new byte[]{}, "", volumeBuilder, volume);
                    CommonUtils.appendDecodedToView(new byte[]{}, "", volumeBuilder, volumeView);
                    TextView paidView = activity.addressView;
                    StringBuilder paidBuilder = CommonUtils.builderOf(paid);
                    CommonUtils.appendDecodedToView(new byte[]{}, "", paidBuilder, paidView);
                    TextView discountView = activity.phoneView;
                    StringBuilder discountBuilder = CommonUtils.builderOf(discount);
                    CommonUtils.appendDecodedToView(new byte[]{}, "", discountBuilder, discountView);
                    // codeView also shows the paid total, with its own suffix.
                    activity.codeView.setText(CommonUtils.builderOf(paid)
                            .append(StringDecoder.decrypt(new byte[]{}, "")).toString());
                    // The car number view keeps its previous text when the order has no car
                    // number.
                    if (!TextUtils.isEmpty(bean.getCarnum())) {
                        activity.linkView.setText(bean.getCarnum());
                    }
                    // && binds tighter than ||, so the layout is hidden unless the status is 4 or
                    // 10 and bktotal is positive; for example status 4 with bktotal 0 hides it,
                    // while status 10 with bktotal 200 shows it.
                    if (bean.getOrderstatus() != 4 && bean.getOrderstatus() != 10 || bean.getBktotal() <= 0) {
                        activity.detailLayout.setVisibility(View.GONE);
                    } else {
                        activity.detailLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                Toast.makeText(activity, orderInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
