/*
 * Fills the refueling notice screen from an order query result. When retCode is 1 and data is
 * non-empty, only the first order is used. Its numeric fields are scaled with CommonUtils.divideBy
 * and 100, then re-parsed as floats and formatted with decoded patterns. Zero discount or coupon
 * totals hide their sections. Order status 15 shows the detail layout and sets a separate pair of
 * button labels.
 */
package app.addoil.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mellavan.mssclient.bean.QueryOrderInfoNew;
import com.mellavan.mssclient.noninductiveaddoil.NoticeofRefuelingActivity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;

import app.net.callback.ApiClient;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

/**
 * Handles the refueling-notice (加油通知) response — parses QueryOrderInfoNew,
 * formats the monetary fields, and populates the notice layout.
 */
public class RefuelingNoticeCallback extends ApiClient.Callback {

    /**
     * Notice screen whose orderInfo, text views, layouts and buttons are all written here.
     */
    public final NoticeofRefuelingActivity activity;

    public RefuelingNoticeCallback(NoticeofRefuelingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String responseBody) {
        activity.dismissDialogs();
        // The raw body is logged before parsing, so it is still recorded when parsing fails.
        AppUtils.logLongText(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + responseBody);
        final QueryOrderInfoNew homeBaseResult = AppUtils.fromJson3(responseBody, QueryOrderInfoNew.class);
        if (null != homeBaseResult) {
            if (homeBaseResult.getRetCode() == 1) {
                List<QueryOrderInfoNew.DataBean> data = homeBaseResult.getData();
                if (data != null && data.size() > 0) {
                    // Only the first element is used, and any further orders in the list are
                    // ignored.
                    activity.orderInfo = data.get(0);

                    // These strings are later passed to Float.parseFloat, so divideBy must return
                    // a plain numeric string for the formatting below to work.
                    String prc = CommonUtils.divideBy(100, new BigDecimal(activity.orderInfo.getPrc()));
                    String uprc = CommonUtils.divideBy(100, new BigDecimal(activity.orderInfo.getUprc()));
                    String vol = CommonUtils.divideBy(100, new BigDecimal(activity.orderInfo.getVol()));

                    // Only an exact zero hides the section. Any other value, negative included,
                    // shows it.
                    if (activity.orderInfo.getYhtotal() == 0) {
                        activity.contentLayout4.setVisibility(View.GONE);
                    } else {
                        activity.contentLayout4.setVisibility(View.VISIBLE);
                    }
                    if (activity.orderInfo.getCoupontotal() == 0) {
                        activity.bottomLayout.setVisibility(View.GONE);
                    } else {
                        activity.bottomLayout.setVisibility(View.VISIBLE);
                    }
                    String ys = CommonUtils.divideBy(100, new BigDecimal(activity.orderInfo.getYstotal() == 0 ? 0 : activity.orderInfo.getYstotal()));//应收
                    String ss = CommonUtils.divideBy(100, new BigDecimal(activity.orderInfo.getSstotal() == 0 ? 0 : activity.orderInfo.getSstotal()));//实收
                    String yh = CommonUtils.divideBy(100, new BigDecimal(activity.orderInfo.getYhtotal() == 0 ? 0 : activity.orderInfo.getYhtotal()));//优惠
                    String couponStr = CommonUtils.divideBy(100, new BigDecimal(activity.orderInfo.getCoupontotal() == 0 ? 0 : activity.orderInfo.getCoupontotal()));//卡券抵扣
                    // The unit defaults to a decoded string and is replaced by the order's own
                    // unit whenever that unit is non-empty.
                    String litresStr = StringDecoder.decode(new byte[]{}, "");
                    if (activity.orderInfo != null) {
                        if (!TextUtils.isEmpty(activity.orderInfo.getUnit())) {
                            litresStr = activity.orderInfo.getUnit();
                        }
                    }
                    // Views are filled by position, not by their names. litresText receives the
                    // station name and amountText the creation time.
                    activity.litresText.setText(activity.orderInfo.getStnname());
                    activity.amountText.setText(activity.orderInfo.getCreatetime());
                    // ys takes a round trip. For example, a divideBy result of "123.45" is parsed
                    // to a float, formatted with the decoded pattern, and then appended and set on
                    // priceText.
                    CommonUtils.appendAndSetText(new byte[]{}, "", new StringBuilder().append(String.format(StringDecoder.decode(new byte[]{},  ""), Float.parseFloat(ys))), activity.priceText);
                    // An isuprc of 1 selects uprc over prc. When oilno is present, it is prefixed
                    // with two spaces, giving oilno + "  " + formatted price, and the unit is
                    // added by the helper.
                    if (activity.orderInfo.getIsuprc() == 1) {
                        if (!TextUtils.isEmpty(activity.orderInfo.getOilno())) {
                            CommonUtils.appendWithUnitAndSetText(new byte[]{}, "", new StringBuilder().append(activity.orderInfo.getOilno()).append("  ").append(String.format(StringDecoder.decode(new byte[]{},  ""), Float.parseFloat(uprc))), litresStr, activity.nameText);
                        } else {
                            CommonUtils.appendWithUnitAndSetText(new byte[]{}, "", new StringBuilder().append(String.format(StringDecoder.decode(new byte[]{},  ""), Float.parseFloat(uprc))), litresStr, activity.nameText);
                        }
                    } else {
                        if (!TextUtils.isEmpty(activity.orderInfo.getOilno())) {
                            CommonUtils.appendWithUnitAndSetText(new byte[]{}, "", new StringBuilder().append(activity.orderInfo.getOilno()).append("  ").append(String.format(StringDecoder.decode(new byte[]{},  ""), Float.parseFloat(prc))), litresStr, activity.nameText);
                        } else {
                            CommonUtils.appendWithUnitAndSetText(new byte[]{}, "", new StringBuilder().append(String.format(StringDecoder.decode(new byte[]{},  ""), Float.parseFloat(prc))), litresStr, activity.nameText);
                        }
                    }
                    // phoneText is built from a decoded prefix, then the formatted volume, then
                    // the unit string chosen above.
                    activity.phoneText.setText(new StringBuilder().append(StringDecoder.decode(new byte[]{},  "")).append(String.format(StringDecoder.decode(new byte[]{},  ""), Float.parseFloat(vol))).append(litresStr).toString());
                    CommonUtils.appendAndSetText(new byte[]{}, "", new StringBuilder().append(String.format(StringDecoder.decode(new byte[]{},  ""), Float.parseFloat(yh))), activity.timeText);
                    // The actual total ss is written twice, as plain formatted text in stationText
                    // and through appendAndSetText into addressText.
                    activity.stationText.setText(String.format(StringDecoder.decode(new byte[]{},  ""), Float.parseFloat(ss)));
                    CommonUtils.appendAndSetText(new byte[]{}, "", new StringBuilder().append(String.format(StringDecoder.decode(new byte[]{},  ""), Float.parseFloat(ss))), activity.addressText);
                    CommonUtils.appendAndSetText(new byte[]{}, "", new StringBuilder().append(String.format(StringDecoder.decode(new byte[]{},  ""), Float.parseFloat(couponStr))), activity.noticeText);
                    // An empty car number leaves codeText with whatever text it already had.
                    if (!TextUtils.isEmpty(activity.orderInfo.getCarnum())) {
                        activity.codeText.setText(activity.orderInfo.getCarnum());
                    }
                    // Status 15 alone shows the detail layout. Every other status hides it and
                    // uses the second pair of button labels.
                    if (activity.orderInfo.getOrderstatus() == 15) {
                        activity.detailLayout.setVisibility(View.VISIBLE);
                        activity.confirmButton.setText(StringDecoder.decode(new byte[]{},  ""));
                        activity.cancelButton.setText(StringDecoder.decode(new byte[]{},  ""));
                    } else {
                        activity.detailLayout.setVisibility(View.GONE);
                        activity.confirmButton.setText(StringDecoder.decode(new byte[]{},  ""));
                        activity.cancelButton.setText(StringDecoder.decode(new byte[]{},  ""));
                    }
                }
            } else {
                // The server's message is shown for any retCode other than 1. A null parse result
                // shows nothing.
                Toast.makeText(activity, homeBaseResult.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

    }
}
