package com.draroren.ag35.remotekey.multimedia.ui.radiolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.draroren.ag35.remotekey.multimedia.adapter.ListTipBinder;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import me.drakeet.multitype.MultiTypeAdapter;

/** The radio search page's list, set up as its initView sets it up (see doc/pending-tests/multimedia.md). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RadioSearchListFragmentTest {

    @Test
    public void aNewSearchStartsAtTheFirstPageAndAFailedOneSaysWhy() {
        Application app = RuntimeEnvironment.getApplication();
        RadioSearchListFragment fragment = RadioSearchListFragment.newInstance("news", "");
        fragment.refreshLay = new SmartRefreshLayout(app);
        fragment.adapter = new MultiTypeAdapter();
        fragment.adapter.register(ListTipBean.class, new ListTipBinder());
        fragment.pageIndex = 3;
        fragment.refreshLay.setNoMoreData(true);

        fragment.startSearch("traffic", "110000");
        assertEquals(1, fragment.pageIndex);
        assertEquals("traffic", fragment.searchKeyword);
        assertTrue(fragment.loading);
        ShadowLooper.idleMainLooper();

        assertFalse(fragment.loading);
        ListTipBean tip = (ListTipBean) fragment.adapter.getItems().get(0);
        assertEquals(ListTipBean.TYPE_FAILED, tip.getType());
        assertEquals("no content service", tip.getMsg());
        assertTrue(fragment.refreshLay.isEnabled());
    }

    @Test
    public void aSearchWithNoStationsSaysNothingWasFound() {
        RadioSearchListFragment fragment = RadioSearchListFragment.newInstance("news", "");
        fragment.adapter = new MultiTypeAdapter();
        fragment.appendResults();
        assertEquals(ListTipBean.TYPE_EMPTY, ((ListTipBean) fragment.adapter.getItems().get(0)).getType());
    }
}
