/*
 * Handles the goods-category response. It parses the JSON body and, when the body carries a
 * non-empty category list, builds a CategoryGoodsAdapter over those items for the store activity.
 * It then gives the adapter a CategoryPickListener that points back to this callback.
 */
package app.petrol.station.callback;

import com.mellavan.mssclient.solmeria.bean.GoodsNewCategoryInfo;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.io.IOException;
import java.util.List;

import http.HttpCall;

import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient;
import app.order.list.adapter.CategoryGoodsAdapter;

import selbevia.obfuscator.StringDecoder;

public class CategoryCallback extends HttpClient.ResultCallback {
    public final PetroltationStoreActivity activity;

    public CategoryCallback(PetroltationStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        StringDecoder.decode(new byte[]{}, "");
        GoodsNewCategoryInfo categoryInfo = AppUtils.fromJson3(response, GoodsNewCategoryInfo.class);
        if (categoryInfo.getData() != null) {
            List<GoodsNewCategoryInfo.CategoryInfo.Items> categoryInfoItems = categoryInfo.getData().getList();
            // A null or empty list leaves the response without effect, and no adapter is created.
            if (categoryInfoItems != null && categoryInfoItems.size() > 0) {
                CategoryGoodsAdapter adapter = new CategoryGoodsAdapter(activity, categoryInfoItems);
                adapter.host = new CategoryPickListener(this);
            }
        }
    }

    /**
     * Request failures are ignored here; no loading state or message changes.
     */
    @Override
    public void onFailure(HttpCall call, IOException error) {

    }
}
