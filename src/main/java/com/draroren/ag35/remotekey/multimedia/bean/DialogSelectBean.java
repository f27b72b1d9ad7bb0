/*
 * Pairs a string id and a string value with a payload of any type T; the fields are public and the
 * accessors only read and assign them.
 */
package com.draroren.ag35.remotekey.multimedia.bean;

import androidx.annotation.Keep;

@Keep
public class DialogSelectBean<T> {
    public String id;
    public String value;
    public T DataBean;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public T getDataBean() {
        return DataBean;
    }

    public void setDataBean(T dataBean) {
        DataBean = dataBean;
    }
}
