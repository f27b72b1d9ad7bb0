/*
 * Supplies a pull-to-refresh listener for the store screen whose refresh handler runs no code, so
 * a refresh gesture reloads nothing.
 */
package app.petrol.station.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

public class NoopResultCallback implements OnRefreshListener {
    public NoopResultCallback(PetroltationStoreActivity activity) {
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }
}
