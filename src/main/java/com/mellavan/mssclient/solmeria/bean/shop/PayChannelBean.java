package com.mellavan.mssclient.solmeria.bean.shop;

import java.util.List;

/** The answer of the pay channels request. */
public class PayChannelBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String pic;
        private String descs;
        private boolean istop;
        private boolean select;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getDescs() {
            return descs;
        }

        public boolean isIstop() {
            return istop;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
