package com.quavador.dui.dds.agent;

import com.quavador.dui.dds.exceptions.DDSNotInitCompleteException;

import org.json.JSONException;

/**
 * 用来接收来自CUI的消息
 *
 */
public interface MessageObserver {
    /**
     * CUI主动向SDK发送的消息
     *
     * @param message   消息主题
     * @param messageId 消息内容
     * @throws DDSNotInitCompleteException 当反馈成功信息却因 DDS 未初始化完成导致的后续操作出异常时抛出
     * @throws JSONException 当反馈成功信息却因数据处理错误时抛出
     */
    void onMessage(String message, String messageId) throws DDSNotInitCompleteException, JSONException;
}
