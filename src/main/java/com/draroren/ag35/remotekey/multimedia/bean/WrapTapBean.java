/*
 * Groups a source string with a list of CommTrackBean entries. setDataBeans keeps the passed list
 * itself, and getDataBeans returns null until a list is set.
 */
package com.draroren.ag35.remotekey.multimedia.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 蜻告斁邵硅仈聽
 */
@Keep
public class WrapTapBean {
    public String source;
    public List<CommTrackBean> dataBeans;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<CommTrackBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<CommTrackBean> dataBeans) {
        this.dataBeans = dataBeans;
    }
}
