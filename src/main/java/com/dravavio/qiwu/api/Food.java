/*
 * Wraps the restaurant booking calls: SKU lookup, placing a booking, cancelling, hiding, and
 * reading an order or basic booking info. Each method builds parameters with `RequestParams` or
 * passes an order id, enqueues the call on the service API from `ApiFactory`, and extends
 * `SkillResponseBeanCallBack` with the same callback, overriding only `onNext`. Success is
 * delivered as a Gson-parsed entity, the raw body, or the server message. The class has no fields,
 * so calls are independent.
 */
package com.dravavio.qiwu.api;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.FoodBasicInfoEntity;
import com.dravavio.qiwu.bean.skillbean.FoodSkuEntity;
import com.dravavio.qiwu.bean.skillbean.OrderFoodEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.params.RequestParams;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class Food {

    /**
     * 查询预约点餐单信息
     * （点餐技能列表 getFBasicInfo功能）
     * <p>
     * 查询点餐信息
     *
     * @param restaurantName 饭店名
     * @param data           点餐时间
     * @param count          人数
     * @param contact        联系人
     * @param contactTel     联系电话
     * @param callback
     */
    public void getSku(String restaurantName,
                       String data,
                       String count,
                       String contact,
                       String contactTel,
                       final APICallback<FoodSkuEntity> callback) {
        // The five arguments go unchanged into `tableBookingParams`, and the body is parsed as a
        // single `FoodSkuEntity`.
        ApiFactory.getInstance().getServiceApi()
                .getFoodSku(RequestParams.tableBookingParams(restaurantName, data, count, contact, contactTel))
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        FoodSkuEntity skuEntity = GsonUtil.fromJson(s, new TypeToken<FoodSkuEntity>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(skuEntity);
                        }
                    }
                });
    }

    /**
     * 预定点餐
     * （点餐技能列表 getFBasicInfo功能）
     * <p>
     * 预约点餐
     *
     * @param sid        SKU Id
     * @param blindFlag  是否白动化（是1,否0）
     * @param contact    联系人
     * @param contactTel 联系电话
     * @param token      用户标识
     * @param time       预约时间
     * @param remark     备注
     * @param provider   饭店名称
     * @param callback   APIData<String>
     */
    public void booking(String sid,
                        int blindFlag,
                        String contact,
                        String contactTel,
                        String token,
                        String time,
                        String remark,
                        String provider,
                        String count,
                        final APICallback<String> callback) {
        // `count` is passed last, after `provider`, though the doc omits it. `blindFlag` stays an
        // int here, 1 or 0 per the doc.
        Map<String, String> params = RequestParams.bookingFormParams(sid, blindFlag, contact, contactTel, token, time, remark, provider, count);
        ApiFactory.getInstance().getServiceApi()
                .createFoodOrder(params)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        if (callback != null) {
                            // Delivers the raw response body as the result.
                            callback.onSucceed(s);
                        }

                    }
                });
    }

    /**
     * 取消预定点餐
     *
     * @param orderId 订单id
     */
    public void cancel(String orderId, final APICallback<String> callback) {
        // Success delivers the server message, not the body.
        ApiFactory.getInstance().getServiceApi()
                .getFoodOrderDetail(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, final String s) {
                        if (callback != null) {
                            callback.onSucceed(responseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除点餐订单
     *
     * @param orderId 订单id
     */
    public void delete(String orderId, final APICallback<String> callback) {
        // Hides the order via `hideFoodOrder`, then delivers the server message.
        ApiFactory.getInstance().getServiceApi()
                .hideFoodOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, final String s) {
                        if (callback != null) {
                            callback.onSucceed(responseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询预约点餐单信息
     * （点餐技能列表 getFBasicInfo功能）
     * （订单列表点餐详情）
     *
     * @param orderId 订单id
     */
    public void getOrder(String orderId, final APICallback<OrderFoodEntity> callback) {
        ApiFactory.getInstance().getServiceApi()
                .getFoodOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        // The body is parsed as one `OrderFoodEntity` object, not a list.
                        OrderFoodEntity orderFoodEntity = GsonUtil.fromJson(s, new TypeToken<OrderFoodEntity>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(orderFoodEntity);
                        }
                    }
                });
    }

    /**
     * 获取预定点餐单信息
     *
     * @param sid     SKU Id
     * @param tel     电话
     */
    public void getBasicInfo(String sid,
                             String tel,
                             final APICallback<FoodBasicInfoEntity> callback) {
        // The SKU id and phone are combined by `sidPhoneParams`, and the body is parsed as one
        // `FoodBasicInfoEntity`.
        ApiFactory.getInstance().getServiceApi()
                .getFoodBasicInfo(RequestParams.sidPhoneParams(sid, tel))
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        FoodBasicInfoEntity basicInfoEntity = GsonUtil.fromJson(s, new TypeToken<FoodBasicInfoEntity>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(basicInfoEntity);
                        }
                    }
                });
    }

}
