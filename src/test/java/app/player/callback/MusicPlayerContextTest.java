package app.player.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class MusicPlayerContextTest {

    private final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() {
        MusicPlayerContext.instance = null;
        MusicPlayerContext.currentTrack = null;
        MusicPlayerContext.playState = MusicPlayerContext.STATE_IDLE;
        MusicPlayerContext.getEventObservable().subscribe(events::add);
    }

    private static CommTrackBean track(String id) {
        CommTrackBean track = new CommTrackBean();
        track.setId(id);
        return track;
    }

    @Test
    public void aNewTrackIsAnnouncedOnceAndTheOldOneStopsBeingMarkedPlaying() {
        CommTrackBean a = track("a");
        CommTrackBean b = track("b");
        MusicPlayerContext player = MusicPlayerContext.getInstance(null);

        player.playList(Arrays.asList(a, b), b, "track", "xima", "album_1");
        assertSame(b, MusicPlayerContext.currentTrack);
        assertEquals("album_1", player.listKey);
        assertEquals(Arrays.asList(MusicPlayerContext.EVENT_TRACK_CHANGED, MusicPlayerContext.EVENT_PLAYING), events);

        events.clear();
        player.playTrack(b, "track", "xima", "album_1");
        assertEquals(Arrays.asList(MusicPlayerContext.EVENT_PLAYING), events);

        player.playTrack(a, "track", "xima", "album_1");
        assertEquals(1, a.getIsPlay());
        assertEquals(0, b.getIsPlay());
        assertEquals(MusicPlayerContext.STATE_PLAYING, MusicPlayerContext.getPlayState());
    }

    @Test
    public void anEmptyListPlaysNothing() {
        MusicPlayerContext.getInstance(null).playList(new ArrayList<>());
        assertEquals(null, MusicPlayerContext.currentTrack);
        assertEquals(MusicPlayerContext.STATE_IDLE, MusicPlayerContext.getPlayState());
        assertEquals(0, events.size());
    }

    @Test
    public void theNextButtonsSkipPlaysTheFollowingTrackAndTheEndsOfTheListAreKnown() {
        CommTrackBean a = track("a");
        CommTrackBean b = track("b");
        MusicPlayerContext player = MusicPlayerContext.getInstance(null);
        player.playList(Arrays.asList(a, b), a, "track", "xima", "album_1");
        assertEquals(false, MusicPlayerContext.hasPrevious);
        assertEquals(true, MusicPlayerContext.hasNext);

        player.skip(-1);
        assertSame(b, MusicPlayerContext.currentTrack);
        assertEquals(true, MusicPlayerContext.hasPrevious);
        assertEquals(false, MusicPlayerContext.hasNext);
        player.skip(-1);
        assertSame(b, MusicPlayerContext.currentTrack);
    }
}
