package app.music.tag.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.audio.api.XimaMusicManager;
import app.music.callback.PlayerRepository;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagDetailFragmentTest {

    private AppCompatActivity activity;

    // a category's tag pages, made from the tags' answer as the category page makes them; the first page opens
    private TagDetailFragment openTagPage(CommTagBean tag) throws Exception {
        UserSession.application = RuntimeEnvironment.getApplication();
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CategoryPagerFragment pager = new CategoryPagerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        ArrayList<CommTagBean> tags = new ArrayList<>();
        tags.add(tag);
        new TagListCallback(pager).onResult(new ApiResponse<>(tags, "", "", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.fragments.size());
        TagDetailFragment page = (TagDetailFragment) pager.fragments.get(0);
        assertEquals(tag.getTagName(), page.tag.getTagName());
        return page;
    }

    @Test
    public void aTagsAlbumsFillItsPageAndTheTappedOneOpensItsTracks() throws Exception {
        TagDetailFragment page = openTagPage(new CommTagBean("t1", "Bebop", "c1", "Jazz", "", 0));
        ArrayList<CommAlbumBean> albums = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            CommAlbumBean album = new CommAlbumBean();
            album.setId("a" + i);
            album.setAlbumTitle("Album " + i);
            albums.add(album);
        }
        page.getRefreshLayout().setRefreshing(true);
        new PullRefreshCallback(page).onResult(new ApiResponse<>(albums, "", "", 0));
        assertSame(page.getAlbumAdapter(), page.getRecyclerView().getAdapter());
        assertEquals(2, page.getAlbumAdapter().data.size());
        assertFalse(page.getRefreshLayout().isRefreshing());

        page.getAlbumAdapter().itemClickListener.onItemClick(page.getAlbumAdapter(), null, 1);
        Intent tracks = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumTrackActivity.class.getName(), tracks.getComponent().getClassName());
        assertEquals("a1", ((CommAlbumBean) tracks.getParcelableExtra("")).getId());
    }

    // a tag whose category name is the hidden one lists tracks; the answer fills the list
    private TagDetailFragment openTrackPage(CommTrackBean track) throws Exception {
        XmPlayerManager.release();
        XimaMusicManager.playerManager = null;
        TagDetailFragment page = openTagPage(new CommTagBean("t2", "Morning", "c2", "", "", 0));
        ArrayList<CommTrackBean> answer = new ArrayList<>();
        answer.add(track);
        new RefreshCallback(page).onResult(new ApiResponse<>(answer, "", "", 0));
        assertSame(page.getTrackAdapter(), page.getRecyclerView().getAdapter());
        assertEquals(1, page.getTrackAdapter().data.size());
        return page;
    }

    private static CommTrackBean ximalayaTrack(String category) {
        CommTrackBean track = new CommTrackBean();
        track.setId("x1");
        track.setTrackTitle("Sunrise");
        track.setSource("");
        track.setCatagory(category);
        return track;
    }

    @Test
    public void aTappedTrackOfATagOpensThePlayerAndTheXimalayaPlayerPlaysIt() throws Exception {
        CommTrackBean track = ximalayaTrack("track");
        TagDetailFragment page = openTrackPage(track);
        page.getTrackAdapter().itemClickListener.onItemClick(page.getTrackAdapter(), null, 0);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMediaActivity.class.getName(), player.getComponent().getClassName());
        assertSame(track, XimaMusicManager.currentTrack);
        assertEquals("Sunrise", ((Track) XimaMusicManager.playerManager.getCurrSound()).getTrackTitle());
        XmPlayerManager.release();
        XimaMusicManager.playerManager = null;
    }

    @Test
    public void aRadioProgrammeWhoseScheduleDoesNotComeIsReportedAsAPlayError() throws Exception {
        TagDetailFragment page = openTrackPage(ximalayaTrack(""));
        page.getTrackAdapter().itemClickListener.onItemClick(page.getTrackAdapter(), null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-102, PlayerRepository.playError.getValue().getError());
        assertNull(XimaMusicManager.playerManager.getCurrSound());
        XmPlayerManager.release();
        XimaMusicManager.playerManager = null;
    }

    @Test
    public void tagsOrAlbumsAnsweredWithAnotherCodeMakeNoPagesAndNoRows() throws Exception {
        TagDetailFragment page = openTagPage(new CommTagBean("t1", "Bebop", "c1", "Jazz", "", 0));
        CategoryPagerFragment pager = (CategoryPagerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ArrayList<CommTagBean> tags = new ArrayList<>();
        tags.add(new CommTagBean("t3", "Swing", "c1", "Jazz", "", 0));
        new TagListCallback(pager).onResult(new ApiResponse<>(tags, "500", "", 0));
        assertEquals(1, pager.fragments.size());

        ArrayList<CommAlbumBean> albums = new ArrayList<>();
        albums.add(new CommAlbumBean());
        new PullRefreshCallback(page).onResult(new ApiResponse<>(albums, "500", "", 0));
        assertEquals(0, page.getAlbumAdapter().data.size());
    }
}
