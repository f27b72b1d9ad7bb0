/*
 * Models a report made of four independent sections, each a serializable nested bean with its own
 * moduleTitle string plus the section's content. The outer object only holds one reference per
 * section; a section left unset stays null, so readers must check each getter before going deeper.
 * Content shapes differ: one section is a list of strings, another a list of per-month entries,
 * another two message and flag pairs, and the last three strings. Nothing here computes or
 * validates values.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class LoversDiscReportEntity implements Serializable{

    /**
     * Each class in this file, nested ones included, declares its own fixed identifier, because
     * Java serialization checks the identifier of every class in the object graph separately.
     */
    private static final long serialVersionUID = 2959090632385698650L;
    private BrokenBean broken;
    private EmotionalFortuneBean emotionalFortune;
    private FriendRelationBean friendRelation;
    private LoveDepthBean loveDepth;

    public BrokenBean getBroken() {
        return broken;
    }

    public EmotionalFortuneBean getEmotionalFortune() {
        return emotionalFortune;
    }

    public FriendRelationBean getFriendRelation() {
        return friendRelation;
    }

    public LoveDepthBean getLoveDepth() {
        return loveDepth;
    }

    public void setBroken(BrokenBean broken) {
        this.broken = broken;
    }

    public void setEmotionalFortune(EmotionalFortuneBean emotionalFortune) {
        this.emotionalFortune = emotionalFortune;
    }

    public void setFriendRelation(FriendRelationBean friendRelation) {
        this.friendRelation = friendRelation;
    }

    public void setLoveDepth(LoveDepthBean loveDepth) {
        this.loveDepth = loveDepth;
    }

    /**
     * Section whose content is a plain list of strings; brokens may be null or empty regardless of
     * whether moduleTitle is set.
     */
    public static class BrokenBean implements Serializable {

        private static final long serialVersionUID = 5285347517740613941L;
        private List<String> brokens;
        private String moduleTitle;

        public List<String> getBrokens() {
            return brokens;
        }

        public String getModuleTitle() {
            return moduleTitle;
        }

        public void setBrokens(List<String> brokens) {
            this.brokens = brokens;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }
    }

    public static class EmotionalFortuneBean implements Serializable{

        private static final long serialVersionUID = -2802947431294677482L;
        /**
         * Same name as the section field in the outer class, so a caller reaches the list through
         * getEmotionalFortune().getEmotionalFortune().
         */
        private List<EmotionalFortuneChildBean> emotionalFortune;
        private String moduleTitle;

        public List<EmotionalFortuneChildBean> getEmotionalFortune() {
            return emotionalFortune;
        }

        public String getModuleTitle() {
            return moduleTitle;
        }

        public void setEmotionalFortune(List<EmotionalFortuneChildBean> emotionalFortune) {
            this.emotionalFortune = emotionalFortune;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        /**
         * One month's entry: month and the text fields are stored as strings exactly as given,
         * while number is the only numeric field.
         */
        public static class EmotionalFortuneChildBean implements Serializable{

            private static final long serialVersionUID = 9153745479695188143L;
            private String emotionFortune;
            private String message;
            private String month;
            private String monthFortune;
            /**
             * Reads 0.0 when never set, which cannot be told apart from a real zero.
             */
            private float number;

            public String getEmotionFortune() {
                return emotionFortune;
            }

            public String getMessage() {
                return message;
            }

            public String getMonth() {
                return month;
            }

            public String getMonthFortune() {
                return monthFortune;
            }

            public float getNumber() {
                return number;
            }

            public void setEmotionFortune(String emotionFortune) {
                this.emotionFortune = emotionFortune;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setMonthFortune(String monthFortune) {
                this.monthFortune = monthFortune;
            }

            public void setNumber(float number) {
                this.number = number;
            }
        }
    }

    /**
     * Holds exactly two message and flag pairs in fixed slots rather than a list, so adding a
     * third means adding a new field and type.
     */
    public static class FriendRelationBean implements Serializable {

        private static final long serialVersionUID = -4548871300003831661L;
        private String moduleTitle;
        private WorthMessageOneBean worthMessageOne;
        private WorthMessageTwoBean worthMessageTwo;

        public String getModuleTitle() {
            return moduleTitle;
        }

        public WorthMessageOneBean getWorthMessageOne() {
            return worthMessageOne;
        }

        public WorthMessageTwoBean getWorthMessageTwo() {
            return worthMessageTwo;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        public void setWorthMessageOne(WorthMessageOneBean worthMessageOne) {
            this.worthMessageOne = worthMessageOne;
        }

        public void setWorthMessageTwo(WorthMessageTwoBean worthMessageTwo) {
            this.worthMessageTwo = worthMessageTwo;
        }

        /**
         * WorthMessageOneBean and WorthMessageTwoBean have identical fields but are distinct
         * types, so an instance of one cannot be passed where the other is expected.
         */
        public static class WorthMessageOneBean implements Serializable{

            private static final long serialVersionUID = -4186559402294724718L;
            private String message;
            /**
             * Reads false when never set, so an absent flag looks the same as an explicit false.
             */
            private boolean same;

            public String getMessage() {
                return message;
            }

            /**
             * Boolean getter uses the is prefix, following the JavaBeans convention for boolean
             * properties.
             */
            public boolean isSame() {
                return same;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setSame(boolean same) {
                this.same = same;
            }
        }

        public static class WorthMessageTwoBean implements  Serializable{

            private static final long serialVersionUID = -4776447774655301718L;
            private String message;
            private boolean same;

            public String getMessage() {
                return message;
            }

            public boolean isSame() {
                return same;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setSame(boolean same) {
                this.same = same;
            }
        }
    }

    /**
     * Text-only section: moduleTitle, title and msg are three separate strings with no rule
     * linking them here.
     */
    public static class LoveDepthBean implements Serializable{

        private static final long serialVersionUID = 5607623572166765744L;
        private String moduleTitle;
        private String msg;
        private String title;

        public String getModuleTitle() {
            return moduleTitle;
        }

        public String getMsg() {
            return msg;
        }

        public String getTitle() {
            return title;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
