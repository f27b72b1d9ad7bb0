/*
 * Pairs an integer action with a text description and a selection flag that starts false, each
 * exposed through a plain getter and setter.
 */
package com.mellavan.mssclient.bean;

/**
 * 搜索界面置顶数据model
 */
public class SearchStationTopInfo {

    private int action;
    private String des;
    private boolean select = false;
    public int getAction() {
        return action;
    }

    public String getDes() {
        return des;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
