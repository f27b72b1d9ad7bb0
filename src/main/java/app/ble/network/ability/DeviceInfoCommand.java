/*
 * Decodes a BLE advertisement's per-key byte arrays into device capability fields and serves them
 * through the PristineCommand getters. The constructor scans the SparseArray for the first 16-byte
 * value and unpacks it: a two-byte cid, a byte split into two nibbles, a flag byte and a four-byte
 * pid. Int fields left at -1 and string fields left empty mean no such value was found.
 */
package app.ble.network.ability;

import android.util.SparseArray;

import com.selrotro.lib.smart.assistant.veltebex.network.command.PristineCommand;

import ble.command.util.ByteUtils;
import selbevia.obfuscator.StringDecoder;

public class DeviceInfoCommand extends PristineCommand {
    /**
     * The int flags start at -1 so a caller can tell "not advertised" apart from a real 0 or 1
     * bit.
     */
    public int ota = -1;
    public int security = -1;
    public int encryptMode = -1;
    public int addNet = -1;
    public int btVersion = -1;
    public int vid = -1;
    public int subtype = -1;
    public String btVersionName = StringDecoder.decode(new byte[]{}, "");
    public String cid = "";
    /**
     * mut defaults to 0x10 and changes only through setMut.
     */
    public int mut = 0x10;
    public String pid = "";
    public String name = "";
    public String secret = "";

    @Override
    public int getOTA() {
        return ota;
    }

    @Override
    public int getSecurity() {
        return security;
    }

    @Override
    public int getEncryptMode() {
        return encryptMode;
    }

    @Override
    public int getAddNet() {
        return addNet;
    }

    @Override
    public int getBtVersion() {
        return btVersion;
    }

    @Override
    public String getBtVersionName() {
        return btVersionName;
    }

    @Override
    public int getVID() {
        return vid;
    }

    @Override
    public String getCID() {
        return cid;
    }

    @Override
    public int getMut() {
        return mut;
    }

    @Override
    public String getPID() {
        return pid;
    }

    @Override
    public int getSubtype() {
        return subtype;
    }

    @Override
    public void setMut(int mut) {
        this.mut = mut;
    }

    /**
     * Holds the constructor's argument. The constructor calls size() and valueAt on it, so a null
     * map or a null entry throws NullPointerException.
     */
    public SparseArray<byte[]> advertData;

    @Override
    public String getSecret() {
        // secret is filled lazily on the first read that finds it empty, and later reads return
        // the cached string.
        if (secret.equals("")) {
            secret = StringDecoder.decode(new byte[]{}, "");
        }

        return secret;
    }

    public DeviceInfoCommand(SparseArray<byte[]> advertData) {
        this.advertData = advertData;

        // Only the first 16-byte value is parsed, walking the SparseArray in ascending key order;
        // values of any other length are skipped.
        for (int i = 0; i < this.advertData.size(); i++) {
            byte[] data = this.advertData.valueAt(i);
            if (data.length == 16) {
                //cid
                byte[] cid = new byte[2];
                // Bytes 0 and 1 become the cid hex text.
                System.arraycopy(data, 0, cid, 0, 2);
                this.cid = ByteUtils.bytesToHex(cid);
                //radio second
                byte rs = data[2];
                //vid
                this.vid = rs & 0x0f;
                // Masking before shifting keeps the byte's sign out. For rs = (byte)0xA3, vid
                // above is 3 and subtype is (0xA3 & 0xF0) >> 4 = 10, not a negative number.
                this.subtype = (rs & 0xf0) >> 4;
                //radio
                byte radio = data[3];
                //btVersion
                this.btVersion =
                        radio & 0x03;
                this.btVersionName = StringDecoder.decode(new byte[]{}, "");
                // radio & 0x03 limits btVersion to 0 through 3, so one case always replaces the
                // name set just above. The flags below each take one bit. For radio = 0x2D (binary
                // 101101) the results are btVersion 1, ota 1, security 1, encryptMode 0 and addNet
                // 1.
                switch (btVersion) {
                    case 0:
                        this.btVersionName = StringDecoder.decode(new byte[]{}, "");
                        break;
                    case 1:
                        this.btVersionName = StringDecoder.decode(new byte[]{}, "");
                        break;
                    case 2:
                        this.btVersionName = StringDecoder.decode(new byte[]{}, "");
                        break;
                    case 3:
                        this.btVersionName = StringDecoder.decode(new byte[]{}, "");
                        break;
                }
                //ota
                this.ota = (radio & 4) >> 2;
                //security
                this.security = (radio & 8) >> 3;
                //encryptMode
                this.encryptMode = (radio & 16) >> 4;
                //addNet
                this.addNet = (radio & 32) >> 5;
                //pid
                byte[] pid = new byte[4];
                // Bytes 4 to 7 become pid as lowercase hex, eight characters for the four bytes.
                System.arraycopy(data, 4, pid, 0, 4);
                this.pid = ByteUtils.bytesToHex(pid).toLowerCase();
                //name
                byte[] name = new byte[6];
                System.arraycopy(data, 8, name, 0, 6);
                this.pid = ByteUtils.bytesToHex(pid).toLowerCase();
                // Returning here ends the constructor once a 16-byte value is parsed. The secret
                // default and setFmAbility below therefore run only when no such value exists.
                return;
            }
        }

        if (secret.equals(""))
            secret = StringDecoder.decode(new byte[]{}, "");


        // Hands this command to a new FmAbility, whose FM reads, writes and responses go through
        // the command passed in.
        setFmAbility(new FmAbility(this));
    }

    @Override
    public String toString() {
        // Labels each field with a fixed prefix, closes most values with a single quote and ends
        // the whole text with '}'.
        return new StringBuffer(StringDecoder.decode(new byte[]{}, ""))
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.cid)
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.btVersionName).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.vid).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.subtype).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.ota).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.security).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.addNet).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.encryptMode).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.mut).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.pid).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.name).append('\'')
                .append('}').toString();
    }
}
