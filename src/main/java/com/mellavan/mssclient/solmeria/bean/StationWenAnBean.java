package com.mellavan.mssclient.solmeria.bean;

import java.util.List;

/** The answer of the station questions request. */
public class StationWenAnBean {
    private int code;
    private String message;
    private List<StationWenAnItemBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<StationWenAnItemBean> getData() {
        return data;
    }

    public static class StationWenAnItemBean {
        private String button;
        private String buttonName;
        private String mainTitle;
        private String subTitle;

        public String getButton() {
            return button;
        }

        public String getButtonName() {
            return buttonName;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}
