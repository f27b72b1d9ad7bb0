/*
 * Holds an optional CountDownTimer and the callback interface used when a countdown ends.
 * cancelTimer stops the timer and clears the reference, so calling it again does nothing.
 */
package app.location.gps;

import android.os.CountDownTimer;

/**
 * 功能：时间延时
 */
public class TimerHolder {

    /**
     * 功能：定时器回调
     */
    public interface TimerListener {
        void finishPayFlow();
    }

    public CountDownTimer timer;


    public void cancelTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }


}
