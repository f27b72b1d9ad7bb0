/*
 * Receives bridge responses with an event code and extras, and events with two extra strings.
 */
package app.webbridge;

import android.os.Bundle;

/**
 * 事件及响应回调
 */
public interface BridgeCallback {
    void onResponse(String handlerName, String result, int event, Bundle extra);

    void onEvent(String handlerName, String result, String extraOne, String extraTwo);
}
