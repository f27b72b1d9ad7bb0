package com.selrotro.lib.smart.assistant.veltebex.network.command;

import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;

import java.nio.charset.StandardCharsets;

/**
 * The plain command of a device whose broadcast told nothing more: no features, writes go to its device
 * as they are, and what the device sends back is read as a text reply.
 */
public class PristineCommand extends AbstractCommend {
    /** The device this command writes to; set when the device is made. */
    public BLEAppDevice device;

    @Override
    public int getAddNet() {
        return 0;
    }

    @Override
    public int getEncryptMode() {
        return 0;
    }

    @Override
    public void anysisReturnCommand(byte[] bytes) {
        responsCallback(new String(bytes, StandardCharsets.UTF_8));
    }

    @Override
    public void noticeWrite(String stringCommand, int commandByteType, byte[] bytes, boolean isSendOnly) {
        sendBytesBackUp = bytes;
        boolean written = device != null && device.write(bytes);
        if (!written) {
            ifNotConnected = 1;
        }
        if (!isSendOnly && !written) {
            responsCallback(getNotSupportHashMapString(stringCommand));
        }
    }

    @Override
    public String getBtVersionName() {
        return "";
    }

    @Override
    public int getBtVersion() {
        return 0;
    }

    @Override
    public int getCodeVersion() {
        return 0;
    }

    @Override
    public int getOTA() {
        return 0;
    }

    @Override
    public int getSecurity() {
        return 0;
    }

    @Override
    public int getMut() {
        return 20;
    }

    @Override
    public int getSubtype() {
        return 0;
    }

    @Override
    public int getVID() {
        return 0;
    }

    @Override
    public String getPID() {
        return "";
    }

    @Override
    public String getCID() {
        return "";
    }

    @Override
    public String getSecret() {
        return "";
    }

    @Override
    public void setMut(int mtu) {
    }

    @Override
    public void responsCallback(String response) {
        if (writeNotice != null) {
            writeNotice.onResponse(response);
        }
    }

    @Override
    public void deviceSupportCallback(AbilitySupportBean abilitySupportBean) {
        if (writeNotice != null) {
            writeNotice.onDeviceSupport(abilitySupportBean);
        }
    }

    @Override
    public void onOpusReturn(short[] rawData) {
        if (writeNotice != null) {
            writeNotice.onOpusReturn(rawData);
        }
    }
}
