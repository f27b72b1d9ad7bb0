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
import app.support.text.helper.TextHelper;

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
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        LogUtil logger = LogUtil.INSTANCE;
        StringDecoder.decrypt(new byte[]{}, "");
        QueryOrderInfoNew orderInfo = (QueryOrderInfoNew) TextHelper.parseLogged(new byte[]{},
                "", logger, response, QueryOrderInfoNew.class);
        if (orderInfo != null) {
            if (orderInfo.getRetCode() == 1) {
                Objects.requireNonNull(activity);
                List<QueryOrderInfoNew.DataBean> data = orderInfo.getData();
                if (data != null && data.size() > 0) {
                    QueryOrderInfoNew.DataBean bean = data.get(0);
                    if (TextUtils.isEmpty(activity.saleNo)) {
                        activity.saleNo = bean.getSaleno();
                    }
                    String price = TextHelper.divideAndFormat(100, new BigDecimal(bean.getPrc()));
                    String volume = TextHelper.divideAndFormat(100, new BigDecimal(bean.getVol()));
                    String payable = TextHelper.divideAndFormat(100, new BigDecimal(bean.getYstotal() == 0 ? 0 : bean.getYstotal()));
                    String paid = TextHelper.divideAndFormat(100, new BigDecimal(bean.getSstotal() == 0 ? 0 : bean.getSstotal()));
                    String discount = TextHelper.divideAndFormat(100, new BigDecimal(bean.getYhtotal() == 0 ? 0 : bean.getYhtotal()));
                    activity.stationNameText.setText(bean.getStnname());
                    activity.createTimeText.setText(bean.getCreatetime());
                    activity.payableText.setText(TextHelper.builderOf(payable)
                            .append(StringDecoder.decrypt(new byte[]{}, "")).toString());
                    if (!TextUtils.isEmpty(bean.getOilno())) {
                        TextView view = activity.oilInfoText;
                        StringBuilder builder = new StringBuilder();
                        builder.append(bean.getOilno());
                        TextHelper.appendDecodedWith(new byte[]{}, "", builder, price);
                        TextHelper.appendDecodedToView(new byte[]{}, "", builder, view);
                    } else {
                        TextView view = activity.oilInfoText;
                        StringBuilder builder = TextHelper.builderOf(price);
                        TextHelper.appendDecodedToView(new byte[]{}, "", builder, view);
                    }
                    TextView volumeView = activity.volumeText;
                    StringBuilder volumeBuilder = new StringBuilder();
                    TextHelper.appendDecodedWith(new byte[]{}, "", volumeBuilder, volume);
                    TextHelper.appendDecodedToView(new byte[]{}, "", volumeBuilder, volumeView);
                    TextView paidView = activity.actualPaidText;
                    StringBuilder paidBuilder = TextHelper.builderOf(paid);
                    TextHelper.appendDecodedToView(new byte[]{}, "", paidBuilder, paidView);
                    TextView discountView = activity.discountText;
                    StringBuilder discountBuilder = TextHelper.builderOf(discount);
                    TextHelper.appendDecodedToView(new byte[]{}, "", discountBuilder, discountView);
                    activity.totalPaidText.setText(TextHelper.builderOf(paid)
                            .append(StringDecoder.decrypt(new byte[]{}, "")).toString());
                    if (!TextUtils.isEmpty(bean.getCarnum())) {
                        activity.carNumberText.setText(bean.getCarnum());
                    }
                    if (bean.getOrderstatus() != 4 && bean.getOrderstatus() != 10 || bean.getBktotal() <= 0) {
                        activity.refundLayout.setVisibility(View.GONE);
                    } else {
                        activity.refundLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                Toast.makeText(activity, orderInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
