/*
 * Implements OpusAbility. start2taping, stop2taping, setASR_NLP, setTTS and setWebChat_Notice each
 * send one noticeWrite through the owning AbstractCommend with type 2, no bytes and send-only set.
 * The stream-format getters return fixed values. Unlike the other two abilities, none of its
 * methods are synchronized.
 */
package com.selrotro.lib.smart.assistant.veltebex.network.ability;

import androidx.annotation.Keep;

import com.selrotro.lib.smart.assistant.veltebex.network.command.AbstractCommend;

import selbevia.obfuscator.StringDecoder;

@Keep
public class pristineOpusAbility implements OpusAbility {
    public AbstractCommend abstractCommend;

    public pristineOpusAbility(AbstractCommend abstractCommend) {
        this.abstractCommend = abstractCommend;
    }

    public AbstractCommend getAbstractCommend() {
        return abstractCommend;
    }

    @Override
    public int anysisRespons(byte[] bytes) {
        return 0;
    }

    @Override
    public void start2taping() {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }


    @Override
    public void stop2taping(boolean isOk) {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }


    @Override
    public int getSampleRate() {
        // Fixed constants, not read from the device: sample rate 1600, one channel and frame size
        // 320. Callers get the same three values for every device.
        return 1600;
    }

    @Override
    public int getNumChannel() {
        return 1;
    }


    @Override
    public int getFrameSize() {
        return 320;
    }

    @Override
    public void setASR_NLP(boolean isCN) {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public void setTTS(boolean isCN) {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);

    }

    @Override
    public void setWebChat_Notice(boolean isCN) {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }
}
