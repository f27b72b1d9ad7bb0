package app.ble.callback;

import android.util.Log;

import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

/**
 * Runnable that passes one Opus sample array to every OpusListener in the manager's pendingTasks,
 * reached through the message handler. Every listener receives the same array instance, so a
 * change made by one listener is seen by the next.
 */
public class OpusReturnTask implements Runnable {

    public final BleMessageHandler host;
    public final short[] samples;

    public OpusReturnTask(BleMessageHandler host, short[] samples) {
        this.host = host;
        this.samples = samples;
    }

    @Override
    public void run() {
        // A log line is written before each listener call.
        for (OpusListener it :host.manager.pendingTasks){
            Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
            it.onOpusReturn(samples);
        }
    }
}
