/*
 * Plain holder for a unit's name, tax number, phone, address and bank details, plus a search
 * string, a frequency count and an id. Each field is set and read directly, with no validation and
 * no defaults beyond null and 0.
 */
package com.mellavan.mssclient.bean;

public class InvoiceInfoBeans  {

    private String unitName;
    private String unitTaxNo;
    private String unitPhone;
    private String unitAddress;
    private String bankNo;
    private String bankName;
    /**
     * unitNameSearch is stored apart from unitName and is not derived from it here.
     */
    private String unitNameSearch;
    /**
     * frequency is a plain int that starts at 0; nothing here increments it.
     */
    private int frequency;
    private String id;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitTaxNo() {
        return unitTaxNo;
    }

    public void setUnitTaxNo(String unitTaxNo) {
        this.unitTaxNo = unitTaxNo;
    }

    public String getUnitPhone() {
        return unitPhone;
    }

    public void setUnitPhone(String unitPhone) {
        this.unitPhone = unitPhone;
    }

    public String getUnitAddress() {
        return unitAddress;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUnitNameSearch() {
        return unitNameSearch;
    }

    public void setUnitNameSearch(String unitNameSearch) {
        this.unitNameSearch = unitNameSearch;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
