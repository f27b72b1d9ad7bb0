package app.login.ui.api;

import com.selrotro.lib.smart.assistant.user.login.tsp.LoginBean;

import kotlin.coroutines.Continuation;

import o0000O0O.oo0o0O0.o000oOoO;

public interface LoginApi {
    @o0000O0O.oo0o0O0.OooO
    @o000oOoO("umeng/login")
    Object login(@o0000O0O.oo0o0O0.OooO0OO("umAppkey") String appKey, @o0000O0O.oo0o0O0.OooO0OO("token") String token,
            @o0000O0O.oo0o0O0.OooO0OO("appId") String appId, @o0000O0O.oo0o0O0.OooO0OO("type") String type,
            @o0000O0O.oo0o0O0.OooO0OO("deviceId") String deviceId, Continuation<? super LoginBean> continuation);
}
