package com.mellavan.mssclient.bean;

import java.util.List;

/** The answer of the station's order query: the current refuelling orders in msg (amounts in fen). */
public class QueryOrderInfo {
    private int retCode;
    private List<MsgBean> msg;

    public int getRetCode() {
        return retCode;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String saleno;
        private long prc;
        private long vol;
        private long ystotal;
        private long sstotal;
        private long yhtotal;
        private String createtime;
        private String oilno;
        private String stnname;

        public String getSaleno() {
            return saleno;
        }

        public long getPrc() {
            return prc;
        }

        public long getVol() {
            return vol;
        }

        public long getYstotal() {
            return ystotal;
        }

        public long getSstotal() {
            return sstotal;
        }

        public long getYhtotal() {
            return yhtotal;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getOilno() {
            return oilno;
        }

        public String getStnname() {
            return stnname;
        }
    }
}
