package com.dravavio.qiwu.api;

/**
 * API 操作回调接口
 *
 */

public interface APICallback<T> {

    /**
     * 请求异常结果
     *
     * @param errCode 错误码
     * @param message 错误信息
     */
    void onError(int errCode, String message);

    /**
     * 请求正常结果
     *
     * @param data 返回的数据结果
     */
    void onSucceed(T data);

}
