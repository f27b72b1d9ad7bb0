/*
 * Wraps express-delivery operations as asynchronous calls on the shared service API: booking,
 * price estimate, order lookup, cancel and hide. Each method converts its input with RequestParams
 * where needed and enqueues the call with a SkillResponseBeanCallBack built around the caller's
 * listener. Only onNext is overridden, and it turns the reply into the listener's result type.
 * What the listener receives varies: booking gets the raw JSON, cancel and delete get the response
 * message, and getOrder and getPrice get Gson-parsed entities.
 */
package com.dravavio.qiwu.api;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.params.RequestParams;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.ExpressEntity;
import com.dravavio.qiwu.bean.skillbean.ExpressPriceEntity;
import com.dravavio.qiwu.bean.skillbean.OrderExpressEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.google.gson.reflect.TypeToken;

/**
 * 快递相关能力
 *
 */

public class Express {

    public Express() {
    }

    /**
     * 预订快递
     *
     * @param expressDetailEntity 快递信息
     * @param listener            回调
     */
    public void booking(ExpressEntity expressDetailEntity, APICallback<String> listener) {

        // Booking builds its body with expressDetailParams, whereas getPrice uses
        // expressCreateParams on the same entity type. Changing one builder does not change the
        // other.
        ApiFactory.getInstance().getServiceApi().createExpressOrder(RequestParams.expressDetailParams(expressDetailEntity))
                .enqueue(
                        new SkillResponseBeanCallBack(listener) {
                            @Override
                            public void onNext(ResponseBean responseBean, String json) {

                                // The listener gets the whole JSON reply string, not a parsed
                                // order.
                                if (listener != null) {
                                    listener.onSucceed(json);
                                }
                            }
                        }
                );

    }

    /**
     * 取消订单
     *
     * @param orderId  订单ID
     * @param listener 回调
     */
    public void cancel(String orderId, APICallback<String> listener) {

        // Cancelling is carried out through the getExpressOrder endpoint with the bare orderId.
        ApiFactory.getInstance().getServiceApi().getExpressOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(listener) {
                    @Override
                    public void onNext(ResponseBean responseBean, String json) {
                        String data = responseBean.getMessage();
                        if (listener != null) {
                            listener.onSucceed(data);
                        }
                    }
                });
    }

    /**
     * 删除订单
     *
     * @param orderId  订单ID
     * @param listener 回调
     */
    public void delete(String orderId, APICallback<String> listener) {
        // Deleting goes through hideExpressOrder, and the listener receives the response message
        // text rather than a payload.
        ApiFactory.getInstance().getServiceApi().hideExpressOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(listener) {
                    @Override
                    public void onNext(ResponseBean responseBean, String json) {
                        String data = responseBean.getMessage();
                        if (listener != null) {
                            listener.onSucceed(data);
                        }
                    }
                });

    }

    /**
     * 获取指定订单详情
     *
     * @param orderId  订单ID
     * @param listener 回调
     */
    public void getOrder(String orderId, APICallback<OrderExpressEntity> listener) {
        // Here the order id is wrapped by RequestParams.orderIdParams instead of being passed bare
        // as in cancel and delete.
        ApiFactory.getInstance().getServiceApi().getExpressOrders(RequestParams.orderIdParams(orderId))
                .enqueue(new SkillResponseBeanCallBack(listener) {
                    @Override
                    public void onNext(ResponseBean responseBean, String json) {
                        // The json payload is decoded into a single OrderExpressEntity through a
                        // TypeToken.
                        OrderExpressEntity orderExpress = GsonUtil.fromJson(json, new TypeToken<OrderExpressEntity>() {
                        }.getType());
                        if (listener != null) {
                            listener.onSucceed(orderExpress);
                        }
                    }
                });

    }

    /**
     * 获取快递价格
     *
     * @param expressDetailEntity 快递信息
     * @param listener            回调
     */
    public void getPrice(ExpressEntity expressDetailEntity, APICallback<ExpressPriceEntity> listener) {
        ApiFactory.getInstance().getServiceApi().estimateExpressPrice(RequestParams.expressCreateParams(expressDetailEntity))
                .enqueue(new SkillResponseBeanCallBack(listener) {
                    @Override
                    public void onNext(ResponseBean responseBean, String json) {
                        ExpressPriceEntity priceEntity = GsonUtil.fromJson(json, new TypeToken<ExpressPriceEntity>() {
                        }.getType());
                        if (listener != null) {
                            listener.onSucceed(priceEntity);
                        }
                    }
                });
    }

}
