/*
 * Holds one phone contact, with some fields derived from others: setName fills pinYin and
 * pinYinList from the name, and setMimeType fills tag from a numeric kind code. Each derived field
 * also has its own public setter, so a later direct call to setTag, setPinYin or setPinYinList
 * overrides what the derivation stored.
 */
package com.dravavio.qiwu.bean.skillbean;

import com.dravavio.qiwu.crypto.b;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class PhoneContactEntity implements Serializable {

    private String displayName;
    private String number;
    private String name;
    private int mimeType;
    private String pinYin;
    private List<String> pinYinList;
    private String tag;
    private String attribution;
    private static final long serialVersionUID = -9097834041781470402L;

    public String getAttribution() {
        return attribution;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
        // Only codes 1, 2 and 3 set a tag. Any other code leaves tag unchanged, so calling
        // setMimeType(2) and then setMimeType(9) keeps the label 手机. These codes are not the
        // PhoneType ordinals: code 3 gives 工作, which is WORK, and WORK has ordinal 1.
        switch (mimeType) {
            case 1:
                setTag("家庭");
                break;
            case 2:
                setTag("手机");
                break;
            case 3:
                setTag("工作");
                break;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // pinYin is set from b.a().b(name) and then split on single spaces, so a value of "ab cd"
        // gives ["ab", "cd"]. Arrays.asList returns a fixed-size list, so calling add or remove on
        // pinYinList throws. name is assigned last, so if either step throws, the old name stays
        // in place.
        setPinYin(b.a().b(name));
        setPinYinList(Arrays.asList(getPinYin().split(" ")));
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }


    public List<String> getPinYinList() {
        return pinYinList;
    }

    public void setPinYinList(List<String> pinYinList) {
        this.pinYinList = pinYinList;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public enum PhoneType {

        HOME("家庭"), WORK("工作"), TYPE_MOBILE("手机");

        private String value;

        PhoneType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Changes the label on the shared enum constant, so the new value applies everywhere that
         * constant is used, not just to one contact.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }
}
