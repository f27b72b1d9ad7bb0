/*
 * Adapts the SDK's EventListener to an EventSink, passing each event's name, params and data range
 * through unchanged.
 */
package com.dravavio.voice.component.baidu;

import com.baidu.speech.EventListener;

public class SinkEventListener implements EventListener {
    private EventSink sink;

    public SinkEventListener(EventSink sink) {
        this.sink = sink;
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        sink.onEvent(name, params, data, offset, length);
    }
}
