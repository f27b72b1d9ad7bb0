/*
 * Builds and posts the station, payment, record, bind, detail, balance and refuel requests, each
 * with a callback that holds this presenter and reports back through its view field. The view is
 * assigned from outside and read at each call; loadStationInfo, submitBind and fetchDetail guard
 * against it being null. The order flow is chained: submitOrderRecord posts a record, and its
 * DcStatusCallback then calls submitPayment or submitRecord. Request keys are decoded strings, and
 * URLs come from StringConstants.
 */
package app.ralsara.callback;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import com.alibaba.fastjson.JSONObject;
import app.json.JsonUtils.ParamMap;
import app.location.gps.ConfigHolder;
import app.config.values.StringConstants;
import app.common.ui.LoadingView;
import app.common.ui.Presenter;
import app.net.callback2.HttpClient;
import app.shop.helper.DateFormatUtil;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class StationPresenter implements Presenter {
    public OrderListView view;
    /**
     * Held weakly so the presenter does not keep the loading view alive; releasePage clears it.
     */
    public WeakReference<LoadingView> loadingViewRef;

    public void loadStationInfo(String oilNo, String oilName) {
        if (view == null) {
            return;
        }
        view.showLoading();
        JSONObject paramMap = new JSONObject();
        // The only request field is the constant 2; the oil number and name travel only inside the
        // callback.
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), 2);
        HttpClient.getInstance().postRawRequest(StringConstants.stationInfoUrl,
                paramMap, new ReasonCallback(this, oilNo, oilName));
    }

    public void submitPayment(String stationId, String orderId, String goodType, String goodName,
                              String payOrderCode) {
        // The config holder is only touched here; its value is not used.
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        // Throws NullPointerException when the shared holder instance is unset, before any request
        // is built.
        Objects.requireNonNull(configHolder);

        HashMap<String, String> params = new HashMap<>();
        String key = StringDecoder.decode(new byte[]{}, "");
        String str = StringDecoder.decode(new byte[]{}, "");
        params.put(key, stationId);
        // DcStatusCallback always passes an empty string as orderId.
        params.put(str, orderId);

        String decode = StringConstants.paymentUrl;

        // goodType, goodName and payOrderCode go to postWithParams as separate arguments, not in
        // the params map.
        HttpClient.getInstance().postWithParams(
                decode,
                params,
                new CodeCallback(this),
                goodType,
                goodName,
                payOrderCode
        );
    }

    public void submitRecord(String stationId, String orderId) {
        String decode = StringDecoder.decode(new byte[]{}, "");
        String decode2 = StringDecoder.decode(new byte[]{}, "");
        String decode3 = StringDecoder.decode(new byte[]{}, "");
        HashMap<String, String> params = new HashMap<>();
        params.put(decode, stationId);
        // The user id is read from StringConstants at call time rather than passed in.
        params.put(decode2, StringConstants.getUserId());
        params.put(decode3, orderId);

        String decode4 = StringConstants.recordUrl;

        // The three trailing arguments are empty strings here, unlike in submitPayment.
        HttpClient.getInstance().postWithParams(
                decode4,
                params,
                new StatusCallback(this),
                "",
                "",
                ""
        );
    }

    @Override
    public void release() {
    }

    public void submitBind(String orderId, String stationId, String dcStationId) {
        if (view == null) {
            return;
        }
        view.showLoading();

        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(
                new byte[]{}, ""), orderId);
        paramMap.put(StringDecoder.decode(
                new byte[]{}, ""), stationId);

        // The helper receives paramMap and dcStationId before the post, so any entry it adds is
        // part of the bind request.
        CommonUtils
                .putDecodedEntryOfOoo(
                        new byte[]{},
                        "",
                        paramMap,
                        dcStationId
                )
                .postRawRequest(
                        StringConstants.bindUrl,
                        paramMap,
                        new RefuelCallback(this)
                );
    }

    public void releasePage() {
        WeakReference<LoadingView> weakReference = this.loadingViewRef;
        // Cleared only while it still points to a live view; a reference whose target was already
        // collected stays set.
        if ((weakReference != null && weakReference.get() != null)) {
            this.loadingViewRef.clear();
            this.loadingViewRef = null;
        }
    }

    public void fetchDetail(String stationId, String dcStationId) {
        OrderListView orderListView = this.view;
        if (orderListView != null) {
            orderListView.showLoading();
        }
        // Unlike submitBind, a null view does not stop the request; only the loading indicator is
        // skipped.
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), stationId);
        CommonUtils.putDecodedEntryOfOoo(
                new byte[]{},
                "",
                paramMap,
                dcStationId
        ).postRawRequest(StringConstants.detailUrl, paramMap, new MapResultCallback(this));
    }

    @Override
    public void start() {
    }

    public void queryBalance(String phone, String orderId, String name) {
        // The view must be set before calling, or this throws NullPointerException.
        this.view.showLoading();
        ParamMap paramMap = new ParamMap();
        // phone is the only value handed to the form helper; orderId and name ride along in
        // StationLookupCallback.
        CommonUtils.putDecodedEntry(new byte[]{}, "", paramMap, phone).postSignedForm(StringConstants.balanceUrl, paramMap, new StationLookupCallback(this, phone, orderId, name));
    }

    public void submitOrderRecord(String stationId, String dcStationId, String stationName,
                                  boolean oilType, String oilName, String orderId, String goodType,
                                  int status, boolean paymentContent, boolean lastKnownX) {
        JSONObject paramMap = new JSONObject();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), stationId);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), dcStationId);
        // The third field is the current time, formatted with a decoded pattern.
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), DateFormatUtil.formatFormat2(new Date(), StringDecoder.decode(new byte[]{}, "")));
        String str2 = StringConstants.orderRecordUrl;
        // Arguments map positionally: status becomes the callback's mode, stationName its station
        // id, oilName its good type, orderId its good name and goodType its price, followed by the
        // three flags.
        HttpClient.getInstance().postRawRequest(str2, paramMap, new DcStatusCallback(this, status, stationName, oilName, orderId, goodType, oilType, paymentContent, lastKnownX));
    }

    public void submitRefuel(int dcStatus, String orderId, int auth) {
        if (view.isLoading()) {
            view.showLoading();
        }
        JSONObject paramMap = new JSONObject();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), auth);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), orderId);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        HttpClient.getInstance().postRawRequest(StringConstants.refuelUrl, paramMap, new OrderListCallback(this));
    }

    public void checkRefuelStatus(String orderId, int status) {
        if (this.view.isLoading()) {
            this.view.showLoading();
        }
        JSONObject paramMap = new JSONObject();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), status);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), orderId);
        // Unlike submitRefuel, this sends the member id rather than the user id, and its reply
        // goes to OrderListCallback2.
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMemberId());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        HttpClient.getInstance().postRawRequest(StringConstants.refuelStatusUrl, paramMap, new OrderListCallback2(this));
    }
}
