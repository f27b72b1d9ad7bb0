package app.ble.device.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.security.MessageDigest;
import java.util.zip.CRC32;

/** A firmware block counts only when its SHA-1 matches the image's digest, and is handed out once. */
public class FirmwareImageTest {

    @Test
    public void checkedBlockIsKeptWithItsCrcAndTakenOnce() throws Exception {
        byte[] buffer = {9, 1, 2, 3, 9};
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(new byte[]{1, 2, 3});

        FirmwareImage.firstBlock = FirmwareImage.checkBlock(digest, buffer, 1, 3);

        CRC32 crc = new CRC32();
        crc.update(new byte[]{1, 2, 3});
        assertEquals((int) crc.getValue(), FirmwareImage.crc32);
        assertArrayEquals(new byte[]{1, 2, 3}, FirmwareImage.takePacket());
        assertNull(FirmwareImage.takePacket());
    }

    @Test
    public void blockWithAnotherDigestIsRefused() {
        assertNull(FirmwareImage.checkBlock(new byte[20], new byte[]{1, 2, 3}, 0, 3));
    }
}
