/*
 * Keeps a device's reported capabilities, versions, work-mode and bit-rate strings, and firmware
 * address and CRC values in instance fields. A set of static int codes describes the stages and
 * errors of a check or OTA flow. The statics are not final, so they are shared across all
 * instances and can be changed at runtime. An instance's currentIntent copies normarCheck only
 * when the bean is built.
 */
package com.selrotro.lib.smart.assistant.veltebex.network.ability;

import androidx.annotation.Keep;

import selbevia.obfuscator.StringDecoder;

@Keep
public class AbilitySupportBean {
    /**
     * Static and not final, so setNormarCheck changes the value for every bean. Only beans created
     * afterwards pick up the new value through currentIntent.
     */
    public static int normarCheck = 0;

    public static int getNormarCheck() {
        return normarCheck;
    }

    public static void setNormarCheck(int normarCheck) {
        AbilitySupportBean.normarCheck = normarCheck;
    }

    /**
     * Together with normarCheck, fileDownLoading, inOTACheck and waiteReconnect, this gives five
     * distinct stage values from 0 to 4, unless a setter reassigns one so that two collide.
     */
    public static int beforOTACheck = 2;

    public static int getBeforOTACheck() {
        return beforOTACheck;
    }

    public static void setBeforOTACheck(int beforOTACheck) {
        AbilitySupportBean.beforOTACheck = beforOTACheck;
    }

    /**
     * Has no getter or setter, but it is public and not final, so it can still be reassigned
     * directly.
     */
    public static int fileDownLoading = 1;


    public static int inOTACheck = 3;

    public static int getInOTACheck() {
        return inOTACheck;
    }

    public static void setInOTACheck(int inOTACheck) {
        AbilitySupportBean.inOTACheck = inOTACheck;
    }


    public static int waiteReconnect = 4;

    /**
     * All six error codes lie between -6 and -1, so their negative sign separates them from the
     * stage values 0 to 4 while none are reassigned.
     */
    public static int OTAError = -4;
    public static int OTAErrorStage1 = -3;
    public static int OTAErrorWorkMode = -2;
    public static int OTAErrorunLoack = -1;

    public static int OTAErrorBK3266 = -5;
    public static int OTAErrorOutTime = -6;

    /**
     * Empty-string defaults mean these getters return non-null values until a setter stores null.
     */
    public String bledeviceHardVersion = "";
    public String bledeviceSoftVersion = "";

    public String getBledeviceHardVersion() {
        return bledeviceHardVersion;
    }

    public void setBledeviceHardVersion(String bledeviceHardVersion) {
        this.bledeviceHardVersion = bledeviceHardVersion;
    }

    public String getBledeviceSoftVersion() {
        return bledeviceSoftVersion;
    }

    public void setBledeviceSoftVersion(String bledeviceSoftVersion) {
        this.bledeviceSoftVersion = bledeviceSoftVersion;
    }


    /**
     * Has no initializer, so it stays null until set, unlike x_downLoadFileName, which starts as
     * an empty string.
     */
    public String downLoadFileName;


    /**
     * Support flags are ints that start at 0, and their setters accept any int.
     */
    public int fmSupport = 0;
    public int voiceAssistantSupport = 0;


    public int OTAsppSupport = 0;
    public int OTAbleSupport = 0;

    public int flashBurnSupport = 0;

    public int No2MicOpusSupport = 0;

    public int getNo2MicOpusSupport() {
        return No2MicOpusSupport;
    }

    public void setNo2MicOpusSupport(int no2MicOpusSupport) {
        No2MicOpusSupport = no2MicOpusSupport;
    }

    public String getX_downLoadFileName() {
        return x_downLoadFileName;
    }

    public void setX_downLoadFileName(String x_downLoadFileName) {
        this.x_downLoadFileName = x_downLoadFileName;
    }

    public int getX_lastProgress() {
        return x_lastProgress;
    }

    public void setX_lastProgress(int x_lastProgress) {
        this.x_lastProgress = x_lastProgress;
    }

    public int getFlashBurnSupport() {
        return flashBurnSupport;
    }

    public void setFlashBurnSupport(int flashBurnSupport) {
        this.flashBurnSupport = flashBurnSupport;
    }

    public int getCurrentIntent() {
        return currentIntent;
    }

    public void setCurrentIntent(int currentIntent) {
        this.currentIntent = currentIntent;
    }

    public int getFmSupport() {
        return fmSupport;
    }

    public String getDownLoadFileName() {
        return downLoadFileName;
    }

    public void setDownLoadFileName(String downLoadFileName) {
        this.downLoadFileName = downLoadFileName;
    }

    public void setFmSupport(int fmSupport) {
        this.fmSupport = fmSupport;
    }

    public int getVoiceAssistantSupport() {
        return voiceAssistantSupport;
    }

    public void setVoiceAssistantSupport(int voiceAssistantSupport) {
        this.voiceAssistantSupport = voiceAssistantSupport;
    }

    public int getOTAsppSupport() {
        return OTAsppSupport;
    }

    public void setOTAsppSupport(int OTAsppSupport) {
        this.OTAsppSupport = OTAsppSupport;
    }

    public int getOTAbleSupport() {
        return OTAbleSupport;
    }

    public void setOTAbleSupport(int OTAbleSupport) {
        this.OTAbleSupport = OTAbleSupport;
    }


    /**
     * Evaluated once when each instance is built, taking normarCheck's value at that moment (0
     * unless changed). Later changes to the static do not reach existing beans.
     */
    public int currentIntent = AbilitySupportBean.normarCheck;


    public String softVersion = "";

    public String getGx8008SoftVersion() {
        return gx8008SoftVersion;
    }

    public void setGx8008SoftVersion(String gx8008SoftVersion) {
        this.gx8008SoftVersion = gx8008SoftVersion;
    }

    public String gx8008SoftVersion = "";

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    /**
     * Work mode and bit rate each come in a temp field and an active field with separate setters;
     * nothing in this class copies one into the other.
     */
    public String tempWorkmode = StringDecoder.decode(new byte[]{}, "");


    public String Workmode = StringDecoder.decode(new byte[]{}, "");
    public String normalWorkMode = StringDecoder.decode(new byte[]{}, "");

    /**
     * Starts false and changes only through setIfInOTAMode or direct assignment.
     */
    public boolean ifInOTAMode = false;

    public boolean isIfInOTAMode() {
        return ifInOTAMode;
    }

    public void setIfInOTAMode(boolean ifInOTAMode) {
        this.ifInOTAMode = ifInOTAMode;
    }

    public String getNormalWorkMode() {
        return normalWorkMode;
    }

    public void setNormalWorkMode(String normalWorkMode) {
        this.normalWorkMode = normalWorkMode;
    }

    public String tempBitRate = StringDecoder.decode(new byte[]{}, "");
    public String BitRate = StringDecoder.decode(new byte[]{}, "");

    public String getTempBitRate() {
        return tempBitRate;
    }

    public void setTempBitRate(String tempBitRate) {
        this.tempBitRate = tempBitRate;
    }

    public String getBitRate() {
        return BitRate;
    }

    public void setBitRate(String bitRate) {
        BitRate = bitRate;
    }


    public String getWorkmode() {
        return Workmode;
    }

    public void setWorkmode(String workmode) {
        Workmode = workmode;
    }


    public String getTempWorkmode() {
        return tempWorkmode;
    }

    public void setTempWorkmode(String tempWorkmode) {
        this.tempWorkmode = tempWorkmode;
    }

    /**
     * Both firmware values start at -1 rather than 0 until a setter stores a real value.
     */
    public int mGxBleFirmware3266Address = -1;
    public int mGxBleFirmware3266Crc32 = -1;
    public String x_downLoadFileName = "";
    /**
     * Starts at 0 and holds whatever int setX_lastProgress is given.
     */
    public int x_lastProgress = 0;

    public int getmGxBleFirmware3266Address() {
        return mGxBleFirmware3266Address;
    }

    public void setmGxBleFirmware3266Address(int mGxBleFirmware3266Address) {
        this.mGxBleFirmware3266Address = mGxBleFirmware3266Address;
    }

    public int getmGxBleFirmware3266Crc32() {
        return mGxBleFirmware3266Crc32;
    }

    public void setmGxBleFirmware3266Crc32(int mGxBleFirmware3266Crc32) {
        this.mGxBleFirmware3266Crc32 = mGxBleFirmware3266Crc32;
    }


}
