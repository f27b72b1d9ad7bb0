/*
 * Turns 16-bit PCM into 8-byte frames and hands them back to the dispatcher under this filter's
 * priority. Each 2-byte sample gets two zero bytes before it and 00 01 00 00 after it, so the
 * output is four times the input size. init always succeeds with 0, and release holds nothing to
 * free.
 */
package com.dravavio.voice.component.classic;

import com.dravavio.qiwu.module.record.AudioDispatcher;
import com.dravavio.qiwu.module.record.AudioFilter;

public class HaseAudioFilter extends AudioFilter {
    public HaseAudioFilter(AudioDispatcher dispatcher, int priority) {
        super(dispatcher, priority);


    }

    @Override
    public int init() {
        return 0;
    }

    /**
     * The loop runs audio.length / 2 times over the whole array, so 320 input bytes give 160
     * frames and 1280 output bytes. With an odd length the last input byte is skipped and the
     * final four output bytes stay zero.
     */
    public static byte[] handlerAudio(byte[] audio, int index, int len) {
        byte[] ret = new byte[audio.length * 4];
        for (int i = 0; i < audio.length / 2; i++) {
            /**
             * 前两个字节是0
             */
            ret[i * 8 + 0] = 0;
            ret[i * 8 + 1] = 0;
            /**
             * 中间是pcm 数据
             */
            ret[i * 8 + 2] = audio[i * 2 + 0];
            ret[i * 8 + 3] = audio[i * 2 + 1];
            /**
             * 后四个字节是 00 01 00 00
             */
            ret[i * 8 + 4] = 0;
            ret[i * 8 + 5] = 0x01;
            ret[i * 8 + 6] = 0;
            ret[i * 8 + 7] = 0;
        }

        return ret;
    }

    @Override
    public void filterAudio(byte[] audio, int index, int len) {
        byte[] finalBuffer = handlerAudio(audio, index, len);
        getAudioDispatcher().dispatchAudio(getPriority(), finalBuffer, 0, finalBuffer.length);
    }

    @Override
    public void release() {

    }
}
