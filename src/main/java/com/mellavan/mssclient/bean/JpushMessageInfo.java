/*
 * Holds a type, a value and a popValue string; only getPopValue turns null into an empty string.
 */
package com.mellavan.mssclient.bean;

public class JpushMessageInfo  {

    private String type;
    private String value;
    private String popValue;

    public String getPopValue() {
        // Null becomes "", so callers can show popValue without a null check.
        return popValue == null ? "" : popValue;
    }

    public void setPopValue(String popValue) {
        this.popValue = popValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
