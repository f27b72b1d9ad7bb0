/*
 * Holds the state of a phone-call request: flags for what the user wants, the contact to reach or
 * exclude, the current step, and two ConditionBean filters, one for the target's number and one
 * for the user's own phone. The public constants spell exactly the field names of ConditionBean,
 * for example PHONE_NUM is "phoneNum" and ALL_OK is "allOk", so they can serve as keys for those
 * filter fields. The no-arg constructor leaves everything null. The PhoneRechargeEntity
 * constructor copies the contact names and ten number filters into a new target condition.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 类描述：电话的背包
 */

public class CallEntity implements Serializable {
    /**
     * 手机号码
     */
    public static final String PHONE_NUM = "phoneNum";
    //手机号码的段
    public static final String PHONE_NUM_PREFIX = "phoneNumPrefix";
    /**
     * Each "not" key names the exclusion half of a filter pair, matching the notX field next to
     * its X field in ConditionBean.
     */
    public static final String NOT_PHONE_NUM = "notPhoneNum";
    public static final String NOT_PHONE_NUM_PREFIX = "notPhoneNumPrefix";
    public static final String PHONE_NUM_SUFFIX = "phoneNumSuffix";
    public static final String NOT_PHONE_NUM_SUFFIX = "notPhoneNumSuffix";

    /**
     * 运营商
     */
    public static final String ATTRIBUTION = "attribution";
    /**
     * Attribution and operator keys come in include/exclude pairs, matching
     * attribution/notAttribution and operator/notOperator.
     */
    public static final String NOT_ATTRIBUTION = "notAttribution";
    public static final String OPERATOR = "operator";
    public static final String NOT_OPERATOR = "notOperator";

    /**
     * 标签
     */
    public static final String LABEL = "label";
    public static final String NOT_LABEL = "notLabel";

    /**
     * 号码索引
     */
    public static final String NUM_INDEX = "numIndex";
    public static final String NOT_NUM_INDEX = "notNumIndex";

    /**
     * 全部
     */
    public static final String ALL_OK = "allOk";


    /**
     * A fixed serialization version, so stored call state can still be read after the class
     * changes, as long as this value is kept.
     */
    private static final long serialVersionUID = 3213830449400660827L;
    /**
     * chatKey and the want* fields are Strings, not booleans, so checks against values such as
     * "true" must be string comparisons, and each is null when unset.
     */
    private String chatKey; //	true代表查询当前等待列表，false 代表不是
    private String wantCancel;//	目前基本没有用，数据库记录默认为false
    private String wantCall;//	想打电话
    private String wantQuery;//	想查询
    private String card;//	“我”的联系人名称
    private String contacts;//	String	目标联系人
    private String notContacts;//	String	排除的联系人
    private String currentStage;//	当前步骤
    private String alternativeTargetNum;//	String	备选手机号码
    private String driverPhoneNum;//	String	档车的电话号码
    private String handsFree;//	String	免提
    /**
     * Null after the no-arg constructor; only the PhoneRechargeEntity constructor or
     * setTargetCondition fills it.
     */
    private ConditionBean targetCondition;//	目标对象的条件
    /**
     * Neither constructor sets this, so it stays null until setOwnCondition is called.
     */
    private ConditionBean ownCondition;//	自己手机的条件

    /**
     * Leaves every field null; the filter objects must be created and set separately.
     */
    public CallEntity() {}

    public String getAlternativeTargetNum() {
        return alternativeTargetNum;
    }

    public String getCard() {
        return card;
    }

    public String getChatKey() {
        return chatKey;
    }

    public String getContacts() {
        return contacts;
    }

    public String getCurrentStage() {
        return currentStage;
    }

    public String getDriverPhoneNum() {
        return driverPhoneNum;
    }

    public String getHandsFree() {
        return handsFree;
    }

    public String getNotContacts() {
        return notContacts;
    }

    public ConditionBean getOwnCondition() {
        return ownCondition;
    }

    public ConditionBean getTargetCondition() {
        return targetCondition;
    }

    public String getWantCall() {
        return wantCall;
    }

    public String getWantCancel() {
        return wantCancel;
    }

    public String getWantQuery() {
        return wantQuery;
    }

    public void setAlternativeTargetNum(String alternativeTargetNum) {
        this.alternativeTargetNum = alternativeTargetNum;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setChatKey(String chatKey) {
        this.chatKey = chatKey;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCurrentStage(String currentStage) {
        this.currentStage = currentStage;
    }

    public void setDriverPhoneNum(String driverPhoneNum) {
        this.driverPhoneNum = driverPhoneNum;
    }

    public void setHandsFree(String handsFree) {
        this.handsFree = handsFree;
    }

    public void setNotContacts(String notContacts) {
        this.notContacts = notContacts;
    }

    public void setOwnCondition(ConditionBean ownCondition) {
        this.ownCondition = ownCondition;
    }

    public void setTargetCondition(ConditionBean targetCondition) {
        this.targetCondition = targetCondition;
    }

    public void setWantCall(String wantCall) {
        this.wantCall = wantCall;
    }

    public void setWantCancel(String wantCancel) {
        this.wantCancel = wantCancel;
    }

    public void setWantQuery(String wantQuery) {
        this.wantQuery = wantQuery;
    }

    /**
     * A set of number filters. Most criteria come as an X field plus a notX field for the excluded
     * value. The strings stay null when unset, while allOk defaults to false and both index fields
     * default to 0.
     */
    public static class ConditionBean implements Serializable {
        private static final long serialVersionUID = 91104191067361936L;
        /**
         * PHONE_NUM , NOT_PHONE_NUM
         * NOT_PHONE_NUM_PREFIX, PHONE_NUM_SUFFIX, NOT_PHONE_NUM_SUFFIX, PHONE_NUM_PREFIX
         * operator, notOperator
         */
        private String phoneNum;
        private String notPhoneNum;
        private String phoneNumPrefix;
        private String notPhoneNumPrefix;
        private String phoneNumSuffix;
        private String notPhoneNumSuffix;
        private String operator; //电信 ， 联通，移动，虚拟运营商
        private String notOperator;
        private String label;
        private String notLabel;
        private String attribution;
        private String notAttribution;
        private boolean allOk;
        /**
         * Primitive ints, so an index of 0 cannot be told apart from an index that was never set.
         */
        private int numIndex;
        private int notNumIndex;


        public boolean isAllOk() {
            return allOk;
        }

        public String getAttribution() {
            return attribution;
        }

        public String getLabel() {
            return label;
        }

        public String getNotAttribution() {
            return notAttribution;
        }

        public String getNotLabel() {
            return notLabel;
        }

        public int getNotNumIndex() {
            return notNumIndex;
        }

        public String getNotOperator() {
            return notOperator;
        }

        public String getNotPhoneNum() {
            return notPhoneNum;
        }

        public String getNotPhoneNumPrefix() {
            return notPhoneNumPrefix;
        }

        public String getNotPhoneNumSuffix() {
            return notPhoneNumSuffix;
        }

        public int getNumIndex() {
            return numIndex;
        }

        public String getOperator() {
            return operator;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getPhoneNumPrefix() {
            return phoneNumPrefix;
        }

        public String getPhoneNumSuffix() {
            return phoneNumSuffix;
        }

        public void setAllOk(boolean allOk) {
            this.allOk = allOk;
        }

        public void setAttribution(String attribution) {
            this.attribution = attribution;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setNotAttribution(String notAttribution) {
            this.notAttribution = notAttribution;
        }

        public void setNotLabel(String notLabel) {
            this.notLabel = notLabel;
        }

        public void setNotNumIndex(int notNumIndex) {
            this.notNumIndex = notNumIndex;
        }

        public void setNotOperator(String notOperator) {
            this.notOperator = notOperator;
        }

        public void setNotPhoneNum(String notPhoneNum) {
            this.notPhoneNum = notPhoneNum;
        }

        public void setNotPhoneNumPrefix(String notPhoneNumPrefix) {
            this.notPhoneNumPrefix = notPhoneNumPrefix;
        }

        public void setNotPhoneNumSuffix(String notPhoneNumSuffix) {
            this.notPhoneNumSuffix = notPhoneNumSuffix;
        }

        public void setNumIndex(int numIndex) {
            this.numIndex = numIndex;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public void setPhoneNumPrefix(String phoneNumPrefix) {
            this.phoneNumPrefix = phoneNumPrefix;
        }

        public void setPhoneNumSuffix(String phoneNumSuffix) {
            this.phoneNumSuffix = phoneNumSuffix;
        }
    }





    /**
     * Builds a call request from a recharge request. It copies contacts and notContacts directly,
     * then moves the number, prefix, suffix, label and operator filters with their exclusions into
     * a fresh ConditionBean. attribution, notAttribution, allOk, numIndex and notNumIndex are not
     * copied and keep null, false or 0. A null argument throws NullPointerException on the first
     * getter call.
     */
    public CallEntity(PhoneRechargeEntity phoneRechargeEntity) {
        setContacts(phoneRechargeEntity.getContacts());
        setNotContacts(phoneRechargeEntity.getNotContacts());
        ConditionBean conditionBean = new ConditionBean();
        conditionBean.setPhoneNum(phoneRechargeEntity.getPhoneNum());
        conditionBean.setNotPhoneNum(phoneRechargeEntity.getNotPhoneNum());
        conditionBean.setPhoneNumPrefix(phoneRechargeEntity.getPhoneNumPrefix());
        conditionBean.setNotPhoneNumPrefix(phoneRechargeEntity.getNotPhoneNumPrefix());
        conditionBean.setPhoneNumSuffix(phoneRechargeEntity.getPhoneNumSuffix());
        conditionBean.setNotPhoneNumSuffix(phoneRechargeEntity.getNotPhoneNumSuffix());
        conditionBean.setLabel(phoneRechargeEntity.getLabel());
        conditionBean.setNotLabel(phoneRechargeEntity.getNotLabel());
        conditionBean.setOperator(phoneRechargeEntity.getOperator());
        conditionBean.setNotOperator(phoneRechargeEntity.getNotOperator());
        // The built filter becomes the target condition. ownCondition, currentStage and the want*
        // flags remain null.
        setTargetCondition(conditionBean);
    }

}
