package app.petrol.station.callback;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import app.ui.appbar.AppBarState;
import app.petrol.station.appbar.AppBarStateChangeListener;

public class AppBarStateListener extends AppBarStateChangeListener {

    public AppBarStateListener(PetroltationStoreActivity activity) {
    }


    @Override
    public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
        if (state != AppBarState.EXPANDED) {
            AppBarState homePageState = AppBarState.COLLAPSED;
        }
    }
}
