package com.selrotro.lib.smart.assistant.discounts;

/**
 * The server's answer to a discount card application (DiscountsCardApplyAct): its state, message and, once
 * accepted, the result that the card page (DiscountsCardAct) opens.
 */
public final class DiscountsBean {
    private String state;
    private String message;
    private String result;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
