/*
 * Handles the coupon-list response, which is requested after the member parameters arrive, and
 * turns it into one of three red packet dialogs on the store activity. The response data is
 * transformed with the byte substitutor, Base64-decoded and parsed into a list of entries. Each
 * entry's payment kind picks the dialog and its listener. The opened dialog is stored in the
 * activity's loadingDialog9 field so the activity keeps a reference to it.
 */
package app.petrol.station.callback;

import android.util.Base64;

import app.shop.helper.ByteSubstitutor;
import app.shop.helper.DialogFactory;
import app.net.callback2.HttpClient;
import app.json.JsonUtils.ResponseParser;

import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean;
import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.io.IOException;
import java.util.List;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class CouponListCallback extends HttpClient.ResultCallback {
    public final PetroltationStoreActivity activity;
    public final String userId;

    public CouponListCallback(PetroltationStoreActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    /**
     * A failed request only clears the loading indicator, so no dialog is shown and no error is
     * reported.
     */
    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.hideLoading();
    }

    /**
     * A null bean or null data ends the method without showing anything.
     */
    @Override
    public void onSuccess(String result) {
        StringDecoder.decode(new byte[]{}, "");
        DaoDianRedBean bean =
                ResponseParser.parseObject(
                        result, DaoDianRedBean.class);
        if (bean != null
                && bean.getData() != null
                && !bean.equals("")) {
            // The data string goes through the byte substitutor before Base64 decoding, so the
            // order of these two steps must match how the server builds it.
            byte[] byteData =
                    Base64.decode(
                            ByteSubstitutor.encode(bean.getData()).getBytes(),
                            Base64.DEFAULT);
            StringDecoder.decode(new byte[]{}, "");
            new String(byteData);
            List<DaoDianRedBean2.DaoDianRedListBean> redList =
                    ResponseParser.parseList(new String(byteData),
                            DaoDianRedBean2.DaoDianRedListBean.class);
            // A null or empty list shows no dialog.
            if (redList != null && redList.size() > 0) {
                // Because the list is known to be non-empty here, this branch handles exactly one
                // entry.
                if (redList.size() <= 1) {
                    // The first payment kind gets the simple dialog, which is shown only if the
                    // entry's coupon data parses to a non-null list.
                    if (redList.get(0).getPayment().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        List<DaoDianRedBean2.DaoDianRedBaoBean> baoList =
                                ResponseParser.parseList(redList.get(0).getCoupondata(), DaoDianRedBean2.DaoDianRedBaoBean.class);
                        if (baoList != null) {
                            activity.loadingDialog9 =
                                    DialogFactory.showRedBaoSimpleDialog(
                                            activity,
                                            redList.get(0).getSwttitle(),
                                            baoList,
                                            new RedPacketGoodsListener(this));
                        }
                    } else if (redList.get(0).getPayment().equals(StringDecoder.decode(new byte[]{}, ""))
                            || redList
                                    .get(0)
                                    .getPayment()
                                    .equals(StringDecoder.decode(new byte[]{}, ""))) {
                        // The other two payment kinds get the selectable dialog; Integer.valueOf
                        // throws NumberFormatException if selectnum is not a whole number.
                        List<DaoDianRedBean2.DaoDianRedBaoBean> baoList =
                                ResponseParser.parseList(redList.get(0).getCoupondata(), DaoDianRedBean2.DaoDianRedBaoBean.class);
                        activity.loadingDialog9 =
                                DialogFactory.showRedBaoDialog(
                                        activity,
                                        redList.get(0).getSwttitle(),
                                        Integer.valueOf(redList.get(0).getSelectnum()),
                                        baoList,
                                        new RedPacketNoDismissListener(this, redList));
                    }
                } else {
                    // several entries: mark each one's display type before showing the list
                    for (int i = 0; i < redList.size(); i++) {
                        // Entries of the first payment kind get field type 1 if their coupon data
                        // parses to more than one item and 0 otherwise; if the coupon data parses
                        // to null, the field type is not set.
                        if (redList.get(i).getPayment().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            List<DaoDianRedBean2.DaoDianRedBaoBean> baoList =
                                    ResponseParser.parseList(redList.get(i).getCoupondata(), DaoDianRedBean2.DaoDianRedBaoBean.class);
                            if (baoList != null) {
                                if (baoList.size() > 1) {
                                    redList.get(i).setFieldType(1);
                                } else {
                                    redList.get(i).setFieldType(0);
                                }
                            }
                        } else {
                            // Entries of the other two payment kinds get field type 2. Entries
                            // matching none of the three kinds keep their existing field type. For
                            // example, with three entries, a first-kind entry with two coupons
                            // gets 1, a first-kind entry with one coupon gets 0, and a second-kind
                            // entry gets 2.
                            if (redList.get(i).getPayment().equals(StringDecoder.decode(new byte[]{}, ""))
                                    || redList
                                            .get(i)
                                            .getPayment()
                                            .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                redList.get(i).setFieldType(2);
                            }
                        }
                    }
                    // The list dialog receives the entries after their field types have been set,
                    // and the order listener receives the same list.
                    activity.loadingDialog9 =
                            DialogFactory.showRedListDialog(
                                    activity,
                                    redList,
                                    new RedPacketOrderListener(this, redList));
                }
            }
        }
    }
}
