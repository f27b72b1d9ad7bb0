package com.dravavio.qiwu.bean.skillbean;

public class ChatBaseEntity {
    /*
    payload	map	Receive-feeds 需要解析 Payload 字段
    Payload 字段说明
     */
    //具体的内容
    public MsgEntity payload;

    public ChatBaseEntity(MsgEntity payload) {
        this.payload = payload;
    }

    public MsgEntity getPayload() {
        return payload;
    }

    /**
     * Returns this so calls can chain. Because payload is also public, it can change without going
     * through this setter.
     */
    public ChatBaseEntity setPayload(MsgEntity payload) {
        this.payload = payload;
        return this;
    }
}
