package app.solriza.shop.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

import java.util.List;

// Gson type token for the car number list
public class CarNoListTypeToken extends TypeToken<List<MyCarNoInfo>> {
    public CarNoListTypeToken(final SolriZaShopFillOrderActivity activity) {}
}
