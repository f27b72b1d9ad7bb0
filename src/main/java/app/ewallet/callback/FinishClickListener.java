/*
 * Handles a click on whatever view it is attached to by finishing the given transition activity
 * and then dismissing that activity's loading dialog.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.ewallet.TransitionActivity;

public class FinishClickListener implements View.OnClickListener {

    public final TransitionActivity activity;

    public FinishClickListener(TransitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.loadingDialog.dismiss();
    }
}
