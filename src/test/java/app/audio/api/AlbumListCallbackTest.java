package app.audio.api;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.HashMap;

import net.callback.ResponseCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlbumListCallbackTest {

    // a request that succeeds with an empty or null page still answers its caller, with no list
    @Test
    public void emptyOrNullPageAnswersTheCallerWithNoList() {
        ResponseCallback albums = new ResponseCallback<>();
        ResponseCallback nullAlbums = new ResponseCallback<>();
        ResponseCallback tracks = new ResponseCallback<>();
        ResponseCallback radios = new ResponseCallback<>();
        new AlbumListCallback(albums, new HashMap<>()).onSuccess(new AlbumList());
        new AlbumListCallback(nullAlbums, new HashMap<>()).onSuccess(null);
        new TrackListCallback(tracks).onSuccess(new TrackList());
        new RadioListCallback(radios, new HashMap<>()).onSuccess(new RadioList());
        ShadowLooper.idleMainLooper();

        for (ResponseCallback callback : new ResponseCallback[]{albums, nullAlbums, tracks, radios}) {
            assertNotNull(callback.getValue());
            assertNull(((ApiResponse) callback.getValue()).getDatas());
        }
    }
}
