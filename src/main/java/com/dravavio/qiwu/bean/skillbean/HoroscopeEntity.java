/*
 * Groups one person's birth and living details, a partner's birthday and gender, chat identifiers
 * and one attached Report into a single serializable record. All state is plain fields reached
 * through getters and setters that neither validate nor copy, so a caller holding the Report
 * returned by getReport changes the record it came from. Serializing the outer object also writes
 * its Report, which is why the nested class is serializable as well.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

public class HoroscopeEntity implements Serializable {
    private static final long serialVersionUID = -3968844401896338144L;
    /**
     * get_ID and set_ID keep the leading underscore, so JavaBeans introspection names the property
     * _ID, not id; it is separate from the Report's own id.
     */
    private String _ID;
    private String businessType;
    private String chatKey;
    private String ownBirthCity;
    private String ownBirthProvince;
    /**
     * A long rather than a string, so an unset birthday reads as 0 and cannot be told apart from a
     * stored zero; the partner birthday behaves the same way.
     */
    private long ownBirthday;
    private String ownGender;
    /**
     * Only the owner side has a horoscope, birthplace and living place; the partner side carries
     * just birthday and gender.
     */
    private String ownHoroscope;
    private String ownLivingCity;
    private String ownLivingProvince;
    private long partnerBirthday;
    private String partnerGender;
    private Report report;

    public String getBusinessType() {
        return businessType;
    }

    public String getChatKey() {
        return chatKey;
    }

    public String getOwnBirthCity() {
        return ownBirthCity;
    }

    public String getOwnBirthProvince() {
        return ownBirthProvince;
    }

    public long getOwnBirthday() {
        return ownBirthday;
    }

    public String getOwnGender() {
        return ownGender;
    }

    public String getOwnHoroscope() {
        return ownHoroscope;
    }

    public String getOwnLivingCity() {
        return ownLivingCity;
    }

    public String getOwnLivingProvince() {
        return ownLivingProvince;
    }

    public long getPartnerBirthday() {
        return partnerBirthday;
    }

    public String getPartnerGender() {
        return partnerGender;
    }

    public Report getReport() {
        return report;
    }

    public String get_ID() {
        return _ID;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setChatKey(String chatKey) {
        this.chatKey = chatKey;
    }

    public void setOwnBirthCity(String ownBirthCity) {
        this.ownBirthCity = ownBirthCity;
    }

    public void setOwnBirthProvince(String ownBirthProvince) {
        this.ownBirthProvince = ownBirthProvince;
    }

    public void setOwnBirthday(long ownBirthday) {
        this.ownBirthday = ownBirthday;
    }

    public void setOwnGender(String ownGender) {
        this.ownGender = ownGender;
    }

    public void setOwnHoroscope(String ownHoroscope) {
        this.ownHoroscope = ownHoroscope;
    }

    public void setOwnLivingCity(String ownLivingCity) {
        this.ownLivingCity = ownLivingCity;
    }

    public void setOwnLivingProvince(String ownLivingProvince) {
        this.ownLivingProvince = ownLivingProvince;
    }

    public void setPartnerBirthday(long partnerBirthday) {
        this.partnerBirthday = partnerBirthday;
    }

    public void setPartnerGender(String partnerGender) {
        this.partnerGender = partnerGender;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    /**
     * Static, so it can be built without an outer instance; it keeps its own serialVersionUID, so
     * its serialized form stays compatible separately from the outer class.
     */
    public static class Report implements Serializable {
        private static final long serialVersionUID = -6262660794942824573L;
        private String childId;
        private String content;
        /**
         * startDate and endDate are kept as strings, and nothing checks that the start comes
         * before the end.
         */
        private String endDate;
        private String id;
        private String startDate;
        private String type;

        public String getChildId() {
            return childId;
        }

        public String getContent() {
            return content;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getType() {
            return type;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
