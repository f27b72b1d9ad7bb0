/*
 * Passes the result of the order query sent by RalsaRaRequester.sendOrderRequest to the host
 * activity's bindQueryOrder, along with the request code given at construction. A failure binds
 * null. A success parses the JSON into QueryOrderInfo and binds it only when parsing gives a
 * non-null object. Both paths skip the call once the requester's host has been released.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.bean.QueryOrderInfo;
import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class QueryOrderCallback extends HttpClient.ResultCallback {

        public final RalsaRaRequester host;
        public final int requestCode;

        public QueryOrderCallback(RalsaRaRequester host, int requestCode) {
            this.host = host;
            this.requestCode = requestCode;
        }

        @Override
        public void onFailure(HttpCall call, IOException e) {
            // On failure null is passed, so bindQueryOrder must accept a null info for this
            // requestCode.
            if (null != host.host) {
                ((SolmeRiaActivity) host.host).bindQueryOrder(null, requestCode);
            }
        }

        @Override
        public void onSuccess(String t) {

            ConfigHolder configHolder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(configHolder);

            // Unlike the failure path, a body that parses to null makes no call to the activity at
            // all.
            QueryOrderInfo orderInfo = AppUtils.fromJson(t, QueryOrderInfo.class);
            if(null != orderInfo && null != host.host) {
                ((SolmeRiaActivity) host.host).bindQueryOrder(orderInfo, requestCode);
            }
        }
    }
