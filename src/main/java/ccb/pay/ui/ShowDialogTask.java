/*
 * Runnable that opens a new loading dialog for the given activity through the helper, replacing
 * any dialog already shown.
 */
package ccb.pay.ui;

import android.app.Activity;

/**
 * 显示对话框Task
 */
public class ShowDialogTask implements Runnable {
    public final PayHelper helper;
    public final Activity activity;

    public ShowDialogTask(PayHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void run() {
        helper.showDialog(activity);
    }
}
