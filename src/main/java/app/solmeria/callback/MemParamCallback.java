/*
 * Stores the member-parameter response on the host activity and, when it parsed, chains a coupon
 * request handled by DaoDianCouponCallback. The user id and station code are JSON-encoded,
 * Base64-encoded and passed through ByteSubstitutor. The requester signs the business code,
 * security key and a timestamp. The same timestamp also goes into the request params so the two
 * match.
 */
package app.solmeria.callback;

import android.util.Base64;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.MemParamBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.json.JsonUtils;
import app.json.JsonUtils.ParamMap;
import app.common.ui.BaseMvpActivity;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient.ResultCallback;
import app.shop.helper.ByteSubstitutor;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class MemParamCallback extends ResultCallback {
    public final RalsaRaRequester holder;

    public MemParamCallback(RalsaRaRequester holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // Failure only hides the loading indicator when a host is attached, and memParam keeps its
        // previous value.
        if (holder.host != null) {
            ((BaseMvpActivity) holder.host).hideLoading();
        }
    }

    @Override
    public void onSuccess(String jxUrl) {
        MemParamBean memParamBean = AppUtils.fromJson3(jxUrl, MemParamBean.class);
        if (holder.host != null) {
            ((BaseMvpActivity) holder.host).hideLoading();
            SolmeRiaActivity activity = (SolmeRiaActivity) holder.host;
            // This runs before the null check, so a failed parse sets memParam to null and clears
            // any earlier value.
            activity.memParam = memParamBean;
            if (memParamBean != null) {
                RalsaRaRequester requester = activity.presenter;
                String userid = activity.userIdInfo.getUserid();
                String stncode = activity.pullinInfo.getStncode();
                // The host is reset on the activity's presenter before the next request, and the
                // new callback uses this same requester.
                requester.resetHost();
                HashMap<String, String> param1 = new HashMap();
                param1.put(StringDecoder.decode(new byte[]{}, ""), userid);
                param1.put(StringDecoder.decode(new byte[]{}, ""), stncode);
                String json = JsonUtils.toJson(param1);
                // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
                String encode = Base64.encodeToString(json.getBytes(), 0);
                String encodeParam = ByteSubstitutor.decode(encode);
                long timestamp = System.currentTimeMillis();
                // LinkedHashMap keeps insertion order, so the signing input is the business code
                // and key (when data is present) followed by the timestamp.
                Map<String, Object> param2 = new LinkedHashMap();
                if (memParamBean.getData() != null) {
                    param2.put(StringDecoder.decode(new byte[]{}, ""), memParamBean.getData().getBucode());
                    param2.put(StringDecoder.decode(new byte[]{}, ""), memParamBean.getData().getSecuritykey());
                }
                param2.put(StringDecoder.decode(new byte[]{}, ""), timestamp);
                String sign = requester.buildSignature(param2);
                ParamMap params = new ParamMap();
                if (memParamBean.getData() != null) {
                    params.put(StringDecoder.decode(new byte[]{}, ""), memParamBean.getData().getBucode());
                }
                // The substituted payload is passed through ByteSubstitutor.encode once more
                // before it is sent.
                params.put(StringDecoder.decode(new byte[]{}, ""), ByteSubstitutor.encode(encodeParam));
                params.put(StringDecoder.decode(new byte[]{}, ""), Long.valueOf(timestamp));
                // The signature is added to params by CommonUtils.putDecodedEntryOfOoo, whose
                // result then enqueues the request to couponUrl.
                CommonUtils.putDecodedEntryOfOoo(new byte[]{}, "", params, sign).enqueue(StringConstants.couponUrl, params, new DaoDianCouponCallback(requester));
            }
        }
    }
}
