/*
 * Abstract contract for an audio output: start, pause, stop, flush and seek control, format,
 * speed, volume and parameter settings, plus write variants taking a byte array with an offset or
 * length.
 */
package app.audio.sink;

import java.util.Map;

import app.config.ApiException2;
import app.config.Payload;

public abstract class AudioSink {
    public abstract void flush();

    public abstract void pause();

    public abstract void seek(int position);

    public abstract void setCallback(Payload payload);

    public abstract void setFormat(ApiException2 apiException2);

    public abstract void setParameters(int type, Map params);

    public abstract void setSpeed(int speed);

    public abstract void setVolume(float volume);

    public abstract void start();

    public abstract void stop();

    public abstract void write(byte[] data, int offset, int length);

    /**
     * The only member with a body, an empty one, so subclasses need not override it.
     */
    public void writeBuffer(byte[] data, int length) {
    }

    public abstract void writeChunk(byte[] data, int length);

    public abstract void writeAt(int offset, byte[] data, int length);
}
