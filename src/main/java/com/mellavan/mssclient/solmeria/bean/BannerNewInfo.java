/*
 * Carries a banner reply as an error code plus a list of BeanInfo entries, each holding five
 * strings: type, resource, image URL, position and name. Both classes implement Serializable and
 * declare no serialVersionUID, so the JVM derives one from each class's shape. Adding, removing or
 * retyping a field therefore stops previously serialized data from being read back.
 */
package com.mellavan.mssclient.solmeria.bean;

import java.io.Serializable;
import java.util.List;

public class BannerNewInfo implements Serializable {

    private int errorCode;
    /**
     * Serializing this object also serializes the list, so the list's own class and every element
     * in it must be serializable; a null list is written as null.
     */
    private List<BeanInfo> data;

    public List<BeanInfo> getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setData(List<BeanInfo> data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Must stay Serializable, or writing a BannerNewInfo whose list holds a BeanInfo throws
     * NotSerializableException.
     */
    public static class BeanInfo implements Serializable {

        private String type;
        private String resource;
        private String imageUrl;
        private String position;
        private String advertisementName;

        public String getAdvertisementName() {
            return advertisementName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPosition() {
            return position;
        }

        public String getResource() {
            return resource;
        }

        public String getType() {
            return type;
        }

        public void setAdvertisementName(String advertisementName) {
            this.advertisementName = advertisementName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
