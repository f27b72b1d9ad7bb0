/*
 * Wraps one activity's finish call in a Runnable, so closing that activity can be handed to code
 * that runs tasks.
 */
package app.pay.device;

import android.app.Activity;

/**
 * 关闭Activity的任务类，实现Runnable接口
 * 用于关闭Activity
 */
public final class ActivityFinisher implements java.lang.Runnable
{

    /**
     * 要关闭的Activity
     */
    public final Activity activity;

    /**
     * 初始化ActivityFinisher实例
     *
     * @param activity 要关闭的Activity实例
     */
    public ActivityFinisher( Activity activity ) {
        // The activity is kept as given, and run needs it to be non-null.
        this.activity = activity;
    }


    /**
     * 实现Runnable接口的run方法
     * 执行Activity的finish操作
     */
    @Override
    public void run() {
        this.activity.finish();
    }

}
