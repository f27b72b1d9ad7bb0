package com.mellavan.mssclient.bean;

/**
 * The event posted on the EventBus between the wallet and refuelling screens; its type tells what happened
 * (10000, 10001, 10002, 10003, 10004 as the posting screens write them).
 */
public class EventMessage {
    public final int type;

    public EventMessage(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
