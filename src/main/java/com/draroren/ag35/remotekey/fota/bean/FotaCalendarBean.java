/*
 * Holds one calendar event as plain strings: an id, a title, a description, a start time, an rrule
 * value and a minutes value, all set together by the constructor and each with its own getter and
 * setter.
 */
package com.draroren.ag35.remotekey.fota.bean;

public class FotaCalendarBean {
    private String eventId; //日程id
    private String title; //日程名
    private String description; //日程描述
    private String distart; //开始时间

    /**
     * rrule and minutes are kept as raw strings that nothing here parses or checks, so any format
     * rules belong to the code that fills or reads the bean.
     */
    private String rrule;
    private String minutes;

    /**
     * Arguments are stored exactly as given, nulls included, in field order.
     */
    public FotaCalendarBean(String eventId, String title, String description, String distart, String rrule, String minutes) {
        this.eventId = eventId;
        this.title = title;
        this.description = description;
        this.distart = distart;
        this.rrule = rrule;
        this.minutes = minutes;
    }

    public String getDescription() {
        return description;
    }

    public String getDistart() {
        return distart;
    }

    public String getEventId() {
        return eventId;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getRrule() {
        return rrule;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistart(String distart) {
        this.distart = distart;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public void setRrule(String rrule) {
        this.rrule = rrule;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
