/*
 * Wraps one MsgEntity and passes reads and writes to it, adding two helpers that set the message
 * type and play type together. The wrapped entity is shared by reference, so changes made here
 * show wherever that instance is held.
 */
package com.dravavio.qiwu.bean.skillbean;

public class MsgBaseExpand {

    private MsgEntity mMsgEntity;

    public MsgBaseExpand(MsgEntity msgEntity) {
        mMsgEntity = msgEntity;
    }

    /**
     *这里相应的放上MsgEntity的Getter和Setter
     */
    public MsgEntity.Data getData() {
        // Throws NullPointerException if the wrapper was built with null or later given null.
        return mMsgEntity.getData();
    }

    public MsgEntity getMsgEntity() {
        return mMsgEntity;
    }

    public void setDefaultType(int playerType) {
        // Uses MsgType.TEXT_DEFAULT (0), then passes the given value on as the play type.
        setMsgType(MsgType.TEXT_DEFAULT);
        setPlayType(playerType);
    }

    public void setMsg(String msg) {
        mMsgEntity.setMsg(msg);
    }

    public void setMsgEntity(MsgEntity msgEntity) {
        mMsgEntity = msgEntity;
    }

    public void setMsgType(int msgType) {
        mMsgEntity.setMsgType(msgType);
    }

    /**
     * Sets the type before the play type, in the same order as setDefaultType.
     */
    public void setMsgype(int msgType, int playType) {
        setMsgType(msgType);
        setPlayType(playType);
    }

    public void setPlayType(int playType) {
        mMsgEntity.setPlayType(playType);
    }
}
