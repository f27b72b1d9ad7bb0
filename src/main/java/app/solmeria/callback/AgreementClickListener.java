/*
 * Click handler that opens the add-oil no-notification agreement screen on top of the given
 * activity. The activity is held in a final field and used both as the launch context and as the
 * caller of startActivity.
 */
package app.solmeria.callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.noninductiveaddoil.OpenAddOilNoNotifyAgreementActivity;

public final class AgreementClickListener implements View.OnClickListener {
    public final SolmeRiaActivity activity;

    public AgreementClickListener(SolmeRiaActivity solmeRiaActivity) {
        this.activity = solmeRiaActivity;
    }

    @Override
    public final void onClick(View it) {
        Activity host = this.activity;
        host.startActivity(new Intent(host, OpenAddOilNoNotifyAgreementActivity.class));
    }
}
