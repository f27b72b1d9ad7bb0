/*
 * Holds a result with a string code, a string message and a list of groups. Each group carries a
 * type cover, id and name as plain strings, read and written through getters and setters that
 * check nothing.
 */
package com.selrotro.lib.smart.assistant.veltebex.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BleDeviceGroupBean {

    private String code;
    /**
     * Stays null until setDatas is called or a value is mapped in, so callers must check for null
     * before iterating.
     */
    private List<GroupBean> datas;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<GroupBean> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(List<GroupBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One entry of datas. typeId is a string like the other fields, so no numeric range is
     * enforced on it.
     */
    @Keep
    public static class GroupBean {
        private String typeCover;
        private String typeId;
        private String typeName;

        public String getTypeCover() {
            return typeCover;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeCover(String typeCover) {
            this.typeCover = typeCover;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
