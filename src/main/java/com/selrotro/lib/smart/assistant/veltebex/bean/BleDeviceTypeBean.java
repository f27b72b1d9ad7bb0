/*
 * Has the same code, message and list layout as the group result, but each entry describes one
 * product: its cover, id, name and uuid, plus the typeId and typeName of its type. A group entry
 * also carries typeId and typeName, so entries can be matched to groups by typeId, though nothing
 * here enforces that link.
 */
package com.selrotro.lib.smart.assistant.veltebex.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BleDeviceTypeBean {

    private String code;
    /**
     * Stays null until set. It holds product entries in the order given to setDatas, and
     * duplicates are allowed.
     */
    private List<DeviceBean> datas;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DeviceBean> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(List<DeviceBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Every field is a nullable string with no default, so an entry created without setters
     * returns null from each getter.
     */
    @Keep
    public static class DeviceBean {
        private String prodCover;
        private String prodId;
        private String prodName;
        /**
         * Kept apart from prodId. MyBleDeviceBean.Datum maps the same key name, prodUuid, onto its
         * uuid field.
         */
        private String prodUuid;
        private String typeId;
        private String typeName;

        public String getProdCover() {
            return prodCover;
        }

        public String getProdId() {
            return prodId;
        }

        public String getProdName() {
            return prodName;
        }

        public String getProdUuid() {
            return prodUuid;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setProdCover(String prodCover) {
            this.prodCover = prodCover;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public void setProdUuid(String prodUuid) {
            this.prodUuid = prodUuid;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
