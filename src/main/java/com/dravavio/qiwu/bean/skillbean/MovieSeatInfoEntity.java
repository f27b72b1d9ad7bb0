/*
 * Serializable data holders describe one cinema screening and its seat map, holding the seat
 * table, the price areas and the seats picked in advance. The outer class holds flat screening
 * fields plus three nested types. AreaBean entries price the areas. SeatEntity entries list the
 * preselected seats. SeatTableBean holds rows of SeatBean, each with ColsBean cells. Every member
 * is a plain field with a getter and setter, with no validation or conversion, so any parsing of
 * numbers, times or comma lists falls to the caller.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * Most scalar fields are Strings even when the sample note above shows numbers, such as price
 * "55", movieLength "120" and lat "39.12424". A fresh instance holds null in all of them until the
 * matching setter runs.
 */
public class MovieSeatInfoEntity implements Serializable {
    /**
     * An explicit serialVersionUID keeps Java serialization from deriving one from the field
     * layout, so adding or removing fields does not by itself make older serialized instances fail
     * to read back.
     */
    private static final long serialVersionUID = 2212017490331491277L;

    /**
     * areas : [{"id":"1","originPrice":55,"price":55}]
     * autoSelected : [{"aid":"1","col":"23","no":"1","price":"55","row":"10"}]
     * cinemaAddr : 海宜路1号东方银座二楼
     * cinemaName : 东方银座
     * date : 2018-08-01
     * endTime : 12:20
     * lan : 动画国语
     * lat : 39.12424
     * lng : 120.12122
     * movieLength : 120
     * movieName : 小鸟变形记
     * moviePic : https://www.baidu.com/0.png
     * outBuyTime : 60
     * playerType : 3D
     * price : 55
     * queryToken : 1234567890
     * seatTable : {"bestCols":"1,2,3,22,23,24,22,23,24","bestRows":"1,1,1,10,10,10,11,11,11","maxSelectNum":3,"rows":[{"cols":[{"aid":"1","cid":"1","sno":"","st":"0"},{"aid":"1","cid":"2","sno":"","st":"1"},{"aid":"1","cid":"3","sno":"1","st":"0"},{"aid":"1","cid":"4","sno":"2","st":"1"},{"aid":"1","cid":"5","sno":"3","st":"1"},{"aid":"1","cid":"6","sno":"4","st":"0"},{"aid":"1","cid":"7","sno":"4","st":"0"},{"aid":"1","cid":"8","sno":"4","st":"0"},{"aid":"1","cid":"9","sno":"4","st":"0"},{"aid":"1","cid":"10","sno":"4","st":"0"},{"aid":"1","cid":"11","sno":"4","st":"0"}],"rid":"1"},{"cols":[{"aid":"1","cid":"1","sno":"1","st":"2"},{"aid":"1","cid":"2","sno":"2","st":"1"},{"aid":"1","cid":"3","sno":"4","st":"1"}],"rid":"2"}]}
     * seqId : 1234567
     * startTime : 11:50
     * theater : 东厅-全景激光
     */

    private String cinemaAddr;
    private String cinemaName;
    /**
     * cinemaPhone has no value in the sample note above, so callers should expect null here more
     * often than for the other fields.
     */
    private String cinemaPhone;
    private String date;
    private String endTime;
    private String lan;
    /**
     * lat and lng stay text, so a map or distance calculation needs Double.parseDouble first,
     * which throws NumberFormatException on null or empty input.
     */
    private String lat;
    private String lng;
    private String movieLength;
    private String movieName;
    private String moviePic;
    /**
     * outBuyTime, like movieLength, is kept as unparsed text, for example "60".
     */
    private String outBuyTime;
    private String playerType;
    /**
     * This price is a String, while AreaBean.price is a double, so the sample value 55 is read as
     * "55" here and as 55.0 there; comparing the two needs a parse.
     */
    private String price;
    private String queryToken;
    /**
     * Null until set; code walking the seat map must check it before calling getRows.
     */
    private SeatTableBean seatTable;
    private String seqId;
    private String startTime;
    private String theater;
    /**
     * Both lists are held by reference, and a getter or setter never copies them.
     */
    private List<AreaBean> areas;
    private List<SeatEntity> autoSelected;

    /**
     * Returns the stored list itself, so edits through it change this entity, and the result is
     * null if setAreas was never called.
     */
    public List<AreaBean> getAreas() {
        return areas;
    }

    public List<SeatEntity> getAutoSelected() {
        return autoSelected;
    }

    public String getCinemaAddr() {
        return cinemaAddr;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getCinemaPhone() {
        return cinemaPhone;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLan() {
        return lan;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMovieLength() {
        return movieLength;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getMoviePic() {
        return moviePic;
    }

    public String getOutBuyTime() {
        return outBuyTime;
    }

    public String getPlayerType() {
        return playerType;
    }

    public String getPrice() {
        return price;
    }

    public String getQueryToken() {
        return queryToken;
    }

    public SeatTableBean getSeatTable() {
        return seatTable;
    }

    public String getSeqId() {
        return seqId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTheater() {
        return theater;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show through getAreas.
     */
    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    public void setAutoSelected(List<SeatEntity> autoSelected) {
        this.autoSelected = autoSelected;
    }

    public void setCinemaAddr(String cinemaAddr) {
        this.cinemaAddr = cinemaAddr;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public void setCinemaPhone(String cinemaPhone) {
        this.cinemaPhone = cinemaPhone;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMovieLength(String movieLength) {
        this.movieLength = movieLength;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setMoviePic(String moviePic) {
        this.moviePic = moviePic;
    }

    public void setOutBuyTime(String outBuyTime) {
        this.outBuyTime = outBuyTime;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQueryToken(String queryToken) {
        this.queryToken = queryToken;
    }

    public void setSeatTable(SeatTableBean seatTable) {
        this.seatTable = seatTable;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTheater(String theater) {
        this.theater = theater;
    }

    /**
     * One priced area. In the sample, id "1" matches the aid "1" carried by seats, but nothing
     * here links or checks the two.
     */
    public static class AreaBean implements Serializable{
        /**
         * id : 1
         * originPrice : 55.0
         * price : 55.0
         */

        private static final long serialVersionUID = -5382995825612839162L;
        private String id;
        /**
         * As primitives, originPrice and price read 0.0 until set, so a zero cannot be told apart
         * from a value that was never supplied.
         */
        private double originPrice;
        private double price;

        public String getId() {
            return id;
        }

        public double getOriginPrice() {
            return originPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOriginPrice(double originPrice) {
            this.originPrice = originPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * One preselected seat. Every field, including row, col and price, is a String.
     */
    public static class SeatEntity implements Serializable {
        private static final long serialVersionUID = -1011464639863705364L;

        /**
         * aid : 1
         * col : 23
         * no : 1
         * price : 55
         * row : 10
         */

        private String aid;
        private String col;
        private String no;
        private String price;
        /**
         * row and col compare as text unless parsed: "10".compareTo("9") is negative, so sorting
         * seats by these Strings puts row 10 before row 9. Use Integer.parseInt when ordering.
         */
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
     * The seat map holds the suggested positions, the selection limit and the rows of cells.
     */
    public static class SeatTableBean implements Serializable {

        private static final long serialVersionUID = 875245644925490759L;
        /**
         * bestCols : 1,2,3,22,23,24,22,23,24
         * bestRows : 1,1,1,10,10,10,11,11,11
         * maxSelectNum : 3
         * rows : [{"cols":[{"aid":"1","cid":"1","sno":"","st":"0"},{"aid":"1","cid":"2","sno":"","st":"1"},{"aid":"1","cid":"3","sno":"1","st":"0"},{"aid":"1","cid":"4","sno":"2","st":"1"},{"aid":"1","cid":"5","sno":"3","st":"1"},{"aid":"1","cid":"6","sno":"4","st":"0"},{"aid":"1","cid":"7","sno":"4","st":"0"},{"aid":"1","cid":"8","sno":"4","st":"0"},{"aid":"1","cid":"9","sno":"4","st":"0"},{"aid":"1","cid":"10","sno":"4","st":"0"},{"aid":"1","cid":"11","sno":"4","st":"0"}],"rid":"1"},{"cols":[{"aid":"1","cid":"1","sno":"1","st":"2"},{"aid":"1","cid":"2","sno":"2","st":"1"},{"aid":"1","cid":"3","sno":"4","st":"1"}],"rid":"2"}]
         */

        private String bestCols;
        private String bestRows;
        /**
         * maxSelectNum is an int, 3 in the sample, and reads 0 if never set. Code that caps a
         * selection by it should treat 0 with care rather than blocking every seat.
         */
        private int maxSelectNum;
        /**
         * Row order in this list is whatever was supplied; the sample lists rid "1" before rid
         * "2", but nothing sorts them.
         */
        private List<SeatBean> rows;

        public String getBestCols() {
            return bestCols;
        }

        public String getBestRows() {
            return bestRows;
        }

        public int getMaxSelectNum() {
            return maxSelectNum;
        }

        public List<SeatBean> getRows() {
            return rows;
        }

        public void setBestCols(String bestCols) {
            this.bestCols = bestCols;
        }

        public void setBestRows(String bestRows) {
            this.bestRows = bestRows;
        }

        public void setMaxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
        }

        public void setRows(List<SeatBean> rows) {
            this.rows = rows;
        }

        /**
         * One row of the map: rid identifies the row and cols holds its cells in list order.
         */
        public static class SeatBean implements Serializable{
            private static final long serialVersionUID = 1490911296771142862L;
            /**
             * cols : [{"aid":"1","cid":"1","sno":"","st":"0"},{"aid":"1","cid":"2","sno":"","st":"1"},{"aid":"1","cid":"3","sno":"1","st":"0"},{"aid":"1","cid":"4","sno":"2","st":"1"},{"aid":"1","cid":"5","sno":"3","st":"1"},{"aid":"1","cid":"6","sno":"4","st":"0"},{"aid":"1","cid":"7","sno":"4","st":"0"},{"aid":"1","cid":"8","sno":"4","st":"0"},{"aid":"1","cid":"9","sno":"4","st":"0"},{"aid":"1","cid":"10","sno":"4","st":"0"},{"aid":"1","cid":"11","sno":"4","st":"0"}]
             * rid : 1
             */

            private String rid;
            /**
             * Rows may differ in length; the sample's first row has eleven cells and its second
             * has three, so do not assume a rectangular grid.
             */
            private List<ColsBean> cols;

            public List<ColsBean> getCols() {
                return cols;
            }

            public String getRid() {
                return rid;
            }

            public void setCols(List<ColsBean> cols) {
                this.cols = cols;
            }

            public void setRid(String rid) {
                this.rid = rid;
            }

            /**
             * One cell of a row, keyed by cid within its SeatBean. Every field is text.
             */
            public static class ColsBean implements Serializable{
                private static final long serialVersionUID = -8078821900226803363L;
                /**
                 * aid : 1
                 * cid : 1
                 * sno :
                 * st : 0
                 */

                private String aid;
                private String cid;
                /**
                 * sno can be the empty string, as in the first two sample cells, and the same
                 * value can repeat within a row ("4" appears six times), so it is no unique key.
                 * Test isEmpty as well as null.
                 */
                private String sno;
                private String st;

                public String getAid() {
                    return aid;
                }

                public String getCid() {
                    return cid;
                }

                public String getSno() {
                    return sno;
                }

                public String getSt() {
                    return st;
                }

                public void setAid(String aid) {
                    this.aid = aid;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }

                public void setSno(String sno) {
                    this.sno = sno;
                }

                public void setSt(String st) {
                    this.st = st;
                }
            }
        }
    }
}
