/*
 * Carries one guide entry's display text, image key, type code and jump target as independent
 * mutable properties with no validation. The fixed serialVersionUID keeps serialized copies
 * readable after compatible changes; editing it makes older serialized data fail to load.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

public class GuideEntity implements Serializable {
    private static final long serialVersionUID = 8369383039070049843L;
    private String appDestinationType;
    private String imageKey;
    /**
     * jumpType, appDestinationType and webUrl are stored side by side, and nothing requires one to
     * be set when another is.
     */
    private String jumpType;
    private String text;
    /**
     * An int, so an entry whose type was never set reads as 0.
     */
    private int type;
    private String webUrl;

    public String getAppDestinationType() {
        return appDestinationType;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAppDestinationType(String appDestinationType) {
        this.appDestinationType = appDestinationType;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
