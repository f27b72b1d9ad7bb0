/*
 * Holds the process-wide liveObjects set that the JsHandle, JsLongHandle and JsValue constructors
 * refer to.
 */
package app.jsi.core;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ObjectRegistry {

    public static final Set<?> liveObjects = new HashSet<>();

    static {
        new AtomicInteger(0);
    }
}
