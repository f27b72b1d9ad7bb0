/*
 * Optionally turns raw audio into Opus packets. When AnalysisProxy.localAsrEnabled is false or no
 * encoder is set, encode returns its input unchanged and flush returns null. Otherwise each call
 * encodes into the shared scratch buffer and copies out exactly outLen bytes. flush feeds empty
 * input to drain what the encoder still holds.
 */
package analysis.upload;

import com.quavador.kernel.Opus;

import java.util.ArrayList;
import java.util.List;

import app.file.Logger2;
import cloud.zallario.FileInfo;

public final class OpusEncoder {

    public OpusEncoder(AnalysisProxy analysisProxy, Opus opus, byte[] buffer) {
        encoder = opus;
        this.buffer = buffer;
    }

    public final byte[] encode(byte[] buffer, FileInfo fileInfo) {
        if (!AnalysisProxy.localAsrEnabled || encoder == null) {
            return buffer;
        }

        // opus编码
        int outLen = encoder.encode(buffer, buffer.length, this.buffer);
        // Copied out because the scratch buffer is overwritten on the next call.
        byte[] encoded = new byte[outLen];

        System.arraycopy(this.buffer, 0, encoded, 0, outLen);
        return encoded;
    }

    public final List<byte[]> flush(FileInfo fileInfo) {
        if (!AnalysisProxy.localAsrEnabled || encoder == null) {
            // Returns null rather than an empty list, so callers must check for null.
            return null;
        }

        List<byte[]> encoded = new ArrayList<>();

        // Caps the drain at six packets, and it stops earlier once the encoder returns zero bytes.
        int i = 6;
        // 最后的空缓存
        do {
            byte[] tmp = new byte[0];
            int outLen = encoder.encode(tmp, 0, this.buffer);

            if (outLen == 0) {
                break;
            }

            byte []packet = new byte[outLen];
            // 防止encoded内指向同一块内存区
            System.arraycopy(this.buffer, 0, packet, 0, outLen);
            encoded.add(packet);
        } while (--i > 0);

        Logger2.debug("AnalysisProxy", "EncodeCallback onStop " + (7 - i));

        return encoded;
    }

    public Opus encoder;
    public byte[] buffer;
}
