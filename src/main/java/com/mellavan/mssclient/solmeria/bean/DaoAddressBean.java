package com.mellavan.mssclient.solmeria.bean;

import java.io.Serializable;
import java.util.List;

/** The user's delivery addresses. */
public class DaoAddressBean implements Serializable {
    private List<DaoAddressItem> data;

    public List<DaoAddressItem> getData() {
        return data;
    }

    /** One delivery address, handed to the fill-order screen. */
    public static class DaoAddressItem implements Serializable {
        private String name;
        private String mobilephone;
        private String province;
        private String city;
        private String area;
        private String street;
        private String address;

        public String getName() {
            return name;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getStreet() {
            return street;
        }

        public String getAddress() {
            return address;
        }
    }
}
