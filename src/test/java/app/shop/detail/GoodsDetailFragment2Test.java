package app.shop.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellavan.mssclient.solmeria.bean.MapSerializable;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The goods page as the detail page adds it: its view stops at the goods price (AppUtils.setTwoSizeText, a hidden
 * currency sign; doc/pending-tests/shop-screens.md), after the coin row and the plus button are set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoodsDetailFragment2Test {
    private GoodsDetailFragment2 page;

    private GoodsDetailFragment2 open(Map<String, NewGoodList2.NewGoodData.NewGoodItems> cart) {
        NewGoodsBase.NewGoodBean goods = new NewGoodsBase.NewGoodBean();
        goods.setName("engine oil");
        goods.setSkuCode("S1");
        goods.setPackageMdu("2,6");
        goods.setStockNum(10);
        goods.setCoinNum(3.0);
        GoodsDetailFragment2.goodBean = goods;
        GoodsDetailFragment2.carHolder = new MapSerializable();
        GoodsDetailFragment2.carHolder.setMapCarList(cart);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new GoodsDetailFragment2();
        assertThrows(IndexOutOfBoundsException.class,
                () -> host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow());
        page.cartItems = cart;
        return page;
    }

    @After
    public void letGo() {
        EventBus.getDefault().unregister(page);
    }

    @Test
    public void goodsWithACoinPriceShowTheCoinRow() {
        assertEquals(View.VISIBLE, open(new LinkedHashMap<>()).coinLayout.getVisibility());
    }

    @Test
    public void thePlusButtonCountsUpGoodsOfSeveralPackageUnits() {
        Map<String, NewGoodList2.NewGoodData.NewGoodItems> cart = new LinkedHashMap<>();
        NewGoodList2.NewGoodData.NewGoodItems inCart = new NewGoodList2.NewGoodData.NewGoodItems();
        inCart.setShopNum(1);
        cart.put("S12,6", inCart);
        open(cart).addIcon.performClick();
        assertEquals(2, inCart.getShopNum());
        assertEquals("2", page.countText.getText().toString());
    }
}
