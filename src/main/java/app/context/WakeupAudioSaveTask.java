/*
 * Timer task that writes the audio buffered by an AudioProcessor to a .pcm cache file and uploads
 * an analysis record for it. It picks the pre-wakeup channel (type 1) or the real-wakeup channel
 * (type 2) from the processor's realWakeup flag and whether that channel is enabled. It then
 * drains the processor's queue into the file under audioLock. It changes processor state: recordId
 * is replaced first, even when the task stops early; wakeupAudioReady is cleared while writing and
 * set afterwards; audioSize is reset to zero.
 */
package app.context;

import android.os.Environment;
import android.text.TextUtils;

import com.quavador.common.FileUtil;
import com.quavador.kernel.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

import app.common.util.text.StringBuilderHelper;
import analysis.upload.AnalysisAudio;
import analysis.upload.AnalysisProxy;
import app.file.Logger2;

public final class WakeupAudioSaveTask extends TimerTask {
    public AudioProcessor processor;

    public WakeupAudioSaveTask(AudioProcessor processor) {
        super();
        this.processor = processor;
    }

    @Override
    public final void run() {
        processor.recordId = Utils.get_recordid();
        int wakeupType;
        // A pre-wakeup needs channel 1 enabled. Otherwise a real wakeup needs channel 2 enabled,
        // else the task returns after only replacing recordId.
        if (!processor.realWakeup && AnalysisProxy.getInstance().getAudio(1).isEnabled()) {
            Logger2.info(processor.tag, "pre wakeup happened, gourd prepare");
            wakeupType = 1;
        } else {
            if (!processor.realWakeup || !AnalysisProxy.getInstance().getAudio(2).isEnabled()) {
                Logger2.info(processor.tag, "invalid mode, ignore");
                return;
            }
            Logger2.info(processor.tag, "real wakeup happened, gourd prepare");
            wakeupType = 2;
        }
        processor.wakeupAudioReady = false;
        AudioProcessor owner = processor;
        String recordId = owner.recordId;
        String folder;
        if (wakeupType == 2) {
            folder = "wakeup";
        } else {
            folder = "preWakeup";
        }
        Map<String, String> config = AppGlobals.config;
        String audioPath;
        if (TextUtils.isEmpty(null)) {
            // Emulated external storage uses the external cache directory, otherwise the internal
            // one; both give <cache>/gourd/<folder>/<recordId>.pcm.
            if (Environment.isExternalStorageEmulated()) {
                StringBuilder builder = new StringBuilder();
                builder.append(AppGlobals.appContext.getExternalCacheDir().getPath());
                String separator = File.separator;
                StringBuilderHelper.appendParts(builder, separator, "gourd", separator, folder);
                audioPath = StringBuilderHelper.appendAndBuild(builder, separator, recordId, ".pcm");
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(AppGlobals.appContext.getCacheDir().getPath());
                String separator = File.separator;
                StringBuilderHelper.appendParts(builder, separator, "gourd", separator, folder);
                audioPath = StringBuilderHelper.appendAndBuild(builder, separator, recordId, ".pcm");
            }
        } else {
            StringBuilder builder = StringBuilderHelper.builderOf(null);
            String separator = File.separator;
            StringBuilderHelper.appendParts(builder, separator, folder, separator, recordId);
            audioPath = builder.append(".pcm").toString();
        }
        FileUtil fileUtil = new FileUtil();
        fileUtil.createFile(audioPath);
        int audioSize;
        // The size read, the drain and the reset happen under one lock, so a chunk added by code
        // holding audioLock can't be counted without being written, or written and then lost to
        // the reset. poll writes the chunks in queue order.
        synchronized (owner.audioLock) {
            audioSize = owner.audioSize;
            while (owner.audioQueue.peek() != null) {
                fileUtil.write(owner.audioQueue.poll());
            }
            owner.audioQueue.clear();
            owner.audioSize = 0;
        }
        Logger2.info(owner.tag, "wakeupAudio prepared ok!");
        // The flag is raised only after the queue is drained and audioSize is reset to zero.
        owner.wakeupAudioReady = true;
        fileUtil.closeFile();
        // The channel receives the full file path through setUserId.
        AnalysisProxy.getInstance().getAudio(wakeupType).setUserId(audioPath);
        // Integer division by 32: an audioSize of 64000 gives a duration of 2000, and any size
        // below 32 gives 0.
        int duration = audioSize / 32;
        Logger2.info(processor.tag, "audioSize " + audioSize + " duration " + duration);
        HashMap<String, Object> logInfo = new HashMap<>();
        logInfo.put("mic_matrix", processor.micMatrix);
        logInfo.put("scene", processor.scene);
        logInfo.put("wakeup_log_type", wakeupType);
        HashMap<String, Object> uploadEntry = new HashMap<>();
        uploadEntry.put("wakeupType", wakeupType);
        uploadEntry.put("inputContinuousAudio", processor.continuousAudio);
        // audioUrl holds only the file name, recordId plus ".pcm", not the full cache path.
        uploadEntry.put("audioUrl", processor.recordId + ".pcm");
        uploadEntry.put("duration", duration);
        uploadEntry.put("recordId", processor.recordId);
        uploadEntry.put("mode", "lite");
        uploadEntry.put("module", "local_wakeup");
        logInfo.put("upload_entry", uploadEntry);
        AnalysisAudio audio = AnalysisProxy.getInstance().getAudio(wakeupType);
        AudioProcessor current = processor;
        audio.upload("local_wakeup_input_output", "info", "local_wakeup", current.recordId,
                current.wakeupConfig.getUserId(), processor.params, logInfo);
        // The same wakeupType that chose the channel for upload is used to release it.
        AnalysisProxy.getInstance().getAudio(wakeupType).release();
    }
}
