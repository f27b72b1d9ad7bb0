package com.mellavan.mssclient.solmeria.bean;

import java.io.Serializable;
import java.util.List;

/** The station's car wash services. */
public class WashCarServiceBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One car wash service, handed to the fill-order screen to be ordered. */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String image;
        private String packageMdu;
        private String currPrice;
        private String skucode;
        private String versionNumber;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPackageMdu() {
            return packageMdu;
        }

        public String getCurrPrice() {
            return currPrice;
        }

        public String getSkucode() {
            return skucode;
        }

        public String getVersionNumber() {
            return versionNumber;
        }
    }
}
