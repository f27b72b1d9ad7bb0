/*
 * Keeps one EquipmentInfo record that holds the device activation state and the logged-in
 * accounts, updates it from server token calls, and saves it to a private file. A single instance
 * is built in a holder's static initializer. Its constructor seeds a fresh record, then queues a
 * load from disk on a background looper. The activate, login, logout and refresh calls change the
 * record through updateUserInfo or addUserInfo, and each change ends in saveUserInfo. That method
 * posts its write to the same looper as the load, so disk reads and writes run in the order they
 * were posted. User state is 0 after clearActivate, 1 after activation, logout or deleteLogin, and
 * 2 once an account's tokens are synced.
 */
package com.dravavio.qiwu.business;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.dravavio.comm.Global;
import com.blankj.utilcode.util.EncryptUtils;
import com.dravavio.comm.util.FileUtil;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.business.bean.EquipmentInfo;
import com.dravavio.qiwu.business.bean.UserInfo;
import com.dravavio.qiwu.crypto.AppInfo;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Credentials;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.common.util.CommonUtils;

public class LoginManager extends Module implements ILoginManager {
    private static final String TAG = "LoginManager";
    private final Handler mHandler;
    /**
     * The whole shared state of this manager. loadUserInfo and saveUserInfo replace it, and the
     * network callbacks change it in place.
     */
    private EquipmentInfo mUserInfo;
    private String fileName = "user.dat";
    /**
     * Combined with fileName by plain concatenation, giving a path such as
     * "<filesDir>/qiwu/user.dat".
     */
    private String userPath = (Global.getContext().getFilesDir() + "/qiwu/");


    /**
     * The instance is created once, when this holder class is first initialized, which happens on
     * the first getInstance call. Global's context and background handler must therefore be ready
     * by then.
     */
    public static class InstanceHolder {
        private static LoginManager instance;

        static {
            instance = new LoginManager();

        }

        public static LoginManager getInstance() {
            return instance;
        }
    }

    public static LoginManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * mHandler has to be assigned before loadUserInfo, which posts to it. Because the load is
     * asynchronous, getEquipmentInfo called right after construction returns the seeded record
     * until the load runs.
     */
    private LoginManager() {
        this.mUserInfo = new EquipmentInfo();
        this.mUserInfo.setUid(createUid());
        this.mHandler = new Handler(Global.getBackgroundHandler().getLooper());
        this.mUserInfo.setAppKey(EncryptUtils.encryptMD5ToString(SdkConfig.groupName));
        this.mUserInfo.setAppSecret(EncryptUtils.encryptMD5ToString(SdkConfig.chatName));
        this.mUserInfo.setActivatePackageName(Global.getPackageName());
        loadUserInfo();
    }

    /**
     * Falls back to a random UUID when AppInfo has no uid or an empty one, so each fallback call
     * yields a different value.
     */
    private static String createUid() {
        String uid = AppInfo.getUid();
        return TextUtils.isEmpty(uid) ? UUID.randomUUID().toString() : uid;
    }

    @Override
    public void logout(final ILoginListener callback) {
        // On success, the current account's phone is removed from the saved list and the record
        // returns to state 1. The access token from this response is stored as the activate token,
        // and the listener gets code 3.
        ApiFactory.getInstance().getServiceApi().getToken().enqueue(new ResponseCallBack() {
            @Override
            public void onNext(ResponseBean header, String data) {
                UserInfo info = LoginManager.this.mUserInfo.getCurrentUserInfo();
                // Pruning is skipped when there is no current account, its phone is empty, or the
                // list is null.
                if (!(info == null || TextUtils.isEmpty(info.getPhoneNumber()))) {
                    List<UserInfo> list = LoginManager.this.mUserInfo.getUserInfoS();
                    if (list != null) {
                        int size = list.size();
                        int j = 0;
                        while (true) {
                            if (j >= size) {
                                break;
                            }
                            UserInfo userInfo = list.get(j);
                            if (info.getPhoneNumber().equals(userInfo.getPhoneNumber())) {
                                // Stopping right after the removal means the index shift it causes
                                // never affects the loop.
                                list.remove(j);
                                break;
                            }
                            j++;
                        }
                    }
                }
                LoginManager.this.updateUserInfo(header, 1);
                if (callback != null) {
                    callback.notify(3);
                }
            }

            @Override
            public void onError(ApiException exception) {
                if (callback != null) {
                    callback.notifyError(exception.getCode(), exception.getMsg());
                }
            }
        });
    }

    @Override
    public void login(final String phoneNumber, String password, final ILoginListener callback) {
        // Phone and password travel as an HTTP Basic credential. On success the account becomes
        // current with state 2 and the listener gets code 2.
        ApiFactory.getInstance().getServiceApi().createToken(Credentials.basic(phoneNumber, password)).enqueue(new ResponseCallBack() {
            @Override
            public void onNext(ResponseBean header, String data) {
                LogUtil.i(LoginManager.TAG, CommonUtils.newBuilderWith("header:").append(header.toString()).append("   data:").append(data).toString());
                LoginManager.this.addUserInfo(header, phoneNumber);
                if (callback != null) {
                    callback.notify(2);
                }
            }

            @Override
            public void onError(ApiException exception) {
                if (callback != null) {
                    callback.notifyError(exception.getCode(), exception.getMsg());
                }
            }
        });
    }

    @Override
    public void refreshToken() {
        // Runs only while logged in (state 2). The header value is the token type, a space, then
        // the refresh token, so type "Bearer" with refresh token "r1" gives "Bearer r1".
        if (this.mUserInfo.getUserState() == 2) {
            ApiFactory.getInstance().getServiceApi().getToken(this.mUserInfo.getTokenType() + " " + this.mUserInfo.getRefreshToken()).enqueue(new ResponseCallBack() {
                @Override
                public void onNext(ResponseBean header, String data) {
                    LogUtil.i(LoginManager.TAG, CommonUtils.newBuilderWith("header:").append(header.toString()).append("   data:").append(data).toString());
                    // Re-storing through addUserInfo replaces the account's list entry and copies
                    // the new tokens to the top-level record.
                    LoginManager.this.addUserInfo(header, LoginManager.this.mUserInfo.getCurrentUserInfo().getPhoneNumber());
                }

                @Override
                public void onError(ApiException exception) {
                    LogUtil.i(LoginManager.TAG, CommonUtils.newBuilderWith("onError:").append(exception.getMsg()).append("     msg:").append(exception.getMsg()).toString());
                    // retry the refresh later on the background thread
                    Global.getBackgroundHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The retry runs after 30000 ms (30 s) and passes through the state
                            // check again. Once the state is no longer 2, for example after logout
                            // or clearActivate, no further request is sent.
                            LoginManager.this.refreshToken();
                        }
                    }, 30000);
                }
            });
        }
    }

    @Override
    public void activate(final ILoginListener callback) {
        // Uses a plain Retrofit Callback, so the body is inspected here. A retcode of 0 moves the
        // record to state 1 and notifies code 1. Any other outcome ends in error -40 with the
        // server message appended, and transport failures give -30.
        ApiFactory.getInstance().getServiceApi().getGuestToken(AppInfo.getAppId(), AppInfo.getDeviceId(), AppInfo.getUid(), AppInfo.getDeviceModel(), AppInfo.getSystemVersion(), AppInfo.getSignature()).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> apiCall, Response<ResponseBean> response) {
                String message;
                // Retrofit returns a null body for unsuccessful HTTP responses. That case takes
                // the failure path with an empty message.
                ResponseBean header = response.body();
                if (header == null) {
                    message = "";
                } else if (header.getRetcode() == 0) {
                    LogUtil.i("wuqu_sdk_tag", "activateApp succeed");
                    LoginManager.this.updateUserInfo(header, 1);
                    if (callback != null) {
                        callback.notify(1);
                    }
                    return;
                } else {
                    message = header.getMessage();
                }
                LogUtil.i("wuqu_sdk_tag", "activateApp fail " + message);
                if (callback != null) {
                    callback.notifyError(-40, "设备激活失败 " + message);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> apiCall, Throwable t) {
                LogUtil.i("wuqu_sdk_tag", CommonUtils.newBuilderWith("activateApp fail ").append(t.getMessage()).toString());
                if (callback != null) {
                    callback.notifyError(-30, "网络出错 ");
                }
            }
        });
    }

    /**
     * State 1 keeps the access token as the activate token, and state 2 keeps the access and
     * refresh tokens. Every state also records the token type and state, makes sure a uid exists,
     * and saves. The code shown here only calls it with 1.
     */
    private void updateUserInfo(ResponseBean header, int state) {
        if (state == 1) {
            this.mUserInfo.setActivateToken(header.getAccessToken());
        } else if (state == 2) {
            this.mUserInfo.setActivateToken(this.mUserInfo.getActivateToken());
            this.mUserInfo.setAccessToken(header.getAccessToken());
            this.mUserInfo.setRefreshToken(header.getRefreshToken());
        }
        this.mUserInfo.setTokenType(header.getTokenType());
        this.mUserInfo.setUserState(state);
        if (TextUtils.isEmpty(this.mUserInfo.getUid())) {
            this.mUserInfo.setUid(createUid());
        } else {
            this.mUserInfo.setUid(this.mUserInfo.getUid());
        }
        saveUserInfo(this.mUserInfo);
    }

    /**
     * Any earlier entry with the same phone (first match) is removed and the new one is appended,
     * so the latest login ends up last: with [A, B], logging in as A gives [B, A]. phoneNumber
     * must not be null, because equals is called on it.
     */
    private void addUserInfo(ResponseBean header, String phoneNumber) {
        UserInfo currentUserInfo = new UserInfo();
        currentUserInfo.setAccessToken(header.getAccessToken());
        currentUserInfo.setRefreshToken(header.getRefreshToken());
        currentUserInfo.setTokenType(header.getTokenType());
        currentUserInfo.setPhoneNumber(phoneNumber);
        this.mUserInfo.setCurrentUserInfo(currentUserInfo);
        List<UserInfo> userInfoS = this.mUserInfo.getUserInfoS();
        if (userInfoS == null) {
            userInfoS = new ArrayList<>();
            this.mUserInfo.setUserInfoS(userInfoS);
        }
        int size = userInfoS.size();
        for (int i = 0; i < size; i++) {
            if (phoneNumber.equals(userInfoS.get(i).getPhoneNumber())) {
                userInfoS.remove(i);
                break;
            }
        }
        userInfoS.add(currentUserInfo);
        // Copies the tokens to the top-level record and sets state 2 before saving, so the saved
        // file matches the current account.
        synTokenToEquipment(currentUserInfo);
        saveUserInfo(this.mUserInfo);
    }

    /**
     * A null argument leaves the record untouched.
     */
    private void synTokenToEquipment(UserInfo userInfo) {
        if (userInfo != null) {
            LogUtil.i(TAG, CommonUtils.newBuilderWith("synTokenToEquipment:切换账号:").append(userInfo.getPhoneNumber()).toString());
            this.mUserInfo.setUserState(2);
            this.mUserInfo.setTokenType(userInfo.getTokenType());
            this.mUserInfo.setRefreshToken(userInfo.getRefreshToken());
            this.mUserInfo.setAccessToken(userInfo.getAccessToken());
        }
    }

    @Override
    public void clearActivate() {
        // Only the state changes and stored tokens stay. Leaving state 2 stops refreshToken from
        // sending requests.
        this.mUserInfo.setUserState(0);
        saveUserInfo(this.mUserInfo);
    }

    @Override
    public void deleteLogin() {
        // Like clearActivate, this keeps all tokens and only sets state 1, which also stops
        // refreshes.
        this.mUserInfo.setUserState(1);
        saveUserInfo(this.mUserInfo);
    }

    @Override
    public EquipmentInfo getEquipmentInfo() {
        return this.mUserInfo;
    }

    @Override
    public boolean changeUser(String phoneNumber) {
        List<UserInfo> userInfoS = this.mUserInfo.getUserInfoS();
        LogUtil.i(TAG, "phoneNumber:" + phoneNumber + "   userInfoS:" + userInfoS);
        if (userInfoS == null || TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        int size = userInfoS.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                this.mUserInfo.setCurrentUserInfo(null);
                break;
            }
            UserInfo info = userInfoS.get(i);
            LogUtil.i(TAG, CommonUtils.newBuilderWith("userInfo:").append(info.getPhoneNumber()).toString());
            if (phoneNumber.equals(info.getPhoneNumber())) {
                this.mUserInfo.setCurrentUserInfo(info);
                break;
            }
            i++;
        }
        UserInfo userInfo = this.mUserInfo.getCurrentUserInfo();
        synTokenToEquipment(userInfo);
        saveUserInfo(this.mUserInfo);
        if (userInfo != null) {
            // Only a matched account triggers a refresh, and that refresh succeeds only if the
            // state is 2, which the sync has just set.
            refreshToken();
        }
        if (userInfo != null) {
            return true;
        }
        return false;
    }

    @Override
    public void saveUserInfo(final EquipmentInfo userInfo) {
        // The field is replaced at once, but the runnable serializes mUserInfo when it runs, not
        // the argument. Changes made before then are therefore included in the write.
        this.mUserInfo = userInfo;
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // This is the qiwu directory, created if missing so that the write has
                    // somewhere to go.
                    File f = new File(LoginManager.this.userPath, LoginManager.this.fileName).getParentFile();
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    // the stored file is the JSON, Base64-encoded twice
                    byte[] bytes = Base64.encode(GsonUtil.toJson(LoginManager.this.mUserInfo).getBytes(), 0);
                    FileUtil.writeFile(LoginManager.this.userPath + LoginManager.this.fileName,Base64.encode(bytes, 0));
                } catch (Exception e) {
                    // Write errors are only printed, so a failed save leaves the in-memory record
                    // and the file out of step.
                    e.printStackTrace();
                }
            }
        });
    }


    private void loadUserInfo() {
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] data = FileUtil.readFile(LoginManager.this.userPath + LoginManager.this.fileName);
                    // A missing or empty file leaves the seeded record in place.
                    if (data != null && data.length > 0) {
                        // Decodes twice to undo the double Base64 encoding used when saving.
                        String json = new String(Base64.decode(Base64.decode(data, 0), 0), "UTF-8");
                        LogUtil.i(LoginManager.TAG, "data length:" + json.length());
                        EquipmentInfo userInfo = GsonUtil.fromJson(json, EquipmentInfo.class);
                        // only accept saved data that belongs to this app and its current key and secret
                        boolean checkProject = userInfo != null;
                        checkProject = checkProject && !TextUtils.isEmpty(SdkConfig.groupName);
                        checkProject = checkProject && !TextUtils.isEmpty(SdkConfig.chatName);
                        checkProject = checkProject && Global.getPackageName().equals(userInfo.getActivatePackageName());
                        checkProject = checkProject && EncryptUtils.encryptMD5ToString(SdkConfig.groupName).equals(userInfo.getAppKey());
                        checkProject = checkProject && EncryptUtils.encryptMD5ToString(SdkConfig.chatName).equals(userInfo.getAppSecret());
                        if (checkProject) {
                            // If any check fails, the seeded record stays, and the next save
                            // overwrites the file with it.
                            LoginManager.this.mUserInfo = userInfo;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
