/*
 * Groups a name with a list of SpecBean entries. Each SpecBean holds a name, a group string, a
 * type and a selection flag. Both classes consist only of getters and setters.
 */
package com.mellavan.mssclient.solmeria.bean.shop;

import java.util.List;

public class ShopDetilHelpBean {
    private String name;
    private List<SpecBean> stringList;

    public String getName() {
        return name;
    }

    public List<SpecBean> getStringList() {
        return stringList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStringList(List<SpecBean> stringList) {
        this.stringList = stringList;
    }

    public static class SpecBean {
        /**
         * The field is spelled Name with a capital letter, but getName and setName still read and
         * write it as usual.
         */
        private String Name;
        private String groupStr;
        private String type;

        /**
         * A new SpecBean starts unselected and stays that way until setSelect(true) is called.
         */
        private boolean isSelect =false;

        public String getGroupStr() {
            return groupStr;
        }

        public String getName() {
            return Name;
        }

        public String getType() {
            return type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setGroupStr(String groupStr) {
            this.groupStr = groupStr;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
