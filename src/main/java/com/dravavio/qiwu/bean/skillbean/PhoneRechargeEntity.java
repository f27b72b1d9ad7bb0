/*
 * Holds the state of one phone top-up exchange as a single Serializable object. It records the
 * card, contact, label, amount, operator and phone number, and each of these has a "not" field of
 * the same shape. It also keeps the stage, the query time, order flags and chosen indexes. Every
 * member is a plain getter or setter that stores or returns the value as given, with no checks, no
 * conversion and no link between fields, so callers must keep related fields consistent.
 */
package com.dravavio.qiwu.bean.skillbean;

import android.Manifest;

import java.io.Serializable;

public class PhoneRechargeEntity implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes objects written with the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 238329446219939838L;
    private String card;
    private String chatKey;
    private String contacts;
    private String currentStage;
    private String label;
    private String money;
    private String notCard;
    private String notContacts;
    private String notLabel;
    private String notMoney;
    private String notOperator;
    private String notPhoneNum;
    private String notPhoneNumPrefix;
    private String notPhoneNumSuffix;
    /**
     * Stored as a String, unlike the int rechargeNumIndex, so it starts as null instead of -1.
     */
    private String notRechargeNumIndex;
    private String operator;
    /**
     * Defaults to a one-element array holding the Android contacts-read permission name. The
     * getter and setter pass this same array reference in and out, so a caller that edits the
     * returned array also changes this object's value.
     */
    private String[] permissions = {Manifest.permission.READ_CONTACTS};
    private String phoneNum;
    private String phoneNumPrefix;
    private String phoneNumSuffix;
    /**
     * Kept apart from the int queryTime; setting either one leaves the other unchanged.
     */
    private String queryTimeString;
    private String rechargeType;
    /**
     * Boolean flags stay false until their setter is called.
     */
    private boolean cancelOrder;
    private int queryTime;
    /**
     * The three int indexes start at -1 rather than Java's default 0, so index 0 can be told apart
     * from an index that was never set.
     */
    private int notRechargeMoneyIndex = -1;
    private int rechargeMoneyIndex = -1;
    private int rechargeNumIndex = -1;
    private boolean confirmOrder;
    private boolean rechargeAgain;
    private boolean wantRecharge;
    public String getCard() {
        return card;
    }

    public String getChatKey() {
        return chatKey;
    }

    public String getContacts() {
        return contacts;
    }

    public String getMoney(){
        return this.money;
    }

    public String getNotCard() {
        return notCard;
    }
    public String getOperator() {
        return this.operator;
    }

    public String getNotContacts() {
        return notContacts;
    }

    public String getNotLabel() {
        return notLabel;
    }

    public String getNotMoney() {
        return notMoney;
    }

    public String getNotOperator() {
        return notOperator;
    }

    public String getNotPhoneNum() {
        return notPhoneNum;
    }

    public String getNotPhoneNumPrefix() {
        return notPhoneNumPrefix;
    }

    public String getNotPhoneNumSuffix() {
        return notPhoneNumSuffix;
    }

    public int getNotRechargeMoneyIndex() {
        return notRechargeMoneyIndex;
    }

    /**
     * Returns null until setNotRechargeNumIndex is called, since no default is assigned.
     */
    public String getNotRechargeNumIndex() {
        return notRechargeNumIndex;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }
    public String[] getPermissions() {
        return this.permissions;
    }

    public String getPhoneNumPrefix() {
        return phoneNumPrefix;
    }

    public String getPhoneNumSuffix() {
        return phoneNumSuffix;
    }

    public int getQueryTime() {
        return this.queryTime;
    }

    public String getQueryTimeString() {
        return queryTimeString;
    }

    /**
     * Returns -1 when no index has been set.
     */
    public int getRechargeNumIndex() {
        return this.rechargeNumIndex;
    }

    public String getCurrentStage() {
        return currentStage;
    }

    public String getLabel() {
        return this.label;
    }

    public int getRechargeMoneyIndex() {
        return this.rechargeMoneyIndex;
    }

    public String getRechargeType() {
        return this.rechargeType;
    }

    public boolean isCancelOrder() {
        return cancelOrder;
    }

    public boolean isConfirmOrder() {
        return confirmOrder;
    }

    public boolean isRechargeAgain() {
        return rechargeAgain;
    }

    public boolean isWantRecharge() {
        return this.wantRecharge;
    }

    public void setCancelOrder(boolean cancelOrder) {
        this.cancelOrder = cancelOrder;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setChatKey(String chatKey) {
        this.chatKey = chatKey;
    }

    public void setConfirmOrder(boolean confirmOrder) {
        this.confirmOrder = confirmOrder;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNotCard(String notCard) {
        this.notCard = notCard;
    }

    public void setNotContacts(String notContacts) {
        this.notContacts = notContacts;
    }

    public void setNotLabel(String notLabel) {
        this.notLabel = notLabel;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNotMoney(String notMoney) {
        this.notMoney = notMoney;
    }

    public void setNotOperator(String notOperator) {
        this.notOperator = notOperator;
    }

    public void setNotPhoneNum(String notPhoneNum) {
        this.notPhoneNum = notPhoneNum;
    }

    public void setNotPhoneNumPrefix(String notPhoneNumPrefix) {
        this.notPhoneNumPrefix = notPhoneNumPrefix;
    }

    public void setNotPhoneNumSuffix(String notPhoneNumSuffix) {
        this.notPhoneNumSuffix = notPhoneNumSuffix;
    }

    /**
     * Any int is accepted, including negatives other than -1.
     */
    public void setNotRechargeMoneyIndex(int notRechargeMoneyIndex) {
        this.notRechargeMoneyIndex = notRechargeMoneyIndex;
    }

    public void setNotRechargeNumIndex(String notRechargeNumIndex) {
        this.notRechargeNumIndex = notRechargeNumIndex;
    }


    public void setCurrentStage(String currentStage) {
        this.currentStage = currentStage;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
    /**
     * Replaces the whole array, including the default, with the given reference; passing null
     * makes getPermissions return null.
     */
    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPhoneNumPrefix(String phoneNumPrefix) {
        this.phoneNumPrefix = phoneNumPrefix;
    }

    public void setPhoneNumSuffix(String phoneNumSuffix) {
        this.phoneNumSuffix = phoneNumSuffix;
    }

    public void setQueryTime(int queryTime) {
        this.queryTime = queryTime;
    }

    public void setQueryTimeString(String queryTimeString) {
        this.queryTimeString = queryTimeString;
    }

    public void setRechargeAgain(boolean rechargeAgain) {
        this.rechargeAgain = rechargeAgain;
    }

    public void setRechargeMoneyIndex(int rechargeMoneyIndex) {
        this.rechargeMoneyIndex = rechargeMoneyIndex;
    }

    public void setRechargeNumIndex(int rechargeNumIndex) {
        this.rechargeNumIndex = rechargeNumIndex;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setWantRecharge(boolean wantRecharge) {
        this.wantRecharge = wantRecharge;
    }

}
