package com.mellavan.mssclient.solmeria.bean;

/** The answer of the station status request. */
public class StnStatusBean {
    private int code;
    private String message;
    private StnStatusItemBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public StnStatusItemBean getData() {
        return data;
    }

    public static class StnStatusItemBean {
        private int dcstatus;
        private String dcmsg;
        private int dtstatus;
        private String dtmsg;

        public int getDcstatus() {
            return dcstatus;
        }

        public String getDcmsg() {
            return dcmsg;
        }

        public int getDtstatus() {
            return dtstatus;
        }

        public String getDtmsg() {
            return dtmsg;
        }
    }
}
