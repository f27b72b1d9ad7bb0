package com.draroren.ag35.remotekey.multimedia.ui.radiolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draroren.ag35.remotekey.multimedia.R;
import com.draroren.ag35.remotekey.multimedia.adapter.ListTipBinder;
import com.draroren.ag35.remotekey.multimedia.adapter.radio.binder.CommTrackBinder;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.player.callback.MusicPlayerContext;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The radio stations page's list (its initView reads the window size through a hidden service name, which this
 * build decodes to "", so the page's view is set up here as initView sets it up).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RadioPlayListFragment2Test {

    private RadioPlayListFragment2 fragment;
    private RecyclerView list;

    @Before
    public void setUp() {
        MusicPlayerContext.instance = null;
        MusicPlayerContext.currentTrack = null;
        Application app = RuntimeEnvironment.getApplication();
        fragment = RadioPlayListFragment2.newInstance("1", "110000");
        fragment.categoryId = "110000";
        fragment.refreshLay = new SmartRefreshLayout(app);
        list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        fragment.recyclerMusic = list;
        fragment.adapter = new MultiTypeAdapter();
        CommTrackBinder tiles = new CommTrackBinder(200);
        tiles.setOnItemClickListener(() -> MusicPlayerContext.getInstance(null).playList(fragment.allTracks));
        fragment.adapter.register(CommTrackBean.class, tiles);
        fragment.adapter.register(ListTipBean.class, new ListTipBinder());
        list.setAdapter(fragment.adapter);
        fragment.adapter.setItems(fragment.allTracks);
        FrameLayout root = new FrameLayout(app);
        root.addView(list);
    }

    private View row(int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    @Test
    public void stationsThatCannotBeLoadedShowTheFailureAndLetThePageBePulledAgain() {
        fragment.showTip(new ListTipBean(ListTipBean.TYPE_LOADING));
        fragment.setRefreshEnabled(false, false);
        fragment.loadRadios();
        assertTrue(fragment.loading);
        assertFalse(fragment.refreshLay.isEnabled());

        ShadowLooper.idleMainLooper();

        ListTipBean failed = (ListTipBean) fragment.adapter.getItems().get(0);
        assertEquals(ListTipBean.TYPE_FAILED, failed.getType());
        assertFalse(fragment.loading);
        assertTrue(fragment.refreshLay.isEnabled());
        assertEquals("no content service", ((TextView) row(0).findViewById(R.id.tip_text)).getText().toString());
    }

    @Test
    public void loadedStationsFillTheListAndATapPlaysThem() {
        CommTrackBean first = new CommTrackBean();
        first.setId("r1");
        first.setTrackTitle("Traffic radio");
        CommTrackBean second = new CommTrackBean();
        second.setId("r2");
        fragment.tracks.add(first);
        fragment.tracks.add(second);
        fragment.handler = fragment.new PlayHandler(Looper.getMainLooper());
        fragment.hostActivity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        fragment.handler.sendEmptyMessage(1);
        ShadowLooper.idleMainLooper();
        assertEquals(2, fragment.allTracks.size());
        assertEquals(2, fragment.page);

        View tile = row(0);
        assertEquals("Traffic radio", ((TextView) tile.findViewById(R.id.radio_title)).getText().toString());
        tile.performClick();

        assertSame(first, MusicPlayerContext.currentTrack);
        assertEquals(2, MusicPlayerContext.getInstance(null).playList.size());
        assertEquals(MusicPlayerContext.STATE_PLAYING, MusicPlayerContext.getPlayState());
    }

    @Test
    public void aPageWithNoStationsSaysSo() {
        fragment.refreshTrackList();
        ListTipBean empty = (ListTipBean) fragment.adapter.getItems().get(0);
        assertEquals(ListTipBean.TYPE_EMPTY, empty.getType());
        assertEquals("Nothing here yet", ((TextView) row(0).findViewById(R.id.tip_text)).getText().toString());
    }
}
