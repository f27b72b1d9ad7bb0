package com.dravavio.comm.module.event;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Event bus of the SDK's modules: an event goes to every module registered for its id but the sender. */
public final class EventManager {
    private static final EventManager INSTANCE = new EventManager();

    private final SparseArray<List<IModule>> mModules = new SparseArray<>();

    private EventManager() {
    }

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public synchronized void regEvent(int id, IModule module) {
        List<IModule> modules = mModules.get(id);
        if (modules == null) {
            modules = new CopyOnWriteArrayList<>();
            mModules.put(id, modules);
        }
        if (!modules.contains(module)) {
            modules.add(module);
        }
    }

    public synchronized void unRegEvent(int id, IModule module) {
        List<IModule> modules = mModules.get(id);
        if (modules != null) {
            modules.remove(module);
        }
    }

    public void sendEvent(int id, Object obj, IModule sender) {
        List<IModule> modules;
        synchronized (this) {
            List<IModule> registered = mModules.get(id);
            modules = registered == null ? new ArrayList<IModule>() : registered;
        }
        for (IModule module : modules) {
            if (module != sender) {
                module.onEvent(id, obj);
            }
        }
    }
}
