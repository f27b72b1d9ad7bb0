/*
 * Pairs a set of command-name string constants with the methods that issue those device commands.
 * It extends AbilityExecuteResult, so an implementor must also parse responses and shares the
 * result codes. Almost all methods return void, so any outcome has to be delivered outside their
 * return value. getAbilitySupportBean exposes the object that holds the device's capabilities and
 * versions.
 */
package com.selrotro.lib.smart.assistant.veltebex.network.ability;

import androidx.annotation.Keep;

import selbevia.obfuscator.StringDecoder;

@Keep
public interface DeviceSetAbility extends AbilityExecuteResult {

    /**
     * Interface constants are initialized once, when the interface is first initialized; the
     * public static final modifiers are implied anyway.
     */
    public static final String getDeviceVersion = StringDecoder.decode(new byte[]{}, "");
    public static final String getDevcieSupportInfo = StringDecoder.decode(new byte[]{}, "");
    public static final String testConversation = StringDecoder.decode(new byte[]{}, "");

    /**
     * A field and a method may share the name testConversation because Java keeps fields and
     * methods in separate namespaces.
     */
    void testConversation();
    public static final String setDeviceWorkMode = StringDecoder.decode(new byte[]{}, "");
    public static final String getDeviceWorkmode = StringDecoder.decode(new byte[]{}, "");
    public static final String getDeviceFirmwareINFO = StringDecoder.decode(new byte[]{}, "");
    public static final String setBandRate = StringDecoder.decode(new byte[]{}, "");


    public static final String setDeviceReset = StringDecoder.decode(new byte[]{}, "");
    public static final String X_GET_Progress = StringDecoder.decode(new byte[]{}, "");

    public static final String testDevcieCanWrite = StringDecoder.decode(new byte[]{}, "");
    public static final String noticeDeviceStartWrite = StringDecoder.decode(new byte[]{}, "");
    public static final String unlockDevice = StringDecoder.decode(new byte[]{}, "");
    public static final String getDeviceSupportAbility = StringDecoder.decode(new byte[]{}, "");
    public static final String touChuan = StringDecoder.decode(new byte[]{}, "");
    public static final String OTA = StringDecoder.decode(new byte[]{}, "");
    public static final String OTA_GETFILE = StringDecoder.decode(new byte[]{}, "");

    public static final String NoticeDevice_CurrentTranslateVersionfun = StringDecoder.decode(new byte[]{}, "");


    public static final String X_GETVERSION = StringDecoder.decode(new byte[]{}, "");

    public static final String X_NOTICE_PROGRESS = StringDecoder.decode(new byte[]{}, "");

    public void getDeviceVersion();

    public void getDevcieSupportInfo();

    /**
     * The mode is passed as a String, matching the String work-mode fields in AbilitySupportBean.
     */
    public void setDeviceWorkMode(String workmode);

    void getDeviceWorkmode();

    void getDeviceFirmwareINFO();

    void setBandRate(String bandrate);

    /**
     * Returns the bean whose support flags, versions and OTA fields the other calls can read.
     */
    AbilitySupportBean getAbilitySupportBean();

    void setDeviceReset();

    void getX_progress();

    void testDevcieCanWrite();

    void otaGetFile(String relurl);

    void unlockDevice();

    void getDeviceSupportAbility();

    void noticeDeviceStartWrite();

    void get_X_Version();

    /**
     * Progress is passed as a String, while AbilitySupportBean stores x_lastProgress as an int, so
     * callers must convert between the two.
     */
    void notice_X_progress(String progress);

}
