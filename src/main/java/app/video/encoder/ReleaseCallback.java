/*
 * Receives a file name and a size through onFinish; H264Encoder.release takes it as its callback.
 */
package app.video.encoder;

public interface ReleaseCallback {
    void onFinish(String file, int size);
}
