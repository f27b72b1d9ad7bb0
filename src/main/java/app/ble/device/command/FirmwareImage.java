package app.ble.device.command;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.CRC32;

/**
 * The two checked blocks of a firmware image waiting to be sent, the second block's address and its CRC-32.
 * A block counts only when its SHA-1 matches the digest that the image's trailer gives.
 */
public final class FirmwareImage {
    public static byte[] firstBlock;
    public static byte[] secondBlock;
    public static int address;
    public static int crc32;

    private FirmwareImage() {
    }

    /** The block's bytes when its SHA-1 is the digest (its CRC-32 kept in crc32), else null. */
    public static byte[] checkBlock(byte[] digest, byte[] buffer, int offset, int length) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(buffer, offset, length);
            if (!Arrays.equals(sha1.digest(), digest)) {
                return null;
            }
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        CRC32 crc = new CRC32();
        crc.update(buffer, offset, length);
        crc32 = (int) crc.getValue();
        return Arrays.copyOfRange(buffer, offset, offset + length);
    }

    /** The first block, once; null when it was sent or never checked. */
    public static synchronized byte[] takePacket() {
        byte[] block = firstBlock;
        firstBlock = null;
        return block;
    }

    /** The second block, once. */
    public static synchronized byte[] takeFollowUpPacket() {
        byte[] block = secondBlock;
        secondBlock = null;
        return block;
    }
}
