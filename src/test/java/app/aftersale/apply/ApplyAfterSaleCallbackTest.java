package app.aftersale.apply;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.mellavan.mssclient.solmeria.bean.order.OrderListDomain;
import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

/** The order that an after-sale is asked for: its request stops at HttpCall.java:37 (doc/pending-tests/shop-screens.md), so its answer is handed in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplyAfterSaleCallbackTest {

    @Test
    public void anOrderWithoutATypeOffersItsWholeTotal() {
        app.shop.helper.AppContext.context = RuntimeEnvironment.getApplication();
        EW_ApplyAfterSaleActivity page = Robolectric.buildActivity(EW_ApplyAfterSaleActivity.class).setup().get();
        OrderListDomain order = new Gson().fromJson(
                "{\"ocOrder\":[{\"billno\":\"B1\",\"sstotal\":12.5}],\"ocOrderdetails\":[{\"quantity\":2}]}", OrderListDomain.class);
        new ApplyAfterSaleCallback(page.presenter).success(order);
        assertEquals(new BigDecimal("12.5"), page.refundAmount);
    }
}
