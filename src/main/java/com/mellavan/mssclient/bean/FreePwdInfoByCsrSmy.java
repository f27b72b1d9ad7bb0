/*
 * Holds a response with an int code, a success value kept as a String, and one DataBean record.
 * The record carries a csrSmy; freepwd id, auth code and machine values; creator and updater
 * names; two long time fields; and the ints sorts, state and status. All values pass through
 * setters and getters unchanged with no checks, so unset ints and longs read as 0 and unset
 * Strings as null.
 */
package com.mellavan.mssclient.bean;

public class FreePwdInfoByCsrSmy {
    private DataBean data;
    private int code;
    /**
     * A String, not a boolean, so callers compare text rather than test a flag; it is null when
     * the response never set it.
     */
    private String success;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public static class DataBean {
        /**
         * createdate and updatetime are longs stored as given, with no unit conversion or ordering
         * check between them; each reads as 0 when unset.
         */
        private long createdate;
        private String creator;
        private String csrSmy;
        private String freepwdauthcode;
        private String freepwdid;
        private String freepwdmachine;
        private int sorts;
        /**
         * state and status are separate ints with no rule tying them together; setting one never
         * changes the other.
         */
        private int state;
        private int status;
        private long updatetime;
        private String updateuser;

        public long getCreatedate() {
            return createdate;
        }

        public String getCreator() {
            return creator;
        }

        public String getCsrSmy() {
            return csrSmy;
        }

        public String getFreepwdauthcode() {
            return freepwdauthcode;
        }

        public String getFreepwdid() {
            return freepwdid;
        }

        public String getFreepwdmachine() {
            return freepwdmachine;
        }

        public int getSorts() {
            return sorts;
        }

        public int getState() {
            return state;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setCreatedate(long createdate) {
            this.createdate = createdate;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setCsrSmy(String csrSmy) {
            this.csrSmy = csrSmy;
        }

        public void setFreepwdauthcode(String freepwdauthcode) {
            this.freepwdauthcode = freepwdauthcode;
        }

        public void setFreepwdid(String freepwdid) {
            this.freepwdid = freepwdid;
        }

        public void setFreepwdmachine(String freepwdmachine) {
            this.freepwdmachine = freepwdmachine;
        }

        public void setSorts(int sorts) {
            this.sorts = sorts;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }
    }
}
