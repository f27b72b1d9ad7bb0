/*
 * Base for every request callback in these API classes: subclasses implement onNext, and failures
 * are forwarded to the stored APICallback as its code and message.
 */
package com.dravavio.qiwu.api;

import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.response.ResponseCallBack;

/**
 *  把请求的错误转交给APICallback处理
 */
public abstract class SkillResponseBeanCallBack extends ResponseCallBack {

    private APICallback mTApiCallback;

    public SkillResponseBeanCallBack(APICallback TApiCallback) {
        this.mTApiCallback = TApiCallback;
    }

    //其中onNext方法不用处理，由实现子类自行处理
    @Override
    public void onError(ApiException e) {
        // A null APICallback drops the error without notice.
        if (mTApiCallback != null)
            mTApiCallback.onError(e.getCode(), e.getMsg());
    }
}
