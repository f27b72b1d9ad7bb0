/*
 * Holds the content of a taxi share, a text, a picture, a title and two URLs, as a serializable
 * bean whose setters store values unchanged.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * @Description: 打车分享信息
 */

public class DiTaxiShareEntity implements Serializable {
    private static final long serialVersionUID = 3500577871930915519L;

    private String shareContent;
    private String sharePicture;
    private String shareTitle;
    private String shareUrl; // 适用于app的url
    /**
     * Both URLs are kept side by side, and nothing here chooses between them; the reader picks
     * shareUrl or shareUrlOrigin for its target.
     */
    private String shareUrlOrigin; // 适用其他的url

    public String getShareContent() {
        return shareContent;
    }

    public String getSharePicture() {
        return sharePicture;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareUrlOrigin() {
        return shareUrlOrigin;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setSharePicture(String sharePicture) {
        this.sharePicture = sharePicture;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareUrlOrigin(String shareUrlOrigin) {
        this.shareUrlOrigin = shareUrlOrigin;
    }
}
