/*
 * Generic response wrapper that adds a typed data object and a raw payload string to BaseEntity's
 * status, message and timestamp fields.
 */
package com.dravavio.qiwu.bean.skillbean;

/**
 * 接口返回实体
 */

public class APIEntity<T> extends BaseEntity {
    private static final long serialVersionUID = 6926473540864633463L;
    private T data;
    private String payload;

    public T getData() {
        return data;
    }

    public String getPayload() {
        return payload;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
