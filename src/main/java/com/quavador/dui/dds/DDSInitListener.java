package com.quavador.dui.dds;

import com.quavador.dui.dds.exceptions.DDSNotInitCompleteException;

import org.json.JSONException;

/**
 * 初始化监听
 */
public interface DDSInitListener {

    /**
     * 初始化失败回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onError(int errorCode, String errorMsg);


    /**
     * 初始化完成回调
     *
     * @param isComplete 是否初始化完成
     * @throws DDSNotInitCompleteException
     * @throws JSONException
     */
    void onInitComplete(boolean isComplete) throws DDSNotInitCompleteException, JSONException;
}
