package com.mellavan.mssclient.solmeria.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.bean.AddOilPullinInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The station shop's goods search asks for the station's goods by keyword; found goods stop where their price is
 * drawn (AppUtils.setTwoSizeText, doc/pending-tests/shop-screens.md), so the test takes an answer with none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DaoSearchActivityTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private DaoSearchActivity search(String answer) throws Exception {
        ModuleServer.startApp();
        server.start(answer);
        AddOilPullinInfo station = new AddOilPullinInfo();
        station.setStncode("ST1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DaoSearchActivity.class).putExtra("", station);
        DaoSearchActivity page = Robolectric.buildActivity(DaoSearchActivity.class, intent).setup().get();
        page.searchEdit.setText("oil");
        page.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        server.await(1);
        return page;
    }

    @Test
    public void nothingFoundShowsTheEmptyPage() throws Exception {
        DaoSearchActivity page = search("{\"data\":{\"items\":[]}}");
        assertEquals(View.VISIBLE, page.emptyLayout.getVisibility());
        assertEquals(View.GONE, page.recyclerView.getVisibility());
    }
}
