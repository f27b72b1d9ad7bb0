/*
 * Holds the four amounts of a refund as Strings, set and read unchanged; no method here adds,
 * subtracts or checks them, so any relation between ticket price, fees and refund has to be
 * computed and validated by the caller.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 退票信息
 */
public class TrainRefundEntity implements Serializable {

    private static final long serialVersionUID = -1622255526795907183L;
    /**
     * Being Strings, an amount that was never set is null rather than 0.
     */
    private String chargeFee;
    private String fixChargeFee;
    private String refundFee;
    private String ticketPrice;

    public String getChargeFee() {
        return chargeFee;
    }

    public String getFixChargeFee() {
        return fixChargeFee;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setChargeFee(String chargeFee) {
        this.chargeFee = chargeFee;
    }

    public void setFixChargeFee(String fixChargeFee) {
        this.fixChargeFee = fixChargeFee;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }
}
