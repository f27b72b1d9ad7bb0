/*
 * Wraps a code string, a message string and a list of FotaCalendarBean events under datas.
 */
package com.draroren.ag35.remotekey.fota.bean;

import java.util.List;

public class RemindFindResult {
    private String code;
    private List<FotaCalendarBean> datas;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<FotaCalendarBean> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The list object itself is stored, not copied, so the getter hands back that same list; it
     * stays null until set.
     */
    public void setDatas(List<FotaCalendarBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
