package com.mellavan.mssclient.solmeria.bean.shop;

/** The approval that the e-wallet pay page is handed with its order: the approval's id. */
public class ApprovalBean {
    private String approveId;

    public String getApproveId() {
        return approveId;
    }
}
