/*
 * Holds a message, an int status and a list of entries that each carry only an insurance details
 * id, all as plain fields with direct getters and setters.
 */
package com.mellavan.mssclient.solmeria.bean;

import java.util.List;

/**
 * Unlike the goods beans, neither this class nor InsuranceListBean implements Serializable.
 * Writing one with ObjectOutputStream throws NotSerializableException.
 */
public class InsuranceListInfo {

    private String message;
    private int status;
    private List<InsuranceListBean> insuranceList;

    public List<InsuranceListBean> getInsuranceList() {
        return insuranceList;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setInsuranceList(List<InsuranceListBean> insuranceList) {
        this.insuranceList = insuranceList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class InsuranceListBean {

        private String insuranceDetailsId;

        public String getInsuranceDetailsId() {
            return insuranceDetailsId;
        }

        public void setInsuranceDetailsId(String insuranceDetailsId) {
            this.insuranceDetailsId = insuranceDetailsId;
        }
    }
}
