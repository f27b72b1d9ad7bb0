/*
 * Implements DeviceSetAbility by forwarding each device request, from version and firmware queries
 * to work mode, reset and unlock requests, to the AbstractCommend it was built with. Every sending
 * method makes the same noticeWrite call: a command string from StringDecoder, command byte type
 * 2, no payload array and the send-only flag set. The synchronized methods lock on this instance,
 * so two of them never write through it at the same time. get_X_Version, otaGetFile and
 * notice_X_progress take no lock.
 */
package com.selrotro.lib.smart.assistant.veltebex.network.ability;

import androidx.annotation.Keep;

import com.selrotro.lib.smart.assistant.veltebex.network.command.AbstractCommend;

import selbevia.obfuscator.StringDecoder;

@Keep
public class PristineDeviceSetAbility implements DeviceSetAbility {
    /**
     * Target of every send. It is public and never null-checked, so setting it to null makes each
     * send method throw NullPointerException.
     */
    public AbstractCommend abstractCommend;

    /**
     * AbstractCommend calls this from its own field initializers, passing itself. The stored
     * object has not yet run its subclass constructor body when the reference is taken.
     */
    public PristineDeviceSetAbility(AbstractCommend abstractCommen) {
        this.abstractCommend = abstractCommen;
    }

    @Override
    public synchronized int anysisRespons(byte[] bytes) {
        return 0;
    }

    public AbstractCommend getAbstractCommend() {
        return abstractCommend;
    }

    @Override
    public synchronized void getDevcieSupportInfo() {
        // Arguments follow noticeWrite's order: command string, command byte type, extra bytes,
        // isSendOnly. The other send methods repeat this exact call with the same values.
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public synchronized void getDeviceFirmwareINFO() {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public synchronized void getDeviceVersion() {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public synchronized void getDeviceWorkmode() {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }


    @Override
    public AbilitySupportBean getAbilitySupportBean() {
        return null;
    }


    @Override
    public void getDeviceSupportAbility() {

    }

    @Override
    public void get_X_Version() {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public synchronized void getX_progress() {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public synchronized void noticeDeviceStartWrite() {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public void otaGetFile(String version) {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public void notice_X_progress(String i) {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public synchronized void setBandRate(String brandRate) {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public synchronized void setDeviceReset() {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }


    @Override
    public synchronized void setDeviceWorkMode(String workMode) {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public synchronized void testConversation() {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public synchronized void testDevcieCanWrite() {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public synchronized void unlockDevice() {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }
}
