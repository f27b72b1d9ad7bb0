/*
 * Click handler that opens SolmeRiaActivity's exit dialog for the current pull-in record, passing
 * the record's station code and car number.
 */
package app.solmeria.callback;

import android.view.View;

import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

public class OilPullinClickListener implements View.OnClickListener {
    private final SolmeRiaActivity activity;

    public OilPullinClickListener(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddOilPullinInfo info = activity.pullinInfo;
        // A click that arrives before pullinInfo is set does nothing.
        if (info != null) {
            activity.showExitDialog(info.getStncode(), activity.pullinInfo.getCarNum());
        }
    }
}
