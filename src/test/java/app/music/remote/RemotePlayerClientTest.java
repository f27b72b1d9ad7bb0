package app.music.remote;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;

import app.user.session.UserSession;
import net.callback.ResponseCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemotePlayerClientTest {

    @Before
    public void setUp() {
        UserSession.application = RuntimeEnvironment.getApplication();
        RemotePlayerClient.apiService = null;
        RemotePlayerClient.pendingCallback = null;
    }

    @After
    public void tearDown() {
        RemotePlayerClient.apiService = null;
        RemotePlayerClient.pendingCallback = null;
    }

    @Test
    public void queryWaitsForTheRemoteServiceAndRunsWhenItConnects() {
        ResponseCallback<ApiResponse<ArrayList<CommAlbumBean>>> albums = new ResponseCallback<>();

        RemotePlayerClient.INSTANCE.queryAlbums(new HashMap<>(), albums);
        assertTrue(RemotePlayerClient.pendingCallback instanceof AlbumListTask);

        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(RemotePlayerClient.apiService);
        assertNull(RemotePlayerClient.pendingCallback);
    }

    @Test
    public void everyCallMadeBeforeTheServiceConnectsRunsWhenItDoes() throws InterruptedException {
        ResponseCallback<ApiResponse<ArrayList<CommTagBean>>> first = new ResponseCallback<>();
        ResponseCallback<ApiResponse<ArrayList<CommTagBean>>> second = new ResponseCallback<>();

        RemotePlayerClient.INSTANCE.queryTags(new HashMap<>(), first);
        RemotePlayerClient.INSTANCE.queryTags(new HashMap<>(), second);
        for (int i = 0; i < 100 && (first.getValue() == null || second.getValue() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull(first.getValue());
        assertNotNull(second.getValue());
    }

    @Test
    public void onlyAnAnswerWithCodeZeroCountsAsSuccess() {
        Bundle ok = new Bundle();
        ok.putInt("", 0);
        Bundle failed = new Bundle();
        failed.putInt("", 1030);

        assertTrue(RemotePlayerClient.INSTANCE.handleStatusBundle(ok));
        assertFalse(RemotePlayerClient.INSTANCE.handleStatusBundle(failed));
        assertFalse(RemotePlayerClient.INSTANCE.handleStatusBundle(null));
    }
}
