/*
 * Handles the HTTP response for a goods lookup started from the search screen, and dismisses the
 * activity's dialogs first on both failure and success. On success, goods with several specs or
 * packages open the goods panel for the tapped list position. A plain item is instead wrapped as a
 * one-entry cart map and sent straight to the fill-order screen, together with the activity's
 * order type and pull-in info, and the search activity then finishes. An unsuccessful response
 * shows the server message in a toast.
 */
package app.ralsara.search.listener;

import android.content.Intent;
import android.widget.Toast;

import com.mellavan.mssclient.solmeria.bean.MapSerializable;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;
import com.mellavan.mssclient.solmeria.search.DaoSearchActivity;

import java.io.IOException;
import java.util.HashMap;

import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient;
import app.shop.helper.DialogFactory;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class SearchOrderCallback extends HttpClient.ResultCallback {

    public final DaoSearchActivity activity;
    /**
     * List position of the tapped item, passed on only to the goods panel for multi-spec goods.
     */
    public final int position;

    public SearchOrderCallback(DaoSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String data) {
        activity.dismissDialogs();
        NewGoodsBase base = AppUtils.fromJson3(data, NewGoodsBase.class);
        // A response that cannot be parsed ends here with no toast and no navigation.
        if (base == null) return;
        if (base.isSuccess()) {
            NewGoodsBase.NewGoodBean bean = base.getData();
            // Either flag being nonzero means a variant must be chosen, so the panel opens instead
            // of a direct order; for example, multiSpecs 0 with multiPackage 2 still opens the
            // panel.
            if (bean.getMultiSpecs() != 0 || bean.getMultiPackage() != 0) {
                DialogFactory.toggleGoodsPanel(activity, 1, base.getData(), activity.cartGoods, null, position);
            } else {
                NewGoodList2.NewGoodData.NewGoodItems goodsItem = new NewGoodList2.NewGoodData.NewGoodItems();
                goodsItem.setName(bean.getName());
                // A direct order from search always starts at a quantity of one.
                goodsItem.setShopNum(1);
                goodsItem.setId(bean.getId());
                goodsItem.setMarketPrice(bean.getMarketPrice());
                goodsItem.setCurrPrice(bean.getCurrPrice());
                goodsItem.setCoinNum(bean.getCoinNum());
                goodsItem.setStockNum(bean.getStockNum());
                goodsItem.setSkuCode(bean.getSkuCode());
                goodsItem.setPackageMdu(bean.getPackageMdu());
                goodsItem.setUnit(bean.getUnit());
                // Only the first image is kept, and an empty string is set when the list is null
                // or empty.
                if (bean.getImages() != null && bean.getImages().size() > 0) {
                    goodsItem.setImage(bean.getImages().get(0));
                } else {
                    goodsItem.setImage("");
                }
                // The fill-order screen receives a map keyed by goods id, which here holds only
                // this one item.
                HashMap<String, NewGoodList2.NewGoodData.NewGoodItems> map = new HashMap<>();
                map.put(goodsItem.getId(), goodsItem);
                MapSerializable msa = new MapSerializable();
                msa.setMapCarList(map);
                Intent i = new Intent(activity, SolriZaShopFillOrderActivity.class);
                i.putExtra(StringDecoder.decode(new byte[]{}, ""), msa);
                i.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.orderType);
                i.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.pullinInfo);
                activity.startActivity(i);
                // Finishing takes the search screen off the back stack, so leaving the order form
                // does not return to it.
                activity.finish();
            }
            return;
        }
        // Reached only when the response parsed but isSuccess is false.
        Toast.makeText(activity, base.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
