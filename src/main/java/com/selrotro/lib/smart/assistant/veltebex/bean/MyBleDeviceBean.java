/*
 * Holds a result whose datas part is one page of device entries with page counters, and each Datum
 * describes one Bluetooth device with its product and type. Setters replace values. The with*
 * methods do the same but return the same instance, so calls can be chained when building an
 * object in code. Datum also holds int status flags and string fields with non-null defaults.
 */
package com.selrotro.lib.smart.assistant.veltebex.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MyBleDeviceBean {

    private String code;
    /**
     * Here datas is a single object that wraps the list and the paging fields, not the list
     * itself.
     */
    private Datas datas;
    private String msg;

    public String getCode() {
        return code;
    }

    public Datas getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns this, so withCode("0").withMsg("ok") sets both fields on one object.
     */
    public MyBleDeviceBean withCode(String code) {
        this.code = code;
        return this;
    }

    public MyBleDeviceBean withDatas(Datas datas) {
        this.datas = datas;
        return this;
    }

    public MyBleDeviceBean withMsg(String msg) {
        this.msg = msg;
        return this;
    }

    @Keep
    public static class Datas {

        /**
         * Starts as an empty list, so a Datas built in code and never given data returns an empty
         * list rather than null. setData or withData can still store null here.
         */
        private List<Datum> data = new ArrayList<>();
        /**
         * The four paging values are boxed Integers and stay null until set. Unboxing one into an
         * int before checking it for null throws NullPointerException.
         */
        private Integer nowPage;
        private Integer pageNum;
        private Integer totalNum;
        private Integer totalPage;

        public List<Datum> getData() {
            return data;
        }

        public Integer getNowPage() {
            return nowPage;
        }

        public Integer getPageNum() {
            return pageNum;
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

        public void setNowPage(Integer nowPage) {
            this.nowPage = nowPage;
        }

        public void setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through getData.
         */
        public Datas withData(List<Datum> data) {
            this.data = data;
            return this;
        }

        public Datas withNowPage(Integer nowPage) {
            this.nowPage = nowPage;
            return this;
        }

        public Datas withPageNum(Integer pageNum) {
            this.pageNum = pageNum;
            return this;
        }

        public Datas withTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
            return this;
        }

        public Datas withTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
            return this;
        }
    }

    @Keep
    public static class Datum {

        private String macAddress;
        private String bleName;
        private String prodCover;
        private String prodName;
        private String typeCover;
        private String typeId;
        private String typeName;
        /**
         * Gson reads and writes this field under the JSON key prodUuid, so a prodUuid value in the
         * input fills uuid, while getUuid and setUuid keep the Java name.
         */
        @SerializedName("prodUuid")
        private String uuid;
        /**
         * ifneedAutoConnect starts at 1 and the other two flags at 0. The setters accept any int,
         * so values other than 0 and 1 are not rejected.
         */
        private int ifOnlime=0;
        private int ifSelect=0;
        private int ifneedAutoConnect=1;
        /**
         * sn and name start as empty strings rather than null. name is public, so it can also be
         * written directly without going through setName.
         */
        private String sn="";
        public String name="";
        public String getBleName() {
            return bleName;
        }

        public int getIfOnlime() {
            return ifOnlime;
        }

        public int getIfSelect() {
            return ifSelect;
        }

        public int getIfneedAutoConnect() {
            return ifneedAutoConnect;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public String getName() {
            return name;
        }

        public String getProdCover() {
            return prodCover;
        }

        public String getProdName() {
            return prodName;
        }

        public String getSn() {
            return sn;
        }

        public String getTypeCover() {
            return typeCover;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUuid() {
            return uuid;
        }

        public void setBleName(String bleName) {
            this.bleName = bleName;
        }

        public void setIfOnlime(int ifOnlime) {
            this.ifOnlime = ifOnlime;
        }

        public void setIfSelect(int ifSelect) {
            this.ifSelect = ifSelect;
        }

        public void setIfneedAutoConnect(int ifneedAutoConnect) {
            this.ifneedAutoConnect = ifneedAutoConnect;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProdCover(String prodCover) {
            this.prodCover = prodCover;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public void setSn(String sn) {
            this.sn = sn;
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

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Fills prodCover only; typeCover changes only through setTypeCover.
         */
        public Datum withCover(String cover) {
            this.prodCover = cover;
            return this;
        }

        public Datum withMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        /**
         * Writes bleName, not the public name field. After withName("x"), getBleName returns "x"
         * while getName keeps its earlier value, which is "" by default.
         */
        public Datum withName(String name) {
            this.bleName = name;
            return this;
        }

        /**
         * Sets the same field that the JSON key prodUuid fills.
         */
        public Datum withUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    }
}
