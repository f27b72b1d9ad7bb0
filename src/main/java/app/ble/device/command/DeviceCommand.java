/*
 * Decodes a device's BLE broadcast data into identity and feature fields and exposes them through
 * the PristineCommand getters. The constructor first sets defaults (-1 for numeric values, empty
 * strings, mut 16), then scans every segment in the SparseArray and parses each one that is
 * exactly 16 bytes; a later matching segment overwrites an earlier one, and with none the defaults
 * stay. After parsing it fills secret if empty and attaches FM, device-set and Opus ability
 * objects built around this instance. toString renders the parsed values for logging.
 */
package app.ble.device.command;

import android.util.SparseArray;

import com.selrotro.lib.smart.assistant.veltebex.network.command.PristineCommand;

import ble.command.util.ByteUtils;
import com.dravavio.comm.util.LogUtil;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class DeviceCommand extends PristineCommand {


    /**
     * ota, security, encryptMode and addNet are single bits from byte 3 of the broadcast, so each
     * is 0 or 1 once parsed and -1 if no 16-byte segment was found.
     */
    public int ota;
    public int security;
    public int encryptMode;
    public int addNet;
    /**
     * Two-bit value 0-3 from the low bits of byte 3; btVersionName is chosen from it.
     */
    public int btVersion;
    public String btVersionName;
    /**
     * vid and subtype are the two 4-bit halves of byte 2, so each is 0-15 once parsed, or -1
     * otherwise.
     */
    public int vid;
    public int subtype;
    /**
     * Hex of broadcast bytes 0-1; pid holds bytes 4-7 and mac bytes 8-13, both as lowercased hex.
     */
    public String cid;
    /**
     * Not read from the broadcast; starts at 16 and changes only through setMut or direct
     * assignment.
     */
    public int mut;
    public String pid;
    public String mac;
    /**
     * Taken from byte 14 as a signed byte, so values above 0x7F come out negative, e.g. 0xC8 gives
     * -56; stays 0 if nothing is parsed.
     */
    public int serial;
    /**
     * Holds the caller's SparseArray reference; only entries of length 16 are read from it.
     */
    public SparseArray<byte[]> dataSegments;
    public String secret;

    static {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public int getOTA() {
        return this.ota;
    }

    @Override
    public int getSecurity() {
        return this.security;
    }

    @Override
    public int getEncryptMode() {
        return this.encryptMode;
    }

    @Override
    public int getAddNet() {
        return this.addNet;
    }


    @Override
    public int getSubtype() {
        return this.subtype;
    }

    @Override
    public int getVID() {
        return this.vid;
    }

    @Override
    public int getBtVersion() {
        return this.btVersion;
    }

    @Override
    public String getBtVersionName() {
        return this.btVersionName;
    }

    @Override
    public String getCID() {
        return this.cid;
    }

    @Override
    public String getPID() {
        return this.pid;
    }

    @Override
    public int getMut() {
        return this.mut;
    }

    /**
     * All fields are public, but this is the only setter the class defines.
     */
    @Override
    public void setMut(int mut) {
        this.mut = mut;
    }


    public DeviceCommand(SparseArray<byte[]> bytes) {
        this.ota = -1;
        this.security = -1;
        this.encryptMode = -1;
        this.addNet = -1;
        this.btVersion = -1;
        this.btVersionName =  StringDecoder.decode(new byte[]{},
                "");
        this.vid = -1;
        this.subtype = -1;
        this.cid =
                 "";
        this.mut = 16;
        this.pid =  "";
        this.mac =  "";
        this.secret =  "";
        this.dataSegments = bytes;

        int i = 0;

        // Iterates by index with valueAt, so the SparseArray keys play no part; each 16-byte value
        // is parsed in full and the last one wins.
        for (int count = this.dataSegments.size(); i < count; ++i) {
            // The fixed length keeps every index used below (0 to 14) in range; segments of any
            // other length are skipped.
            if (((byte[]) this.dataSegments.valueAt(i)).length == 16) {
                String broadCast = ByteUtils.bytesToHex((byte[]) this.dataSegments.valueAt(i));
                    LogUtil.log(5, broadCast);

                byte[] broadCastBytes = (byte[]) this.dataSegments.valueAt(i);

                byte[] cidBytes = new byte[2];
                System.arraycopy(broadCastBytes, 0, cidBytes, 0, cidBytes.length);
                this.cid = ByteUtils.bytesToHex(cidBytes);

                // byte 2: low nibble is the VID, high nibble the subtype
                byte vidAndSubtype = broadCastBytes[2];
                // Example: byte 2 = 0x35 gives vid 5 and subtype 3; masking with 240 before the
                // shift keeps subtype in 0-15 even for a negative byte such as 0xF2, which gives
                // vid 2 and subtype 15.
                this.vid = vidAndSubtype & 15;
                this.subtype = (vidAndSubtype & 240) >> 4;

                // byte 3: bits 0-1 BT version, then OTA, security, encrypt mode and add-net flags
                byte feature = broadCastBytes[3];
                    LogUtil.log(5,
                            StringDecoder.decode(new byte[]{}, "") + Integer.toBinaryString(feature));
                // Example: feature 0x2D (binary 101101) gives btVersion 1, ota 1, security 1,
                // encryptMode 0 and addNet 1.
                this.btVersion = feature & 3;
                this.btVersionName =  StringDecoder.decode(new byte[]{}, "");
                // The two-bit mask allows only 0-3, so one case always matches and replaces the
                // name set just above.
                switch (this.btVersion) {
                    case 0:
                        this.btVersionName = StringDecoder.decode(new byte[]{}, "");
                        break;
                    case 1:
                        this.btVersionName = StringDecoder.decode(new byte[]{}, "");
                        break;
                    case 2:
                        this.btVersionName =  StringDecoder.decode(new byte[]{}, "");
                        break;
                    case 3:
                        this.btVersionName =  StringDecoder.decode(new byte[]{}, "");
                        break;
                }

                // Each flag is isolated with its mask and shifted down to bit 0, so the result is
                // 0 or 1 regardless of the byte's sign.
                this.ota = (feature & 4) >> 2;
                this.security = (feature & 8) >> 3;
                this.encryptMode = (feature & 16) >> 4;
                this.addNet = (feature & 32) >> 5;

                this.serial = broadCastBytes[14];
                    CommonUtils.logIntToSd(new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")), this.serial, 5);

                byte[] pidBytes = new byte[4];
                System.arraycopy(broadCastBytes, 4, pidBytes, 0, pidBytes.length);
                this.pid = ByteUtils.bytesToHex(pidBytes).toLowerCase();

                byte[] macBytes = new byte[6];
                System.arraycopy(broadCastBytes, 8, macBytes, 0, macBytes.length);
                this.mac = ByteUtils.bytesToHex(macBytes).toLowerCase();
            }
        }

        // Nothing in the parsing above writes secret, so this check sees the empty default and
        // sets the fallback value.
        if (this.secret.equals("")) {
            this.secret =  StringDecoder.decode(new byte[]{}, "");
        }

        // Registered after parsing so each ability, built on this instance, sees the final field
        // values.
        this.setFmAbility(new FmCommandAbility(this));
        this.setDeviceSetAbility(new OtaDeviceAbility(this));
        this.setOpusAbility((new OpusResponseAbility(this)));

            LogUtil.log(5, StringDecoder.decode(new byte[]{}, ""));

    }

    @Override
    public String getSecret() {
        // secret is public and can be reset to empty, so the getter reapplies the same fallback on
        // demand.
        if (this.secret.equals("")) {
            this.secret =  StringDecoder.decode(new byte[]{}, "");
        }

        return this.secret;
    }

    @Override
    public String toString() {
        // Appends the parsed fields in a fixed order and closes with '}'; secret and dataSegments
        // are left out.
        StringBuffer builder =(new StringBuffer( StringDecoder.decode(new byte[]{}, "")))
                .append( StringDecoder.decode(new byte[]{}, "")).append(this.cid).append( StringDecoder.decode(new byte[]{}, ""))
                .append(this.btVersionName).append('\'').append( StringDecoder.decode(new byte[]{}, "")).append(this.vid)
                .append('\'').append( StringDecoder.decode(new byte[]{}, "")).append(this.subtype).append('\'')
                .append( StringDecoder.decode(new byte[]{}, "")).append(this.ota).append('\'')
                .append( StringDecoder.decode(new byte[]{}, "")).append(this.security).append('\'')
                .append( StringDecoder.decode(new byte[]{}, "")).append(this.addNet).append('\'')
                .append( StringDecoder.decode(new byte[]{}, "")).append(this.encryptMode).append('\'')
                .append( StringDecoder.decode(new byte[]{}, "")).append(this.mut).append('\'')
                .append( StringDecoder.decode(new byte[]{}, "")).append(this.pid).append('\'')
                .append( StringDecoder.decode(new byte[]{},
                        "")).append(this.mac).append('\'').append( StringDecoder.decode(new byte[]{},
                        "")).append(this.serial).append('\'')
                .append('}');
        return builder.toString();
    }
}
