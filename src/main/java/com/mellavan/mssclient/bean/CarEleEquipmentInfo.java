/*
 * Pairs a type code with a type name and an in-memory dismiss flag. The getters turn a null field
 * into "", but toString returns the raw name, so it can be null.
 */
package com.mellavan.mssclient.bean;

public class CarEleEquipmentInfo {
    private String typeCode;
    private String typeName;

    private boolean isDismiss;

    public String getTypeCode() {
        return typeCode == null ? "" : typeCode;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String toString() {
        return typeName;
    }

    /**
     * The name comes first and the code second, which is the reverse of the field order.
     */
    public CarEleEquipmentInfo(String typeName, String typeCode) {
        this.typeName = typeName;
        this.typeCode = typeCode;
    }

    public CarEleEquipmentInfo() {
    }
}
