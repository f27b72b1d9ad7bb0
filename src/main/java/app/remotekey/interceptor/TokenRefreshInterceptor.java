package app.remotekey.interceptor;

import android.text.TextUtils;

import com.draroren.ag35.remotekey.base.data.bean.CommonBean;
import com.draroren.ag35.remotekey.base.data.bean.RefreshTokenBean;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import app.common.util.CommonUtils;
import app.user.session.UserSession;

import o0000oO.o00O00;
import o0000oO.oOO00O;

import o0000oo.o000000O_2;
import o0000oo.o00000OO_2;
import o0000oo.o00000O_2;
import o0000oo.o0000OO0;
import o0000oo.o0000Ooo_2;
import o0000oo.o0000_2;
import o0000oo.o000O00;
import o0000oo.o000O0Oo;
import o0000oo.o000OO00.OooO.OooOO0O;

import selbevia.obfuscator.StringDecoder;

/**
 * 请求带 serviceToken 且响应 code 命中时，刷新 serviceToken 并用新 token 重发请求
 */
public class TokenRefreshInterceptor implements o0000Ooo_2 {

    public static final String SERVICE_TOKEN_HEADER = StringDecoder.decode(new byte[]{},
        "");

    public static final String ACCOUNT_HEADER = StringDecoder.decode(new byte[]{},
        "");

    @Override
    public o000O00 intercept(o0000Ooo_2.OooO00o chain) throws IOException {
        OooOO0O realChain = (OooOO0O) chain;
        o0000OO0 request = realChain.OooO0o0;
        o000O00 originalResponse = realChain.OooO00o(request);
        o00000O_2 headers = request.OooO0OO;
        // 请求头名称集合，大小写不敏感
        TreeSet<String> headerNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0, count = headers.OooO0oO(); i < count; i++) {
            headerNames.add(headers.OooO0Oo(i));
        }
        Set<String> headerSet = Collections.unmodifiableSet(headerNames);
        if(headerSet.contains(SERVICE_TOKEN_HEADER)){

            o000O0Oo httpResponse = originalResponse.OooOO0O;
            oOO00O source = httpResponse.source();
            source.OooOoo0(Long.MAX_VALUE);
            o00O00 buffer = source.OooO00o();
            Charset charset = Charset.forName(StringDecoder.decode(new byte[]{},
                ""));
            o0000_2 mediaType = httpResponse.contentType();
            if (mediaType != null) {
                charset = mediaType.OooO00o(charset);
            }
            String bodyString = buffer.clone().OooOo0(charset);
            CommonBean commonBean = CommonUtils.fromJson2(bodyString, CommonBean.class);
            String code = commonBean.getCode();
            if(StringDecoder.decode(new byte[]{},
                "")
                            .equals(code) ||(StringDecoder.decode(new byte[]{},
                "")
                            .equals(code) && headerSet.contains(ACCOUNT_HEADER))){
                UserSession userSession = UserSession.getInstance(null);
                RefreshTokenBean body =
                    userSession.accountAPI.refreshServiceToken(
                        userSession.prefs.getString(UserSession.refreshTokenKey, "")).OooOooo().OooO0O0;
                if (body != null && TextUtils.equals(body.getCode(), StringDecoder.decode(new byte[]{},
                    ""))) {
                    RefreshTokenBean.DatasBean data = body.getDatas();
                    String serviceToken = data.getServiceToken();
                    UserSession.getInstance(null).saveSession(null, serviceToken, data.getRefreshServiceToken(), null, null, null, null);
                    httpResponse.close();
                    o0000OO0 newRequest;
                    if (headerSet.contains(ACCOUNT_HEADER)) {
                        // 表单请求：替换表单中的 serviceToken 字段后重建表单
                        o000000O_2 formBody = (o000000O_2) request.OooO0Oo;
                        ArrayList<String> encodedNames = new ArrayList<>();
                        ArrayList<String> encodedValues = new ArrayList<>();
                        for (int i = 0, size = formBody.OooO0O0.size(); i < size; i++) {
                            String name = o00000OO_2.OooOOO(formBody.OooO0O0.get(i), true);
                            String value = o00000OO_2.OooOOO(formBody.OooO0OO.get(i), true);
                            if(SERVICE_TOKEN_HEADER.equals(name)) {
                                value = serviceToken;
                            }
                            Objects.requireNonNull(name, "");
                            Objects.requireNonNull(value, "");
                            encodedNames.add(o00000OO_2.OooO0OO(name, "", false, false, true, true, null));
                            encodedValues.add(o00000OO_2.OooO0OO(value, "", false, false, true, true, null));
                        }
                        o000000O_2 newBody = new o000000O_2(encodedNames, encodedValues);
                        o0000OO0.OooO00o newRequestBuilder = new o0000OO0.OooO00o(request);
                        newRequestBuilder.OooO0Oo("", newBody);
                        newRequest = newRequestBuilder.OooO00o();
                    } else {
                        o0000OO0.OooO00o newRequestBuilder = new o0000OO0.OooO00o(request);
                        if (!TextUtils.isEmpty(serviceToken)) {
                            newRequestBuilder.OooO0O0(SERVICE_TOKEN_HEADER, serviceToken);
                        }
                        String phone = UserSession.getInstance(null).getPhone();
                        if (!TextUtils.isEmpty(phone)) {
                            newRequestBuilder.OooO0O0(StringDecoder.decode(new byte[]{},
                                ""), phone);
                        }
                        newRequest = newRequestBuilder.OooO00o();
                    }
                    return realChain.OooO0O0(newRequest, realChain.OooO0O0, realChain.OooO0OO);
                }
            }
        }
        return originalResponse;
    }
}
