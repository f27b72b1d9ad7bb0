/*
 * Holds a contact list together with an index into it that marks the contact to announce next, as
 * a serializable bean. setPosition takes any int, so callers must keep it within 0 to size minus 1
 * before indexing contacts.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 联系人信息
 */
public class ContactInfoEntity implements Serializable {
    private static final long serialVersionUID = -5926285243641823086L;
    private List<PhoneContactEntity> contacts; //联系人列表

    /**
     * Defaults to 0, the first contact, and is not adjusted when the contact list is replaced.
     */
    private int position; //将要播报指定下标的联系人

    public List<PhoneContactEntity> getContacts() {
        return contacts;
    }

    public int getPosition() {
        return position;
    }

    public void setContacts(List<PhoneContactEntity> contacts) {
        this.contacts = contacts;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
