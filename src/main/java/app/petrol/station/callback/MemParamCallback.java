/*
 * Runs after the member parameters are fetched and chains straight into the coupon-list request.
 * It stores the parsed parameters on the activity. It builds a payload from the user id and
 * station code by turning them into JSON, then Base64, then applying the byte substitutor, and
 * signs it with the business code, security key and a timestamp. It then posts everything to the
 * red packet endpoint with a CouponListCallback.
 */
package app.petrol.station.callback;

import android.util.Base64;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.shop.helper.ByteSubstitutor;
import app.net.callback2.HttpClient;
import app.config.values.StringConstants;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;

import com.mellavan.mssclient.solmeria.bean.MemParamBean;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class MemParamCallback extends HttpClient.ResultCallback {
    public final PetroltationStoreActivity activity;

    public MemParamCallback(PetroltationStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        MemParamBean bean =
                        AppUtils.fromJson(
                                result,
                                MemParamBean.class);
        // The bean is kept on the activity before the request is built, because the signature and
        // post fields below read from activity.memBean.
        activity.memBean = bean;
        // responseBean and addOilPullinInfo must already be set on the activity, otherwise these
        // calls throw NullPointerException.
        String userid = activity.responseBean.getUserid();
        HashMap reqParams =
                        new HashMap();
        reqParams.put(StringDecoder.decode(new byte[]{}, ""), userid);
        reqParams.put(StringDecoder.decode(new byte[]{}, ""), activity.addOilPullinInfo.getStncode());
        String payload =
                        Base64.encodeToString(
                                        ResponseParser.toJson(
                                                        reqParams)
                                                .getBytes(),
                                        Base64.DEFAULT);
        String encryptedPayload =
                        ByteSubstitutor.decode(payload);
        long timestamp =
                        System.currentTimeMillis();
        // LinkedHashMap keeps insertion order, so the signing input lists the business code, then
        // the key, then the timestamp.
        Map signMap =
                        new LinkedHashMap();
        // Without member data, the code and key are left out, and only the timestamp is signed.
        if (activity.memBean != null && activity.memBean.getData() != null) {
            signMap.put(StringDecoder.decode(new byte[]{}, ""), activity.memBean.getData().getBucode());
            signMap.put(StringDecoder.decode(new byte[]{}, ""), activity.memBean.getData().getSecuritykey());
        }
        signMap.put(StringDecoder.decode(new byte[]{}, ""), timestamp);
        String sign =
                        activity.signParams(signMap);
        ParamMap postParams =
                        new ParamMap();
        if (activity.memBean != null && activity.memBean.getData() != null) {
            postParams.put(StringDecoder.decode(new byte[]{}, ""), activity.memBean.getData().getBucode());
        }
        postParams.put(StringDecoder.decode(new byte[]{}, ""), ByteSubstitutor.stripPattern(encryptedPayload));
        // The timestamp posted here is the same value that was signed, so the server can check the
        // signature against it.
        postParams.put(StringDecoder.decode(new byte[]{}, ""), Long.valueOf(timestamp));
        CommonUtils.createRequest(new byte[]{}, "", postParams, sign)
                .post(
                        StringConstants.RED_PACKET_URL,
                        postParams,
                        new CouponListCallback(activity, userid));
    }

    /**
     * A failed parameter request is ignored, so the coupon-list request is never made.
     */
    @Override
    public void onFailure(HttpCall call, IOException e) {}
}
