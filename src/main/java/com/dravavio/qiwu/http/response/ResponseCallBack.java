/*
 * Adapts Retrofit callbacks for ResponseBean into two abstract hooks: onNext with the plain
 * payload, or onError with an ApiException. A response counts as a success only if the HTTP code
 * is 200 and retcode is 0. The encrypt flag then decides whether the payload is passed on as is or
 * AES-decrypted first.
 */
package com.dravavio.qiwu.http.response;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.crypto.AesCrypto;
import com.dravavio.qiwu.http.ApiException;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.common.util.CommonUtils;

/**
 * @ClassName: ResponseCallBack
 */
public abstract  class ResponseCallBack implements Callback<ResponseBean> {

    private static  final  String TAG=ResponseCallBack.class.getSimpleName();
    /**
     * Values of the bean's encrypt flag: 0 means a plain payload and 1 means it must be decrypted.
     * Any other value is reported as ERROR_SDK_VERSION_MIN.
     */
    private static final int ENCODE_TYPE_UN = 0;
    private static final int ENCODE_TYPE_RSA = 1;



    /**
     * Transport or conversion failures carry no server code, so they are reported with the fixed
     * code -30 and the throwable's message.
     */
    @Override
    public void onFailure(Call<ResponseBean> call, Throwable t) {
        t.printStackTrace();
        onError(new ApiException(-30,t.getMessage()));
    }

    @Override
    public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {

        ResponseBean bean = response.body();
        ApiException mApiException;
        int httpScode=response.raw().code();

        // Checked before the body: any status other than 200 reports the status code itself, so
        // 500 gives ApiException(500).
        if(httpScode!=200){
            mApiException=  new ApiException(httpScode);
            onError(mApiException);
            return;
        }

        // A 200 with no body calls neither onNext nor onError, so the caller gets no callback at
        // all.
        if (bean == null) {
            return;
        }
        //返回结果的基本判断：retcode
        if (bean.getRetcode() == 0) {
            if (bean.getEncrypt() == ENCODE_TYPE_UN) {
                onNext(bean, bean.getPayload());
            } else if (bean.getEncrypt() == ENCODE_TYPE_RSA) {
                //这里进行解密
                LogUtil.i(TAG, CommonUtils.newBuilderWith("encode_data:").append(bean.getPayload()).toString());
                // The decrypted text replaces the payload passed to onNext, while the bean still
                // holds the encrypted payload.
                String data=AesCrypto.decryptToString(bean.getPayload());
                LogUtil.i(TAG, "decode_data:"+data);
                onNext(bean, data);
            } else {
                mApiException = new ApiException(ServiceErrorCode.ERROR_SDK_VERSION_MIN);
                onError(mApiException);
            }
        } else {
            // A non-zero retcode passes the server's code and message through; 30003, for example,
            // equals ERROR_ACCESS_TOKEN_EXPIRED.
            mApiException = new ApiException(bean.getRetcode(), bean.getMessage());
            onError(mApiException);
        }


    }


    public   abstract  void onError(ApiException apiException);
    public   abstract  void onNext(ResponseBean responseBean, String payload);


}
