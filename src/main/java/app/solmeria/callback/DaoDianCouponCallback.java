/*
 * Turns a coupon response into one of three dialogs on the host activity. The body is parsed as
 * DaoDianRedBean, and its data string is passed through ByteSubstitutor.encode and Base64-decoded
 * into a JSON array of red-packet entries. The payment values and the number of entries choose the
 * dialog. The dialog is kept in activity.loadingDialog5, where DaoDianStatusCallback later closes
 * it. The requester's host is dismissed on failure and at the end of every success path.
 */
package app.solmeria.callback;

import android.util.Base64;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean;
import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

import java.io.IOException;
import java.util.List;

import app.json.JsonUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient.ResultCallback;
import app.shop.helper.ByteSubstitutor;
import app.shop.helper.DialogFactory;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class DaoDianCouponCallback extends ResultCallback {
    public final RalsaRaRequester holder;

    public DaoDianCouponCallback(RalsaRaRequester holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // Failure only clears the loading host; no dialog or message is shown.
        RalsaRaRequester.dismissHost(holder);
    }

    @Override
    public void onSuccess(String jxUrl) {
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        DaoDianRedBean daoDianRedBean = (DaoDianRedBean) JsonUtils.fromJson(jxUrl, DaoDianRedBean.class);
        if (holder.host != null) {
            SolmeRiaActivity activity = (SolmeRiaActivity) holder.host;
            if (daoDianRedBean != null && daoDianRedBean.getData() != null && !daoDianRedBean.equals("")) {
                String encode = ByteSubstitutor.encode(daoDianRedBean.getData());
                // Flag 0 is Base64.DEFAULT, and the decoded bytes become a string in the platform
                // default charset.
                byte[] rgbd = Base64.decode(encode.getBytes(), 0);
                String strRed = new String(rgbd);
                List<DaoDianRedBean2.DaoDianRedListBean> redList = JsonUtils.fromJsonArray(strRed, DaoDianRedBean2.DaoDianRedListBean.class);
                if (redList != null && redList.size() > 0) {
                    // With two or more entries, each gets a field type for the list dialog. An
                    // entry with the first payment value gets 1 when its coupon data holds more
                    // than one coupon and 0 when it holds one or none. Either of the other two
                    // payment values gives 2. An entry matching none, or whose coupon data fails
                    // to parse, keeps its current type.
                    if (redList.size() > 1) {
                        for (int i = 0; i < redList.size(); i++) {
                            if (redList.get(i).getPayment().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                List<DaoDianRedBean2.DaoDianRedBaoBean> daodianredBaoList = JsonUtils.fromJsonArray(redList.get(i).getCoupondata(), DaoDianRedBean2.DaoDianRedBaoBean.class);
                                if (daodianredBaoList != null) {
                                    if (daodianredBaoList.size() > 1) {
                                        redList.get(i).setFieldType(1);
                                    } else {
                                        redList.get(i).setFieldType(0);
                                    }
                                }
                            } else if (redList.get(i).getPayment().equals(StringDecoder.decode(new byte[]{}, "")) || redList.get(i).getPayment().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                redList.get(i).setFieldType(2);
                            }
                        }
                        // RedPacketGoodsCallback gets the same list, so the field types set above
                        // go with it.
                        activity.loadingDialog5 = DialogFactory.showRedListDialog(activity, redList, new RedPacketGoodsCallback(activity, redList));
                    } else if (redList.get(0).getPayment().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        List<DaoDianRedBean2.DaoDianRedBaoBean> daodianredBaoList2 = JsonUtils.fromJsonArray(redList.get(0).getCoupondata(), DaoDianRedBean2.DaoDianRedBaoBean.class);
                        if (daodianredBaoList2 != null) {
                            activity.loadingDialog5 = DialogFactory.showRedBaoSimpleDialog(activity, redList.get(0).getSwttitle(), daodianredBaoList2, new DaoDianRedListener(activity));
                        }
                    } else if (redList.get(0).getPayment().equals(StringDecoder.decode(new byte[]{}, "")) || redList.get(0).getPayment().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        List<DaoDianRedBean2.DaoDianRedBaoBean> daodianredBaoList3 = JsonUtils.fromJsonArray(redList.get(0).getCoupondata(), DaoDianRedBean2.DaoDianRedBaoBean.class);
                        activity.loadingDialog5 = DialogFactory.showRedBaoDialog(activity, redList.get(0).getSwttitle(), Integer.valueOf(redList.get(0).getSelectnum()), daodianredBaoList3, new RedPacketSubmitCallback(activity, redList));
                    }
                }
            }

        }
        // This runs after any dialog is created, and also when no branch matched.
        RalsaRaRequester.dismissHost(holder);
    }
}
