/*
 * Holds a paged refund-list response: a code, a success value, three totals, and a DataBean page
 * that carries paging counters and that page's refund rows. Each class is a plain holder: setters
 * store values as given and getters return them unchanged. Nothing is derived, validated or
 * defaulted beyond Java's own defaults. The totals mix types: chgTotalAmount is an int, while
 * refundTotalAmount and totalAmount are Strings that must be parsed before any arithmetic.
 */
package com.mellavan.mssclient.bean;

import java.util.List;

/**
 * 退款列表
 */
public class RefundListInfo {

    /**
     * Kept as an int, unlike the two String totals below, so it reads 0 rather than null when
     * never set.
     */
    private int chgTotalAmount;
    /**
     * An int code, so a missing value reads as 0, the same as a real 0.
     */
    private int code;
    /**
     * Null until set, so getData().getResult() throws when no page was supplied.
     */
    private DataBean data;
    private String refundTotalAmount;
    /**
     * Stored as a String, not a boolean, so it is null until set and any test of it depends on its
     * exact text.
     */
    private String success;
    private String totalAmount;

    /**
     * Returns the int total directly, which needs no parsing, unlike refundTotalAmount and
     * totalAmount.
     */
    public int getChgTotalAmount() {
        return chgTotalAmount;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getRefundTotalAmount() {
        return refundTotalAmount;
    }

    public String getSuccess() {
        return success;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setChgTotalAmount(int chgTotalAmount) {
        this.chgTotalAmount = chgTotalAmount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRefundTotalAmount(String refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * One page of refunds. The paging counters are stored exactly as supplied and none is computed
     * from another. For example, totalPageCount is not recomputed from totalSize and pageSize.
     * Nothing checks that start, end, prevPageNo and nextPageNo are in range or agree with
     * currentPageNo.
     */
    public static class DataBean {

        /**
         * All eleven counters are primitive ints, so a missing value reads as 0 and cannot be told
         * apart from a real 0.
         */
        private int currentPageNo;
        private int currentPageSize;
        private int end;
        private int nextPageNo;
        private int pageSize;
        private int prevPageNo;
        private int start;
        private int startOfNextPage;
        private int startOfPreviousPage;
        private int totalPageCount;
        private int totalSize;
        /**
         * Rows of the current page in the order supplied. The list is null until set, and
         * getResult hands back this same list, not a copy.
         */
        private List<ResultBean> result;

        public int getCurrentPageNo() {
            return currentPageNo;
        }

        public int getCurrentPageSize() {
            return currentPageSize;
        }

        public int getEnd() {
            return end;
        }

        public int getNextPageNo() {
            return nextPageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPrevPageNo() {
            return prevPageNo;
        }

        public int getStart() {
            return start;
        }

        public int getStartOfNextPage() {
            return startOfNextPage;
        }

        public int getStartOfPreviousPage() {
            return startOfPreviousPage;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setCurrentPageNo(int currentPageNo) {
            this.currentPageNo = currentPageNo;
        }

        public void setCurrentPageSize(int currentPageSize) {
            this.currentPageSize = currentPageSize;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setNextPageNo(int nextPageNo) {
            this.nextPageNo = nextPageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPrevPageNo(int prevPageNo) {
            this.prevPageNo = prevPageNo;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setStartOfNextPage(int startOfNextPage) {
            this.startOfNextPage = startOfNextPage;
        }

        public void setStartOfPreviousPage(int startOfPreviousPage) {
            this.startOfPreviousPage = startOfPreviousPage;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One refund row. custAmount, auditstate, sorts and status are ints that default to 0.
         * Every other field, including the dates and times, is a String kept exactly as supplied,
         * with no parsing or format check.
         */
        public static class ResultBean {

            private String accid;
            /**
             * auditstate and status are separate ints, and the class neither ties one to the other
             * nor limits either to a range.
             */
            private int auditstate;
            private String certnum;
            private String createdate;
            private String creator;
            private String csrSmy;
            private String csrid;
            /**
             * An int, so it holds whole numbers only. It is 0 when unset.
             */
            private int custAmount;
            private String merantId;
            /**
             * mobilephone, certnum and name are stored and returned verbatim, with no masking or
             * format check.
             */
            private String mobilephone;
            private String name;
            private String orgcode;
            private String province;
            private String refundreason;
            private int sorts;
            private int status;
            /**
             * The getters and setters for refunddate, refundid, updatetime, updateuser and userid
             * sit after the others further down the class, and they behave the same way.
             */
            private String refunddate;
            private String refundid;
            private String updatetime;
            private String updateuser;
            private String userid;

            public String getAccid() {
                return accid;
            }

            public int getAuditstate() {
                return auditstate;
            }

            public String getCertnum() {
                return certnum;
            }

            public String getCreatedate() {
                return createdate;
            }

            public String getCreator() {
                return creator;
            }

            public String getCsrSmy() {
                return csrSmy;
            }

            public String getCsrid() {
                return csrid;
            }

            public int getCustAmount() {
                return custAmount;
            }

            public String getMerantId() {
                return merantId;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public String getName() {
                return name;
            }

            public String getOrgcode() {
                return orgcode;
            }

            public String getProvince() {
                return province;
            }

            public String getRefundreason() {
                return refundreason;
            }

            public int getSorts() {
                return sorts;
            }

            public int getStatus() {
                return status;
            }

            public void setAccid(String accid) {
                this.accid = accid;
            }

            public void setAuditstate(int auditstate) {
                this.auditstate = auditstate;
            }

            public void setCertnum(String certnum) {
                this.certnum = certnum;
            }

            public void setCreatedate(String createdate) {
                this.createdate = createdate;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setCsrSmy(String csrSmy) {
                this.csrSmy = csrSmy;
            }

            public void setCsrid(String csrid) {
                this.csrid = csrid;
            }

            public void setCustAmount(int custAmount) {
                this.custAmount = custAmount;
            }

            public void setMerantId(String merantId) {
                this.merantId = merantId;
            }

            public void setMobilephone(String mobilephone) {
                this.mobilephone = mobilephone;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrgcode(String orgcode) {
                this.orgcode = orgcode;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setRefundreason(String refundreason) {
                this.refundreason = refundreason;
            }

            public void setSorts(int sorts) {
                this.sorts = sorts;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the date string as stored, without parsing, and null when unset.
             */
            public String getRefunddate() {
                return refunddate;
            }

            public String getRefundid() {
                return refundid;
            }

            public void setRefunddate(String refunddate) {
                this.refunddate = refunddate;
            }

            public void setRefundid(String refundid) {
                this.refundid = refundid;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public String getUpdateuser() {
                return updateuser;
            }

            public String getUserid() {
                return userid;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setUpdateuser(String updateuser) {
                this.updateuser = updateuser;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }
    }
}
