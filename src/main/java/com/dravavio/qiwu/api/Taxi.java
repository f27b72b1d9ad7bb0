/*
 * Taxi-order calls against the service API: booking estimate, order lookups, path, contact, convoy
 * and share data, and hiding orders. Each method enqueues one call from
 * ApiFactory.getInstance().getServiceApi() with a SkillResponseBeanCallBack. Its onNext either
 * passes originData through as a String or parses it with GsonUtil into the entity type, then
 * calls APICallback.onSucceed, while failures go to APICallback.onError. A null callback lets the
 * request run but drops its result.
 */
package com.dravavio.qiwu.api;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.params.RequestParams;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.DiConvoyEntity;
import com.dravavio.qiwu.bean.skillbean.DiTaxiShareEntity;
import com.dravavio.qiwu.bean.skillbean.OrderTaxiEntity;
import com.dravavio.qiwu.bean.skillbean.TaxiEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.google.gson.reflect.TypeToken;

public class Taxi {

    /**
     * Sends the taxi entity, address and destination to RequestParams.taxiEstimateParams with
     * fixed true and "1" arguments; the raw reply text is returned unparsed.
     */
    public void booking(TaxiEntity taxiEntity, String address, String destination, final APICallback<String>
            apiCallback) {
        ApiFactory.getInstance().getServiceApi().getAllTaxiOrdersV2(RequestParams.taxiEstimateParams(taxiEntity, address, destination
                , true, "1")).enqueue(new SkillResponseBeanCallBack(
                apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                // The ResponseBean o is not used; originData carries the whole reply.
                if (apiCallback != null) {
                    apiCallback.onSucceed(originData);
                }
            }
        });
    }

    /**
     * Passes orderId directly, without RequestParams, to getTaxiOrderV2 and returns the raw reply.
     */
    public void cancel(String orderId, final APICallback<String> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getTaxiOrderV2(orderId).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                if (apiCallback != null) {
                    apiCallback.onSucceed(originData);
                }
            }
        });
    }

    /**
     * The reply is parsed into one OrderTaxiEntity; no order id is sent.
     */
    public void unfinished(final APICallback<OrderTaxiEntity> apiCallback) {
        ApiFactory.getInstance().getServiceApi().queryTaxiOrder(apiCallback).enqueue(new SkillResponseBeanCallBack(
                apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                // The TypeToken gives Gson the target type; getOrder uses the same parse.
                OrderTaxiEntity entity = GsonUtil.fromJson(originData, new TypeToken<OrderTaxiEntity>() {
                }.getType());
                if (apiCallback != null) {
                    apiCallback.onSucceed(entity);
                }
            }
        });
    }

    /**
     * Unlike cancel, wraps orderId with RequestParams.orderIdParams before calling
     * getAllTaxiOrders; the reply becomes an OrderTaxiEntity.
     */
    public void getOrder(String orderId, final APICallback<OrderTaxiEntity> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getAllTaxiOrders(RequestParams.orderIdParams(orderId)).enqueue(new
                SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                OrderTaxiEntity entity = GsonUtil.fromJson(originData, new TypeToken<OrderTaxiEntity>() {
                }.getType());
                if (apiCallback != null) {
                    apiCallback.onSucceed(entity);
                }
            }
        });
    }

    /**
     * Returns the path reply as raw text, so callers parse it themselves.
     */
    public void getPath(String orderId, final APICallback<String> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getTaxiPath(RequestParams.orderIdParams(orderId)).enqueue(new
                SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(ResponseBean o, String originData) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(originData);
                        }
                    }
                });
    }

    /**
     * messageId travels through orderIdParams, the same wrapper used for order ids.
     */
    public void getDiContact(String messageId, final APICallback<String> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getTaxiContact(RequestParams.orderIdParams(messageId)).enqueue(new
                SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(ResponseBean o, String originData) {
                        if(apiCallback!=null){
                            apiCallback.onSucceed(originData);
                        }
                    }
                });
    }

    /**
     * orderId, address and destination are packed by RequestParams.passengerLocationParams; the
     * result is a DiConvoyEntity.
     */
    public void getDiConvoy(String orderId, String address, String destination, final APICallback<DiConvoyEntity>
            apiCallback) {

        ApiFactory.getInstance().getServiceApi().getTaxiConvoy(RequestParams.passengerLocationParams
                (orderId, address, destination)).enqueue(new
                SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                DiConvoyEntity diConvoyEntity = GsonUtil.fromJson(originData,
                        new TypeToken<DiConvoyEntity>() {}.getType());

                if(apiCallback!=null){
                    apiCallback.onSucceed(diConvoyEntity);
                }
            }
        });

    }

    /**
     * The reply is parsed into a DiTaxiShareEntity before it reaches the callback.
     */
    public void share(String orderId, final APICallback<DiTaxiShareEntity> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getTaxiShare(RequestParams.orderIdParams(orderId))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(ResponseBean o, String originData) {
                        DiTaxiShareEntity taxiShareEntity = GsonUtil.fromJson(originData,new
                                TypeToken<DiTaxiShareEntity>(){}.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(taxiShareEntity);
                        }
                    }
                });
    }

    /**
     * Sends the raw orderId to hideTaxiOrder and reports the raw reply text, not the ResponseBean
     * message as Recharge.delete does.
     */
    public void delete(String orderId, final APICallback<String> apiCallback) {
        ApiFactory.getInstance().getServiceApi().hideTaxiOrder(orderId).enqueue(new SkillResponseBeanCallBack(
                apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                if (apiCallback != null) {
                    apiCallback.onSucceed(originData);
                }
            }
        });
    }
}
