package com.draroren.ag35.remotekey.router;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the app's services: an object registers itself under each interface its class
 * implements, and callers look an implementation up by that interface.
 */
public final class Router {
    public static final Map<Class, Object> services = new ConcurrentHashMap<>();

    private Router() {
    }

    public static void register(Object service) {
        for (Class type : service.getClass().getInterfaces()) {
            services.put(type, service);
        }
    }

    /** Registers a new instance of a service class named in the manifest's meta-data. */
    public static void register(Class serviceClass) {
        try {
            register(serviceClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void unregister(Object service) {
        Iterator<Object> it = services.values().iterator();
        while (it.hasNext()) {
            if (it.next() == service) {
                it.remove();
            }
        }
    }

    public static boolean isRegistered(String typeName) {
        for (Class type : services.keySet()) {
            if (type.getName().equals(typeName)) {
                return true;
            }
        }
        return false;
    }

    public static <T> T getService(Class<T> type) {
        return (T) services.get(type);
    }

    public static <T> T get(Class<T> type) {
        return getService(type);
    }

    public static <T> T getTarget(Class<T> type) {
        return getService(type);
    }
}
