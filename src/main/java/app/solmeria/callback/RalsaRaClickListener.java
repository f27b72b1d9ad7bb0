/*
 * A click listener that passes each click to the activity's onBackOrExit; reading TAG has no
 * effect on what happens.
 */
package app.solmeria.callback;

import android.view.View;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

public class RalsaRaClickListener implements View.OnClickListener {
    public final SolmeRiaActivity activity;

    public RalsaRaClickListener(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SolmeRiaActivity activity = this.activity;
        String tag = SolmeRiaActivity.TAG;
        activity.onBackOrExit();
    }
}
