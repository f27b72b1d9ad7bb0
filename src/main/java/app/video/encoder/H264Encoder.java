/*
 * Declares calls to configure an H.264 encoder, feed it NV21 frames, set a listener, and release
 * it with a callback.
 */
package app.video.encoder;

public interface H264Encoder {

    void init(int width, int height, int bitrate, int fps);
    void record(byte[] nv21);
    void setOnH264EncoderListener(H264EncoderListener listener);
    void release(ReleaseCallback callback, boolean save);
}
