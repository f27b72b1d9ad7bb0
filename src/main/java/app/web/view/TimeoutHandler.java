/*
 * Handler bound to the main looper that answers any message by asking its controller to dismiss
 * the loading dialog.
 */
package app.web.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 超时处理器类
 * 
 * 该类继承自Handler，用于处理加载对话框的超时情况。
 * 当接收到消息时，它将自动调用控制器的dismissDialog方法来取消对话框。
 */
public class TimeoutHandler extends Handler {     
    /** 对应的LoadingController实例 */
    public final LoadingController controller;  

    /**
     * 构造函数，初始化TimeoutHandler实例
     * 
     * @param controller 对应的LoadingController实例
     * @param looper Handler关联的Looper
     */
    public TimeoutHandler(LoadingController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }
      
    /**
     * Overriding dispatchMessage instead of handleMessage means every message, whatever its what
     * value or callback, goes straight to dismissDialog.
     */
    @Override  
    public void dispatchMessage(Message msg) {  
        // dismissDialog posts its own task through the activity, so the dismissal also runs on the
        // UI thread.
        this.controller.dismissDialog();  
    }  
}
