/*
 * Holds a reply of msg and retCode plus a list of DataBean entries, each carrying string
 * identifiers, an image path and URL, minName, minUrl and pagePath strings, and the ints disType
 * and sorts. This nested DataBean is not Parcelable, unlike BannerInfo, and has no logic besides
 * its accessors.
 */
package com.mellavan.mssclient.bean;

import java.util.List;

public class BannerInfos {

    private String msg;
    private int retCode;
    /**
     * The fully qualified type is the same java.util.List as the import; it is null until setData
     * runs.
     */
    private java.util.List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String advertImgsDetailId;
        private String advertImgsId;
        private String appId;
        /**
         * disType and sorts default to 0 when unset; nothing here orders the list by sorts, so any
         * sorting is left to the caller.
         */
        private int disType;
        private String imgPath;
        private String imgUrl;
        private String minName;
        private String minUrl;
        private String pagePath;
        private int sorts;

        public String getAdvertImgsDetailId() {
            return advertImgsDetailId;
        }

        public String getAdvertImgsId() {
            return advertImgsId;
        }

        public String getAppId() {
            return appId;
        }

        public int getDisType() {
            return disType;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMinName() {
            return minName;
        }

        public String getMinUrl() {
            return minUrl;
        }

        public String getPagePath() {
            return pagePath;
        }

        public int getSorts() {
            return sorts;
        }

        public void setAdvertImgsDetailId(String advertImgsDetailId) {
            this.advertImgsDetailId = advertImgsDetailId;
        }

        public void setAdvertImgsId(String advertImgsId) {
            this.advertImgsId = advertImgsId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setDisType(int disType) {
            this.disType = disType;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMinName(String minName) {
            this.minName = minName;
        }

        public void setMinUrl(String minUrl) {
            this.minUrl = minUrl;
        }

        public void setPagePath(String pagePath) {
            this.pagePath = pagePath;
        }

        public void setSorts(int sorts) {
            this.sorts = sorts;
        }
    }
}
