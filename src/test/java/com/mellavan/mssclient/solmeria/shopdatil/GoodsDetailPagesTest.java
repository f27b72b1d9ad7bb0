package com.mellavan.mssclient.solmeria.shopdatil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddOilPullinInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.shop.detail.GoodsDetailFragment;
import app.shop.detail.GoodsDetailFragment2;

/** The two versions of a station goods' detail page: each asks for the goods of its station and shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoodsDetailPagesTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static Intent starter(Class<?> page) {
        // Its starters put the goods id, the mode and last the station under hidden keys: the station is what is read.
        AddOilPullinInfo station = new AddOilPullinInfo();
        station.setStncode("ST1");
        return new Intent(RuntimeEnvironment.getApplication(), page).putExtra("", station);
    }

    private static String goods(int stock) {
        return "{\"data\":{\"id\":\"G1\",\"name\":\"Engine Oil 4L\",\"packageMdu\":\"1\",\"marketPrice\":99.0,\"stockNum\":" + stock + "}}";
    }

    @Test
    public void theNewDetailShowsTheGoodsAndOffersThemWhileInStock() throws Exception {
        ModuleServer.startApp();
        server.start(goods(5), "{}");
        NewDaoProductDetailsActivity page = Robolectric.buildActivity(NewDaoProductDetailsActivity.class, starter(NewDaoProductDetailsActivity.class)).setup().get();
        server.await(2);
        assertTrue(page.titleView10.getText().toString().contains("Engine Oil 4L"));
        assertEquals(View.VISIBLE, page.addToCartView.getVisibility());
        assertEquals(View.GONE, page.soldOutView.getVisibility());
    }

    @Test
    public void theNewDetailShowsSoldOutGoods() throws Exception {
        ModuleServer.startApp();
        server.start(goods(0), "{}");
        NewDaoProductDetailsActivity page = Robolectric.buildActivity(NewDaoProductDetailsActivity.class, starter(NewDaoProductDetailsActivity.class)).setup().get();
        server.await(2);
        assertEquals(View.GONE, page.addToCartView.getVisibility());
        assertEquals(View.VISIBLE, page.soldOutView.getVisibility());
    }

    @Test
    public void theTabbedDetailShowsTheGoodsOnItsFirstPage() throws Exception {
        ModuleServer.startApp();
        server.start(goods(5), "{}");
        DaoProductDetailsAactivity page = Robolectric.buildActivity(DaoProductDetailsAactivity.class, starter(DaoProductDetailsAactivity.class)).setup().get();
        server.await(1);
        View content = page.findViewById(android.R.id.content);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        ModuleServer.settle();

        assertEquals(2, page.viewPager.getAdapter().getCount());
        assertTrue(page.detailFragment instanceof GoodsDetailFragment2);
        assertTrue(page.goodsFragment instanceof GoodsDetailFragment);
        assertEquals("G1", GoodsDetailFragment.goodsId);
        TextView name = page.detailFragment.getView().findViewById(R.id.nameText);
        assertTrue(name.getText().toString().contains("Engine Oil 4L"));
    }
}
