package com.draroren.ag35.remotekey.base.data.bean;

/** The answer of the label (member card) request. */
public class LabelInfoBean {
    private String code;
    private String msg;
    private LabelDatas datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LabelDatas getDatas() {
        return datas;
    }
}
