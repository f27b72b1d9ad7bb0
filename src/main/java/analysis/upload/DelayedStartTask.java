/*
 * Runs when the owner's timer fires. It adds the time elapsed since owner.startTimeMillis to the
 * owner's accumulated delay. If that total still falls short of the configured delay minus a
 * tolerance, it calls owner.restart(). Otherwise it resets the counters and starts
 * owner.logUploader.
 */
package analysis.upload;

import java.util.TimerTask;

import app.file.Logger2;

public final class DelayedStartTask extends TimerTask {

    public DelayedStartTask(AnalysisAudioImpl outer, byte marker) {
        owner = outer;
    }

    @Override
    public final void run() {
        // Clears the owner's handle first, so the owner no longer sees this task as pending while
        // it runs.
        owner.delayedStartTask = null;
        long curTime = System.currentTimeMillis();
        long timeDiff = curTime - owner.startTimeMillis;

        owner.haveDelayTimeMillis += timeDiff;

        int gourdDelayTimeMillis = owner.delayTimeMillis;
        long rang = 200;
        // The tolerance scales with the delay. A delay of 5000 ms uses 200, 30000 uses 600, and
        // 120000 uses 120000/60 = 2000.
        if (gourdDelayTimeMillis > 60 * 1000) {
            rang = gourdDelayTimeMillis / 60;
        }else if (gourdDelayTimeMillis > 10 * 1000) {
            rang = 600;
        }
        Logger2.debug(owner.tag, "haveDelayTimeMillis " + owner.haveDelayTimeMillis + " gourd DelayTime " + owner.delayTimeMillis + " rang " + rang);
        // For example, with a delay of 5000 and a total of 4850, 4850 < 4800 is false, so the
        // uploader starts.
        if (owner.haveDelayTimeMillis < owner.delayTimeMillis - rang) { // 允许 rang 毫秒的误差
            Logger2.debug(owner.tag, "restart task");
            owner.haveDelayTimeMillis = timeDiff;
            owner.restart();
        } else {
            owner.haveDelayTimeMillis = 0;
            owner.startTimeMillis = System.currentTimeMillis();
            if (owner.logUploader != null) {
                owner.logUploader.start();
                Logger2.debug(owner.tag, "Gourd start");
            } else {
                Logger2.debug(owner.tag, "Gourd not start");
            }
        }
    }

    public AnalysisAudioImpl owner;
}
