package app.solriza.shop.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.solmeria.bean.shop.ShopingBagBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashMap;

import app.shop.ui.popup.dialog.FillOrderPopup;

/**
 * The shopping-bag popup's confirm on the order page; the page's own start stops at its extras
 * (doc/pending-tests/shop-screens.md), so the list it shows is handed in, and the order is not sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShopBagItemSelectListenerTest {

    private static ShopingBagBean.DataBean bag(int id, boolean chosen) {
        ShopingBagBean.DataBean bag = new ShopingBagBean.DataBean();
        bag.setProductid(id);
        bag.setPackingcoef("1");
        bag.setCurrPrice(new BigDecimal("0.5"));
        bag.setSkuCode("B" + id);
        bag.setChoice(chosen);
        return bag;
    }

    @Test
    public void theChosenOfTwoBagsGoesWithTheOrderAndLeavesItWhenNoneIsChosen() {
        ModuleServer.startApp();
        SolriZaShopFillOrderActivity page = Robolectric.buildActivity(SolriZaShopFillOrderActivity.class).get();
        page.shoppingBagItems = Arrays.asList(bag(7, true), bag(8, false));
        page.goodsMap = new LinkedHashMap<>();
        page.tvShoppingBag = new TextView(page);
        page.pullinInfo = new AddOilPullinInfo();
        page.presenter = new PlaceOrderPresenter(null);
        page.currentDialog = new FillOrderPopup(page, 4, 1, 3);
        new ShopBagItemSelectListener(page).onClick(null);
        assertEquals("7", page.shoppingBagId);
        assertTrue(page.goodsMap.containsKey("7"));
        page.shoppingBagItems.get(0).setChoice(false);
        new ShopBagItemSelectListener(page).onClick(null);
        assertNull(page.shoppingBagId);
        assertFalse(page.goodsMap.containsKey("7"));
    }
}
