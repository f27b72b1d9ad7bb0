package com.dravavio.voice.component.baidu;

/**
 * 事件回调接口
 */
public interface EventSink {
}
