/*
 * Carries a reply's data, msg and ret as public strings.
 */
package com.selrotro.lib.smart.assistant.music.manager.room.bean;

import androidx.annotation.Keep;

@Keep
public class XiMaResponse {
    public String data;
    public String msg;
    public String ret;
}
