/*
 * Closes the integral screen when the attached view is clicked.
 */
package equity.currentintegral.flow;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.equity.currentintegral.EquityCurrentIntegralAct;

public final class CloseClickListener implements View.OnClickListener {
    public final EquityCurrentIntegralAct activity;

    public CloseClickListener(EquityCurrentIntegralAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int initMarker = EquityCurrentIntegralAct.START_INDEX;
        // Finishing ends the activity, which also stops any LiveData observers registered with it
        // as lifecycle owner.
        activity.finish();
    }
}
