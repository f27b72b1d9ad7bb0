/*
 * Lets one thread block until another posts a result code, with an optional timeout. A code of -1
 * means no result yet. setResult stores the pair and wakes one waiter, and awaitResult returns
 * that pair, or (1, null) when the time runs out.
 */
package app.asynctask;

import android.os.SystemClock;
import android.util.Pair;

public final class ResultWaiter {

    /**
     * 任务结果
     */
    public Pair<Integer, Object> result = new Pair<>(-1, null);
    public boolean waiting = false;

    public final Pair<Integer, Object> awaitResult(long timeout) {
        long startWaitingTime = System.currentTimeMillis();
        SystemClock.currentThreadTimeMillis();
        synchronized (this) {
            if (result.first != -1) return result;
            // With timeout <= 0 the interval is 0, so each wait becomes wait(0) and the loop only
            // ends when a result arrives.
            long interval = timeout > 0 ? 100 : 0;
            waiting = true;
            while (System.currentTimeMillis() - startWaitingTime < timeout || timeout <= 0) {
                try {
                    // Each wait lasts at least 100 ms with a timeout set: with timeout 250 and 200
                    // ms gone, it waits max(100, 50) = 100 ms, so the call can overrun by up to
                    // 100 ms.
                    wait(Math.max(interval, timeout - (System.currentTimeMillis() - startWaitingTime)));
                    if (result.first != -1) {
                        waiting = false;
                        return result;
                    }
                } catch (InterruptedException e) {
                    // An interrupt is only printed; the loop goes on waiting.
                    e.printStackTrace();
                }
            }
            waiting = false;
        }
        return new Pair<>(1, null);
    }

    public final void setResult(int code, Object result) {
        synchronized (this) {
            this.result = new Pair<>(code, result);
            try {
                notify();
            } catch (Exception e) {
            }
        }
    }

    public final synchronized boolean isWaiting() {
        return waiting;
    }
}
