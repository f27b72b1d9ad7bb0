package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.draroren.ag35.remotekey.multimedia.R;
import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTapBean;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;
import com.draroren.ag35.remotekey.multimedia.ui.test.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CertainMusicListActivityTest {

    private CertainMusicListActivity open() {
        Intent intent = new Intent();
        // the extra's key is a hidden string, which this build decodes to ""
        intent.putExtra("", new CommTapBean("3", "Crosstalk", "1", "xima"));
        CertainMusicListActivity activity = Robolectric.buildActivity(CertainMusicListActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aCategoryOpensWithItsNameAndItsAlbumsAreAskedFor() {
        CertainMusicListActivity activity = open();
        assertEquals("Crosstalk", activity.baseTitle.getText().toString());
        MusicPlayListFragment list = activity.musicFragment;
        assertEquals("3", list.type);
        ListTipBean tip = (ListTipBean) list.adapter.getItems().get(0);
        assertEquals(ListTipBean.TYPE_FAILED, tip.getType());
        assertFalse(list.loading);
        assertTrue(list.refreshLay.isEnabled());

        activity.findViewById(R.id.base_title).performClick();
        assertEquals(TestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(); // the bound clicks are debounced until the next frame
        activity.findViewById(R.id.base_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoadedPageShowsItsAlbumsAndAShortPageEndsTheList() {
        MusicPlayListFragment list = open().musicFragment;
        list.page = 1;
        CommAlbumBean album = new CommAlbumBean();
        album.setAlbumTitle("Evening stories");
        list.albums.add(album);
        list.new RefreshHandler(android.os.Looper.getMainLooper()).sendEmptyMessage(1);
        ShadowLooper.idleMainLooper();

        assertEquals(1, list.displayedAlbums.size());
        assertEquals(2, list.page);
        list.recyclerMusic.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.recyclerMusic.layout(0, 0, 1080, 1920);
        TextView title = list.recyclerMusic.getChildAt(0).findViewById(R.id.album_title);
        assertEquals("Evening stories", title.getText().toString());
    }
}
