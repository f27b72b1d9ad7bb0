/*
 * Its only method has an empty default, so implementations may override nothing.
 */
package com.dravavio.voice.component.baidu;

/**
 * 事件回调接口
 */
public interface EventSink {
    default void onEvent(String name, String params, byte[] data, int offset, int length) {
    }
}
