package com.mellavan.mssclient.solmeria.bean;

/** The answer of the station status request. */
public class StnStatusBean {
    private int code;
    private String message;
    private StnStatusItemBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public StnStatusItemBean getData() {
        return data;
    }

    public void setData(StnStatusItemBean data) {
        this.data = data;
    }

    public static class StnStatusItemBean {
        private int dcstatus;
        private String dcmsg;
        private int dtstatus;
        private String dtmsg;

        public int getDcstatus() {
            return dcstatus;
        }

        public void setDcstatus(int dcstatus) {
            this.dcstatus = dcstatus;
        }

        public String getDcmsg() {
            return dcmsg;
        }

        public void setDcmsg(String dcmsg) {
            this.dcmsg = dcmsg;
        }

        public int getDtstatus() {
            return dtstatus;
        }

        public void setDtstatus(int dtstatus) {
            this.dtstatus = dtstatus;
        }

        public String getDtmsg() {
            return dtmsg;
        }

        public void setDtmsg(String dtmsg) {
            this.dtmsg = dtmsg;
        }
    }
}
