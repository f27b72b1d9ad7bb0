/*
 * Holds a coupon query result: an int return code and a list of coupon records, each a DataBean of
 * thirteen string fields and one long amount. Every accessor stores or returns its field directly,
 * with no checks or copies, so nulls and any values pass through as given. The one method with
 * logic is DataBean.toString, which joins all fourteen fields in declaration order into a readable
 * dump.
 */
package com.mellavan.mssclient.bean;

import java.util.List;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class CouponsInfo {

    /**
     * Stays 0 when the result never sets it, so a zero here cannot be told apart from a missing
     * code.
     */
    private int retCode;
    /**
     * Null until setData is called. getData hands back this same list object, so a caller's
     * changes are seen by every other holder of this CouponsInfo.
     */
    private List<DataBean> data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One coupon record. It is static, so it can be created without an outer CouponsInfo instance.
     * Field names keep their underscores and the accessors repeat them, as in getCoupon_amount.
     */
    public static class DataBean {

        /**
         * The only numeric field, a long that defaults to 0; this class does not fix its unit.
         */
        private long coupon_amount;
        private String coupon_category;
        private String coupon_code;
        private String coupon_desc;
        /**
         * Start and expire times are kept as raw strings, and nothing here parses or compares
         * them.
         */
        private String coupon_expiretime;
        private String coupon_issno;
        private String coupon_memo;
        private String coupon_name;
        private String coupon_prefno;
        private String coupon_starttime;
        private String coupon_status;
        private String paytype;
        private String userid;
        private String usersysid;

        public long getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(long coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public String getCoupon_category() {
            return coupon_category;
        }

        public void setCoupon_category(String coupon_category) {
            this.coupon_category = coupon_category;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public String getCoupon_desc() {
            return coupon_desc;
        }

        public void setCoupon_desc(String coupon_desc) {
            this.coupon_desc = coupon_desc;
        }

        public String getCoupon_expiretime() {
            return coupon_expiretime;
        }

        public void setCoupon_expiretime(String coupon_expiretime) {
            this.coupon_expiretime = coupon_expiretime;
        }

        public String getCoupon_issno() {
            return coupon_issno;
        }

        public void setCoupon_issno(String coupon_issno) {
            this.coupon_issno = coupon_issno;
        }

        public String getCoupon_memo() {
            return coupon_memo;
        }

        public void setCoupon_memo(String coupon_memo) {
            this.coupon_memo = coupon_memo;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public String getCoupon_prefno() {
            return coupon_prefno;
        }

        public void setCoupon_prefno(String coupon_prefno) {
            this.coupon_prefno = coupon_prefno;
        }

        public String getCoupon_starttime() {
            return coupon_starttime;
        }

        public void setCoupon_starttime(String coupon_starttime) {
            this.coupon_starttime = coupon_starttime;
        }

        public String getCoupon_status() {
            return coupon_status;
        }

        public void setCoupon_status(String coupon_status) {
            this.coupon_status = coupon_status;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsersysid() {
            return usersysid;
        }

        public void setUsersysid(String usersysid) {
            this.usersysid = usersysid;
        }

        @Override
        public String toString() {
            // Each field is preceded by a label piece from StringDecoder.decode. Every string
            // field is followed by a single-quote character, while coupon_amount is appended bare
            // and so gets no quote after it. StringBuilder appends a null string field as the text
            // null rather than failing. The last field, usersysid, is not appended here: it goes
            // to CommonUtils.appendToString along with the builder, a quote and a closing brace,
            // and that call's result is returned. Any field added to DataBean must therefore be
            // inserted before that call so that usersysid stays last.
            return CommonUtils.appendToString(new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, "")).append(coupon_amount)
                    .append(StringDecoder.decode(new byte[]{}, "")).append(coupon_category).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(coupon_code).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(coupon_desc).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(coupon_expiretime).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(coupon_issno).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(coupon_memo).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(coupon_name).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(coupon_prefno).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(coupon_starttime).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(coupon_status).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(paytype).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(userid).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")),
                    usersysid, '\'', '}');
        }
    }
}
