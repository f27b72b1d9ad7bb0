package com.quavador.dui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the DUI speech SDK's message node (the engine and its message bus are not rebuilt): a sticky message
 * is kept under its topic, the last one replacing the one before, as the bus keeps it for later subscribers; no
 * subscriber is here to hear it.
 */
public class BaseNode {
    public final Map<String, String[]> stickyMessages = new ConcurrentHashMap<>();

    public void publishSticky(String topic, String... data) {
        stickyMessages.put(topic, data);
    }
}
