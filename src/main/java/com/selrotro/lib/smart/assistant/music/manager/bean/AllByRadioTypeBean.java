package com.selrotro.lib.smart.assistant.music.manager.bean;

import androidx.annotation.Keep;

/** One radio station of the user's radio lists, as the server gives it. */
@Keep
public class AllByRadioTypeBean {
    public String radioId;
    public String radioName;
    public String cover;
    public String creator;
    public String addr;
    public String source;
    public String duration;
}
