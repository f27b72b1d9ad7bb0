/*
 * Keeps one shared Timer and a static tag-to-task map, so scheduling under a tag first cancels
 * that tag's previous task. Call getInstance before startTimer, which schedules on the static
 * instance field rather than on this object.
 */
package com.quavador.common;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 单例定时器
 */
public class AITimer extends Timer {

    public static volatile AITimer instance = null;

    public static Timer getInstance() {
        // The volatile field plus the second null check inside the lock let only one thread
        // construct the timer.
        if (instance == null) {
            synchronized (AITimer.class) {
                if (instance == null) {
                    instance = new AITimer();
                }
            }
        }
        return instance;
    }

    /**
     * 存放tag和timerTask的关联map
     */
    public static Map<String, TimerTask> timerTasks = new HashMap<>();

    /**
     * 取消给定tag的定时器任务
     */
    public void cancelTimer(String tag) {
        TimerTask timerTask = timerTasks.get(tag);
        if (timerTask != null) {
            timerTask.cancel();
            timerTasks.remove(tag);
        }
    }

    /**
     * 开启计时器，此时将tag与task放入map中，并传入给定延时
     */
    public void startTimer(TimerTask timerTask, String tag, int timer) {
        // 取消并移除tag对应的旧task
        TimerTask task = timerTasks.get(tag);
        if (task != null) {
            task.cancel();
            timerTasks.remove(tag);
        }
        timerTasks.put(tag, timerTask);
        try {
            // The timer argument is a delay in milliseconds. If scheduling fails with
            // IllegalStateException, the error is only printed and the task stays mapped under its
            // tag.
            instance.schedule(timerTask, timer);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
