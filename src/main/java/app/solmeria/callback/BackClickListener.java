/*
 * Click handler that closes the given activity by calling finish.
 */
package app.solmeria.callback;

import android.view.View;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

public final class BackClickListener implements View.OnClickListener {
    public final SolmeRiaActivity activity;

    public BackClickListener(SolmeRiaActivity solmeRiaActivity) {
        this.activity = solmeRiaActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
