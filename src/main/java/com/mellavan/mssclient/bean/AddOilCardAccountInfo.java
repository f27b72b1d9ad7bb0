/*
 * Models a response made of a message, an integer result code and a nested data record describing
 * one card account. The nested DataBean keeps its field names in snake_case and pairs each with a
 * getter and setter, so any code that fills it by name must use exactly these spellings. Nothing
 * here validates or converts values; every field holds whatever was last set.
 */
package com.mellavan.mssclient.bean;

public class AddOilCardAccountInfo {

    private String msg;
    /**
     * Top-level int code, separate from the String retcode inside DataBean; the two are never
     * reconciled here, so callers must pick which one they check.
     */
    private int retCode;
    /**
     * Stays null until setData is called, so callers should null-check getData() before reading
     * card fields.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested so it can be created without an outer instance; it holds no reference back to
     * the enclosing response.
     */
    public static class DataBean {

        /**
         * Amounts are ints with no unit recorded here; an unset amount reads as 0,
         * indistinguishable from a real zero.
         */
        private int balance;
        private int bonus_bal;
        private String card_no;
        private String get_inv_type;
        private String invoice_type;
        private int lmt_amtonce;
        private String lmt_area;
        private String lmt_areatype;
        /**
         * The lmt_ fields mix int and String types; the int ones default to 0 and the String ones
         * to null when never set.
         */
        private int lmt_cnttdy;
        private String lmt_licplat;
        private String lmt_oil;
        private int lmt_sumtdy;
        private String lmt_unit;
        /**
         * Kept as a String, not a boolean, so its values are whatever string was set.
         */
        private String notoil_flag;
        private String oil_name;
        private String province;
        /**
         * A second result code and message pair, held as Strings, independent of the outer retCode
         * and msg.
         */
        private String retcode;
        private String retmsg;
        /**
         * Stored as an opaque String; this class neither computes nor checks it.
         */
        private String sign;

        public int getBalance() {
            return balance;
        }

        public int getBonus_bal() {
            return bonus_bal;
        }

        public String getCard_no() {
            return card_no;
        }

        public String getGet_inv_type() {
            return get_inv_type;
        }

        public String getInvoice_type() {
            return invoice_type;
        }

        public int getLmt_amtonce() {
            return lmt_amtonce;
        }

        public String getLmt_area() {
            return lmt_area;
        }

        public String getLmt_areatype() {
            return lmt_areatype;
        }

        public int getLmt_cnttdy() {
            return lmt_cnttdy;
        }

        public String getLmt_licplat() {
            return lmt_licplat;
        }

        public String getLmt_oil() {
            return lmt_oil;
        }

        public int getLmt_sumtdy() {
            return lmt_sumtdy;
        }

        public String getLmt_unit() {
            return lmt_unit;
        }

        public String getNotoil_flag() {
            return notoil_flag;
        }

        public String getOil_name() {
            return oil_name;
        }

        public String getProvince() {
            return province;
        }

        public String getRetcode() {
            return retcode;
        }

        public String getRetmsg() {
            return retmsg;
        }

        public String getSign() {
            return sign;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setBonus_bal(int bonus_bal) {
            this.bonus_bal = bonus_bal;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public void setGet_inv_type(String get_inv_type) {
            this.get_inv_type = get_inv_type;
        }

        public void setInvoice_type(String invoice_type) {
            this.invoice_type = invoice_type;
        }

        public void setLmt_amtonce(int lmt_amtonce) {
            this.lmt_amtonce = lmt_amtonce;
        }

        public void setLmt_area(String lmt_area) {
            this.lmt_area = lmt_area;
        }

        public void setLmt_areatype(String lmt_areatype) {
            this.lmt_areatype = lmt_areatype;
        }

        public void setLmt_cnttdy(int lmt_cnttdy) {
            this.lmt_cnttdy = lmt_cnttdy;
        }

        public void setLmt_licplat(String lmt_licplat) {
            this.lmt_licplat = lmt_licplat;
        }

        public void setLmt_oil(String lmt_oil) {
            this.lmt_oil = lmt_oil;
        }

        public void setLmt_sumtdy(int lmt_sumtdy) {
            this.lmt_sumtdy = lmt_sumtdy;
        }

        public void setLmt_unit(String lmt_unit) {
            this.lmt_unit = lmt_unit;
        }

        public void setNotoil_flag(String notoil_flag) {
            this.notoil_flag = notoil_flag;
        }

        public void setOil_name(String oil_name) {
            this.oil_name = oil_name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRetcode(String retcode) {
            this.retcode = retcode;
        }

        public void setRetmsg(String retmsg) {
            this.retmsg = retmsg;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
