package app.audio.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class SynthesizedBlockQueueTest {

    // a WAVE file: RIFF header, a "fmt " chunk of 16 bytes, then the "data" chunk with the samples
    private static byte[] wave(byte[] samples, int declaredDataSize) {
        ByteBuffer b = ByteBuffer.allocate(44 + samples.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples.length).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(declaredDataSize).put(samples);
        return b.array();
    }

    @Test
    public void queuedSpeechKeepsOnlyTheSamplesAndCountsThem() {
        SynthesizedBlockQueue queue = new SynthesizedBlockQueue();
        byte[] samples = {1, 2, 3, 4};
        queue.addBlock(new AudioDataBlock("t1", wave(samples, samples.length)));
        queue.addBlock(new AudioDataBlock("t2", new byte[]{9, 9}));  // raw audio stays as it is

        assertEquals(6, queue.totalBytes);
        assertArrayEquals(samples, (byte[]) queue.takeBlock().getData());
        assertArrayEquals(new byte[]{9, 9}, (byte[]) queue.takeBlock().getData());
    }

    @Test
    public void aWaveWithoutDataOrWithAShortChunkIsHandled() {
        SynthesizedBlockQueue queue = new SynthesizedBlockQueue();
        byte[] headerOnly = new byte[12];
        System.arraycopy("RIFF".getBytes(), 0, headerOnly, 0, 4);
        System.arraycopy("WAVE".getBytes(), 0, headerOnly, 8, 4);
        queue.addBlock(new AudioDataBlock("empty", headerOnly));
        assertEquals(0, queue.totalBytes);
        assertNull(queue.takeBlock().getData());

        // a data chunk declaring more bytes than the block holds gives what there is
        queue.addBlock(new AudioDataBlock("cut", wave(new byte[]{5, 6}, 100)));
        assertArrayEquals(new byte[]{5, 6}, (byte[]) queue.takeBlock().getData());
    }
}
