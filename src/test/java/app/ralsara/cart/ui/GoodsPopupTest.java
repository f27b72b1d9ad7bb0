package app.ralsara.cart.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;

import app.shop.helper.ListenerCaller;

/** The spec popup as DialogFactory.toggleGoodsPanel makes it; its show stops at GoodsSpecDialog.java:211 (doc/pending-tests/shop-screens.md). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoodsPopupTest {

    @Test
    public void theSpecPopupOfTheBuyNowButtonHoldsItsQuantityControls() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewGoodsBase.NewGoodBean goods = new NewGoodsBase.NewGoodBean();
        goods.setName("oil");
        goods.setPackageMdu("1");
        goods.setStockNum(10);
        GoodsSpecDialog popup = new GoodsSpecDialog(host, 2, new ListenerCaller(), 1, goods, new LinkedHashMap<>(), null, 1);
        assertNotNull(popup.findViewById(R.id.quantity_plus));
    }
}
