/*
 * Reads a monotonic clock and converts time differences to milliseconds. The raw unit depends on
 * the API level, so a reference passed to elapsedSince must come from currentTime; for example, a
 * difference of 2,500,000 ns yields 2.5.
 */
package app.util.cache;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public abstract class CacheClock {
    // Converts nanoseconds to milliseconds on API 17+, where the clock reports nanoseconds.
    public static final double timeScale = Build.VERSION.SDK_INT >= 17 ? 1d / Math.pow(10, 6) : 1;

    public static double elapsedSince(long referenceNanos) {
        return (currentTime() - referenceNanos) * timeScale;
    }

    @TargetApi(17)
    public static long currentTime() {
        return Build.VERSION.SDK_INT >= 17 ? SystemClock.elapsedRealtimeNanos() : SystemClock.uptimeMillis();
    }
}
