package com.dravavio.qiwu.bean.skillbean;

/**
 * One refund option of a flight order, as the server sends it; Flight.refund sends back the
 * passenger and the fees of the chosen one.
 */
public class FlightRefundReasonEntity {

    public static class RefundPassenger {
        private BasePassengerPriceInfo basePassengerPriceInfo;
        private RefundFeeInfo refundFeeInfo;

        public BasePassengerPriceInfo getBasePassengerPriceInfo() {
            return basePassengerPriceInfo;
        }

        public RefundFeeInfo getRefundFeeInfo() {
            return refundFeeInfo;
        }
    }

    public static class BasePassengerPriceInfo {
        private String passengerId;

        public String getPassengerId() {
            return passengerId;
        }
    }

    public static class RefundFeeInfo {
        private String refundFee;
        private String returnRefundFee;

        public String getRefundFee() {
            return refundFee;
        }

        public String getReturnRefundFee() {
            return returnRefundFee;
        }
    }
}
