/*
 * Base of the command layer. Subclasses supply sending (noticeWrite), handling of received bytes
 * (anysisReturnCommand) and device identity values such as versions, MTU, IDs and key. Three
 * ability objects, for device settings, FM and Opus, are created with this instance, so their
 * requests end in this object's noticeWrite; setters can swap them. Received data can be held in
 * three concurrent queues, and a WriteNotice listener is kept for callbacks. Static helpers
 * compute 8-bit checksums and build JSON status strings.
 */
package com.selrotro.lib.smart.assistant.veltebex.network.command;

import androidx.annotation.Keep;

import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.DeviceSetAbility;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.FMAbility;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.OpusAbility;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.PristineDeviceSetAbility;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.PristineFMtAbility;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.pristineOpusAbility;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import app.file.JsonHelper;

import selbevia.obfuscator.StringDecoder;

@Keep
public abstract class AbstractCommend {

    public String SN;
    public String MacAddress;
    /**
     * Null until setWriteNotice runs, so any subclass that calls it must allow for that.
     */
    public WriteNotice writeNotice;
    public int ifNotConnected = 0;
    //接受到的数据
    public final ConcurrentLinkedQueue<byte[]> OTA1 = new ConcurrentLinkedQueue<byte[]>();
    /**
     * Like OTA1, these are lock-free concurrent queues, so a receiving thread can offer arrays
     * while another thread polls them. The fields are final, so only their contents change.
     */
    public final ConcurrentLinkedQueue<byte[]> Command2 = new ConcurrentLinkedQueue<byte[]>();
    public final ConcurrentLinkedQueue<byte[]> packages3 = new ConcurrentLinkedQueue<byte[]>();
    public byte[] sendBytesBackUp;//最新记录的发送数据
    /**
     * Starts true. Because it is atomic, competing threads can check and change it in one step,
     * for example with compareAndSet.
     */
    public final AtomicBoolean idle = new AtomicBoolean(true);
    /**
     * 回调文本消息
     */
    public interface WriteNotice {
        /**
         * ota 数据
         * @param type
         * @param bytes
         */
        void onDataReceived(int type, byte[] bytes);

        void onDeviceSupport(AbilitySupportBean abilitySupportBean);


        /**
         * 其他指令  指令模式
         * @param rspCode
         */
        void onResponse(String rspCode);

        void onOpusReturn(short[] rawData);
    }

    /**
     * Field initializers run before a subclass constructor body, so each default ability receives
     * this before the subclass's own fields are assigned. Replace the abilities through the
     * setters.
     */
    public DeviceSetAbility deviceSetAbility = new PristineDeviceSetAbility(this);

    public FMAbility fmAbility = new PristineFMtAbility(this);

    public OpusAbility opusAbility = new pristineOpusAbility(this);

    public DeviceSetAbility getDeviceSetAbility() {
        return deviceSetAbility;
    }

    public final void setDeviceSetAbility(DeviceSetAbility deviceWorkMode) {
        this.deviceSetAbility = deviceWorkMode;
    }

    public FMAbility getFmAbility() {
        return fmAbility;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getMacAddress() {
        return MacAddress;
    }

    public void setMacAddress(String macAddress) {
        this.MacAddress = macAddress;
    }

    public final void setFmAbility(FMAbility fmAbility) {
        this.fmAbility = fmAbility;
    }


    public OpusAbility getOpusAbility() {
        return opusAbility;
    }

    public void setOpusAbility(OpusAbility opusAbility) {
        this.opusAbility = opusAbility;
    }

    public final void setWriteNotice(WriteNotice writeNotice) {
        this.writeNotice = writeNotice;
    }

    /**
     * Puts code 0, a decoded message, the given json and the subtype under decoded keys, then
     * serialises the map with JsonHelper. The success variant below differs only in using code 1.
     */
    public String getFailedSupportHashMapString(String json, String subtype) {
        Map<String, Object> result = new HashMap<>();
        result.put(StringDecoder.decode(new byte[]{}, ""), 0);
        result.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        result.put(StringDecoder.decode(new byte[]{}, ""), json);
        result.put(StringDecoder.decode(new byte[]{}, ""), subtype);
        return JsonHelper.toJson(result);
    }

    public String getSuccessSupportHashMapString(String json, String subtype) {
        Map<String, Object> result = new HashMap<>();
        result.put(StringDecoder.decode(new byte[]{}, ""), 1);
        result.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        result.put(StringDecoder.decode(new byte[]{}, ""), json);
        result.put(StringDecoder.decode(new byte[]{}, ""), subtype);
        return JsonHelper.toJson(result);
    }

    /**
     * Uses code -1001 with a decoded message, the subtype and an empty string, and takes no json
     * argument.
     */
    public String getAuthorityFailString(String subtype) {
        Map<String, Object> result = new HashMap<>();
        result.put(StringDecoder.decode(new byte[]{}, ""), -1001);
        result.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        result.put(StringDecoder.decode(new byte[]{}, ""), subtype);
        result.put(StringDecoder.decode(new byte[]{}, ""), "");
        return JsonHelper.toJson(result);
    }

    /**
     * Uses code -1000 with a decoded message and the json, and has no subtype entry.
     */
    public String getNotSupportHashMapString(String json) {
        Map<String, Object> result = new HashMap<>();
        result.put(StringDecoder.decode(new byte[]{}, ""), -1000);
        result.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        result.put(StringDecoder.decode(new byte[]{}, ""), json);
        return JsonHelper.toJson(result);
    }

    public ConcurrentLinkedQueue<byte[]> getOTA1() {
        return OTA1;
    }

    /**
     * Bit-serial checksum that starts at 0 and reads each byte's lowest bit first. If the low bits
     * of crc and the data differ, crc is xored with 0x18, shifted right and given bit 7; otherwise
     * it is only shifted. For {0x01}, the first bit gives 0x8C. Shifts act on the int-promoted
     * signed byte, so a set bit 7 is copied down. The loop shifts a local copy b, so the input
     * array is unchanged.
     */
    public static byte Crc8returnbyte(byte[] words) {
        byte crc = 0x00;
        for (byte b : words) {
            for (int j = 0; j < 8; j++, b >>= 1) {
                crc = (byte) (((crc ^ b) & 0x01) == 0x01 ? ((byte) ((crc ^ 0x18) >> 1)) | 0x80 : (byte) (crc >> 1));
            }
        }
        return crc;
    }

    // shifts the bytes of data in place while computing
    public static int CRC8(byte[] data, int init, int skip) {
        int crc = 0x00;
        // Same step as Crc8returnbyte, but crc stays a non-negative int, so its shifts bring in
        // zeros. It covers data[0] to data[length-skip-1], giving each byte 8-init steps: init 0
        // reads all eight bits, init 3 reads the low five. For example, length 6 with skip 2
        // covers four bytes. If skip is at least the length, nothing runs and 0 is returned. Pass
        // a copy if the data is needed afterwards.
        for (int j = 0; j < data.length - skip; j++) {
            for (int i = init; i < 8; i++, data[j] >>= 1) {
                crc = (short) (((crc ^ data[j]) & 0x01) == 0x01 ? ((short) (crc ^ 0x18) >> 1) | 0x80 : (short) (crc >> 1));
            }
        }
        return crc;
    }

    //选择链接模式
    public abstract int getAddNet();

    //加密方式
    public abstract int getEncryptMode();

    // 将接收的消息发出去
    public abstract void anysisReturnCommand(byte[] bytes);

    //发送指令
    public abstract void noticeWrite(String stringCommand, int commandByteType, byte[] bytes, boolean isSendOnly);

    public abstract String getBtVersionName();//获取蓝牙版本号名称

    public abstract int getBtVersion();//蓝牙版本号
    public abstract int getCodeVersion();

    public abstract int getOTA();

    public abstract int getSecurity();

    public abstract int getMut();

    public abstract int getSubtype();

    public abstract int getVID();

    /**
     * 产品 ID 获取
     */
    public abstract String getPID();

    /**
     * DID
     */
    public abstract String getCID();

    /**
     * 密钥
     */
    public abstract String getSecret();

    public abstract void setMut(int mtu);

    /**
     * Abstract counterparts of WriteNotice's onResponse, onDeviceSupport and onOpusReturn. Each
     * subclass decides whether to pass them on to writeNotice.
     */
    public abstract void responsCallback(String response);

    public abstract void deviceSupportCallback(AbilitySupportBean abilitySupportBean);

    public abstract void onOpusReturn(short[] rawData);

}
