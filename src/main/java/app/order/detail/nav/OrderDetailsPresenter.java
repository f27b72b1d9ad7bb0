/*
 * Holds the detail view and issues the screen's requests through the HttpClient singleton. Each
 * request is paired with a callback that reads this presenter's view field when the reply arrives.
 * cancelOrder posts form parameters answered by ActionResultCallback. loadOrderDetails posts a
 * body with a TypeToken, and submitFeedback posts a JSON map answered by StnStatusCallback.
 * release() clears the view, which is why most of the shown callbacks test it for null before
 * touching the UI.
 */
package app.order.detail.nav;

import com.mellavan.mssclient.solmeria.bean.body.OrderDetailsBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import app.common.ui.Presenter;
import app.config.values.StringConstants;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;
import app.shop.helper.DateFormatUtil;
import com.alibaba.fastjson.JSONObject;
import selbevia.obfuscator.StringDecoder;

public class OrderDetailsPresenter implements Presenter {
    /**
     * Public and mutable, so callbacks in this package read the current value, which becomes null
     * after release().
     */
    public DetailView view;

    public OrderDetailsPresenter(DetailView view) {
        this.view = view;
    }

    @Override
    public void release() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void start() {
    }

    public void cancelOrder(String orderId, String reason) {
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder);
        // Three form fields under decoded keys: the order id, a constant from StringConstants and
        // the reason text.
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, ""), orderId);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        params.put(StringDecoder.decode(new byte[]{}, ""), reason);
        HttpClient.getInstance().
                postWithParams(StringConstants.cancelOrderUrl, params, new ActionResultCallback(this),
                        "", "", "");
    }

    public void loadOrderDetails(String orderId) {
        HttpClient.getInstance()
                .post(StringConstants.ORDER_DETAIL_URL,
                        new OrderDetailsBody(orderId),
                        new OrderListType(this).getType(),
                        new OrderDetailCallback(this), view);
    }

    /**
     * Only pmrUserId, feedback and a timestamp are sent. orderId, refunded, rate, nitv and rating
     * go to StnStatusCallback for use when the reply arrives.
     */
    public void submitFeedback(String pmrUserId, String feedback, String orderId, boolean refunded, int rate, boolean nitv, boolean rating) {
        JSONObject params = new JSONObject();
        params.put(StringDecoder.decode(new byte[]{}, ""), pmrUserId);
        params.put(StringDecoder.decode(new byte[]{}, ""), feedback);
        // The timestamp is the current time formatted with a decoded pattern when the call is
        // made.
        params.put(StringDecoder.decode(new byte[]{}, ""),
                DateFormatUtil.formatFormat2(new Date(), StringDecoder.decode(new byte[]{}, "")));
        HttpClient.getInstance().postMap(StringConstants.feedbackUrl, params, new StnStatusCallback(this, orderId, refunded, nitv, rating, rate));
    }
}
