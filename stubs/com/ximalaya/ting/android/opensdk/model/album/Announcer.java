// Stand-in for the Ximalaya open SDK's announcer.
package com.ximalaya.ting.android.opensdk.model.album;

public class Announcer {

    private long announcerId;
    private String nickname;
    private String avatarUrl;

    public long getAnnouncerId() {
        return announcerId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
