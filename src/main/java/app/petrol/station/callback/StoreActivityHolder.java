/*
 * Presenter for the store activity that sends two requests: order creation and an order-status
 * query. Each request shows the view's loading indicator first and hands the response to a
 * callback bound to this holder. The view field is shared with those callbacks, and release()
 * clears it; OrderResultCallback checks the field before touching the screen.
 */
package app.petrol.station.callback;

import android.util.Base64;

import java.util.Date;

import app.common.ui.BaseMvpActivity;
import app.common.ui.Presenter;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import app.net.callback2.HttpClient;
import app.shop.helper.ByteSubstitutor;
import app.shop.helper.DateFormatUtil;

import selbevia.obfuscator.StringDecoder;

public class StoreActivityHolder implements Presenter {
    static {
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Cast to BaseMvpActivity for the loading calls, so at runtime it must be one; null after
     * release().
     */
    public StoreActivityView view;

    public StoreActivityHolder(StoreActivityView view) {
        this.view = view;
    }

    @Override
    public void release() {
        if (view != null) {
            view = null;
        }
    }

    public void createOrder(String stnCode, String tenantId) {
        if (view != null) {
            ((BaseMvpActivity) view).showLoading();
        }
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), stnCode);
        params.put(StringDecoder.decode(new byte[]{}, ""), tenantId);
        // The third parameter is the current time, formatted by DateFormatUtil with the pattern
        // given here.
        params.put(StringDecoder.decode(new byte[]{}, ""), DateFormatUtil.formatFormat2(new Date(), StringDecoder.decode(new byte[]{}, "")));
        HttpClient.getInstance().post(StringConstants.CREATE_ORDER_URL, params, new StationStatusCallback(this));
    }

    public void queryOrderStatus(String orderId) {
        if (view != null) {
            ((BaseMvpActivity) view).showLoading();
        }
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSeven());
        params.put(StringDecoder.decode(new byte[]{}, ""), orderId);
        String content = StringDecoder.decode(new byte[]{}, "") + params;

        // The params map is serialized to JSON, Base64-encoded with DEFAULT flags (which add line
        // breaks and padding), then passed through ByteSubstitutor before sending.
        String body = ResponseParser.toJson(params);

        String encoded = android.util.Base64.encodeToString(body.getBytes(), android.util.Base64.DEFAULT);
        String secretText = ByteSubstitutor.decode(encoded);

        ParamMap requestMap = new ParamMap();
        // The transformed text goes into a fresh map, and the object returned by
        // CommonUtils.putDecodedEntryOfOoo posts that map to the query URL with a
        // UserInfoCallback.
        CommonUtils.putDecodedEntryOfOoo(new byte[]{}, "", requestMap, secretText).post(StringConstants.QUERY_ORDER_URL, requestMap, new UserInfoCallback(this));
    }

    @Override
    public void start() {
    }
}
