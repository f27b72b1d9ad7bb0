/*
 * A timer task that writes a processor's buffered PCM chunks to a new timestamped .pcm file. It
 * then empties the processor's pcmQueue and zeroes its pcmCount. It takes pcmLock so that nothing
 * else can use the queue while it is drained.
 */
package app.context;

import app.file.Logger2;

import com.quavador.common.FileUtil;
import com.quavador.common.Util;

import java.io.File;
import java.util.TimerTask;

public final class AudioDumpTask extends TimerTask {
    public ContextTask processor;
    public String dumpDir;

    public AudioDumpTask(ContextTask contextTask, String str) {
        this.processor = contextTask;
        this.dumpDir = str;
    }

    @Override
    public final void run() {
        // Builds dumpDir/<tag minus "Processor"><"wakeup" if oneShotEnabled>/<timestamp>.pcm. For
        // example, "WakeupProcessor" with oneShotEnabled set gives
        // dumpDir/Wakeupwakeup/<timestamp>.pcm.
        String object = this.processor.processorTag.replace("Processor", "");
        StringBuilder stringBuilder = new StringBuilder().append(dumpDir)
                .append(File.separator).append(object).append(this.processor.oneShotEnabled ? "wakeup" : "")
                .append(File.separator).append(Util.getCurrentTimeStamp()).append(".pcm");
        FileUtil fileUtil = new FileUtil();
        fileUtil.createFile(stringBuilder.toString());
        // The drain, clear and count reset happen under pcmLock as one step, so the queue and
        // pcmCount stay in step with each other.
        synchronized (this.processor.pcmLock) {
            while (this.processor.pcmQueue.peek() != null) {
                fileUtil.write(this.processor.pcmQueue.poll());
            }
            this.processor.pcmQueue.clear();
            this.processor.pcmCount = 0;
        }

        Logger2.info(this.processor.processorTag, "dump audio at " + stringBuilder);
        fileUtil.closeFile();
    }
}
