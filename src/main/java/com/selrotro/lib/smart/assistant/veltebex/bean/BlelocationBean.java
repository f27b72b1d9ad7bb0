/*
 * Public fields hold one location record as strings, and recordTime starts at 1 rather than 0.
 */
package com.selrotro.lib.smart.assistant.veltebex.bean;

import androidx.annotation.Keep;

@Keep
public class BlelocationBean {
    public String longitude;
    public String latitude;
    public String address;
    public String mac;
    public String singal;
    public int   recordTime=1;
}
