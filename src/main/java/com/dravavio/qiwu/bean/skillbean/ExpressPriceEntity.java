/*
 * Holds a courier price quote: the amount as a String, with distance and weight as ints that
 * default to 0 when unset, as a serializable bean.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * @Description: 快递计价
 */
public class ExpressPriceEntity implements Serializable{
    private static final long serialVersionUID = -6640133061766317063L;

    /**
     * Stored as given, with no numeric parsing, so it can hold decimals or a currency format.
     */
    private String amount;
    private int distance;
    private int weight;

    public String getAmount() {
        return amount;
    }

    public int getDistance() {
        return distance;
    }

    public int getWeight() {
        return weight;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
