/*
 * Holds a name, a description and a goods description, and is Serializable. The fields are public
 * and also reachable through getters and setters, so both paths change the same value.
 */
package com.mellavan.mssclient.solmeria.bean;

import java.io.Serializable;

public class CateBaseBean implements Serializable {
    public String name;
    public String description;
    public String goodDes;

    /**
     * The only constructor takes all three values, so there is no empty instance; any argument may
     * still be null.
     */
    public CateBaseBean(String name, String description, String goodDes) {
        this.goodDes = goodDes;
        this.name = name;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getGoodDes() {
        return goodDes;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGoodDes(String goodDes) {
        this.goodDes = goodDes;
    }

    public void setName(String name) {
        this.name = name;
    }
}
