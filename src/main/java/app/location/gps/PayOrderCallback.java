/*
 * Turns the HTTP result of an account query into one JSON string for the SdkCallback. A network
 * failure, or a response whose code does not match, yields a three-entry error map holding 1, -1
 * and a message. On a matching code the data is decrypted with CipherUtils.decryptField, one entry
 * of the decrypted JSON is deserialized into a list of MyAccountInfo, and the first account's
 * fields are reported together with 0. An unparseable response, an empty list or any exception in
 * the success path sends nothing.
 */
package app.location.gps;

import app.util.log.LogHelper;

import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import app.ewallet.ui.AppUtils;
import app.init.SdkCallback;
import app.net.callback.ApiClient.Callback;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

/**
 * 获取用户的钱包账户Id
 */
public final class PayOrderCallback extends Callback {
    // 结果回调
    public final SdkCallback listener;

    /**
     * 构造方法
     *
     * @param listener 结果回调
     */
    public PayOrderCallback(SdkCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        LogHelper logger = LogHelper.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        Objects.requireNonNull(logger);

        // 构造返回的json字符串
        ParamMap paramMap = new ParamMap();

        // Failure map: 1, -1, then the exception text, the same shape as the server-error branch
        // below.
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), 1);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), -1);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), e.toString());

        // 回调失败结果
        if (listener != null) {
            // Without a listener the failure is dropped after the map is built.
            String jsonStr = paramMap.toJson();

            listener.onResponse(jsonStr);
        }
    }

    @Override
    public void onSuccess(String responseData) {
        LogHelper logger = LogHelper.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(logger);
        RequestResultInfo result = AppUtils.fromJson3(responseData, RequestResultInfo.class);
        // A response Gson cannot map gives null and ends here with no callback.
        if (result != null) {

            // A null code from the server would throw NullPointerException here before any
            // callback.
            if (result.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // 使用系统生成的sysKey解密返回的数据
                String plainText = CipherUtils.decryptField(result.getSysKey(), result.getData());

                LogHelper decryptLogger = LogHelper.INSTANCE;
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(decryptLogger);

                try {
                    // 解析成功后的data对象json
                    String dataJson = (String) ResponseParser.parse(plainText).
                            get(StringDecoder.decode(new byte[]{}, ""));
                    // 使用gson反序列化对象
                    List<?> accountInfos = AppUtils.fromJsonList(dataJson, (new AccountListTypeToken(this)).getType());
                    LogHelper listLogger = LogHelper.INSTANCE;
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    accountInfos.toString();
                    Objects.requireNonNull(listLogger);
                    // An empty list sends no callback at all.
                    if (accountInfos.size() > 0) {
                        // Only the first account is reported; later entries are ignored.
                        MyAccountInfo accountInfo = (MyAccountInfo) accountInfos.get(0);
                        if (listener != null) {
                            // 构造返回的json字符串
                            ParamMap paramMap = new ParamMap();

                            // Success map: 0, then amount, balance, account id, and an empty
                            // string in the last slot.
                            paramMap.put(StringDecoder.decode(new byte[]{}, ""), 0);
                            paramMap.put(StringDecoder.decode(new byte[]{}, ""), accountInfo.getAmount());
                            paramMap.put(StringDecoder.decode(new byte[]{}, ""), accountInfo.getBalance());
                            paramMap.put(StringDecoder.decode(new byte[]{}, ""), accountInfo.getAccId());
                            paramMap.put(StringDecoder.decode(new byte[]{}, ""), "");

                            // 回调结果
                            String jsonStr = paramMap.toJson();
                            listener.onResponse(jsonStr);
                        }
                    }

                } catch (Exception e) {
                    // Any decryption, parsing or cast failure, or an exception thrown by the
                    // listener itself, is printed and swallowed, so the caller hears nothing.
                    e.printStackTrace();
                }

            } else {

                if (listener != null) {
                    // 构造返回的json字符串
                    ParamMap paramMap = new ParamMap();

                    // Server-side error: the same 1 and -1 as onFailure, with the server's message
                    // in place of the exception text.
                    paramMap.put(StringDecoder.decode(new byte[]{}, ""), 1);
                    paramMap.put(StringDecoder.decode(new byte[]{}, ""), -1);
                    paramMap.put(StringDecoder.decode(new byte[]{}, ""), result.getMsg());

                    // 回调错误结果
                    String jsonStr = paramMap.toJson();

                    listener.onResponse(jsonStr);
                }
            }
        } // 解析失败的话，不需要返回任何东西
    }
}
