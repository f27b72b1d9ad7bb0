/*
 * Runnable that closes the helper's loading dialog; dispatchJsonResult posts it to the UI thread.
 */
package ccb.pay.ui;

/**
 * 隐藏对话框Task
 */
public class DismissDialogTask implements Runnable {
    public final PayHelper helper;

    public DismissDialogTask(PayHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.dismissDialog();
    }
}
