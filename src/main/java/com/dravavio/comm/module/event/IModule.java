package com.dravavio.comm.module.event;

/** A receiver of the SDK's events (EventManager). */
public interface IModule {
    boolean onEvent(int id, Object obj);

    int getTaskId();
}
