/*
 * Wraps user-account operations behind APICallback listeners. SMS captcha, profile fetch and
 * nickname update go straight to the shared service API from ApiFactory and are enqueued. User
 * switching, login and logout are handed to the ILoginManager obtained from ModuleManager under
 * key 4. Each reply is adapted into onError(code, message) or onSucceed(data), and each forward is
 * skipped when the listener is null, so a caller may pass null to fire and forget. The class keeps
 * no state, so its methods can be called in any order.
 */
package com.dravavio.qiwu.api;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.UserInfoEntity;
import com.dravavio.qiwu.business.ILoginManager;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;

import okhttp3.Credentials;

/**
 * 账户相关api
 *
 */
public class Account {

    private static final String TAG = "Account";

    public Account() {
    }

    /**
     * 获取手机验证码
     *
     * @param phone    手机号
     * @param listener 获取手机验证码回调，成功或失败
     */
    public void getPhoneCode(String phone, APICallback<String> listener) {

        // The phone number travels as the user part of an OkHttp Basic credential with a blank
        // password, not as a plain parameter. On success the listener receives the response's
        // message text rather than its payload.
        ApiFactory.getInstance().getServiceApi().sendSmsCaptcha(Credentials.basic(phone, "")).enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException exception) {
                if(listener != null) {
                    listener.onError(exception.getCode(), exception.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean responseBean, String json) {
                String data = responseBean.getMessage();
                if(listener != null) {
                    listener.onSucceed(data);
                }

            }
        });
    }


    /**
     * 切换用户
     *
     * @param accessToken 用户名
     */
    public boolean changeUser(String accessToken) {
        // Returns the login manager's answer synchronously. The cast assumes the service under key
        // 4 implements ILoginManager; if it does not, a ClassCastException is thrown here.
        return ((ILoginManager) ModuleManager.getAppService(4)).changeUser(accessToken);
    }

    /**
     * 获取用户信息
     *
     * @param listener 获取用户信息回调，成功或失败
     */
    public void getUserInfo(APICallback<UserInfoEntity> listener) {
        ApiFactory.getInstance().getServiceApi().getUserInfo().enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException exception) {
                if(listener != null) {
                    listener.onError(exception.getCode(), exception.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean responseBean, String json) {
                // The entity is built from the json string handed to onNext, not from
                // responseBean.
                UserInfoEntity userInfoEntity = GsonUtil.fromJson(json, UserInfoEntity.class);
                if(listener != null) {
                    listener.onSucceed(userInfoEntity);
                }
            }
        });
    }

    /**
     * 登录
     *
     * @param phone    手机号码
     * @param code     验证码
     * @param listener 登录回调，成功或失败
     */
    public void login(String phone, String code, APICallback<String> listener) {

        ((ILoginManager)ModuleManager.getAppService(4)).login(phone, code, new ILoginManager.ILoginListener() {
            @Override
            public void notify(int notifyCode) {
                // Only notify code 2 is reported as success. Any other notify code is dropped, so
                // the listener hears nothing until a 2 or an error arrives.
                if(notifyCode == 2) {
                    if(listener != null) {
                        listener.onSucceed("登录成功");
                    }
                }
            }

            @Override
            public void notifyError(int errorCode, String message) {
                if(listener != null) {
                    listener.onError(errorCode, message);
                }
            }
        });
    }

    /**
     * 退出登录
     *
     * @param listener 退出登录回调，成功或失败
     */
    public void logout(APICallback<String> listener) {
        ((ILoginManager)ModuleManager.getAppService(4)).logout(new ILoginManager.ILoginListener() {
            @Override
            public void notify(int notifyCode) {
                // Same pattern as login, but success is signalled by notify code 3. Other codes
                // produce no callback.
                if(notifyCode == 3) {
                    if(listener != null) {
                        listener.onSucceed("退出登录成功");
                    }
                }

            }

            @Override
            public void notifyError(int errorCode, String message) {
                if(listener != null) {
                    listener.onError(errorCode, message);
                }
            }
        });

    }

    /**
     * 更新昵称
     *
     * @param nickName 昵称
     * @param listener 更新昵称回调，成功或失败
     */
    public void updateNickName(String nickName, APICallback<UserInfoEntity> listener) {
        ApiFactory.getInstance().getServiceApi().updateUserInfo(nickName).enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException exception) {
                if(listener != null) {
                    listener.onError(exception.getCode(), exception.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean responseBean, String json) {
                // The update's reply is parsed the same way as in getUserInfo, so the listener
                // receives a user entity rather than a message string.
                UserInfoEntity userInfoEntity = GsonUtil.fromJson(json, UserInfoEntity.class);
                if(listener != null) {
                    listener.onSucceed(userInfoEntity);
                }
            }
        });
    }
}
