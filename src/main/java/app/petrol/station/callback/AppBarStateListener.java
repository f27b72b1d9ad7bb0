/*
 * Reacts to collapse and expand changes of the store screen's app bar by extending the shared app
 * bar listener. The constructor keeps nothing from the activity, and the state handler changes no
 * state outside itself.
 */
package app.petrol.station.callback;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import app.ui.appbar.AppBarState;

public class AppBarStateListener extends app.ui.appbar.AppBarStateListener {

    public AppBarStateListener(PetroltationStoreActivity activity) {
    }


    @Override
    public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
        if (state != AppBarState.EXPANDED) {
            AppBarState homePageState = AppBarState.COLLAPSED;
        }
    }
}
