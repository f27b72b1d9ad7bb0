package app.remotekey.api;

import com.draroren.ag35.remotekey.base.data.bean.CaptchaBean;
import com.draroren.ag35.remotekey.base.data.bean.CommonBean;
import com.draroren.ag35.remotekey.base.data.bean.FindByUserIdBean;
import com.draroren.ag35.remotekey.base.data.bean.GetValidCodeBean;
import com.draroren.ag35.remotekey.base.data.bean.GoodsBean;
import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;
import com.draroren.ag35.remotekey.base.data.bean.PhoneLoginBean;
import com.draroren.ag35.remotekey.base.data.bean.RefreshTokenBean;
import com.draroren.ag35.remotekey.base.data.bean.RegisterBean;

import java.util.Map;

import io.reactivex.Observable;

import o0000O0O.o00O00O;
import o0000O0O.oo0o0O0.OooO;
import o0000O0O.oo0o0O0.OooO0OO;
import o0000O0O.oo0o0O0.OooOO0;
import o0000O0O.oo0o0O0.OooOOO;
import o0000O0O.oo0o0O0.OooOOOO;
import o0000O0O.oo0o0O0.OooOo;
import o0000O0O.oo0o0O0.o000oOoO;
import o0000O0O.oo0o0O0.o00O0O;
import o0000O0O.oo0o0O0.o00Oo0;
import o0000O0O.oo0o0O0.o0OO00O;

import o0000oo.o0000O00_2;
import o0000oo.o000O0Oo;
import o0000oo.o000Oo0;

public interface UserApi {

    /**
     * 发送短信验证码
     */
    @o000oOoO("user/api/captcha/send")
    @OooO
    Observable<CaptchaBean> sendLoginCaptcha(@o0000O0O.oo0o0O0.OooO0o Map<String, String> param);

    /**
     * 通过手机号和验证码登录
     */
    @o000oOoO("user/api/user/captchaLogin")
    @OooO
    Observable<PhoneLoginBean> captchaLogin(@o0000O0O.oo0o0O0.OooO0o Map<String, String> param);

    /**
     * 通过手机号登录
     */
    @o000oOoO("user/api/user/phoneLogin")
    @OooO
    Observable<PhoneLoginBean> phoneLogin(@o0000O0O.oo0o0O0.OooO0o Map<String, String> param);

    /**
     * 通过token登录
     */
    @o000oOoO("user/api/user/tokenLogin")
    @OooO
    Observable<PhoneLoginBean> tokenLogin(@OooOOOO Map<String, String> header, @o0000O0O.oo0o0O0.OooO0o Map<String, String> param);

    /**
     * 注册发送手机验证码
     */
    @o000oOoO("user/api/captcha/register")
    @OooO
    Observable<GetValidCodeBean> sendRegisterCaptcha(@OooO0OO("phone") String phone,@OooO0OO("appId") String appId);

    /**
     * 注册
     */
    @o000oOoO("user/api/user/register")
    @OooO
    Observable<RegisterBean> register(@o0000O0O.oo0o0O0.OooO0o Map<String, String> param);

    /**
     * 找回密码发送手机验证码
     */
    @o000oOoO("user/api/captcha/lostpwd")
    @OooO
    Observable<GetValidCodeBean> sendLostPwdCaptcha(@OooO0OO("phone") String phone,@OooO0OO("appId") String appId);

    /**
     * 重置密码
     */
    @o000oOoO("user/api/user/pwd/reset")
    @OooO
    Observable<CommonBean> resetPassword(@o0000O0O.oo0o0O0.OooO0o Map<String, String> param);

    /**
     * 上传文件更新用户信息
     */
    @OooOo
    @o000oOoO("user/api/user/update")
    o0000O0O.OooOOOO<FindByUserIdBean> updateUser(@OooOOOO Map<String, String> header, @o00Oo0() Map<String, o000Oo0> form,
                                         @o00O0O o0000O00_2.OooO0O0 tag);

    /**
     * 刷新serviceToken
     */
    @o000oOoO("user/api/user/refreshServiceToken")
    @OooO
    o0000O0O.OooOOOO<RefreshTokenBean> refreshServiceToken(@OooO0OO("refreshServiceToken") String refreshServiceToken);

    /**
     * 注销账号
     */
    @o000oOoO("user/api/user/cancelAccount")
    Observable<CommonBean> cancelAccount(@OooOOOO Map<String, String> header);

    /**
     * 退出
     */
    @o000oOoO("user/api/user/logout")
    @OooO
    Observable<CommonBean> logout(@OooOOOO Map<String, String> header, @o0000O0O.oo0o0O0.OooO0o Map<String, String> param);

    /**
     * 微信登录
     */
    @o000oOoO("user/api/user/wx/login")
    @OooO
    Observable<o00O00O<o000O0Oo>> wxLogin(@o0000O0O.oo0o0O0.OooO0o Map<String, String> param);

    /**
     * 微信绑定手机号
     */
    @o000oOoO("user/api/user/wx/bindPhone")
    @OooO
    Observable<o00O00O<o000O0Oo>> wxBindPhone(@o0000O0O.oo0o0O0.OooO0o Map<String, String> param);

    /**
     * 微信绑定发送验证码
     */
    @o000oOoO("user/api/captcha/wx/bind")
    @OooO
    Observable<o00O00O<o000O0Oo>> wxCaptchaBind(@o0000O0O.oo0o0O0.OooO0o Map<String, String> param);


    /**
     * 按 url 获取商品信息
     */
    @o000oOoO
    @OooO
    Observable<GoodsBean> getGoods(@o0OO00O String url, @o0000O0O.oo0o0O0.OooO0o Map<String, String> param);

    /**
     * 获取用户标签信息
     */
    @OooOO0("user/api/user/labelInfo")
    Observable<LabelInfoBean> getLabelInfo(@OooOOO("serviceToken") String serviceToken);

    /**
     * 初始化推送
     */
    @o000oOoO("user/api/jpush/initialize")
    @OooO
    Observable<CommonBean> initializeJpush(@OooOOOO Map<String, String> header, @o0000O0O.oo0o0O0.OooO0o Map<String, String> param);

    /**
     * 签到
     */
    @o000oOoO("integral/api/sign/fixedIntegral")
    Observable<CommonBean> signFixedIntegral(@OooOOO("serviceToken") String serviceToken);

    /**
     * 查询所有广告位
     */
    @OooOO0("integral/api/advertise/findAll")
    Observable<o00O00O<o000O0Oo>> findAllAdvertises(@OooOOOO Map<String, String> header);

}
