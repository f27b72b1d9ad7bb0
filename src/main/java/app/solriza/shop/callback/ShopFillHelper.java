package app.solriza.shop.callback;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

import app.invoice.adapter.ShopBagAdapter;
import androidx.recyclerview.widget.RecyclerView;

// Item listener bound to the fill-order activity and its shop bag adapter
public class ShopFillHelper extends RecyclerView.SimpleOnItemTouchListener {
    public final ShopBagAdapter listener;
    public final SolriZaShopFillOrderActivity activity;

    public ShopFillHelper(final SolriZaShopFillOrderActivity activity, final ShopBagAdapter listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
