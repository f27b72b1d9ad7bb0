/*
 * Receives Cntts synthesizer callbacks for a CrashHandler2 kernel and forwards event 1's audio
 * bytes to its TtsProcessor listener.
 */
package app.audio.player;

import com.quavador.kernel.Cntts;

public final class CnttsDataCallback extends Cntts.cntts_callback {
    public CnttsDataCallback(CrashHandler2 kernel, byte b) {
        this.kernel = kernel;
    }

    public CrashHandler2 kernel;

    @Override
    public final int run(int eventId, byte[] data, int datalen) {
        // Returning -1 once the kernel is cancelled signals the caller to stop delivering data.
        if (kernel.cancelled) {
            return -1;
        }

        // event 1 delivers synthesized audio data
        if (eventId == 1) {
            ((TtsProcessor) kernel.listener).onAudioData(data, datalen);
        }
        return 0;
    }
}
