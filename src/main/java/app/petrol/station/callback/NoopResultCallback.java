package app.petrol.station.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.refresh.widget.layout.listener.RefreshCallback;

import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

public class NoopResultCallback implements RefreshCallback {
    public NoopResultCallback(PetroltationStoreActivity activity) {
    }


    @Override
    public void onResult(RefreshLayout refreshLayout) {
    }
}
