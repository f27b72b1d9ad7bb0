/*
 * Fetches order lists and payment-confirmation state from the service API. Each method builds its
 * request parameters through RequestParams and enqueues the call from
 * ApiFactory.getInstance().getServiceApi() with an anonymous SkillResponseBeanCallBack. Its onNext
 * parses the raw response text with GsonUtil into the typed result and hands it to
 * APICallback.onSucceed, while failures reach APICallback.onError through the base class. Results
 * come back only through the callback, since every method returns void.
 */
package com.dravavio.qiwu.api;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.params.RequestParams;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.OrderEntity;
import com.dravavio.qiwu.bean.skillbean.PayConfirmEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class Order {

    /**
     * Lists orders for an id, page by page; RequestParams.orderListByIdParams gets a fixed 0 ahead
     * of the id and page.
     */
    public void getOrders(String id, int page, final APICallback<ArrayList<OrderEntity>> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getOrders(RequestParams.orderListByIdParams(0, id, page))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(ResponseBean o, String originData) {
                        // originData, not the ResponseBean, is the text parsed; the TypeToken
                        // keeps the ArrayList element type so each element becomes an OrderEntity.
                        ArrayList<OrderEntity> entity = GsonUtil.fromJson(originData
                                , new TypeToken<ArrayList<OrderEntity>>() {
                                }.getType());
                        // A null callback still lets the request run, but the parsed result is
                        // dropped, and the base class drops errors the same way.
                        if (apiCallback != null) {
                            apiCallback.onSucceed(entity);
                        }
                    }
                });
    }

    /**
     * Asks the service to confirm payment for one order and delivers the parsed PayConfirmEntity.
     */
    public void getPayState(String orderId, final APICallback<PayConfirmEntity> apiCallback) {
        ApiFactory.getInstance().getServiceApi().confirmPayment(RequestParams.orderIdParams(orderId))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(ResponseBean o, String originData) {
                        PayConfirmEntity entity = GsonUtil.fromJson(originData
                                , new TypeToken<PayConfirmEntity>() {
                                }.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(entity);
                        }
                    }
                });
    }

    /**
     * Same as the five-argument overload with status fixed at 0, that is orderListParams(type, 0,
     * keyword, page).
     */
    public void getOrders(int type, String keyword, int page, final APICallback<ArrayList<OrderEntity>> apiCallback) {
        ApiFactory.getInstance().getServiceApi()
                .getOrders(RequestParams.orderListParams(type, 0, keyword, page)).enqueue(
                new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(ResponseBean o, String originData) {
                        ArrayList<OrderEntity> entity = GsonUtil.fromJson(originData
                                , new TypeToken<ArrayList<OrderEntity>>() {
                                }.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(entity);
                        }
                    }
                });
    }

    /**
     * Full order-list query; all four values go straight to RequestParams.orderListParams in this
     * order, and the reply is parsed as in the other getOrders overloads.
     */
    public void getOrders(int type, int status, String keyword, int page, final APICallback<ArrayList<OrderEntity>>
            apiCallback) {
        ApiFactory.getInstance().getServiceApi()
                .getOrders(RequestParams.orderListParams(type, status, keyword, page))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(ResponseBean o, String originData) {
                        ArrayList<OrderEntity> entity = GsonUtil.fromJson(originData
                                , new TypeToken<ArrayList<OrderEntity>>() {
                                }.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(entity);
                        }
                    }
                });
    }

}
