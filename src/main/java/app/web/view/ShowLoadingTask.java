/*
 * Runs on the UI thread to create the controller's LoadingDialog on first use and show it, then
 * schedules a timeout message that leads TimeoutHandler to dismiss it.
 */
package app.web.view;

/**
 * 显示加载对话框的任务类，实现Runnable接口
 * 用于在UI线程中显示加载对话框并设置超时处理
 */
public class ShowLoadingTask implements java.lang.Runnable
{

    /**
     * LoadingController的实例，用于控制加载对话框的显示
     */
    public final LoadingController controller;

    /**
     * 初始化ShowLoadingTask实例
     *
     * @param controller LoadingController的实例
     */
    public ShowLoadingTask( LoadingController controller ) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // 如果对话框不存在，则创建新的对话框实例
        if ( this.controller.dialog == null ) {
            // The dialog is created once and cached on the controller, and cancelable is read only
            // here, so changing it later does not affect an existing dialog.
            this.controller.dialog = new LoadingDialog( this.controller, this.controller.activity );
            // 设置对话框是否可取消
            this.controller.dialog.setCancelable( this.controller.cancelable );
        }
        // Any exception from isShowing, show or scheduling is caught and ignored, leaving the
        // dialog unshown with no report.
        try {
            // 如果对话框未显示，则显示对话框
            if ( !this.controller.dialog.isShowing() ) {
                // The timeout (what = 1, 15000 ms) is sent only when the dialog was hidden, so
                // showing it again while visible adds no second timer.
                this.controller.dialog.show();
                // 发送延迟消息，用于超时处理
                this.controller.timeoutHandler.sendEmptyMessageDelayed( 1, 15000L );
            }
        } catch ( Exception e ) {
        }
    }

}
