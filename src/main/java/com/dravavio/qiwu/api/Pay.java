/*
 * Starts Alipay and WeChat Pay prepay requests for one or more orders. The single-order overloads
 * wrap the id in a one-element list and delegate to the list overloads. Those join the ids with
 * commas and send them, with a type, through RequestParams.qrPayParams; overloads without a type
 * send 1. Three list overloads deliver the raw response text, but aliPay(List) without a type
 * delivers the ResponseBean message instead. Errors reach APICallback.onError through
 * SkillResponseBeanCallBack.
 */
package com.dravavio.qiwu.api;

import com.dravavio.qiwu.params.RequestParams;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.http.ApiFactory;

import java.util.ArrayList;
import java.util.List;

public class Pay {


    /**
     * Delegates with a one-element list, so the joined id string is just orderId with no comma.
     */
    public void aliPay(String orderId, final APICallback<String> apiCallback) {
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        aliPay(orderIds, apiCallback);
    }

    public void wechatPay(String orderId, final APICallback<String> apiCallback) {
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        wechatPay(orderIds, apiCallback);
    }

    /**
     * Keeps the caller's type instead of the default 1 used by the two-argument overloads.
     */
    public void aliPay(String orderId, int type, final APICallback<String> apiCallback) {
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        aliPay(orderIds, type, apiCallback);
    }

    public void wechatPay(String orderId, int type, final APICallback<String> apiCallback) {
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        wechatPay(orderIds, type, apiCallback);
    }


    /**
     * orderIdList must not be null, since the loop dereferences it; an empty list sends an empty
     * id string.
     */
    public void aliPay(List<String> orderIdList, final APICallback<String> apiCallback) {
        StringBuilder orderIds = new StringBuilder();

        // Each id gets a trailing comma, e.g. ["A1", "B2"] builds "A1,B2,".
        for (String s : orderIdList) {
            orderIds.append(s).append(",");
        }

        // Drops the last comma so "A1,B2," becomes "A1,B2"; the length check keeps an empty
        // builder from reaching deleteCharAt(-1), which would throw.
        if (orderIds.length()>0)
        orderIds.deleteCharAt(orderIds.length()-1);
        ApiFactory.getInstance().getServiceApi()
                .createAlipayPrepay(RequestParams.qrPayParams(orderIds.toString(),1)).enqueue(new SkillResponseBeanCallBack(
                apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                if (apiCallback != null) {
                    // Unlike the other payment methods, this one passes the ResponseBean message,
                    // not originData.
                    apiCallback.onSucceed(o.getMessage());
                }
            }
        });
    }


    /**
     * Same joining as aliPay(List), but the prepay goes to createWxpayPrepay and the raw response
     * text is delivered.
     */
    public void wechatPay(List<String> orderIdList, final APICallback<String> apiCallback) {
        StringBuilder orderIds = new StringBuilder();

        for (String s : orderIdList) {
            orderIds.append(s).append(",");
        }

        if (orderIds.length()>0)
        orderIds.deleteCharAt(orderIds.length()-1);
        ApiFactory.getInstance().getServiceApi()
                .createWxpayPrepay(RequestParams.qrPayParams(orderIds.toString(),1)).enqueue(new SkillResponseBeanCallBack(
                apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                if (apiCallback != null) {
                    apiCallback.onSucceed(originData);
                }
            }
        });
    }

    /**
     * Joins ids exactly like the untyped overload and passes type through to qrPayParams.
     */
    public void aliPay(List<String> orderIdList, int type, final APICallback<String> apiCallback) {
        StringBuilder orderIds = new StringBuilder();

        for (String s : orderIdList) {
            orderIds.append(s).append(",");
        }
        if (orderIds.length()>0)
            orderIds.deleteCharAt(orderIds.length()-1);
        ApiFactory.getInstance().getServiceApi()
                .createAlipayPrepay(RequestParams.qrPayParams(orderIds.toString(),type)).enqueue(new SkillResponseBeanCallBack
               (apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                if (apiCallback != null) {
                    apiCallback.onSucceed(originData);
                }
            }
        });
    }


    public void wechatPay(List<String> orderIdList, int type, final APICallback<String> apiCallback) {
        StringBuilder orderIds = new StringBuilder();

        for (String s : orderIdList) {
            orderIds.append(s).append(",");
        }
        if (orderIds.length()>0)
            orderIds.deleteCharAt(orderIds.length()-1);
        ApiFactory.getInstance().getServiceApi()
                .createWxpayPrepay(RequestParams.qrPayParams(orderIds.toString(),type)).enqueue(new SkillResponseBeanCallBack
                (apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                if (apiCallback != null) {
                    apiCallback.onSucceed(originData);
                }
            }
        });
    }
}
