/*
 * Finishes the held BaseActivity on any click; initTitle attaches it to the toolbar back button.
 */
package app.dialog;

import android.view.View;

public class CloseOnClickListener implements View.OnClickListener {

    public final BaseActivity activity;

    public CloseOnClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
