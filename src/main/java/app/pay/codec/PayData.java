/*
 * Serializable holder for pay data; its inner, non-static PayInfo keeps the transaction fields, so
 * each PayInfo must be created from a PayData instance and carries that enclosing object with it
 * when serialized.
 */
package app.pay.codec;

import java.io.Serializable;

public class PayData implements Serializable {

    public class PayInfo implements Serializable {
        // -------------------交易信息域-------------------
        /**
         * 支付方式
         */
        public String payMode = "";
        /**
         * 交易流水号
         */
        public String tn = "";
        /**
         * 交易类型
         */
        public String tranType = "";
        /**
         * 支付渠道订单信息
         */
        public String channelOrderInfo = "";
    }
}
