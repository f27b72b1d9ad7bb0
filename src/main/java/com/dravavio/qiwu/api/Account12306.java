/*
 * Exposes train-ticket account actions as asynchronous requests on the shared service API and
 * forwards results to APICallback listeners: account switch, login state, SMS verification, login,
 * logout, passenger lists and passenger verify codes. Each request stores its Retrofit Call in one
 * shared field before enqueueing, so an instance tracks only its latest request and cancel() can
 * reach only that one. Most callbacks clear the field on completion and pass the raw JSON string
 * through untouched. The two passenger verify methods instead check their inputs before sending
 * and parse the JSON into a list of Passenger12306VerifyCode. Null listeners are tolerated
 * everywhere.
 */
package com.dravavio.qiwu.api;

import android.text.TextUtils;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.request.RequestQueryItemBean;
import com.dravavio.qiwu.bean.response.Passenger12306VerifyCode;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 12306 账户提供的能力
 *
 */
public class Account12306 {
    /**
     * Used as the LogUtil tag when replies are logged. It is public and not final.
     */
    public static String TAG = Account12306.class.getSimpleName();
    /**
     * Handle of the most recently started request. Starting another request overwrites it, so an
     * earlier request still in flight can no longer be reached by cancel().
     */
    private Call<ResponseBean> mResponseBeanCall;

    public Account12306() {
    }

    /**
     * 取消api请求
     */
    public void cancel() {

        // Each finished call clears the field, so a call still held here has been sent and not yet
        // answered: cancel it and drop the handle.
        if (mResponseBeanCall != null && mResponseBeanCall.isExecuted()) {
            mResponseBeanCall.cancel();
            mResponseBeanCall = null;
        }

    }

    /**
     * 切换用户账号
     *
     * @param accountUsername 12306 用户名
     * @param listener        切换用户回调
     */
    public void changeAccount(String accountUsername, APICallback<String> listener) {
        // Stored before enqueue so that cancel() can reach the request while it is in flight.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().switchTrainAccount(accountUsername);
        mResponseBeanCall.enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException exception) {
                // Clearing the field on both outcomes keeps cancel() from acting on a request that
                // has already finished.
                mResponseBeanCall = null;
                if (listener != null) {
                    listener.onError(exception.getCode(), exception.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean responseBean, String json) {
                mResponseBeanCall = null;
                if (listener != null) {
                    // Delivers the raw JSON body as a string; decoding it is left to the caller.
                    listener.onSucceed(json);
                }
            }
        });

    }

    /**
     * 获取12306用户登录状态
     *
     * @param listener 获取登录状态回调
     */
    public void getLogin12306Sate(APICallback<String> listener) {
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().getTrainLogin();
        mResponseBeanCall.enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException exception) {
                mResponseBeanCall = null;
                if (listener != null) {
                    listener.onError(exception.getCode(), exception.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean responseBean, String json) {
                // Logs the full JSON reply before forwarding it.
                LogUtil.i(Account12306.TAG, "data:" + json);
                mResponseBeanCall = null;
                if (listener != null) {
                    listener.onSucceed(json);
                }
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param orderId           订单ID
     * @param queryItemBean     查询车票信息
     * @param isRefresh         是否重新刷新
     * @param apiCallBackParent 回调
     */
    public void getPassengerVerifyCode(String orderId, RequestQueryItemBean queryItemBean, boolean isRefresh, APICallback<List<Passenger12306VerifyCode>> apiCallBackParent) {
        // Input is accepted when orderId is non-empty, or otherwise when queryItemBean carries a
        // mobile number of exactly 11 characters. Example: an empty orderId with mobile
        // "1380013800" (10 characters) fails here, so the listener gets error 60 and no request is
        // sent.
        if (TextUtils.isEmpty(orderId) && (queryItemBean == null || TextUtils.isEmpty(queryItemBean.getMobileNo()) || queryItemBean.getMobileNo().length() != 11)) {
            if (apiCallBackParent != null) {
                apiCallBackParent.onError(60, "getPassengerVerifyCode orderId and  queryItem's mobileNo is error parameters");
            }
            return;
        }
        Map<String, String> params = new HashMap<>();

        // Each key is sent only when it has data. With a non-empty orderId, the query item is
        // still attached whenever its mobile number is non-empty, even if that number is not 11
        // characters long.
        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderId", orderId);
        }
        if (queryItemBean != null && !TextUtils.isEmpty(queryItemBean.getMobileNo())) {
            params.put("queryItem", GsonUtil.toJson(queryItemBean));
        }
        // The boolean travels as the text "true" or "false".
        params.put("reload", isRefresh + "");

        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().verifyPassengerCode(params);
        mResponseBeanCall.enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException exception) {
                if (apiCallBackParent != null) {
                    apiCallBackParent.onError(exception.getCode(), exception.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean responseBean, String json) {
                // The TypeToken carries the generic List element type to Gson, which a plain
                // List.class would lose.
                Type type = new TypeToken<List<Passenger12306VerifyCode>>() {
                }.getType();
                List<Passenger12306VerifyCode> verifyCodeList = GsonUtil.fromJson(json, type);
                if (apiCallBackParent != null) {
                    apiCallBackParent.onSucceed(verifyCodeList);
                }
            }
        });
    }

    /**
     * 获取验证结果
     *
     * @param orderId           订单ID
     * @param queryItemBean     查询车票信息
     * @param isRefresh         是否重新刷新
     * @param apiCallBackParent 回调
     */
    public void getPassengerVerifyResult(String orderId, RequestQueryItemBean queryItemBean, boolean isRefresh, APICallback<List<Passenger12306VerifyCode>> apiCallBackParent) {
        // Uses the same acceptance rule as getPassengerVerifyCode: a non-empty orderId, or an
        // 11-character mobile number in the query item. Failure yields error 60 without a request.
        if (TextUtils.isEmpty(orderId) && (queryItemBean == null || TextUtils.isEmpty(queryItemBean.getMobileNo()) || queryItemBean.getMobileNo().length() != 11)) {
            if (apiCallBackParent != null) {
                apiCallBackParent.onError(60, "getPassengerVerifyResult orderId and  queryItem's mobileNo is error parameters");
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderId", orderId);
        }
        if (queryItemBean != null && !TextUtils.isEmpty(queryItemBean.getMobileNo())) {
            params.put("queryItem", GsonUtil.toJson(queryItemBean));
        }
        // Parameters are built exactly as in getPassengerVerifyCode; only the endpoint differs.
        params.put("reload", isRefresh + "");
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().getPassengerVerifyResult(params);
        mResponseBeanCall.enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException exception) {
                if (apiCallBackParent != null) {
                    apiCallBackParent.onError(exception.getCode(), exception.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean responseBean, String json) {
                Type type = new TypeToken<List<Passenger12306VerifyCode>>() {
                }.getType();
                List<Passenger12306VerifyCode> verifyCodeList = GsonUtil.fromJson(json, type);
                if (apiCallBackParent != null) {
                    apiCallBackParent.onSucceed(verifyCodeList);
                }
            }
        });
    }

    /**
     * 获取验证码是否需要验证
     *
     * @param userName 用户账号
     * @param listener 获取登录状态回调
     */
    public void getVerifyAccountState(String userName, APICallback<String> listener) {
        // userName is sent as given, with no local emptiness check.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().getSmsVerifyAccount(userName);
        mResponseBeanCall.enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException exception) {
                mResponseBeanCall = null;
                if (listener != null) {
                    listener.onError(exception.getCode(), exception.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean responseBean, String json) {
                mResponseBeanCall = null;
                if (listener != null) {
                    listener.onSucceed(json);
                }
            }
        });
    }


    /**
     * 登录12306账号
     *
     * @param account  12306账号
     * @param password 12306账号密码
     * @param listener 登录回调
     */
    public void login(String account, String password, APICallback<String> listener) {

        // Account and password are passed to loginTrain as given; nothing is checked locally.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().loginTrain(account, password);
        mResponseBeanCall.enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException exception) {
                mResponseBeanCall = null;
                if (listener != null) {
                    listener.onError(exception.getCode(), exception.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean responseBean, String data) {
                // The login reply is logged in full before being forwarded.
                LogUtil.i(Account12306.TAG, "data:" + data);
                mResponseBeanCall = null;
                if (listener != null) {
                    listener.onSucceed(data);
                }
            }
        });
    }


    /**
     * 退出12306登录账号
     *
     * @param listener 回调
     */
    public void logout(APICallback<String> listener) {
        // Logout is carried out by issuing the getToken request, and the listener receives that
        // request's raw JSON reply.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().getToken();
        mResponseBeanCall.enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException exception) {
                mResponseBeanCall = null;
                if (listener != null) {
                    listener.onError(exception.getCode(), exception.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean responseBean, String json) {
                mResponseBeanCall = null;
                if (listener != null) {
                    listener.onSucceed(json);
                }
            }
        });
    }

    /**
     * 查询乘客信息
     *
     * @param listener 回调
     */
    public void queryPassengerInfo(APICallback<String> listener) {
        // The fixed argument "false" is passed to getTrainPassengers on every query.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().getTrainPassengers("false");
        mResponseBeanCall.enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException exception) {
                mResponseBeanCall = null;
                if (listener != null) {
                    listener.onError(exception.getCode(), exception.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean responseBean, String json) {
                mResponseBeanCall = null;
                if (listener != null) {
                    listener.onSucceed(json);
                }
            }
        });
    }

    /**
     * 验证码是否输入正确
     *
     * @param userName 12306账号
     * @param code     验证码
     * @param listener 回调
     */
    public void verification(String userName, String code, APICallback<String> listener) {

        // Sends the account name and the entered code together; the reply string is forwarded
        // unparsed.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().verifySmsAccount(userName, code);
        mResponseBeanCall.enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException exception) {
                mResponseBeanCall = null;
                if (listener != null) {
                    listener.onError(exception.getCode(), exception.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean responseBean, String data) {
                mResponseBeanCall = null;
                if (listener != null) {
                    listener.onSucceed(data);
                }
            }
        });
    }
}
