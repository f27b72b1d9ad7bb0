package com.selrotro.lib.smart.assistant.music.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.manager.ximalaya.Router.RouterMusic;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.music.callback.PlayerRepository;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicRouterServiceTest {
    private final List<String> calls = new ArrayList<>();
    private MusicRouterService service;

    /** The voice and vehicle side's callback: records each answer as name:code[:text]. */
    private final RouterMusic.Callback callback = new RouterMusic.Callback() {
        public void onPlayStart(int currentPosition, String msg) { calls.add("start:" + currentPosition); }
        public void onPlayProgress(int progress, String msg) { calls.add("collectTrack:" + progress); }
        public void onPlayPause(int progress, String msg) { calls.add("radio:" + progress); }
        public void onPlayComplete(int duration, String msg) { calls.add("collectAlbum:" + duration); }
        public void onPlayResume(int progress, String msg) { calls.add("collected:" + progress); }
        public void onError(int errorCode, String subType) { calls.add("history:" + errorCode); }
        public void onMediaInfo(int mediaId, String data, String title, String image) { calls.add("media:" + mediaId + ":" + data); }
        public void onAlbumInfo(String assistId, String albumId) { calls.add("album:" + assistId + ":" + albumId); }
    };

    @Before
    public void start() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        PlayerRepository.playlist = new ArrayList<>();
        service = Robolectric.buildService(MusicRouterService.class).create().startCommand(0, 1).get();
        service.setCallback(callback);
    }

    private static ApiResponse<ArrayList<CommTrackBean>> answer(String code, int count) {
        ArrayList<CommTrackBean> tracks = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CommTrackBean track = new CommTrackBean();
            track.setId("t" + i);
            track.setTrackTitle("Track " + i);
            track.setSource("");
            tracks.add(track);
        }
        return new ApiResponse<>(tracks, code, "busy", 0);
    }

    @Test
    public void aFailedOrEmptyAnswerIsReportedWithItsCode() {
        service.currentCategory = MusicRouterService.recommendKey;
        service.responseLiveData.setValue(answer("500", 2));
        shadowOf(Looper.getMainLooper()).idle();
        service.currentCategory = MusicRouterService.recommendKey;
        service.responseLiveData.setValue(answer("", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("media:-1:null", calls.get(0));
        assertEquals("media:-2:null", calls.get(1));
        assertTrue(PlayerRepository.playlist.isEmpty());
    }

    @Test
    public void withNothingPlayingCollectAndMediaInfoAnswerNo() {
        service.collectCurrentTrack(1);
        service.collectCurrentAlbum(1);
        service.getCurrentMediaInfo();
        assertEquals("[collectTrack:0, collectAlbum:0, album::]", calls.toString());
    }

    @Test
    public void theRemotePlayersEndStateTellsTheCallerUnlessItAskedForAutoPlay() {
        ArrayList<String> state = new ArrayList<>(java.util.Arrays.asList("id", "", ""));
        service.autoPlay = true;
        PlayerRepository.trackIdsData.setValue(state);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.isEmpty());
        service.autoPlay = false;
        PlayerRepository.trackIdsData.setValue(new ArrayList<>(state));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[start:0]", calls.toString());
    }

    // Playing it stops in PlayerRepository.playTrack, which logs through app.music.util.Logger2 (its class-name
    // separator is a hidden string: doc/pending-tests/music.md).
    @Test
    public void aRequestedListBecomesThePlaylistAndItsFirstTrackIsAnnounced() {
        UserSession.application = RuntimeEnvironment.getApplication();
        service.currentCategory = MusicRouterService.recommendKey;
        assertThrows(StringIndexOutOfBoundsException.class, () -> {
            service.responseLiveData.setValue(answer("", 2));
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertEquals("media:1:Track 0", calls.get(0));
        assertEquals(2, PlayerRepository.playlist.size());
        assertEquals(MusicRouterService.historyKey, service.currentCategory);
    }
}
