/*
 * Audio sink that passes each non-empty chunk to the runtime's cloud client and then to its record
 * writer. It does this only while the runtime is started and has a client; otherwise it only logs
 * an error.
 */
package app.asr.internal;

import app.common.util.CommonUtils;
import app.file.Logger2;
import app.file.AudioFeed;

public final class CloudAsrFeeder implements AudioFeed {
    public AsrRuntime kernel;

    @Override
    public final int feed(byte[] audioData) {
        if (kernel.cloudClient == null || !kernel.started) {
            Logger2.logError("CloudAsrKernel", " ERROR ERROR ERROR ERROR ");
        } else {
            // compareAndSet stamps the first-feed time once per reset of firstFeed, even with
            // concurrent feeds. An empty first chunk still flips the flag but records no time.
            if (kernel.firstFeed.compareAndSet(false, true) && audioData.length != 0) {
                Logger2.logInfo("CloudAsrKernel", "ASR.FIRST.FEED");
                kernel.firstFeedTime = System.currentTimeMillis();
                CommonUtils.logLongToFile(new StringBuilder("mFirstFeedTime is "), kernel.firstFeedTime, "CloudAsrKernel");
            }
            if (audioData.length > 0) {
                kernel.cloudClient.send(audioData);
                kernel.recordWriter.write(audioData);
            }
        }
        return 0;
    }

    public CloudAsrFeeder(AsrRuntime asrKernel, byte b) {
        this.kernel = asrKernel;
    }
}
