/*
 * Shows and hides one loading dialog for an activity, moving both operations onto the UI thread
 * through runOnUiThread. showDialog posts a ShowLoadingTask, which creates the dialog on first use
 * and arms a 15 second timeout on timeoutHandler. dismissDialog posts a DismissDialogTask. The
 * tasks and the handler all read and write this controller's public fields.
 */
package app.web.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 加载对话框控制器类
 * 
 * 该类负责管理加载对话框的显示和隐藏，包括超时处理和取消功能。
 * 对话框的显示和隐藏通过Activity在主线程中执行。
 */
public class LoadingController {
    /** 关联的Activity实例，用于获取上下文和执行UI操作 */
    public Activity activity;
    /** 是否可取消对话框的标志 */
    public boolean cancelable = false;
    /** 要显示在对话框中的消息文本 */
    public String message;
    /** 超时处理Handler，用于在指定时间后自动取消对话框 */
    public Handler timeoutHandler = new TimeoutHandler(this, Looper.getMainLooper());
    /** 加载对话框实例，负责实际的对话框显示 */
    public LoadingDialog dialog;

    /**
     * 构造函数，初始化LoadingController实例
     *
     * @param activity 关联的Activity实例，用于获取上下文和执行UI操作
     * @param message 要显示在对话框中的消息文本
     */
    public LoadingController( Activity activity, String message ) {
        // The activity may be null, in which case showDialog and dismissDialog both do nothing.
        this.activity = activity;
        this.message = message;
    }

    /**
     * 显示加载对话框
     * 
     * 如果当前没有关联的Activity，则不执行任何操作。
     * 通过Activity的runOnUiThread方法确保对话框的显示在主线程中执行。
     */
    public void showDialog() {
        // Without an activity there is no way to reach the UI thread, so the call returns
        // silently.
        if ( this.activity != null ) {
            this.activity.runOnUiThread( new ShowLoadingTask( this ) );
        }
    }

    /**
     * 隐藏并取消加载对话框
     * 
     * 通过Activity的runOnUiThread方法确保对话框的操作在主线程中执行。
     * 如果关联的Activity为空，则不会执行任何操作。
     */
    public void dismissDialog() {
        if ( this.activity != null ) {
            // Each call posts a new task, so repeated calls queue their tasks in order.
            this.activity.runOnUiThread( new DismissDialogTask( this ) );
        }
    }

}
