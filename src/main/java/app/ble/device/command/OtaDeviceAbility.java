/*
 * Drives a BLE device through version and capability queries, work-mode switches and a chunked
 * firmware upload, and turns each device reply into a JSON callback for the app. Outgoing command
 * frames are built either from decoded hex text or from fixed byte arrays, get a CRC8 in their
 * last byte, and go out through getAbstractCommend().noticeWrite; firmware bytes go through
 * sendFirmwareData instead. anysisRespons is the single entry for incoming frames, and its
 * handlers call the next query or upload step directly, so most steps run only in answer to a
 * device reply. Progress is shared through abilityBean's intent value, mirrored into
 * Countdown.INSTANCE each time it changes, together with the fileStream, progress and
 * availableBytes fields. otaGetFile starts the asynchronous download that feeds the upload.
 */
package app.ble.device.command;

import android.util.Base64;
import android.util.Log;

import com.selrotro.lib.smart.assistant.veltebex.device.Countdown;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.PristineDeviceSetAbility;
import com.selrotro.lib.smart.assistant.veltebex.network.command.AbstractCommend;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import ble.update.download.DownloadHolder;
import ble.update.download.DownloadSubscriptionFactory;
import ble.update.download.DownloadTaskCreator;
import ble.update.download.LocalFileResolver;
import ble.update.download.PendingUrlFilter;
import app.ota.util.HexDigest;
import app.ota.util.JsonUtil;
import app.ota.util.Logger2;
import ble.command.util.ByteUtils;
import app.common.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import selbevia.obfuscator.StringDecoder;

/**
 * Extends PristineDeviceSetAbility and overrides its query and control methods; every send goes to
 * the AbstractCommend given to the constructor, reached through getAbstractCommend().
 */
public class OtaDeviceAbility extends PristineDeviceSetAbility {
    /**
     * Rate texts filled once by the static block. bandRateLow is applied when the text frame that
     * sends the 1000000 packet arrives in anysisRespons, and bandRateHigh is applied by
     * finishFileTransfer.
     */
    public static String bandRateLow;
    public static String bandRateHigh;
    /**
     * Mode text compared against abilityBean's temp and current work mode; setDeviceWorkMode sends
     * command ID 161 only when it is given a string equal to this value.
     */
    public static String otaWorkMode;
    /**
     * Set by the version reply (command index 0) and written into abilityBean again by the
     * capability reply (index 1), so that reply relies on the version reply coming first; before
     * it, both fields are null.
     */
    public String softVersion;
    public String hashVersion;
    /**
     * Firmware source that is read one chunk at a time. sendNextChunk and readFileChunks close it
     * and set it to null on a short read, after which both return at once.
     */
    public BufferedInputStream fileStream;
    /**
     * Counts failed switches into otaWorkMode in command index 3; it is cleared on a successful
     * switch and again at the third failure.
     */
    public int retryCount = 0;
    /**
     * Holds a percentage while chunks are acknowledged. readFileChunks overwrites it with the
     * chunk count to resume from, finishFileTransfer forces it to 100, and the start marker in
     * anysisRespons resets it to 0.
     */
    public int progress = 0;
    /**
     * Firmware bytes per chunk. Each chunk frame adds an 8-byte prefix, so a full frame is 32776
     * bytes before sendFirmwareData splits it into packets.
     */
    public int chunkSize = 32768;
    /**
     * Remaining file size captured when the size packet is sent; it also serves as the divisor of
     * every progress step.
     */
    public int availableBytes = 0;
    /**
     * Shared state for the whole sequence: versions, capability flags, work modes, bit rates, file
     * names and the current intent that the handlers branch on.
     */
    public AbilitySupportBean abilityBean;

    static {
        // Fills the three static texts once, when the class loads and before any instance exists.
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        bandRateLow = StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        bandRateHigh = StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        otaWorkMode = StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    public OtaDeviceAbility(AbstractCommend abstractCommend) {
        super(abstractCommend);
        // Makes sure a bean exists before any handler or setter dereferences it.
        if (abilityBean == null) {
            abilityBean = new AbilitySupportBean();
        }
    }

    /**
     * Packs a reply for the app as JSON with four entries: success as 1 or 0, a reason, the reply
     * name and the payload map. A non-empty failReason always fills the reason. Otherwise a
     * success gets a fixed decoded text and a failure passes the null or empty failReason through;
     * for example, buildResponse(n, m, false, null) stores 0 and a null reason.
     */
    public String buildResponse(String responsNmae, HashMap<String, Object> objectHashMap, boolean suucess, String failReason) {
        HashMap<String, Object> respons2App = new HashMap<>();
        respons2App.put(StringDecoder.decode(new byte[]{}, ""), suucess ? 1 : 0);
        if (failReason != null && failReason.length() > 0) {
            respons2App.put(StringDecoder.decode(new byte[]{}, ""), failReason);
        } else {
            respons2App.put(StringDecoder.decode(new byte[]{}, ""), suucess ? StringDecoder.decode(new byte[]{}, "") : failReason);
        }
        respons2App.put(StringDecoder.decode(new byte[]{}, ""), responsNmae);
        respons2App.put(StringDecoder.decode(new byte[]{}, ""), objectHashMap);
        return JsonUtil.toJson(respons2App);
    }

    /**
     * Places cmdString between two decoded hex fragments, parses the whole spaced-hex text and
     * overwrites its last byte with Crc8returnbyte over bytes 1 to the end. The CRC input still
     * holds the trailing byte as parsed. When ifNotConnected is 0, the app gets the
     * authority-failure text and nothing is written.
     */
    public synchronized void sendCommandString(String cmdString) {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            String body = StringDecoder.decode(new byte[]{}, "") + cmdString + StringDecoder.decode(new byte[]{}, "");
            // The text is parsed twice: the first array feeds the CRC and the second is the one
            // changed and sent, so the CRC is never computed over its own value.
            byte[] sendData = ByteUtils.parseSpacedHex(body);
            byte transpendData = AbstractCommend.Crc8returnbyte(Arrays.copyOfRange(sendData, 1, sendData.length));
            byte[] sendData2 = ByteUtils.parseSpacedHex(body);
            sendData2[sendData2.length - 1] = transpendData;
            System.out.println(ByteUtils.bytesToHex(sendData2));
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, sendData2, true);
        }
    }

    // Skips countNum chunks of the file that were already sent, then sends the next one
    public final void readFileChunks(int countNum) {
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
        // Here progress is set to the chunk count, not a percentage; later acknowledgements add
        // percentage steps on top of this value.
        progress = countNum;
        if (fileStream == null) {
            return;
        }
        int readlenght = chunkSize;
        // Scratch buffer with the same layout as in sendNextChunk; each skipped chunk lands at
        // offset 8 and is thrown away.
        byte[] res = new byte[readlenght + 8];
        int i = 0;
        try {
            // Example: a countNum of 3 reads and drops three chunks, then sendNextChunk sends the
            // fourth. A countNum of 0 or less skips nothing and sends the next chunk.
            for (; i < countNum; i++) {
                int len = fileStream.read(res, 8, chunkSize);
                // A short read while skipping ends the resume. If nothing remains, the transfer
                // counts as finished; otherwise the app gets a failure. In both cases the stream
                // is closed and nulled and nothing more is sent.
                if (len != chunkSize) {
                    if (fileStream.available() == 0) {
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                        finishFileTransfer();
                        fileStream.close();
                        fileStream = null;

                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + i);
                    } else {
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                        new HashMap<>();
                        HashMap<String, Object> respons2App = new HashMap<>();
                        getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), respons2App, false, StringDecoder.decode(new byte[]{}, "")));
                        fileStream.close();
                        fileStream = null;

                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + i);
                    }
                    return;
                }
                Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + i);
            }
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
            sendNextChunk();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    // Splits data into packets of (MTU - 4) bytes, each prefixed with 0xB1
    public final void sendFirmwareData(byte[] data) {
        // index and offset always hold the same position: index advances by one payload and offset
        // copies it.
        int index = 0;
        // The payload per packet is the MTU minus 4, and each packet is one byte longer because of
        // its marker byte. Example: an MTU of 247 gives a payload of 243, so a 32776-byte chunk
        // frame becomes 134 packets of 244 bytes and a final packet holding 214 data bytes.
        int maxSizePackage = getAbstractCommend().getMut() - 4;
        int offset = 0;
        // Data no longer than one payload skips the loop (or runs it once if exactly equal) and
        // goes out as the final packet; for example, a 4-byte size frame becomes one 5-byte
        // packet.
        if (maxSizePackage <= data.length) {
            while (offset + maxSizePackage <= data.length) {
                byte[] data1 = new byte[maxSizePackage + 1];
                data1[0] = -79;
                System.arraycopy(data, index, data1, 1, maxSizePackage);
                index = index + maxSizePackage;

                // Firmware packets pass 1 as the second noticeWrite argument, while every command
                // frame in this class passes 2.
                getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 1, data1, true);
                offset = index;
            }
        }

        // The tail is sent only when the length is not an exact multiple of the payload size, so
        // an exact multiple produces no empty packet.
        if (data.length - offset > 0) {
            byte[] dataLast = new byte[data.length - offset + 1];
            dataLast[0] = -79;
            System.arraycopy(data, index, dataLast, 1, data.length - offset);

            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 1, dataLast, true);
        }
    }

    // Each chunk is sent as a 4-byte checksum, a 4-byte length and the chunk data
    public final void sendNextChunk() {
        if (fileStream == null) {
            return;
        }
        try {
            byte[] sendCmd = new byte[]{-48, -89, -125, -126, -116, -28, -34, -116, -99, -125, -69, -11, -33, -79, -78, -128, -95, -44, -48, -68, -99};
            Logger2.log(Log.WARN, StringDecoder.decode(sendCmd, ""));
            int readlenght = chunkSize;
            byte[] res = new byte[readlenght + 8];
            // Reads straight into offset 8 so the 8-byte prefix can be filled in place afterwards,
            // without copying.
            int len = fileStream.read(res, 8, readlenght);
            // Only a full chunk is framed and sent. A shorter read, including a final partial
            // chunk, is not sent and instead ends the transfer.
            if (len == chunkSize) {
                // The checksum is the sum of the chunk's bytes taken unsigned and is stored
                // little-endian in bytes 0-3; the length goes little-endian in bytes 4-7. Example:
                // 32768 bytes of 0xFF sum to 8355840, stored as 00 80 7F 00, and the length 32768
                // is stored as 00 80 00 00. The largest possible sum fits in an int.
                int checkSum = 0;
                for (int i = 0; i < chunkSize; i++) {
                    checkSum = checkSum + (res[i + 4 + 4] & 0xff);
                }
                for (int i = 0; i < 4; i++) {
                    res[i] = (byte) (checkSum >> (i * 8) & 0xff);
                }
                for (int i = 0; i < 4; i++) {
                    res[i + 4] = (byte) (chunkSize >> (i * 8) & 0xff);
                }
                sendFirmwareData(res);
            } else {
                // After a short read, available() of 0 counts as end of file: the app gets
                // progress 100 and the device is switched back. Any other short read is reported
                // as a failure. In both cases the stream is closed and nulled.
                if (fileStream.available() == 0) {
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                    finishFileTransfer();
                    fileStream.close();
                    fileStream = null;
                } else {
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                    new HashMap<>();
                    HashMap<String, Object> respons2App = new HashMap<>();
                    getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), respons2App, false, StringDecoder.decode(new byte[]{}, "")));
                    fileStream.close();
                    fileStream = null;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills an 8-byte mode frame from a fixed template. Byte 5 gets a fixed code, byte 6 the low 8
     * bits of commandID, and byte 7 a CRC8 over bytes 1-7, computed while byte 7 is still 0; for
     * example, commandID 161 puts 0xA1 in byte 6. Unlike the other senders, it does not check
     * ifNotConnected itself; setDeviceWorkMode does that before calling it.
     */
    public final void sendModeCommand(int commandID) {
        byte[] sendData = {27, 0, 5, 1, 0, 0, 0, 0};
        sendData[5] = -125;
        sendData[6] = (byte) (commandID & 255);
        sendData[7] = AbstractCommend.Crc8returnbyte(Arrays.copyOfRange(sendData, 1, 8));
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + ByteUtils.bytesToHex(sendData));
        getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, sendData, true);

    }

    /**
     * Sends a fixed decoded query frame using the same parse-twice CRC scheme as
     * sendCommandString; command index 7 calls it after a rate change is confirmed by a matching
     * byte.
     */
    public synchronized void sendVersionQuery() {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            String getBakSupport = StringDecoder.decode(new byte[]{}, "");
            byte[] sendData = ByteUtils.parseSpacedHex(getBakSupport);
            byte transpendData = AbstractCommend.Crc8returnbyte(Arrays.copyOfRange(sendData, 1, sendData.length));
            byte[] sendData2 = ByteUtils.parseSpacedHex(getBakSupport);

            sendData2[sendData2.length - 1] = transpendData;
            System.out.println(ByteUtils.bytesToHex(sendData2));
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, sendData2, true);

        }
    }

    /**
     * Ends a successful upload. It reports progress 100, switches the rate to bandRateHigh, pauses
     * 50 ms between the rate command and the mode command, then asks the device for abilityBean's
     * normal work mode.
     */
    public final void finishFileTransfer() {
        progress = 100;
        new HashMap<>();
        HashMap<String, Object> respons2App = new HashMap<>();

        respons2App.put(StringDecoder.decode(new byte[]{}, ""), "" + progress);
        respons2App.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), respons2App, true, ""));
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
        // tempBitRate is recorded before the send so that the rate reply in command index 7
        // commits this value to bitRate.
        abilityBean.setTempBitRate(bandRateHigh);
        setBandRate(bandRateHigh);
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
        // When the normal mode differs from otaWorkMode, this sends command ID 7 and records the
        // mode as the temp mode; the mode reply in index 3 later commits it.
        setDeviceWorkMode(abilityBean.getNormalWorkMode());
    }

    /**
     * Parses one incoming frame and returns 1 when it is handled, or 0 when it is empty, too
     * short, unknown or matches no marker. Byte 0 separates two frame families: binary command
     * replies with the command code at byte 5, and text frames whose bytes are read as a string
     * and searched for markers. Handlers send the next command themselves, so this method drives
     * the sequence and blocks for the sleeps inside it.
     */
    @Override
    public int anysisRespons(byte[] responsData) {
        // A null or empty frame returns 0 before any byte is indexed.
        if (responsData == null || responsData.length == 0) {
            return 0;
        }
        String headHex = ByteUtils.byteToHex(responsData[0]).toLowerCase();
        // Binary replies need more than 5 bytes, and bytes 0 and 4 must match decoded hex texts,
        // compared in lower case.
        if (responsData.length > 5 && headHex.equals(StringDecoder.decode(new byte[]{}, ""))
                && ByteUtils.byteToHex(responsData[4]).toLowerCase().equals(StringDecoder.decode(new byte[]{}, ""))) {
            new HashMap<>();
            // The bean is recreated if it has been cleared, because every handler below reads or
            // writes it.
            if (abilityBean == null) {
                abilityBean = new AbilitySupportBean();
            }
            String cmdByteString = ByteUtils.byteToHex(responsData[5]).toLowerCase();
            // Map the command byte's hex text to a handler index
            int cmdIndex;
            // The hash only preselects a case; equals then confirms the exact text, and a
            // colliding string falls to -1. The resulting indices are handler numbers local to
            // this method, not the code bytes themselves.
            switch (cmdByteString.hashCode()) {
                case 1537:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 0 : -1;
                    break;
                case 1538:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 1 : -1;
                    break;
                case 1599:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 2 : -1;
                    break;
                case 1833:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 11 : -1;
                    break;
                case 1837:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 12 : -1;
                    break;
                case 3210:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 14 : -1;
                    break;
                case 1815:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 13 : -1;
                    break;
                case 1816:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 5 : -1;
                    break;
                case 1787:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 3 : -1;
                    break;
                case 1788:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 4 : -1;
                    break;
                case 1789:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 6 : -1;
                    break;
                case 1790:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 7 : -1;
                    break;
                case 1791:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 8 : -1;
                    break;
                case 1792:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 9 : -1;
                    break;
                case 1793:
                    cmdIndex = cmdByteString.equals(StringDecoder.decode(new byte[]{}, "")) ? 10 : -1;
                    break;
                default:
                    cmdIndex = -1;
                    break;
            }
            // Number of bytes each handler reads from the response
            int requiredLength;
            // The smallest frame that holds every byte the handler indexes. Index 0 reads bytes
            // 6-10, index 5 reads bytes 6-11, index 6 reads bytes 6-8, and the group listed with 7
            // reads byte 6. The rest, including -1, read no payload. A shorter frame returns 0,
            // unhandled.
            switch (cmdIndex) {
                case 0:
                    requiredLength = 11;
                    break;
                case 5:
                    requiredLength = 12;
                    break;
                case 6:
                    requiredLength = 9;
                    break;
                case 1:
                case 3:
                case 4:
                case 7:
                case 8:
                case 9:
                case 10:
                case 14:
                    requiredLength = 7;
                    break;
                default:
                    requiredLength = 6;
                    break;
            }
            if (responsData.length < requiredLength) {
                return 0;
            }
            switch (cmdIndex) {
                // Version reply: three bytes form the soft version and two form the hard version,
                // which is kept in hashVersion. Each part is turned into text by CommonUtils and
                // joined with decoded separators. Both versions go to the app and the bean, and
                // the support-info query follows.
                case 0: {
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                    String softMajor = CommonUtils.appendIntString(new StringBuilder(), responsData[6], "");
                    String softMinor = CommonUtils.appendIntString(new StringBuilder(), responsData[7], "");
                    String softPatch = CommonUtils.appendIntString(new StringBuilder(), responsData[8], "");
                    String hardMajor = CommonUtils.appendIntString(new StringBuilder(), responsData[9], "");
                    String hardMinor = CommonUtils.appendIntString(new StringBuilder(), responsData[10], "");
                    StringBuilder softBuilder = CommonUtils.newBuilder(softMajor);
                    CommonUtils.appendDecodedPair(new byte[]{}, "", softBuilder, softMinor);
                    softVersion = CommonUtils.appendDecodedString(new byte[]{62}, "", softBuilder, softPatch);
                    StringBuilder hardBuilder = CommonUtils.newBuilder(hardMajor);
                    hashVersion = CommonUtils.appendDecodedString(new byte[]{102}, "", hardBuilder, hardMinor);
                    HashMap<String, Object> hashValue = new HashMap<>();
                    hashValue.put(StringDecoder.decode(new byte[]{}, ""), softVersion);
                    hashValue.put(StringDecoder.decode(new byte[]{}, ""), hashVersion);

                    abilityBean.setBledeviceSoftVersion(softVersion);
                    abilityBean.setBledeviceHardVersion(hashVersion);
                    getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValue, true, ""));
                    getDevcieSupportInfo();
                    break;
                }
                // Capability byte: bits 7 down to 2 each become a 0/1 flag. Example: 0xA4 (1010
                // 0100) gives 1, 0, 1, 0, 0 for the five named flags and 1 for bit 2; the bit-2
                // value goes to the app but is not stored in the bean.
                case 1: {
                    byte result = responsData[6];
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + ByteUtils.bytesToHex(responsData));
                    int supportFM = (result & 0x80) >> 7;
                    int supportVoiceAssistant = (result & 0x40) >> 6;
                    int supportOTAWorkMode = (result & 0x20) >> 5;
                    int bluetoothSupport = (result & 0x10) >> 4;
                    int supportFlying = (result & 0x08) >> 3;

                    HashMap<String, Object> hashValueAbility = new HashMap<>();
                    hashValueAbility.put(StringDecoder.decode(new byte[]{}, ""), supportFM);
                    hashValueAbility.put(StringDecoder.decode(new byte[]{}, ""), supportVoiceAssistant);
                    hashValueAbility.put(StringDecoder.decode(new byte[]{}, ""), supportOTAWorkMode);
                    hashValueAbility.put(StringDecoder.decode(new byte[]{}, ""), bluetoothSupport);
                    hashValueAbility.put(StringDecoder.decode(new byte[]{}, ""), supportFlying);
                    hashValueAbility.put(StringDecoder.decode(new byte[]{}, ""), (result & 0x04) >> 2);

                    getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValueAbility, true, ""));

                    // The versions are stored again from the fields set by the version reply; if
                    // that reply never arrived, they are null here.
                    abilityBean.setBledeviceHardVersion(hashVersion);
                    abilityBean.setBledeviceSoftVersion(softVersion);
                    abilityBean.setFmSupport(supportFM);
                    abilityBean.setVoiceAssistantSupport(supportVoiceAssistant);
                    abilityBean.setOTAsppSupport(supportOTAWorkMode);
                    abilityBean.setOTAbleSupport(bluetoothSupport);
                    abilityBean.setFlashBurnSupport(supportFlying);

                    // The work-mode query comes next in the sequence, and its reply is handled at
                    // index 4.
                    getDeviceWorkmode();
                    break;
                }
                // Recognised, but no action is needed; these still return 1.
                case 2:
                case 11:
                    break;
                // Mode-change result: 1 means success and 0 means failure. Any other value is
                // ignored but still counts as handled.
                case 3: {
                    int resultByte = responsData[6] & 0xff;
                    if (resultByte != 0) {
                        if (resultByte != 1) {
                            break;
                        }
                        retryCount = 0;
                        // The switch into otaWorkMode succeeded. The intent moves to beforOTACheck
                        // and the temp mode becomes the current mode. After a 100 ms pause, the
                        // first FirmwareImage packet is sent if one is queued.
                        if (abilityBean.getTempWorkmode().equals(otaWorkMode)) {
                            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                            HashMap<String, Object> hashValue = new HashMap<>();
                            hashValue.put(StringDecoder.decode(new byte[]{}, ""), abilityBean.getTempWorkmode());
                            hashValue.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                            hashValue.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                            getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValue, true, ""));
                            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                            abilityBean.setCurrentIntent(AbilitySupportBean.beforOTACheck);
                            Countdown.INSTANCE.setCurrentOTAIntent(AbilitySupportBean.beforOTACheck);
                            abilityBean.setWorkmode(abilityBean.getTempWorkmode());
                            if (abilityBean.getWorkmode().equals(otaWorkMode)) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                                byte[] cmd = FirmwareImage.takePacket();
                                if (cmd != null) {
                                    sendFirmwareData(cmd);
                                }
                            }
                            break;
                        }
                        // A return to the normal mode from some other mode commits the mode and
                        // resets the device. A repeated normal-mode confirmation while the device
                        // is already in normal mode does nothing.
                        if (abilityBean.getTempWorkmode().equals(abilityBean.getNormalWorkMode())
                                && !abilityBean.getWorkmode().equals(abilityBean.getNormalWorkMode())) {
                            HashMap<String, Object> hashValue = new HashMap<>();
                            hashValue.put(StringDecoder.decode(new byte[]{}, ""), abilityBean.getTempWorkmode());
                            hashValue.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                            hashValue.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                            getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValue, true, ""));
                            abilityBean.setWorkmode(abilityBean.getTempWorkmode());
                            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                            setDeviceReset();
                        }
                        break;
                    }
                    // The failure path acts only while the intent is at or below fileDownLoading
                    // and the requested mode was otaWorkMode; other failures are acknowledged
                    // without action.
                    if (abilityBean.getCurrentIntent() <= AbilitySupportBean.fileDownLoading) {
                        CommonUtils.appendAndLog(new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")), retryCount, 5);
                        if (abilityBean.getTempWorkmode().equals(otaWorkMode)) {
                            // Example: the first two failures raise retryCount to 1 and 2 and
                            // resend the OTA mode request. The third resets it to 0, sets
                            // OTAErrorWorkMode and reports the failure without resending.
                            if (++retryCount >= 3) {
                                retryCount = 0;
                                HashMap<String, Object> hashValue = new HashMap<>();
                                hashValue.put(StringDecoder.decode(new byte[]{}, ""), abilityBean.getTempWorkmode());
                                hashValue.put(StringDecoder.decode(new byte[]{}, ""), AbilitySupportBean.beforOTACheck);
                                hashValue.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                                abilityBean.setCurrentIntent(AbilitySupportBean.OTAErrorWorkMode);
                                Countdown.INSTANCE.setCurrentOTAIntent(AbilitySupportBean.OTAErrorWorkMode);
                                if (abilityBean.getTempWorkmode().equals(otaWorkMode)) {
                                    StringDecoder.decode(new byte[]{}, "");
                                } else {
                                    StringDecoder.decode(new byte[]{}, "");
                                }
                                getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValue, false, StringDecoder.decode(new byte[]{}, "")));
                                break;
                            }
                            setDeviceWorkMode(otaWorkMode);
                        }
                    }
                    break;
                }
                case 4: {
                    // Work-mode query reply; the reported mode byte reaches the app as lower-case
                    // hex text.
                    String modeHex = ByteUtils.byteToHex(responsData[6]).toLowerCase();
                    // The exact intent matches are tested before the range test against
                    // normarCheck, so inOTACheck and beforOTACheck win even if their values also
                    // fall in that range. Those two branches only report.
                    if (abilityBean.getCurrentIntent() == AbilitySupportBean.inOTACheck) {
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + modeHex);
                        HashMap<String, Object> hashValue = new HashMap<>();
                        hashValue.put(StringDecoder.decode(new byte[]{}, ""), modeHex);
                        hashValue.put(StringDecoder.decode(new byte[]{}, ""), AbilitySupportBean.inOTACheck);
                        getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValue, true, ""));
                        break;
                    }
                    if (abilityBean.getCurrentIntent() == AbilitySupportBean.beforOTACheck) {
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + modeHex);
                        HashMap<String, Object> hashValue = new HashMap<>();
                        hashValue.put(StringDecoder.decode(new byte[]{}, ""), modeHex);
                        hashValue.put(StringDecoder.decode(new byte[]{}, ""), AbilitySupportBean.beforOTACheck);
                        getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValue, true, ""));
                        break;
                    }
                    // Routine check: the app is told, and the bean's normal mode is set to a fixed
                    // decoded value. If the reported byte differs from a decoded value, a mode
                    // switch and a 100 ms pause come first. The firmware-info query is sent in
                    // either case.
                    if (abilityBean.getCurrentIntent() <= AbilitySupportBean.normarCheck) {
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + modeHex);
                        HashMap<String, Object> hashValue = new HashMap<>();
                        hashValue.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        hashValue.put(StringDecoder.decode(new byte[]{}, ""), AbilitySupportBean.normarCheck);
                        getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValue, true, ""));
                        abilityBean.setNormalWorkMode(StringDecoder.decode(new byte[]{}, ""));
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + modeHex);
                        if (!modeHex.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            setDeviceWorkMode(StringDecoder.decode(new byte[]{}, ""));
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        getDeviceFirmwareINFO();
                    }
                    break;
                }
                // Six bytes form a file name that is stored as x_downLoadFileName. What happens
                // next depends on the intent: while it is at or below normarCheck, the name is
                // checked against the versions; otherwise it is compared with the downloaded
                // file's name.
                case 5: {
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + ByteUtils.bytesToHex(responsData));
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + responsData[6]);
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + responsData[7]);
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + responsData[8]);
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + responsData[9]);
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + responsData[10]);
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + responsData[11]);
                    String part1 = CommonUtils.appendIntString(new StringBuilder(), responsData[6], "");
                    String part2 = CommonUtils.appendIntString(new StringBuilder(), responsData[7], "");
                    String part3 = CommonUtils.appendIntString(new StringBuilder(), responsData[8], "");
                    String part4 = CommonUtils.appendIntString(new StringBuilder(), responsData[9], "");
                    String part5 = CommonUtils.appendIntString(new StringBuilder(), responsData[10], "");
                    String part6 = CommonUtils.appendIntString(new StringBuilder(), responsData[11], "");
                    StringBuilder nameBuilder = new StringBuilder();
                    CommonUtils.appendDecodedPair(new byte[]{}, "", nameBuilder, part1);
                    CommonUtils.appendDecodedPair(new byte[]{}, "", nameBuilder, part2);
                    CommonUtils.appendDecodedPair(new byte[]{}, "", nameBuilder, part3);
                    CommonUtils.appendDecodedPair(new byte[]{}, "", nameBuilder, part4);
                    CommonUtils.appendDecodedPair(new byte[]{}, "", nameBuilder, part5);
                    String fileName = CommonUtils.appendDecodedString(new byte[]{60}, "", nameBuilder, part6);

                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + fileName);
                    abilityBean.setX_downLoadFileName(fileName);
                    // The expected name is built from the bean's two soft versions placed between
                    // decoded texts. A mismatch sets OTAError and sends the whole bean to the app,
                    // turned into a map through a JSON round trip; a match sets normarCheck and
                    // sends the same map.
                    if (abilityBean.getCurrentIntent() <= AbilitySupportBean.normarCheck) {
                        if (!abilityBean.getX_downLoadFileName().equals(StringDecoder.decode(new byte[]{}, "") + abilityBean.getGx8008SoftVersion() + StringDecoder.decode(new byte[]{}, "") + abilityBean.getBledeviceSoftVersion())) {
                            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                            abilityBean.setCurrentIntent(AbilitySupportBean.OTAError);
                            Countdown.INSTANCE.setCurrentOTAIntent(AbilitySupportBean.OTAError);
                            getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""),
                                    (HashMap) JsonUtil.jsonToMap(JsonUtil.toJson(abilityBean)), true, ""));
                            break;
                        }
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                        abilityBean.setCurrentIntent(AbilitySupportBean.normarCheck);
                        Countdown.INSTANCE.setCurrentOTAIntent(AbilitySupportBean.normarCheck);
                        getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""),
                                (HashMap) JsonUtil.jsonToMap(JsonUtil.toJson(abilityBean)), true, ""));
                        break;
                    }
                    // The device already holds the downloaded file's name, so after 100 ms its
                    // progress is requested instead of sending the name.
                    if (abilityBean.getDownLoadFileName().equals(abilityBean.getX_downLoadFileName())) {
                        Logger2.log(Log.WARN, abilityBean.getDownLoadFileName() + StringDecoder.decode(new byte[]{}, "") + abilityBean.getX_downLoadFileName());
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        getX_progress();
                        break;
                    }
                    Logger2.log(Log.WARN, abilityBean.getDownLoadFileName() + StringDecoder.decode(new byte[]{}, "") + abilityBean.getX_downLoadFileName());
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));

                    // Otherwise, three decoded substrings are removed from the downloaded name and
                    // the rest is split by a decoded separator. Only exactly six parts lead to a
                    // send; any other count is only logged.
                    String file = abilityBean.getDownLoadFileName().replace(StringDecoder.decode(new byte[]{}, ""), "").replace(StringDecoder.decode(new byte[]{}, ""), "").replace(StringDecoder.decode(new byte[]{}, ""), "");
                    String[] string = file.split(StringDecoder.decode(new byte[]{}, ""));
                    StringBuilder logBuilder = new StringBuilder();
                    CommonUtils.appendDecodedPair(new byte[]{}, "", logBuilder, file);
                    CommonUtils.appendAndLog(logBuilder.append(StringDecoder.decode(new byte[]{}, "")), string.length, 5);

                    if (string.length == 6) {
                        // Each part must parse as an int. Its formatted text is kept when it is
                        // two characters long and otherwise gets a decoded prefix. The six results
                        // are concatenated into the payload for sendCommandString. A part that
                        // does not parse throws NumberFormatException out of this method.
                        String fileNum = new StringBuilder()
                                .append(String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[0])).length() == 2
                                        ? String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[0]))
                                        : StringDecoder.decode(new byte[]{}, "") + String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[0])))
                                .append(String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[1])).length() == 2
                                        ? String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[1]))
                                        : StringDecoder.decode(new byte[]{}, "") + String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[1])))
                                .append(String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[2])).length() == 2
                                        ? String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[2]))
                                        : StringDecoder.decode(new byte[]{}, "") + String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[2])))
                                .append(String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[3])).length() == 2
                                        ? String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[3]))
                                        : StringDecoder.decode(new byte[]{}, "") + String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[3])))
                                .append(String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[4])).length() == 2
                                        ? String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[4]))
                                        : StringDecoder.decode(new byte[]{}, "") + String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[4])))
                                .append(String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[5])).length() == 2
                                        ? String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[5]))
                                        : StringDecoder.decode(new byte[]{}, "") + String.format(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(string[5])))
                                .toString();
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + fileNum);
                        sendCommandString(fileNum);
                    }
                    break;
                }
                // Three bytes are joined as signed decimals, so 0x81 appears as -127. The text is
                // stored in the bean as the version that index 5 later uses to build the expected
                // name.
                case 6: {
                    String fileName;
                    // inOTACheck continues with the write test, and beforOTACheck only reports.
                    // Any intent at or below fileDownLoading reports under normarCheck and then
                    // queries the second version. Any other intent stores nothing and logs an
                    // empty name.
                    if (abilityBean.getCurrentIntent() == AbilitySupportBean.inOTACheck) {
                        fileName = responsData[6] + StringDecoder.decode(new byte[]{}, "") + responsData[7] + StringDecoder.decode(new byte[]{}, "") + responsData[8];

                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + fileName);
                        abilityBean.setGx8008SoftVersion(fileName);
                        HashMap<String, Object> hashValue = new HashMap<>();
                        hashValue.put(StringDecoder.decode(new byte[]{}, ""), AbilitySupportBean.inOTACheck);
                        hashValue.put(StringDecoder.decode(new byte[]{}, ""), fileName);
                        getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValue, true, StringDecoder.decode(new byte[]{}, "")));
                        testDevcieCanWrite();
                    } else if (abilityBean.getCurrentIntent() == AbilitySupportBean.beforOTACheck) {
                        fileName = responsData[6] + StringDecoder.decode(new byte[]{}, "") + responsData[7] + StringDecoder.decode(new byte[]{}, "") + responsData[8];

                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + fileName);
                        abilityBean.setGx8008SoftVersion(fileName);
                        HashMap<String, Object> hashValue = new HashMap<>();
                        hashValue.put(StringDecoder.decode(new byte[]{}, ""), AbilitySupportBean.beforOTACheck);
                        hashValue.put(StringDecoder.decode(new byte[]{}, ""), fileName);
                        getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValue, true, StringDecoder.decode(new byte[]{}, "")));
                    } else if (abilityBean.getCurrentIntent() <= AbilitySupportBean.fileDownLoading) {
                        fileName = responsData[6] + StringDecoder.decode(new byte[]{}, "") + responsData[7] + StringDecoder.decode(new byte[]{}, "") + responsData[8];

                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + fileName);
                        abilityBean.setGx8008SoftVersion(fileName);
                        HashMap<String, Object> hashValue = new HashMap<>();
                        hashValue.put(StringDecoder.decode(new byte[]{}, ""), AbilitySupportBean.normarCheck);
                        hashValue.put(StringDecoder.decode(new byte[]{}, ""), fileName);
                        getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValue, true, StringDecoder.decode(new byte[]{}, "")));
                        get_X_Version();
                    } else {
                        fileName = "";
                    }
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + fileName);
                    break;
                }
                // Rate-change result: tempBitRate is committed to bitRate in both branches. Only
                // when byte 6 matches a decoded value is the version query sent next.
                case 7: {
                    CommonUtils.appendAndLog(new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")), responsData[6], 5);

                    String byteToHex = ByteUtils.byteToHex(responsData[6]).toLowerCase();
                    if (byteToHex.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        abilityBean.setBitRate(abilityBean.getTempBitRate());

                        sendVersionQuery();
                        break;
                    }
                    abilityBean.setBitRate(abilityBean.getTempBitRate());
                    break;
                }
                // Reports to the app, then blocks this thread for 2400 ms before asking for
                // firmware info again.
                case 8: {
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + responsData[6]);
                    HashMap<String, Object> locahost = new HashMap<>();
                    getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), locahost, true, StringDecoder.decode(new byte[]{}, "")));
                    try {
                        Thread.sleep(2400);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                    getDeviceFirmwareINFO();
                    break;
                }
                // Resume reply. When byte 6 is 0 and another byte follows, byte 7 is a chunk count
                // read as a signed byte, so 0x80-0xFF are negative. Example: 5 skips five chunks
                // and sends the sixth, while 0 or 200 (read as -56) sends the first FirmwareImage
                // packet instead. A byte 6 of 0xFF also sends that packet, and any other byte 6
                // does nothing.
                case 9:
                    if (responsData[6] == 0x00 && responsData.length > 7) {
                        byte value = responsData[7];

                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + ByteUtils.bytesToHex(responsData));
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + value);

                        if (value > 0) {
                            readFileChunks(value);
                            break;
                        }
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                        byte[] cmd = FirmwareImage.takePacket();
                        if (cmd != null) {
                            sendFirmwareData(cmd);
                        }
                        break;
                    }
                    if (responsData[6] == (byte) 0xFF) {
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                        byte[] cmd = FirmwareImage.takePacket();
                        if (cmd != null) {
                            sendFirmwareData(cmd);
                        }
                    }
                    break;
                // A byte 6 of 0x01 sets the intent to waiteReconnect, starts a 21-count countdown
                // from now and tells the app; noticeDeviceStartWrite then holds this thread for
                // about 20 s. Any other value sets the error intent, sets the countdown time to 1
                // and reports a failure.
                case 10: {
                    CommonUtils.appendAndLog(new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")), responsData[6], 5);
                    if (responsData[6] == 0x01) {
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                        HashMap<String, Object> locahost = new HashMap<>();
                        abilityBean.setCurrentIntent(AbilitySupportBean.waiteReconnect);

                        Countdown.INSTANCE.setCurrentOTAIntent(AbilitySupportBean.waiteReconnect);
                        Countdown.INSTANCE.setCount(21);
                        Countdown.INSTANCE.setCountCurrentTime(System.currentTimeMillis());

                        getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), locahost, true, StringDecoder.decode(new byte[]{}, "")));

                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                        noticeDeviceStartWrite();
                        break;
                    }
                    HashMap<String, Object> locahost = new HashMap<>();
                    abilityBean.setCurrentIntent(AbilitySupportBean.OTAErrorBK3266);
                    Countdown.INSTANCE.setCurrentOTAIntent(AbilitySupportBean.OTAErrorBK3266);
                    Countdown.INSTANCE.setCountCurrentTime(1);

                    getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), locahost, false, StringDecoder.decode(new byte[]{}, "")));
                    break;
                }
                // Sends the next chunk; sendNextChunk returns without sending anything when
                // fileStream is null.
                case 12:
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                    sendNextChunk();
                    break;
                // After 100 ms, sends the next FirmwareImage packet if one is queued; with none
                // queued, only the log line runs.
                case 13: {
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                    byte[] byteSend = FirmwareImage.takePacket();

                    if (byteSend != null) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        sendFirmwareData(byteSend);
                    }
                    break;
                }
                // Unlock result. 0x01 reports, sets the no-data time to 1 and, after 100 ms,
                // requests otaWorkMode. Any other value sets OTAErrorunLoack and reports. Both
                // paths pass true as the success flag.
                case 14: {
                    if (responsData[6] == 0x01) {
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                        HashMap<String, Object> hashValue = new HashMap<>();
                        hashValue.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValue, true, StringDecoder.decode(new byte[]{}, "")));
                        Countdown.INSTANCE.setNodataTime(1);
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        setDeviceWorkMode(otaWorkMode);
                        break;
                    }
                    HashMap<String, Object> hashValue = new HashMap<>();
                    hashValue.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    Countdown.INSTANCE.setNodataTime(1);
                    abilityBean.setCurrentIntent(AbilitySupportBean.OTAErrorunLoack);
                    Countdown.INSTANCE.setCurrentOTAIntent(AbilitySupportBean.OTAErrorunLoack);
                    getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValue, true, StringDecoder.decode(new byte[]{}, "")));
                    break;
                }
                // An unknown command is logged and returns 0; this is the only binary path that
                // returns 0 after the length check.
                default:
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + ByteUtils.bytesToHex(responsData).toUpperCase());
                    return 0;
            }
            return 1;
        }
        // Text frames are picked by another byte-0 value. The hex round trip gives back the same
        // bytes, which become a String in the platform charset. Markers are tested in order, and
        // the first match returns 1, so a frame holding several markers is handled by the earliest
        // one.
        if (ByteUtils.byteToHex(responsData[0]).toLowerCase().equals(StringDecoder.decode(new byte[]{}, ""))) {
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + ByteUtils.bytesToHex(responsData).toUpperCase());
            String strData = ByteUtils.bytesToHex(responsData).toUpperCase();

            String wirteLog2 = new String(ByteUtils.parseSpacedHex(strData));
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + wirteLog2);
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + Base64.encodeToString(wirteLog2.getBytes(), Base64.NO_WRAP));

            // This marker is only logged.
            if (wirteLog2.contains(StringDecoder.decode(new byte[]{}, ""))) {
                Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + wirteLog2);
                return 1;
            }
            // Sends 1000000 as four little-endian bytes (40 42 0F 00) in one packet, pauses 100
            // ms, then records and applies bandRateLow.
            if (wirteLog2.contains(StringDecoder.decode(new byte[]{}, ""))) {
                Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + wirteLog2);

                int value = 1000000;
                byte[] bootData = new byte[4];
                for (int i = 0; i < 4; i++) {
                    bootData[i] = (byte) (value >> (i * 8) & 0xff);
                }
                Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                sendFirmwareData(bootData);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                abilityBean.setTempBitRate(bandRateLow);
                setBandRate(bandRateLow);
                return 1;
            }
            // After 100 ms, reports the temp work mode and sends the FirmwareImage follow-up
            // packet if there is one.
            if (wirteLog2.contains(StringDecoder.decode(new byte[]{}, ""))) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                HashMap<String, Object> hashValue = new HashMap<>();
                hashValue.put(StringDecoder.decode(new byte[]{}, ""), abilityBean.getTempWorkmode());
                hashValue.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                hashValue.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), hashValue, true, ""));
                byte[] cmd = FirmwareImage.takeFollowUpPacket();
                if (cmd != null) {
                    sendFirmwareData(cmd);
                }
                return 1;
            }
            if (wirteLog2.contains(StringDecoder.decode(new byte[]{}, ""))) {
                Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + wirteLog2);
                // Acts only in beforOTACheck: the intent moves to inOTACheck and the remaining
                // file size is sent as a 4-byte little-endian packet, for example 300000 as E0 93
                // 04 00. In any other intent, the marker is acknowledged without action.
                if (abilityBean.getCurrentIntent() == AbilitySupportBean.beforOTACheck) {
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));

                    // Tell the device how many bytes the firmware file has
                    abilityBean.setCurrentIntent(AbilitySupportBean.inOTACheck);
                    Countdown.INSTANCE.setCurrentOTAIntent(AbilitySupportBean.inOTACheck);

                    try {
                        // The size is taken from available() before any chunk is read and becomes
                        // the divisor of each later progress step, so fileStream must already be
                        // set here.
                        availableBytes = fileStream.available();

                        byte[] sizeData = new byte[4];
                        for (int i = 0; i < 4; i++) {
                            sizeData[i] = (byte) (availableBytes >> (i * 8) & 0xff);
                        }

                        sendFirmwareData(sizeData);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return 1;
            }
            if (wirteLog2.contains(StringDecoder.decode(new byte[]{}, ""))) {
                // Starts the chunk loop: progress resets to 0, the app is told, and the first
                // chunk is sent; each later chunk follows a command index 12 reply.
                progress = 0;
                new HashMap<>();
                HashMap<String, Object> respons2App = new HashMap<>();

                respons2App.put(StringDecoder.decode(new byte[]{}, ""), "" + progress);
                respons2App.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), respons2App, true, ""));

                StringBuilder logBuilder = new StringBuilder();
                CommonUtils.appendDecodedPair(new byte[]{}, "", logBuilder, wirteLog2);
                Logger2.log(Log.WARN, logBuilder.append(StringDecoder.decode(new byte[]{}, "")).append(progress).toString());

                sendNextChunk();
                return 1;
            }
            if (wirteLog2.contains(StringDecoder.decode(new byte[]{}, ""))) {
                // Outside inOTACheck, an acknowledgement only logs the current intent.
                if (abilityBean.getCurrentIntent() == AbilitySupportBean.inOTACheck) {

                    // Progress grows by chunkSize as a percentage of availableBytes and is
                    // truncated after the addition. Example: 300000 bytes gives steps of about
                    // 10.92, so progress goes 10, 20, 30 and drops each fraction. With
                    // availableBytes at 0, the float division gives Infinity and the cast yields
                    // Integer.MAX_VALUE.
                    progress = (int) (progress + (chunkSize * 100.0f / availableBytes));
                    new HashMap<>();
                    HashMap<String, Object> respons2App = new HashMap<>();

                    respons2App.put(StringDecoder.decode(new byte[]{}, ""), "" + progress);
                    respons2App.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    abilityBean.setCurrentIntent(AbilitySupportBean.inOTACheck);

                    Countdown.INSTANCE.setCurrentOTAIntent(AbilitySupportBean.inOTACheck);

                    getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), respons2App, true, ""));

                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + progress + StringDecoder.decode(new byte[]{}, ""));

                    // Progress is passed on to the device only when getOTA1() is empty. The hex
                    // text is used as is when it has two digits and otherwise gets a decoded
                    // prefix; for example, 20 gives 14, while 10 gives a prefixed a.
                    if (getAbstractCommend().getOTA1().isEmpty()) {
                        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + progress + StringDecoder.decode(new byte[]{}, ""));

                        notice_X_progress(Integer.toHexString(progress).length() == 2 ? Integer.toHexString(progress) : StringDecoder.decode(new byte[]{}, "") + Integer.toHexString(progress));

                    }

                } else {
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + abilityBean.getCurrentIntent());
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                }
                return 1;
            }
            if (wirteLog2.contains(StringDecoder.decode(new byte[]{}, ""))) {
                // Failure marker: OTAError during inOTACheck and OTAErrorStage1 otherwise,
                // reported with the current progress.
                if (abilityBean.getCurrentIntent() == AbilitySupportBean.inOTACheck) {
                    new HashMap<>();
                    HashMap<String, Object> respons2App = new HashMap<>();

                    respons2App.put(StringDecoder.decode(new byte[]{}, ""), "" + progress);
                    respons2App.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    abilityBean.setCurrentIntent(AbilitySupportBean.OTAError);

                    Countdown.INSTANCE.setCurrentOTAIntent(AbilitySupportBean.OTAError);
                    getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), respons2App, false, StringDecoder.decode(new byte[]{}, "")));
                } else {
                    new HashMap<>();
                    HashMap<String, Object> respons2App = new HashMap<>();

                    respons2App.put(StringDecoder.decode(new byte[]{}, ""), "" + progress);
                    respons2App.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    abilityBean.setCurrentIntent(AbilitySupportBean.OTAErrorStage1);

                    Countdown.INSTANCE.setCurrentOTAIntent(AbilitySupportBean.OTAErrorStage1);
                    getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), respons2App, false, StringDecoder.decode(new byte[]{}, "")));
                }
                return 1;
            }
            abilityBean.getCurrentIntent();
            // No marker matched, so the text frame is unhandled.
            return 0;
        }
        // The frame belongs to neither family; it is logged in upper-case hex and left unhandled.
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + ByteUtils.bytesToHex(responsData).toUpperCase());
        return 0;

    }

    @Override
    public AbilitySupportBean getAbilitySupportBean() {
        // Returns the live bean rather than a copy, so changes made by the caller reach these
        // handlers.
        return abilityBean;
    }

    @Override
    public synchronized void getDevcieSupportInfo() {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            String cmdOne = StringDecoder.decode(new byte[]{}, "");
            byte reponsOne = (byte) AbstractCommend.CRC8(ByteUtils.parseSpacedHex(cmdOne), 1, 1);
            byte[] cmdOneArray = ByteUtils.parseSpacedHex(cmdOne);
            cmdOneArray[cmdOneArray.length - 1] = reponsOne;
            System.out.println(ByteUtils.bytesToHex(cmdOneArray));
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmdOneArray, true);
        }

    }

    @Override
    public synchronized void getDeviceFirmwareINFO() {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            String cmdThree = StringDecoder.decode(new byte[]{}, "");
            byte reponsThree = (byte) AbstractCommend.CRC8(ByteUtils.parseSpacedHex(cmdThree), 1, 1);
            byte[] cmdThreeArray = ByteUtils.parseSpacedHex(cmdThree);
            cmdThreeArray[cmdThreeArray.length - 1] = reponsThree;
            System.out.println(ByteUtils.bytesToHex(cmdThreeArray));
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmdThreeArray, true);
        }
    }

    @Override
    public void getDeviceSupportAbility() {
        // Locking on this is equivalent to the synchronized methods, so every guarded sender here
        // shares one lock.
        synchronized (this) {
            if (getAbstractCommend().ifNotConnected == 0) {
                String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
                getAbstractCommend().responsCallback(notLogin);
            } else {
                String cmdOne = StringDecoder.decode(new byte[]{}, "");
                byte responsData = (byte) AbstractCommend.CRC8(ByteUtils.parseSpacedHex(cmdOne), 1, 1);
                byte[] cmdOneArray = ByteUtils.parseSpacedHex(cmdOne);
                cmdOneArray[cmdOneArray.length - 1] = responsData;
                Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + ByteUtils.bytesToHex(cmdOneArray) + StringDecoder.decode(new byte[]{}, "") + cmdOneArray.length);
                getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmdOneArray, true);
            }
        }
    }

    @Override
    public synchronized void getDeviceVersion() {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            String cmdOne = StringDecoder.decode(new byte[]{}, "");
            byte responsData = (byte) AbstractCommend.CRC8(ByteUtils.parseSpacedHex(cmdOne), 1, 1);
            byte[] cmdOneArray = ByteUtils.parseSpacedHex(cmdOne);
            cmdOneArray[cmdOneArray.length - 1] = responsData;

            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + ByteUtils.bytesToHex(cmdOneArray) + StringDecoder.decode(new byte[]{}, "") + cmdOneArray.length);
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmdOneArray, true);
        }
    }

    @Override
    public synchronized void getDeviceWorkmode() {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            String cmdFour = StringDecoder.decode(new byte[]{}, "");
            byte reponsFour = (byte) AbstractCommend.CRC8(ByteUtils.parseSpacedHex(cmdFour), 1, 1);
            byte[] cmdFourArray = ByteUtils.parseSpacedHex(cmdFour);
            cmdFourArray[cmdFourArray.length - 1] = reponsFour;
            System.out.println(ByteUtils.bytesToHex(cmdFourArray));
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmdFourArray, true);
        }
    }

    @Override
    public synchronized void getX_progress() {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            String cmdOne = StringDecoder.decode(new byte[]{}, "");
            byte[] sendData = ByteUtils.parseSpacedHex(cmdOne);
            byte transpendData = AbstractCommend.Crc8returnbyte(Arrays.copyOfRange(sendData, 1, sendData.length));
            byte[] sendData2 = ByteUtils.parseSpacedHex(cmdOne);
            sendData2[sendData2.length - 1] = transpendData;
            System.out.println(ByteUtils.bytesToHex(sendData2));
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, sendData2, true);
        }

    }

    @Override
    public void get_X_Version() {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            String cmdOne = StringDecoder.decode(new byte[]{}, "");
            byte[] sendData = ByteUtils.parseSpacedHex(cmdOne);
            byte transpendData = AbstractCommend.Crc8returnbyte(Arrays.copyOfRange(sendData, 1, sendData.length));
            byte[] sendData2 = ByteUtils.parseSpacedHex(cmdOne);

            sendData2[sendData2.length - 1] = transpendData;
            System.out.println(ByteUtils.bytesToHex(sendData2));
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, sendData2, true);
        }
    }

    @Override
    public synchronized void noticeDeviceStartWrite() {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            String cmdOne = StringDecoder.decode(new byte[]{}, "");
            byte reponsOne = (byte) AbstractCommend.CRC8(ByteUtils.parseSpacedHex(cmdOne), 1, 1);
            byte[] cmdOneArray = ByteUtils.parseSpacedHex(cmdOne);
            cmdOneArray[cmdOneArray.length - 1] = reponsOne;

            System.out.println(ByteUtils.bytesToHex(cmdOneArray));
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmdOneArray, true);
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));

            try {
                Thread.sleep(20000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            abilityBean.setCurrentIntent(AbilitySupportBean.normarCheck);
            Countdown.INSTANCE.setCountCurrentTime(1);
            Countdown.INSTANCE.setCurrentOTAIntent(AbilitySupportBean.normarCheck);

            HashMap<String, Object> locahost = new HashMap<>();
            locahost.put(StringDecoder.decode(new byte[]{}, ""), getAbstractCommend().getMacAddress());
            getAbstractCommend().responsCallback(buildResponse(StringDecoder.decode(new byte[]{}, ""), locahost, true, StringDecoder.decode(new byte[]{}, "")));

        }

    }

    @Override
    public void notice_X_progress(String progressHex) {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            StringBuilder cmdBuilder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[]{}, "", cmdBuilder, progressHex);
            String cmdOne = CommonUtils.finishDecoded(new byte[]{}, "", cmdBuilder);
            byte[] sendData = ByteUtils.parseSpacedHex(cmdOne);
            byte transpendData = AbstractCommend.Crc8returnbyte(Arrays.copyOfRange(sendData, 1, sendData.length));
            byte[] sendData2 = ByteUtils.parseSpacedHex(cmdOne);
            sendData2[sendData2.length - 1] = transpendData;
            System.out.println(ByteUtils.bytesToHex(sendData2));
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, sendData2, true);
        }
    }

    @Override
    public void otaGetFile(String fileName) {
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
        abilityBean.setCurrentIntent(AbilitySupportBean.fileDownLoading);
        Countdown.INSTANCE.setCurrentOTAIntent(AbilitySupportBean.fileDownLoading);

        // Reuse the shared holder, or install a new one
        AtomicReference<DownloadHolder> reference;
        DownloadHolder downloadHolder;
        // Compare-and-set loop: if another thread installs a holder first, compareAndSet fails and
        // the loop rereads and takes that holder, so all callers share one instance.
        do {
            reference = DownloadHolder.current;
            downloadHolder = reference.get();
            if (downloadHolder != null) {
                break;
            }
            downloadHolder = new DownloadHolder();
        } while (!reference.compareAndSet(null, downloadHolder));
        FirmwareDownloadListener downloadEvent = new FirmwareDownloadListener(this);
        // A null fileName throws here, after the intent has already been set to fileDownLoading.
        Objects.requireNonNull(fileName, "");
        Observable fileNameReq = io.reactivex.Observable.just(fileName);
        PendingUrlFilter pendingUrlFilter = new PendingUrlFilter(downloadHolder);
        // The name passes PendingUrlFilter, becomes a download task, is mapped to a local file and
        // then to a subscription. Each flatMap delays no errors and allows unbounded concurrency.
        Observable baseResp = fileNameReq.filter(pendingUrlFilter)
                .flatMap(new DownloadTaskCreator(downloadHolder), false, Integer.MAX_VALUE);
        LocalFileResolver localFileResolver = new LocalFileResolver(downloadHolder);
        baseResp.map(localFileResolver)
                .flatMap(new DownloadSubscriptionFactory(downloadHolder), false, Integer.MAX_VALUE)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(downloadEvent);
    }

    @Override
    public synchronized void setBandRate(String rate) {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            String cmdGaintTime = StringDecoder.decode(new byte[]{}, "") + rate + StringDecoder.decode(new byte[]{}, "");
            byte[] sendData = ByteUtils.parseSpacedHex(cmdGaintTime);
            byte transpendData = AbstractCommend.Crc8returnbyte(Arrays.copyOfRange(sendData, 1, sendData.length));
            byte[] sendData2 = ByteUtils.parseSpacedHex(cmdGaintTime);
            sendData2[sendData2.length - 1] = transpendData;

            System.out.println(ByteUtils.bytesToHex(sendData2));
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, sendData2, true);
        }

    }

    @Override
    public synchronized void setDeviceReset() {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            String cmdOne = StringDecoder.decode(new byte[]{}, "");
            byte reponsOne = (byte) AbstractCommend.CRC8(ByteUtils.parseSpacedHex(cmdOne), 1, 1);
            byte[] cmdOneArray = ByteUtils.parseSpacedHex(cmdOne);
            cmdOneArray[cmdOneArray.length - 1] = reponsOne;

            System.out.println(ByteUtils.bytesToHex(cmdOneArray));
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmdOneArray, true);
        }
    }

    @Override
    public synchronized void setDeviceWorkMode(String modeString) {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            if (modeString.equals(otaWorkMode)) {
                sendModeCommand(161);
            } else {
                sendModeCommand(7);
            }

            abilityBean.setTempWorkmode(modeString);
        }
    }

    @Override
    public synchronized void testDevcieCanWrite() {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + abilityBean.getmGxBleFirmware3266Address());
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + abilityBean.getmGxBleFirmware3266Crc32());
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + getAbstractCommend().getMacAddress());
            byte[] cmdArray = {27, 0, 18, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            cmdArray[5] = -119;
            // Firmware address and CRC32, big-endian
            for (int i = 0; i < 4; i++) {
                cmdArray[i + 6] = (byte) (abilityBean.getmGxBleFirmware3266Address() >> (3 - i) * 8 & 0xff);
            }
            for (int i = 0; i < 4; i++) {
                cmdArray[i + 10] = (byte) (abilityBean.getmGxBleFirmware3266Crc32() >> (3 - i) * 8 & 0xff);
            }
            // The six MAC address octets
            String mac = StringDecoder.decode(new byte[]{}, "") + getAbstractCommend().getMacAddress();
            // Reads two hex digits every three characters, starting at offset 1 of the combined
            // text (offsets 1-2, 4-5, up to 16-17), a layout that fits colon-separated pairs.
            for (int i = 0; i < 6; i++) {
                int start = i * 3;
                cmdArray[i + 14] = (byte) (Integer.parseInt(mac.substring(start + 1, start + 3), 16) & 0xff);
            }
            cmdArray[20] = AbstractCommend.Crc8returnbyte(Arrays.copyOfRange(cmdArray, 1, 21));
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmdArray, true);
        }
    }

    @Override
    public synchronized void unlockDevice() {
        if (getAbstractCommend().ifNotConnected == 0) {
            String notLogin = getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, ""));
            getAbstractCommend().responsCallback(notLogin);
        } else {
            byte[] cmGtArray = new byte[39];
            cmGtArray[0] = (byte) 27;
            cmGtArray[1] = (byte) 0;
            cmGtArray[2] = (byte) 36;
            cmGtArray[3] = (byte) 1;
            cmGtArray[4] = (byte) 0;
            cmGtArray[5] = (byte) -16;
            String msg = HexDigest.digest(StringDecoder.decode(new byte[]{}, ""));

            for (int i = 0; i < msg.length(); i++) {
                cmGtArray[6 + i] = (byte) (msg.codePointAt(i) & 255);
            }
            cmGtArray[38] = AbstractCommend.Crc8returnbyte(Arrays.copyOfRange(cmGtArray, 1, 39));

            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + ByteUtils.bytesToHex(cmGtArray) + StringDecoder.decode(new byte[]{}, "") + "");
            getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmGtArray, true);
            Countdown.INSTANCE.setNodataTime(System.currentTimeMillis());
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
        }
    }

}
