/*
 * Unbounded blocking FIFO between code adding audio blocks and code taking them, also summing the
 * byte length of data blocks after header removal; clear resets both.
 */
package app.audio.player;

import com.quavador.common.WavFileWriter;

import java.util.concurrent.LinkedBlockingQueue;

import app.file.Logger2;

/**
 * 合成文本块(Text Block)的缓冲队列
 */
public final class SynthesizedBlockQueue {

    public LinkedBlockingQueue<AudioBlock> blocks;
    public int totalBytes;

    public SynthesizedBlockQueue() {
        blocks = new LinkedBlockingQueue<>();
    }

    /**
     * 获取一个音频块
     */
    public final AudioBlock takeBlock() {
        // Waits until a block is available; on interrupt it restores the interrupt flag and
        // returns null, so callers must handle null.
        try {
            return blocks.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /**
     * 添加一个音频块
     */
    public final void addBlock(AudioBlock block) {
        // Only data blocks are rewritten and counted; other blocks are queued unchanged, and null
        // data adds nothing.
        if (block instanceof AudioDataBlock) {
            byte[] data = (byte[]) block.getData();
            // 去掉wav头，只要裸音频数据
            data = WavFileWriter.removeWaveHeader(data);
            block.setData(data);
            if (data != null) {
                totalBytes += data.length;
            }
        }
        blocks.add(block);
    }

    /**
     * 重置
     */
    public final void clear() {
        Logger2.d("SynthesizedBlockQueue", "clear all blocks");
        blocks.clear();
        totalBytes = 0;
    }
}
