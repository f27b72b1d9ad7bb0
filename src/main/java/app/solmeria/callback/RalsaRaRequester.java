/*
 * Presenter that builds the screen's network requests and gives each reply to its own callback
 * class, which keeps a reference back to this requester. The host view is the shared state:
 * callbacks read it when replies arrive, resetHost shows its loading dialog, dismissHost closes
 * its dialogs, and release clears it so later replies skip the UI. Signed requests serialize their
 * parameters to JSON, Base64-encode the result and pass it through ByteSubstitutor.
 * submitSignedRequest also adds an MD5 signature over the sorted keys.
 */
package app.solmeria.callback;

import android.util.Base64;

import com.mellavan.mssclient.solmeria.bean.MemParamBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.common.ui.BaseMvpActivity;
import app.common.ui.Presenter;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.ewallet.ui.AppUtils;
import app.json.JsonUtils;
import app.location.gps.ConfigHolder;
import app.net.callback.EncodedConstants;
import app.net.callback2.HttpClient;
import app.shop.helper.ByteSubstitutor;
import app.shop.helper.DateFormatUtil;

import selbevia.obfuscator.StringDecoder;

/**
 * 调用接口发起请求
 */
public class RalsaRaRequester implements Presenter {

    static {
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Null after release; this class casts it to BaseMvpActivity and the shown callbacks cast it
     * to SolmeRiaActivity, so the view must be both.
     */
    public RalsaRaView host;

    public RalsaRaRequester(RalsaRaView host) {
        this.host = host;
    }

    /**
     * Static form that takes the requester explicitly; it closes the host's dialogs and does
     * nothing once the host has been released.
     */
    public static void dismissHost(RalsaRaRequester ralsaRaRequester) {
        if (null != ralsaRaRequester.host) {
            BaseMvpActivity baseMvpActivity = (BaseMvpActivity) ralsaRaRequester.host;
            baseMvpActivity.dismissDialogs();
        }
    }

    /**
     * Despite its name, this shows the host's loading dialog; queryWithTimestamp and queryByCode
     * call it before they post.
     */
    public final void resetHost() {
        if (null != host) {
            BaseMvpActivity baseMvpActivity = (BaseMvpActivity) host;
            baseMvpActivity.showLoadingDialog();
        }

    }
    @Override
    public void start() {

    }
    @Override
    public void release() {
        // After this, pending callbacks find host null and leave the view alone.
        if (null != host) {
            host = null;
        }
    }

    /**
     * Keys are sorted first, so the hash does not depend on map iteration order; for keys {b, a}
     * the pieces for a come before those for b. The keys must be mutually comparable, or
     * Arrays.sort throws ClassCastException. Each key and its value are appended, each preceded by
     * a decoded separator, and the whole string is MD5-hex hashed.
     */
    public String buildSignature(Map params) {
        Object[] keys = params.keySet().toArray();
        Arrays.sort(keys);

        StringBuilder signature = new StringBuilder();
        for (Object key : keys) {
            signature.append(StringDecoder.decode(new byte[]{}, ""))
                    .append(key)
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(params.get(key));
        }

        return AppUtils.md5Hex(signature.toString());
    }

    /**
     * The list holds the type, a fixed query value and, only when pullInStncode is non-null, the
     * station code, in that order; QueryOrderCallback carries code back to the activity with the
     * result.
     */
    public void sendOrderRequest(String pullInStncode, String activitiesType, int code) {

        HttpClient.KeyValue typeParam = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), activitiesType);
        HttpClient.KeyValue valueParam = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), StringConstants.getOrderQueryValue());

        HttpClient.KeyValue stationParam;
        if(null != pullInStncode) {
            stationParam = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), pullInStncode);
            StringDecoder.decode(new byte[]{}, "");

            StringDecoder.decode(new byte[]{}, "");
        } else {
            stationParam = null;
        }

        ArrayList<HttpClient.KeyValue> list = new ArrayList<>();
        list.add(typeParam);
        list.add(valueParam);
        if (null != stationParam) {
            list.add(stationParam);
        }
        HttpClient.getInstance().postList(EncodedConstants.queryOrderUrl, list, new QueryOrderCallback(RalsaRaRequester.this, code));
    }

    /**
     * map1 holds the four arguments that form the payload. It is turned into JSON, then Base64
     * with DEFAULT flags (which insert line breaks), then passed through ByteSubstitutor.decode.
     */
    public void submitSignedRequest(String bucode, String securityKey, String processCode, String activitiesType, MemParamBean memParamBean) {

        Map<String, Object> map1 = new HashMap<>();
        map1.put(StringDecoder.decode(new byte[]{}, ""), bucode);
        map1.put(StringDecoder.decode(new byte[]{}, ""), securityKey);
        map1.put(StringDecoder.decode(new byte[]{}, ""), processCode);
        map1.put(StringDecoder.decode(new byte[]{}, ""), activitiesType);

        String jsonResult = JsonUtils.ResponseParser.toJson(map1);
        String base64Json = Base64.encodeToString(jsonResult.getBytes(), Base64.DEFAULT);
        String encodedPayload = ByteSubstitutor.decode(base64Json);

        // A single timestamp is put into both the signed map2 and the posted action, so the signed
        // value matches the sent one.
        long timestamp = System.currentTimeMillis();

        // The member bucode and security key are included only when memParamBean has data; without
        // them the signature covers only the timestamp.
        Map<String, Object> map2 = new LinkedHashMap<>();
        if (null != memParamBean && null != memParamBean.getData()) {
            map2.put(StringDecoder.decode(new byte[]{}, ""), memParamBean.getData().getBucode());
            map2.put(StringDecoder.decode(new byte[]{}, ""), memParamBean.getData().getSecuritykey());
        }
        map2.put(StringDecoder.decode(new byte[]{}, ""), timestamp);
        String sign = buildSignature(map2);

        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(ConfigHolder.instance);

        String queryParams = StringDecoder.decode(new byte[]{}, "") + map2;
        Objects.requireNonNull(ConfigHolder.instance);

        // The action holds the bucode when it is available, the stripped payload, the same
        // timestamp and the signature; sign() is called only after every entry is in place.
        JsonUtils.ParamMap action = new JsonUtils.ParamMap();
        if (null != memParamBean && null != memParamBean.getData()) {
            action.put(StringDecoder.decode(new byte[]{}, ""), memParamBean.getData().getBucode());
        }
        action.put(StringDecoder.decode(new byte[]{}, ""), ByteSubstitutor.stripPattern(encodedPayload));
        action.put(StringDecoder.decode(new byte[]{}, ""), timestamp);
        action.put(StringDecoder.decode(new byte[]{}, ""), sign);

        StringDecoder.decode(new byte[]{}, "");
        action.sign();
        Objects.requireNonNull(ConfigHolder.instance);

        HttpClient.getInstance().postParams(StringConstants.URL_MEMBER_SIGN, action, new DaoDianStatusCallback(RalsaRaRequester.this));
    }


    /**
     * The form fields are sent as spu, station code, tenant id, which is not the parameter order;
     * GoodsDetailCallback receives the reply.
     */
    public void requestOrderList(String stncode, String spu, String tenantId) {
        HttpClient.KeyValue stncodeParam = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), stncode);
        HttpClient.KeyValue spuParam = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), spu);
        HttpClient.KeyValue tenantParam = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), tenantId);


        ArrayList<HttpClient.KeyValue> list = new ArrayList<>();
        list.add(spuParam);
        list.add(stncodeParam);
        list.add(tenantParam);
        HttpClient.getInstance().postFormList(StringConstants.URL_GOODS_DETAIL, list, new GoodsDetailCallback(RalsaRaRequester.this));
    }

    /**
     * Shows the loading dialog, then posts the order id, the secret and the current time formatted
     * by DateFormatUtil with a decoded pattern; StationStatusCallback handles the reply.
     */
    public void queryWithTimestamp(String orderId, String secret) {
        resetHost();

        JsonUtils.ParamMap params = new JsonUtils.ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), orderId);
        params.put(StringDecoder.decode(new byte[]{}, ""), secret);
        Date now = new Date();
        params.put(StringDecoder.decode(new byte[]{}, ""), DateFormatUtil.formatFormat2(now, StringDecoder.decode(new byte[]{}, "")));


        HttpClient.getInstance().postParams(StringConstants.URL_STATION_STATUS, params, new StationStatusCallback(RalsaRaRequester.this));
    }


    public void queryByCode(String code) {
        resetHost();

        // action is the payload: a fixed query value plus code, turned into JSON, Base64 and then
        // substituted before posting.
        JsonUtils.ParamMap action = new JsonUtils.ParamMap();
        action.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getCodeQueryValue());
        action.put(StringDecoder.decode(new byte[]{}, ""), code);

        String queryParams = StringDecoder.decode(new byte[]{}, "") + action;
        Objects.requireNonNull(ConfigHolder.instance);

        String encoded = ByteSubstitutor.decode(Base64.encodeToString(JsonUtils.ResponseParser.toJson(action).getBytes(), Base64.DEFAULT));
        // params starts empty, and only putSignedEntry can add to it; the value putSignedEntry
        // returns is used to post to the user-id URL.
        JsonUtils.ParamMap params = new JsonUtils.ParamMap();
        CommonUtils.putSignedEntry(new byte[]{}, "", params, encoded).postParams(StringConstants.URL_USER_ID, params, new UserIdCallback(RalsaRaRequester.this));
    }

    /**
     * The signature and timestamp are put directly and the payload goes in through putSignedEntry;
     * unlike queryWithTimestamp and queryByCode, no loading dialog is shown here.
     */
    public void postSignedForm(String signature, String timestamp, String payload) {
        JsonUtils.ParamMap params = new JsonUtils.ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), signature);
        params.put(StringDecoder.decode(new byte[]{}, ""), timestamp);
        CommonUtils.putSignedEntry(new byte[]{}, "", params, payload).postParams(StringConstants.URL_STATION_NOT_SHOP, params, new StationNotShopHandler(RalsaRaRequester.this));
    }
}
