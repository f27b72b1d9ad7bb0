/*
 * Holds the fields of a Bluetooth LE advertisement record and turns raw advertisement bytes into
 * service UUIDs. parseUuids steps through a byte range, cuts each chunk out with copyBytes and
 * passes it to parseUuid. parseUuid expands 2- and 4-byte values against BASE_UUID and reads
 * 16-byte values whole. The constructor only stores what it is given, and toString renders the
 * stored fields as one line of text.
 */
package app.ota.util;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;


import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public class AdvertisementRecord {
    /**
     * Template that the 2- and 4-byte UUIDs are expanded into; it is parsed once when the class
     * loads, before any parseUuid call can use it.
     */
    public static final ParcelUuid BASE_UUID;
    public static final String DEFAULT_NAME = StringDecoder.decode(new byte[]{}, "");
    public final byte advertiseFlags;
    public final String deviceName;
    public final SparseArray<byte[]> manufacturerData;
    public final Map<ParcelUuid, byte[]> serviceData;
    public final List<ParcelUuid> serviceUuids;
    public final int txPowerLevel;

    static {
        StringDecoder.decode(new byte[]{}, "").toCharArray();
        BASE_UUID = ParcelUuid.fromString(StringDecoder.decode(new byte[]{}, ""));
    }

    public AdvertisementRecord(List<ParcelUuid> serviceUuids, SparseArray<byte[]> manufacturerData, Map<ParcelUuid, byte[]> serviceData, byte advertiseFlags, int txPowerLevel, String deviceName, byte[] scanRecord) {
        this.serviceUuids = serviceUuids;
        this.manufacturerData = manufacturerData;
        this.serviceData = serviceData;
        this.deviceName = deviceName;
        this.advertiseFlags = advertiseFlags;
        this.txPowerLevel = txPowerLevel;
    }

    /**
     * Returns a new array of length bytes starting at offset; System.arraycopy throws
     * IndexOutOfBoundsException when offset plus length runs past the end of source.
     */
    public static byte[] copyBytes(byte[] source, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    /**
     * Appends one UUID for each uuidLength-byte step until dataLength is used up, and returns the
     * offset just past the last chunk so the caller can continue reading from there. For example,
     * offset 5, dataLength 4 and uuidLength 2 add two UUIDs and return 9. uuidLength must be
     * positive for the loop to end.
     */
    public static int parseUuids(byte[] source, int offset, int dataLength, int uuidLength, List<ParcelUuid> list) {
        while (dataLength > 0) {
            list.add(parseUuid(copyBytes(source, offset, uuidLength)));
            dataLength -= uuidLength;
            offset += uuidLength;
        }
        return offset;
    }

    /**
     * Accepts only 2, 4 or 16 bytes and throws IllegalArgumentException with the length appended
     * for any other size.
     */
    public static ParcelUuid parseUuid(byte[] uuidBytes) {
        long shortUuid;
        int length = uuidBytes.length;
        if (length == 2 || length == 4 || length == 16) {
            if (length == 16) {
                // Both longs are read little-endian, so bytes 8 to 15 give the most significant
                // half and bytes 0 to 7 the least, which reverses the byte order of the whole
                // value.
                ByteBuffer order = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
                return new ParcelUuid(new UUID(order.getLong(8), order.getLong(0)));
            }
            // Short UUIDs are little-endian and are placed into the base UUID
            if (length == 2) {
                shortUuid = (long) (uuidBytes[0] & 255) + ((uuidBytes[1] & 255) << 8);
            } else {
                shortUuid = (long) (uuidBytes[0] & 255) + ((uuidBytes[1] & 255) << 8) + ((uuidBytes[2] & 255) << 16) + ((uuidBytes[3] & 255) << 24);
            }
            // The short value is added into bits 32 to 63 of the base UUID: bytes {0x0D, 0x18}
            // give 0x180D, which is shifted left by 32 and added to the base's most significant
            // bits, while its low half is kept unchanged.
            return new ParcelUuid(new UUID(BASE_UUID.getUuid().getMostSignificantBits() + (shortUuid << 32), BASE_UUID.getUuid().getLeastSignificantBits()));
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "") + length);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")).append(this.advertiseFlags).append(StringDecoder.decode(new byte[]{}, "")).append(this.serviceUuids).append(StringDecoder.decode(new byte[]{}, ""));
        String manufacturerText;
        // A null map and an empty map each get their own fixed text instead of a braced list.
        if (this.manufacturerData == null) {
            manufacturerText = StringDecoder.decode(new byte[]{}, "");
        } else if (this.manufacturerData.size() == 0) {
            manufacturerText = StringDecoder.decode(new byte[]{}, "");
        } else {
            StringBuilder entries = CommonUtils.newBuilderStartingWith('{');
            for (int i = 0; i < this.manufacturerData.size(); i++) {
                entries.append(this.manufacturerData.keyAt(i));
                entries.append(StringDecoder.decode(new byte[]{}, ""));
                entries.append(Arrays.toString(this.manufacturerData.valueAt(i)));
            }
            manufacturerText = entries.append('}').toString();
        }
        builder.append(manufacturerText).append(StringDecoder.decode(new byte[]{}, ""));
        String serviceText;
        if (this.serviceData == null) {
            serviceText = StringDecoder.decode(new byte[]{}, "");
        } else if (this.serviceData.isEmpty()) {
            serviceText = StringDecoder.decode(new byte[]{}, "");
        } else {
            StringBuilder entries = CommonUtils.newBuilderStartingWith('{');
            Iterator<Map.Entry<ParcelUuid, byte[]>> iterator = this.serviceData.entrySet().iterator();
            while (iterator.hasNext()) {
                ParcelUuid key = iterator.next().getKey();
                entries.append(key);
                entries.append(StringDecoder.decode(new byte[]{}, ""));
                entries.append(Arrays.toString(this.serviceData.get(key)));
                // The separator is appended only while the iterator still has an entry, so it
                // falls between service entries and never after the last one.
                if (iterator.hasNext()) {
                    entries.append(StringDecoder.decode(new byte[]{}, ""));
                }
            }
            serviceText = entries.append('}').toString();
        }
        builder.append(serviceText).append(StringDecoder.decode(new byte[]{}, "")).append(this.txPowerLevel).append(StringDecoder.decode(new byte[]{}, "")).append(this.deviceName);
        return CommonUtils.appendDecodedAndBuild(new byte[]{62}, "", builder);
    }
}
