/*
 * Holds the pinyin strings and detection thresholds for wakeup and renders them as a diagnostic
 * string.
 */
package app.wakeup.audio;

import java.util.Arrays;

public class WakeupIntent {
    public String[] pinyins;
    public float[] thresholds;

    @Override
    public String toString() {
        // Only pinyins and thresholds vary, and a null array prints as "null". Every other
        // reported setting is a fixed literal, so it never reflects real configuration.
        return "AIWakeupIntent{" +
                "useCustomFeed=" + false +
                ", isUseOneShot=" + false +
                ", inputContinuousAudio=" + true +
                ", addExtraAudioWhenFeedNotContinuousAudio=" + false +
                ", pinyin=" + Arrays.toString(pinyins) +
                ", threshold=" + Arrays.toString(thresholds) +
                ", dcheck=" + Arrays.toString((Object[]) null) +
                ", vadEnable=" + true +
                ", dumpWakeupAudioPath='" + (String) null + '\'' +
                ", dumpWakeupTime=" + 5000 +
                '}';
    }
}
