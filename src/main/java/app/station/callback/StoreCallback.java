/*
 * Passes a store result to the wrapped activity for saving, combining the swtid of the first bean
 * in the shared list with the reported pid code and the wrapper's store id; bean notices are
 * ignored.
 */
package app.station.callback;

import app.client.core.module.redpacket.DataCallbacks;

import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity.StoreActivityWrapper;

import java.util.List;

public class StoreCallback implements DataCallbacks.ResultCallback {

    public final StoreActivityWrapper activityWrapper;
    public final List list;

    public StoreCallback(StoreActivityWrapper activityWrapper, List list) {
        this.activityWrapper = activityWrapper;
        this.list = list;
    }

    @Override
    public void onBeanReceived(DaoDianRedBean2.DaoDianRedBaoBean bean) {
    }

    @Override
    public void onStoreResult(String pidCode, int amount) {
        // The list must be non-empty and its first element a DaoDianRedListBean, otherwise get(0)
        // or the cast throws.
        activityWrapper.activity.saveStoreResult(
                ((DaoDianRedBean2.DaoDianRedListBean) list.get(0)).getSwtid(), pidCode, activityWrapper.storeId);
    }
}
