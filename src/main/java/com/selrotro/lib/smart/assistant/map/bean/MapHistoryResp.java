/*
 * Paged response holder that pairs a payload of type T with the current page, page count and total
 * pages; every field has a plain getter and setter and starts as null or zero.
 */
package com.selrotro.lib.smart.assistant.map.bean;

import androidx.annotation.Keep;

@Keep
public final class MapHistoryResp<T> {
    private T data;
    private int nowPage;
    private int pageCount;
    private int totalPage;

    public final T getData() {
        return this.data;
    }

    public final int getNowPage() {
        return this.nowPage;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    /**
     * Checks only that a payload is present, so a payload that is an empty collection still
     * reports true.
     */
    public final boolean notEmpty() {
        return this.data != null;
    }

    public final void setData(T t) {
        this.data = t;
    }

    public final void setNowPage(int i) {
        this.nowPage = i;
    }

    public final void setPageCount(int i) {
        this.pageCount = i;
    }

    public final void setTotalPage(int i) {
        this.totalPage = i;
    }

}
