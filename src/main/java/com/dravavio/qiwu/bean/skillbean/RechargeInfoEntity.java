/*
 * Holds the state of one recharge entry: an _ID, a chosen PhoneContactEntity, a list of
 * RechargeFeeEntity amounts, the money text, the selected index into that list and an attached
 * Android TextWatcher. Getters and setters read and write the fields with no checks, so keeping
 * moneyIndex, money and feeList consistent is left to callers.
 */
package com.dravavio.qiwu.bean.skillbean;

import android.text.TextWatcher;

import java.io.Serializable;
import java.util.ArrayList;

public class RechargeInfoEntity implements Serializable {

    private static final long serialVersionUID = -3295620528908455364L;
    /**
     * id：话费充值ID
     * contact：充值联系人
     * feeList：充值面额列表
     * money：充值金额
     * moneyIndex：充值面额索引，默认为-1
     */
    private String _ID;
    private PhoneContactEntity contact;
    private ArrayList<RechargeFeeEntity> feeList;
    private String money;
    /**
     * Starts at -1, which is not a valid position in feeList. Calling feeList.get(moneyIndex)
     * before setMoneyIndex stores a real position would throw IndexOutOfBoundsException.
     */
    private int moneyIndex = -1;
    private TextWatcher mTextWatcher;
    private boolean invalid = false;

    public PhoneContactEntity getContact() {
        return contact;
    }

    public ArrayList<RechargeFeeEntity> getFeeList() {
        return feeList;
    }

    public String getMoney() {
        return money;
    }

    public int getMoneyIndex() {
        return moneyIndex;
    }

    public TextWatcher getTextWatcher() {
        return mTextWatcher;
    }

    public String get_ID() {
        return _ID;
    }

    public void setContact(PhoneContactEntity contact) {
        this.contact = contact;
    }

    public void setFeeList(ArrayList<RechargeFeeEntity> feeList) {
        this.feeList = feeList;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoneyIndex(int moneyIndex) {
        this.moneyIndex = moneyIndex;
    }

    public void setTextWatcher(TextWatcher watcher) {
        this.mTextWatcher = watcher;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

}
