/*
 * Models a fortune report for one order and child order in three sections: leave-alone, wealth and
 * working. Each section is a static nested bean with a begin date, an end date and an ArrayList of
 * rate entries. The class extends BaseEntity and adds only plain accessors, with no calculation
 * between fields. Rates are floats, but the leave-alone and wealth rate setters take int and cast
 * it, while the working-rate setters take float. So only the working section can be given
 * fractional rates through its setters.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.ArrayList;

public class FortuneReportEntity extends BaseEntity {
    /**
     * Each nested class pins its own serialVersionUID, so editing one of them does not change the
     * identifiers of the others.
     */
    private static final long serialVersionUID = 8455689734128990336L;
    /**
     * childOrderId and orderId are plain Strings, and no link to values in any other entity is
     * enforced here.
     */
    private String childOrderId;
    private LiveFortuneLeaveAloneBean liveFortuneLeaveAlone;
    private LiveFortuneWealthBean liveFortuneWealth;
    private LiveFortuneWorkingBean liveFortuneWorking;
    private String orderId;

    /**
     * Static nested bean for the leave-alone section; it can be created and serialized without a
     * FortuneReportEntity.
     */
    public static class LiveFortuneLeaveAloneBean implements Serializable {
        private static final long serialVersionUID = -4817775892980577960L;
        private String beginDate;
        private String endDate;
        /**
         * The list is declared as ArrayList rather than List, so the setter accepts only an
         * ArrayList and callers may use ArrayList methods on the returned value.
         */
        private ArrayList<LeaveAloneRateBean> leaveAloneRate;

        public static class LeaveAloneRateBean implements Serializable {
            private static final long serialVersionUID = -2131530842897256908L;
            /**
             * ambiguousRate and leavealoneRate are float fields whose setters take int, so values
             * set through those setters are always whole numbers.
             */
            private float ambiguousRate;
            private String effect;
            private String helpless;
            private String helpness;
            private float leavealoneRate;
            private String message;
            private String title;

            public float getAmbiguousRate() {
                return this.ambiguousRate;
            }

            public String getEffect() {
                return this.effect;
            }

            public String getHelpless() {
                return this.helpless;
            }

            public String getHelpness() {
                return this.helpness;
            }

            public float getLeavealoneRate() {
                return this.leavealoneRate;
            }

            public String getMessage() {
                return this.message;
            }

            public String getTitle() {
                return this.title;
            }

            /**
             * Widens the int to float. Above 16777216 (2 to the 24th) not every int can be
             * represented, so 16777217 is stored as 16777216.0f.
             */
            public void setAmbiguousRate(int ambiguousRate) {
                this.ambiguousRate = (float) ambiguousRate;
            }

            public void setEffect(String effect) {
                this.effect = effect;
            }

            public void setHelpless(String helpless) {
                this.helpless = helpless;
            }

            public void setHelpness(String helpness) {
                this.helpness = helpness;
            }

            /**
             * The int parameter differs from the float that the getter returns, so no fractional
             * value can be passed: a caller holding 2.5 has to truncate or round it first.
             */
            public void setLeavealoneRate(int leavealoneRate) {
                this.leavealoneRate = (float) leavealoneRate;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public String getBeginDate() {
            return this.beginDate;
        }

        public String getEndDate() {
            return this.endDate;
        }

        /**
         * Returns the ArrayList held by the bean, so adding entries through it changes this
         * section directly.
         */
        public ArrayList<LeaveAloneRateBean> getLeaveAloneRate() {
            return this.leaveAloneRate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setLeaveAloneRate(ArrayList<LeaveAloneRateBean> leaveAloneRate) {
            this.leaveAloneRate = leaveAloneRate;
        }
    }

    /**
     * The wealth section has the same shape as the leave-alone section: a begin date, an end date
     * and a rate list, with the dates held as unparsed Strings.
     */
    public static class LiveFortuneWealthBean implements Serializable {
        private static final long serialVersionUID = -1333848143864587948L;
        private String beginDate;
        private String endDate;
        /**
         * Entries are kept in list order as given; this class neither sorts nor removes
         * duplicates.
         */
        private ArrayList<WealthHandCutRateBean> wealthHandCutRate;

        public static class WealthHandCutRateBean implements Serializable {
            private static final long serialVersionUID = 4599540980846871970L;
            private String effect;
            /**
             * handCutRate is a String while the other rates in this class are floats, so it is
             * neither parsed nor range-checked here.
             */
            private String handCutRate;
            private String helpless;
            private String helpness;
            /**
             * manmonRate and viceManmonRate are floats set through int setters, the same as the
             * leave-alone rates.
             */
            private float manmonRate;
            private String message;
            private String title;
            private float viceManmonRate;

            public String getEffect() {
                return this.effect;
            }

            public String getHandCutRate() {
                return this.handCutRate;
            }

            public String getHelpless() {
                return this.helpless;
            }

            public String getHelpness() {
                return this.helpness;
            }

            public float getManmonRate() {
                return this.manmonRate;
            }

            public String getMessage() {
                return this.message;
            }

            public String getTitle() {
                return this.title;
            }

            public float getViceManmonRate() {
                return this.viceManmonRate;
            }

            public void setEffect(String effect) {
                this.effect = effect;
            }

            public void setHandCutRate(String handCutRate) {
                this.handCutRate = handCutRate;
            }

            public void setHelpless(String helpless) {
                this.helpless = helpless;
            }

            public void setHelpness(String helpness) {
                this.helpness = helpness;
            }

            /**
             * Casts the int to float, so 75 becomes 75.0f; any fraction has to be dropped before
             * the call because the parameter is an int.
             */
            public void setManmonRate(int manmonRate) {
                this.manmonRate = (float) manmonRate;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Uses the same int-to-float cast as setManmonRate.
             */
            public void setViceManmonRate(int viceManmonRate) {
                this.viceManmonRate = (float) viceManmonRate;
            }
        }

        public String getBeginDate() {
            return this.beginDate;
        }

        public String getEndDate() {
            return this.endDate;
        }

        public ArrayList<WealthHandCutRateBean> getWealthHandCutRate() {
            return this.wealthHandCutRate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setWealthHandCutRate(ArrayList<WealthHandCutRateBean> wealthHandCutRate) {
            this.wealthHandCutRate = wealthHandCutRate;
        }
    }

    /**
     * The working section uses the same begin date, end date and list layout as the other two.
     */
    public static class LiveFortuneWorkingBean implements Serializable {
        private static final long serialVersionUID = -993909952451019004L;
        private String beginDate;
        private String endDate;
        private ArrayList<WorkingRateBean> workingRate;

        /**
         * Unlike the other two rate beans, every rate here has a float setter, so fractional
         * values such as 0.35f are kept as set.
         */
        public static class WorkingRateBean implements Serializable {
            private static final long serialVersionUID = -4451366948361272977L;
            /**
             * closeRate, dangerRate, doRate and upRate are independent floats; nothing here bounds
             * them or relates them to each other.
             */
            private float closeRate;
            private float dangerRate;
            private float doRate;
            private String effect;
            private String helpless;
            private String helpness;
            private String message;
            private String title;
            private float upRate;

            public float getCloseRate() {
                return this.closeRate;
            }

            public float getDangerRate() {
                return this.dangerRate;
            }

            public float getDoRate() {
                return this.doRate;
            }

            public String getEffect() {
                return this.effect;
            }

            public String getHelpless() {
                return this.helpless;
            }

            public String getHelpness() {
                return this.helpness;
            }

            public String getMessage() {
                return this.message;
            }

            public String getTitle() {
                return this.title;
            }

            public float getUpRate() {
                return this.upRate;
            }

            /**
             * Stores the float as given, including negative or NaN values, because no check is
             * made.
             */
            public void setCloseRate(float closeRate) {
                this.closeRate = closeRate;
            }

            public void setDangerRate(float dangerRate) {
                this.dangerRate = dangerRate;
            }

            public void setDoRate(float doRate) {
                this.doRate = doRate;
            }

            public void setEffect(String effect) {
                this.effect = effect;
            }

            public void setHelpless(String helpless) {
                this.helpless = helpless;
            }

            public void setHelpness(String helpness) {
                this.helpness = helpness;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUpRate(float upRate) {
                this.upRate = upRate;
            }
        }

        public String getBeginDate() {
            return this.beginDate;
        }

        public String getEndDate() {
            return this.endDate;
        }

        /**
         * Returns the stored list itself rather than a copy, so the caller's changes show up in
         * this section; the list is null until set.
         */
        public ArrayList<WorkingRateBean> getWorkingRate() {
            return this.workingRate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setWorkingRate(ArrayList<WorkingRateBean> workingRate) {
            this.workingRate = workingRate;
        }
    }

    public String getChildOrderId() {
        return this.childOrderId;
    }

    /**
     * Each section getter returns the stored object, which is null until its setter runs, so
     * callers check it before reading dates or rates.
     */
    public LiveFortuneLeaveAloneBean getLiveFortuneLeaveAlone() {
        return this.liveFortuneLeaveAlone;
    }

    public LiveFortuneWealthBean getLiveFortuneWealth() {
        return this.liveFortuneWealth;
    }

    public LiveFortuneWorkingBean getLiveFortuneWorking() {
        return this.liveFortuneWorking;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setChildOrderId(String childOrderId) {
        this.childOrderId = childOrderId;
    }

    public void setLiveFortuneLeaveAlone(LiveFortuneLeaveAloneBean liveFortuneLeaveAlone) {
        this.liveFortuneLeaveAlone = liveFortuneLeaveAlone;
    }

    public void setLiveFortuneWealth(LiveFortuneWealthBean liveFortuneWealth) {
        this.liveFortuneWealth = liveFortuneWealth;
    }

    public void setLiveFortuneWorking(LiveFortuneWorkingBean liveFortuneWorking) {
        this.liveFortuneWorking = liveFortuneWorking;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
