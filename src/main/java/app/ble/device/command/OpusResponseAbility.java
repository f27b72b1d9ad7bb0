/*
 * Handles a Bluetooth voice channel that carries Opus audio and control frames. anysisRespons
 * sorts incoming packets by their first byte. Audio packets are decoded into 16 kHz mono PCM and
 * passed to the command's onOpusReturn. Status frames are turned into success or failure
 * responses. The setter and start/stop methods each build a hex command frame, put a CRC8 checksum
 * in its last byte and write it through noticeWrite. They send nothing while ifNotConnected is 0.
 */
package app.ble.device.command;

import android.util.Log;

import com.selrotro.lib.smart.assistant.veltebex.network.ability.pristineOpusAbility;
import com.selrotro.lib.smart.assistant.veltebex.network.command.AbstractCommend;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import me.apon.opuscodec.OpusDecoder;

import ble.command.util.ByteUtils;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public class OpusResponseAbility extends pristineOpusAbility {


    public OpusDecoder opusDecoder;


    public OpusResponseAbility(AbstractCommend abstractCommend) {
        super(abstractCommend);
        opusDecoder = new OpusDecoder();
        // The rate, channel count and frame size here must match getSampleRate, getNumChannel and
        // getFrameSize below.
        opusDecoder.init(16000, 1, 320);
    }

    @Override
    public int anysisRespons(byte[] data) {
        // The length check guarantees the header byte plus the 40 payload bytes copied below.
        if (ByteUtils.byteToHex(data[0]).toLowerCase().equals(StringDecoder.decode(new byte[]{}, ""))
                &&data.length>40
        ){
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
            // 40 bytes of Opus payload follow the header byte
            byte[] opus=new byte[40*8];
            System.arraycopy(data,1,opus,0,40);
            // 320 samples at 16000 Hz mono is one 20 ms frame: 320 / 16000 = 0.02 s.
            short[] shorts=new short[320];
            opusDecoder.decode(opus,shorts);
            getAbstractCommend().onOpusReturn(shorts);
            // Returns 1 when the packet was handled here and 0 when it was not.
            return 1;
        }else if (ByteUtils.byteToHex(data[0]).toLowerCase().equals(StringDecoder.decode(new byte[]{}, ""))
                && ByteUtils.byteToHex(data[4]).toLowerCase().equals(StringDecoder.decode(new byte[]{}, ""))

        )
        {
            Map<String, Object> dataMap = new HashMap<String, Object>();
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
            String state = ByteUtils.byteToHex(data[5]).toLowerCase();
            if (state.equals(StringDecoder.decode(new byte[]{}, ""))) {
                // A value of 1 in byte 6 gives a success response; any other value gives a
                // failure.
                if (data[6] == 1) {
                    getAbstractCommend().responsCallback(
                            getAbstractCommend().getSuccessSupportHashMapString(StringDecoder.decode(new byte[]{}, ""),""));
                } else {
                    getAbstractCommend().responsCallback(
                            getAbstractCommend().getFailedSupportHashMapString(StringDecoder.decode(new byte[]{}, ""),""));
                }
            } else if (state.equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (data[6] == 1) {
                    getAbstractCommend().responsCallback(
                            getAbstractCommend().getSuccessSupportHashMapString(StringDecoder.decode(new byte[]{}, ""),""));
                } else {
                    getAbstractCommend().responsCallback(
                            getAbstractCommend().getFailedSupportHashMapString(StringDecoder.decode(new byte[]{}, ""),""));
                }
            } else if (state.equals(StringDecoder.decode(new byte[]{}, ""))) {
                // This sub-state is only logged, yet it still counts as handled.
                Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
            } else {
                // A status frame with an unrecognized byte 5 is reported as not handled.
                return 0;
            }
            return 1;

        }
        return 0;
    }

    @Override
    public void setASR_NLP(boolean asr_nlp) {
        // While ifNotConnected is 0 the caller gets an authority-fail response and no frame is
        // written.
        if (getAbstractCommend().ifNotConnected == 0){
            getAbstractCommend().responsCallback(
                    getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, "")));
            return;
        }
        StringBuilder s = new StringBuilder();
        s.append(StringDecoder.decode(new byte[]{}, ""));
        s.append(asr_nlp?StringDecoder.decode(new byte[]{}, ""):StringDecoder.decode(new byte[]{}, ""));
        String command = CommonUtils.appendDecoded(new byte[]{6, 84}, "", s);
        // The built command is parsed as space-separated hex into bytes.
        byte[] cmds = ByteUtils.parseSpacedHex(command);
        // The checksum covers every byte after the first, including the last byte, which is then
        // overwritten with the result.
        byte crc = AbstractCommend.Crc8returnbyte(Arrays.copyOfRange(cmds,1,cmds.length));
        cmds = ByteUtils.parseSpacedHex(command);
        // The frame is sent as its header, its body and the CRC in the final byte.
        cmds[cmds.length-1] = crc;
        System.out.println(ByteUtils.bytesToHex(cmds));
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + ByteUtils.bytesToHex(cmds));
        getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmds, true);

    }

    @Override
    public void setTTS(boolean tts) {
        if (getAbstractCommend().ifNotConnected == 0){
            getAbstractCommend().responsCallback(
                    getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, "")));
            return;
        }
        // Builds and sends its frame the same way as setASR_NLP, with its own prefix and on/off
        // part.
        StringBuilder s = new StringBuilder();
        s.append(StringDecoder.decode(new byte[]{}, ""));
        s.append(tts?StringDecoder.decode(new byte[]{}, ""):StringDecoder.decode(new byte[]{}, ""));
        String command = CommonUtils.appendDecoded(new byte[]{1, 4}, "", s);
        byte[] cmds = ByteUtils.parseSpacedHex(command);
        byte crc = AbstractCommend.Crc8returnbyte(Arrays.copyOfRange(cmds,1,cmds.length));
        cmds = ByteUtils.parseSpacedHex(command);
        cmds[cmds.length-1] = crc;
        System.out.println(ByteUtils.bytesToHex(cmds));
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + ByteUtils.bytesToHex(cmds));
        getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmds, true);

    }

    @Override
    public void setWebChat_Notice(boolean notice) {
        if (getAbstractCommend().ifNotConnected == 0){
            getAbstractCommend().responsCallback(
                    getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, "")));
            return;
        }
        // Builds and sends its frame the same way as setASR_NLP, with its own prefix and on/off
        // part.
        StringBuilder s = new StringBuilder();
        s.append(StringDecoder.decode(new byte[]{}, ""));
        s.append(notice?StringDecoder.decode(new byte[]{}, ""):StringDecoder.decode(new byte[]{}, ""));
        String command = CommonUtils.appendDecoded(new byte[]{4, 85}, "", s);
        byte[] cmds = ByteUtils.parseSpacedHex(command);
        byte crc = AbstractCommend.Crc8returnbyte(Arrays.copyOfRange(cmds,1,cmds.length));
        cmds = ByteUtils.parseSpacedHex(command);
        cmds[cmds.length-1] = crc;
        System.out.println(ByteUtils.bytesToHex(cmds));
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + ByteUtils.bytesToHex(cmds));
        getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmds, true);

    }

    @Override
    public synchronized void start2taping() {
        if (getAbstractCommend().ifNotConnected == 0){
            getAbstractCommend().responsCallback(
                    getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, "")));
            return;
        }
        String s = StringDecoder.decode(new byte[]{}, "");
        // The string is parsed twice: one array goes to CRC8 and the other gets the result in its
        // last byte.
        byte crc = (byte) AbstractCommend.CRC8(ByteUtils.parseSpacedHex(s),1,1);
        byte[] cmds = ByteUtils.parseSpacedHex(s);
        cmds[cmds.length-1] = crc;
        System.out.println(ByteUtils.bytesToHex(cmds));
        getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmds, true);

    }

    @Override
    public synchronized void stop2taping( boolean isTimeout) {
        if (getAbstractCommend().ifNotConnected == 0){
            getAbstractCommend().responsCallback(
                    getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, "")));
            return;
        }
        // isTimeout chooses between two middle parts, so a timeout stop and a normal stop send
        // different frames.
        String s = StringDecoder.decode(new byte[]{}, "")
                +(isTimeout?StringDecoder.decode(new byte[]{}, ""):StringDecoder.decode(new byte[]{}, ""))
                +StringDecoder.decode(new byte[]{}, "");
        byte crc = (byte) AbstractCommend.CRC8(ByteUtils.parseSpacedHex(s),1,1);
        byte[] cmds = ByteUtils.parseSpacedHex(s);
        cmds[cmds.length-1] = crc;
        System.out.println(ByteUtils.bytesToHex(cmds));
        getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, cmds, true);

    }

    @Override
    public int getFrameSize() {
        // Must match the frame size passed to opusDecoder.init in the constructor.
        return 320;
    }

    @Override
    public int getNumChannel() {
        return 1;
    }

    @Override
    public int getSampleRate() {
        return 16000;
    }
}
