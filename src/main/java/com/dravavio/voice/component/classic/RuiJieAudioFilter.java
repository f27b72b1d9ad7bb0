/*
 * Repacks each 4-byte group of input into an 8-byte frame and dispatches the result under this
 * filter's priority. A frame is 00 00, then the group's first two bytes, then 00 01, then the
 * group's last two bytes, so the output is twice the input size. init always returns 0 and release
 * does nothing.
 */
package com.dravavio.voice.component.classic;

import com.dravavio.qiwu.module.record.AudioDispatcher;
import com.dravavio.qiwu.module.record.AudioFilter;

public class RuiJieAudioFilter extends AudioFilter {
    public RuiJieAudioFilter(AudioDispatcher dispatcher, int priority) {
        super(dispatcher, priority);


    }

    @Override
    public int init() {
        return 0;
    }

    /**
     * For example, 640 input bytes make 160 groups and 1280 output bytes. When the length is not a
     * multiple of 4, the leftover 1 to 3 bytes are dropped and the tail of the output stays zero,
     * so 6 bytes give one frame plus 4 zero bytes.
     */
    public static byte[] handlerAudio(byte[] audio, int index, int len) {
        byte[] ret = new byte[audio.length * 2];

        for (int i = 0; i < audio.length / 4; i++) {
            /**
             * 前两个字节是0
             */
            ret[i * 8 + 0] = 0;
            ret[i * 8 + 1] = 0;
            /**
             * 接着是输入每4字节中的前两个字节
             */
            ret[i * 8 + 2] = audio[i * 4 + 0];
            ret[i * 8 + 3] = audio[i * 4 + 1];
            /**
             * 然后是 00 01，最后是输入每4字节中的后两个字节
             */
            ret[i * 8 + 4] = 0;
            ret[i * 8 + 5] = 0x01;
            ret[i * 8 + 6] = audio[i * 4 + 2];
            ret[i * 8 + 7] = audio[i * 4 + 3];
        }

        return ret;
    }

    @Override
    public void filterAudio(byte[] audio, int index, int len) {
        byte[] finalBuffer = handlerAudio(audio, index, len);
        getAudioDispatcher().dispatchAudio(getPriority(),finalBuffer,0,finalBuffer.length);
    }

    @Override
    public void release() {

    }
}
