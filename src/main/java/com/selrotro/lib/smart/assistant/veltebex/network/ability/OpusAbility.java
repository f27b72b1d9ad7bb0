/*
 * Declares start and stop commands, three on/off toggles with their command-name constants, and
 * int getters for frame size, sample rate and channel count. The shared response parsing comes
 * from AbilityExecuteResult.
 */
package com.selrotro.lib.smart.assistant.veltebex.network.ability;

import androidx.annotation.Keep;

import selbevia.obfuscator.StringDecoder;

@Keep
public interface OpusAbility extends AbilityExecuteResult {

    String start2taping = StringDecoder.decode(new byte[]{}, "");
    String stop2taping = StringDecoder.decode(new byte[]{}, "");
    String setASR_NLP = StringDecoder.decode(new byte[]{}, "");
    String setTTS = StringDecoder.decode(new byte[]{}, "");
    String setWebChat_Notice = StringDecoder.decode(new byte[]{}, "");


    void start2taping();

    /**
     * The boolean lets a caller choose between a cancelling stop and a normal stop.
     */
    void stop2taping(boolean cancel);

    void setASR_NLP(boolean openordeny);

    void setTTS(boolean openordeny);

    void setWebChat_Notice(boolean openordeny);

    /**
     * These three ints describe the stream format that an implementor reports.
     */
    int getFrameSize();

    int getSampleRate();

    int getNumChannel();
}
