/*
 * Wraps phone-recharge calls: price lookup by phone number, creating phone orders from two kinds
 * of input, fetching a phone order by id, two order-id calls that report only the response
 * message, and storing or clearing recharge details through Bot. Network methods build parameters
 * with RequestParams or pass the id directly, enqueue the call from
 * ApiFactory.getInstance().getServiceApi(), parse originData with GsonUtil where a typed result is
 * expected, and pass it to APICallback.onSucceed. Failures reach APICallback.onError through
 * SkillResponseBeanCallBack.
 */
package com.dravavio.qiwu.api;

import android.text.TextUtils;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.params.RequestParams;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.OrderPhoneRechargeEntity;
import com.dravavio.qiwu.bean.skillbean.RechargeFeeEntity;
import com.dravavio.qiwu.bean.skillbean.RechargeInfoEntity;
import com.dravavio.qiwu.bean.skillbean.RechargePayEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Recharge {


    /**
     * Results come as a list of RechargeFeeEntity parsed from originData.
     */
    public void getPrice(String phoneNum, final APICallback<ArrayList<RechargeFeeEntity>> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getRechargeAmountByPhone(RequestParams.phoneNumParams(phoneNum))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(ResponseBean o, String originData) {
                        ArrayList<RechargeFeeEntity> entity = GsonUtil.fromJson
                                (originData, new TypeToken<ArrayList<RechargeFeeEntity>>() {}
                                        .getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(entity);
                        }
                    }
                });
    }

    /**
     * Creates a phone order from a RechargeInfoEntity; it shares the endpoint and result type with
     * the OrderPhoneRechargeEntity overload and differs only in how RequestParams builds the body.
     */
    public void booking(RechargeInfoEntity rechargeInfoEntity,int planId, final
    APICallback<RechargePayEntity> apiCallback) {
        ApiFactory.getInstance().getServiceApi().createPhoneOrder(RequestParams.rechargeInfoParams
                (rechargeInfoEntity,planId)).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                RechargePayEntity entity = GsonUtil.fromJson(originData, new TypeToken<RechargePayEntity>() {
                }.getType());
                if (apiCallback != null) {
                    apiCallback.onSucceed(entity);
                }
            }
        });
    }


    /**
     * Wraps orderId with RequestParams.orderIdParams and parses one OrderPhoneRechargeEntity from
     * the reply.
     */
    public void getOrder(String orderId, final APICallback<OrderPhoneRechargeEntity> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getPhoneOrders(RequestParams.orderIdParams(orderId)).enqueue(new
                SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                OrderPhoneRechargeEntity entity = GsonUtil.fromJson(originData, new TypeToken<OrderPhoneRechargeEntity>() {
                }.getType());
                if (apiCallback != null) {
                    apiCallback.onSucceed(entity);
                }
            }
        });
    }


    /**
     * Builds the body with RequestParams.phoneRechargeParams, letting an OrderPhoneRechargeEntity
     * with a planId be posted to the same createPhoneOrder endpoint.
     */
    public void booking(OrderPhoneRechargeEntity order,  int planId,final APICallback<RechargePayEntity> apiCallback) {
        ApiFactory.getInstance().getServiceApi().createPhoneOrder(RequestParams.phoneRechargeParams(order, planId)).enqueue(new
                SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                RechargePayEntity entity = GsonUtil.fromJson(originData, new TypeToken<RechargePayEntity>() {
                }.getType());
                if (apiCallback != null) {
                    apiCallback.onSucceed(entity);
                }
            }
        });
    }

    /**
     * Sends orderId unwrapped to getPhoneOrderDetail and delivers only the ResponseBean message;
     * originData is ignored.
     */
    public void cancel(String orderId, final APICallback<String> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getPhoneOrderDetail(orderId).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                if (apiCallback != null) {
                    apiCallback.onSucceed(o.getMessage());
                }
            }
        });
    }

    /**
     * Like cancel, passes the raw orderId and reports only the response message.
     */
    public void delete(String orderId, final APICallback<String> apiCallback) {
        ApiFactory.getInstance().getServiceApi().hidePhoneOrder(orderId).enqueue(new SkillResponseBeanCallBack(
                apiCallback) {
            @Override
            public void onNext(ResponseBean o, String originData) {
                if (apiCallback != null) {
                    apiCallback.onSucceed(o.getMessage());
                }
            }
        });
    }

    /**
     * Puts phone number, amount and an optional name into a JSON object and writes it under the
     * RECHARGE and RECHARGE_MEMORY_UPDATE keys through a new Bot.
     */
    public void uploadRecharge(String phoneNumber, String name, String money, final APICallback<String> apiCallback) {
        Bot bot = new Bot();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone_num", phoneNumber);
            jsonObject.put("money",  money);
            // name is added only when non-empty; String.replace removes every occurrence of the
            // marker literal, so a name equal to it is still added, as an empty string.
            if (!TextUtils.isEmpty(name)) {
                jsonObject.put("name", name.replace("未知号码",""));
            }

        } catch (JSONException e) {
            // A JSONException is only printed; the call below still runs with whatever keys were
            // put before the failure.
            e.printStackTrace();
        }
        // The callback forwards originData, so the caller sees the raw reply.
        bot.setFiled("RECHARGE", "RECHARGE_MEMORY_UPDATE", jsonObject,
                new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(ResponseBean o, String originData) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(originData);
                        }
                    }
                });
    }

    /**
     * Clears the same two keys uploadRecharge writes; both methods must keep matching keys to act
     * on the same field.
     */
    public void clearRecharge(final APICallback<String> apiCallback) {
        Bot bot = new Bot();
        bot.clearFiled("RECHARGE", "RECHARGE_MEMORY_UPDATE",
                new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(ResponseBean o, String originData) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(originData);
                        }
                    }
                });
    }
}
