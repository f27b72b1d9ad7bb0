/*
 * Holds the details of one movie ticket order as a serializable data holder whose getters and
 * setters read and assign fields directly. State, countdown, term and ticketNumber are ints, while
 * amounts, times and coordinates are strings kept exactly as assigned. Seats are a list of nested
 * SeatBean entries. Four further lists, common, front, nuoMi and third, each hold nested CodeBean
 * entries made of a state, a text and a value. The outer class and CodeBean declare fixed
 * serialization versions; SeatBean declares none.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 电影订单详情
 */

public class OrderMovieEntity implements Serializable{
    /**
     * 总价
     */
    private String amount;
    /**
     * 影院地址
     */
    private String cinemaAddress;
    /**
     * 影院纬度
     */
    private String cinemaLat;
    /**
     * 影院经度
     */
    private String cinemaLng;
    /**
     * 影院名称
     */
    private String cinemaName;
    /**
     * 影院电话
     */
    private String cinemaPhone;
    /**
     * 联系手机号
     */
    private String contactPhone;
    /**
     * 截止支付时间
     */
    private int countdown;
    /**
     * 订单创建时间
     */
    private String createTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 电影IMG
     */
    private String movieImg;
    /**
     * 电影语言
     */
    private String movieLanguage;
    /**
     * 电影名称
     */
    private String movieName;
    /**
     * 电影制式
     */
    private String movieScreen;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 电影开场时间
     */
    private String startTime;
    /**
     * 电影时长 分钟
     */
    private int term;
    /**
     * 影院特殊说明
     */
    private String theaterInfo;
    /**
     * 订单更新时间
     */
    private String updateTime;
    /**
     * 观影数量
     */
    private int ticketNumber;
    /**
     * 二维码
     */
    private String twoDimenCode;
    /**
     * 订单状态 NOTPAID=1,待支付 PAID=10 ,已支付 UNCONFIRM = 17,出票失败 CONFIRM=3, 出票成功 AUDITPASS =18, 审核通过已出票
     * CANCELWAITPAID=13,待退款 CANCELSUCCESS=12,已退款
     */
    private int state;
    /**
     * These four lists share the CodeBean type and differ only in which field holds them. None of
     * them is filled from or derived from another inside this class, and each stays null until its
     * own setter runs.
     */
    private List<CodeBean> common;
    private List<CodeBean> front;
    private List<CodeBean> nuoMi;
    private List<CodeBean> third;
    /**
     * One SeatBean per seat. Nothing here ties the list size to ticketNumber, so the class does
     * not guarantee that the two match.
     */
    private List<SeatBean> seat;

    /**
     * State is an int here but a String in the hotel order, so the codes in the field note are
     * compared numerically; for example, getState() == 10 means paid. An unset state reads as 0,
     * which is none of the listed codes.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public String getAmount() {
        return amount;
    }

    public String getCinemaAddress() {
        return cinemaAddress;
    }

    public String getCinemaLat() {
        return cinemaLat;
    }

    public String getCinemaLng() {
        return cinemaLng;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getCinemaPhone() {
        return cinemaPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Returns 0 when never set, just like any other unassigned int field.
     */
    public int getCountdown() {
        return countdown;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMovieImg() {
        return movieImg;
    }

    public String getMovieLanguage() {
        return movieLanguage;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getMovieScreen() {
        return movieScreen;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns the running time in minutes. endTime is stored separately rather than computed from
     * startTime plus term, so the two agree only if both were set consistently.
     */
    public int getTerm() {
        return term;
    }

    public String getTheaterInfo() {
        return theaterInfo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getTicketNumber() {
        return ticketNumber;
    }

    /**
     * Returns the stored string unchanged; this class does no encoding or image generation for it.
     */
    public String getTwoDimenCode() {
        return twoDimenCode;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits through it change this order. It
     * is null until setSeat is called.
     */
    public List<SeatBean> getSeat() {
        return seat;
    }

    /**
     * Like getSeat, each of the four code-list getters returns the live list reference, or null if
     * it was never set.
     */
    public List<CodeBean> getCommon() {
        return common;
    }

    public List<CodeBean> getFront() {
        return front;
    }

    public List<CodeBean> getNuoMi() {
        return nuoMi;
    }

    public List<CodeBean> getThird() {
        return third;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCinemaAddress(String cinemaAddress) {
        this.cinemaAddress = cinemaAddress;
    }

    public void setCinemaLat(String cinemaLat) {
        this.cinemaLat = cinemaLat;
    }

    public void setCinemaLng(String cinemaLng) {
        this.cinemaLng = cinemaLng;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public void setCinemaPhone(String cinemaPhone) {
        this.cinemaPhone = cinemaPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public void setMovieImg(String movieImg) {
        this.movieImg = movieImg;
    }

    public void setMovieLanguage(String movieLanguage) {
        this.movieLanguage = movieLanguage;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setMovieScreen(String movieScreen) {
        this.movieScreen = movieScreen;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setTheaterInfo(String theaterInfo) {
        this.theaterInfo = theaterInfo;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setTicketNumber(int ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setTwoDimenCode(String twoDimenCode) {
        this.twoDimenCode = twoDimenCode;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list are
     * visible through getSeat.
     */
    public void setSeat(List<SeatBean> seat) {
        this.seat = seat;
    }

    public void setCommon(List<CodeBean> common) {
        this.common = common;
    }

    public void setFront(List<CodeBean> front) {
        this.front = front;
    }

    public void setNuoMi(List<CodeBean> nuoMi) {
        this.nuoMi = nuoMi;
    }

    public void setThird(List<CodeBean> third) {
        this.third = third;
    }


    /**
     * A state, text and value triple shared by all four code lists. It has no logic of its own,
     * and its int state defaults to 0.
     */
    public static class CodeBean implements Serializable{
        private int state;
        private String text;
        private String value;
        /**
         * Serialization version for CodeBean, independent of the outer class's version.
         */
        private static final long serialVersionUID = 7468873550482052691L;

        public void setState(int state) {
            this.state = state;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getState() {
            return state;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

    }

    /**
     * One seat, with row, column, number and price all stored as strings. Seat prices must be
     * parsed before summing; for example, two seats priced "35.5" give 71.0 only after converting
     * each with new BigDecimal. No serialVersionUID is declared, so Java computes one from the
     * class structure and any change to the fields alters it.
     */
    public static class SeatBean implements Serializable{
        private String aid;
        private String col;
        private String no;
        private String price;
        private String row;

        public String getAid() {
            return aid;
        }

        public String getCol() {
            return col;
        }

        public String getNo() {
            return no;
        }

        public String getPrice() {
            return price;
        }

        public String getRow() {
            return row;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setCol(String col) {
            this.col = col;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRow(String row) {
            this.row = row;
        }
    }

    /**
     * Outer serialization version. Its position at the end of the class has no effect on its
     * meaning.
     */
    private static final long serialVersionUID = 5814568575633831655L;
}
