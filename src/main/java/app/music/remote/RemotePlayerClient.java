package app.music.remote;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.tencent.qqmusic.openapi.OpenApi;
import com.tencent.qqmusic.openapi.OpenApiProxy;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.user.session.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.callback.ResponseCallback;
import selbevia.obfuscator.StringDecoder;

/**
 * The client of the remote music app's player service: binds to it, keeps the call that waits on the connection,
 * and hands it the player's commands and the queries, whose answers its handlers parse.
 */
public final class RemotePlayerClient {
    public static final RemotePlayerClient INSTANCE = new RemotePlayerClient();
    public static final RemotePlayerClient instance = INSTANCE;
    public static final int verifyMode = 1;
    /** The remote player's states as PlaybackStateReceiver sets them, in MediaPlayer's order (3 prepared, 4 started). */
    public static final int STATE_IDLE = 0;
    public static final int STATE_STOPPED = 6;
    public static final int STATE_ERROR = -1;

    public static OpenApi apiService;
    public static ActiveBridge eventListener = new ActiveBridge();
    public static Timer timer;
    public static MutableLiveData<ApiResponse<Object>> responseCallback;
    public static String currentTrackId;
    public static String currentAlbumId;
    public static int currentMode;
    public static Function0<Unit> pendingCallback;

    /** The remote player's state, from its broadcasts (PlaybackStateReceiver). */
    public int playState = STATE_IDLE;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            apiService = new OpenApiProxy(service);
            if (currentMode == verifyMode && (currentTrackId == null || currentAlbumId == null)) {
                requestAuth();
            } else {
                runPending();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            apiService = null;
        }
    };

    public Context getAppContext() {
        return UserSession.getContext();
    }

    /** Binds the remote player service; false when the remote app can't be bound. */
    public boolean bindPlayerService() {
        if (apiService != null) {
            return true;
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""));
        intent.setPackage(StringDecoder.decode(new byte[]{}, ""));
        try {
            return getAppContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** True when the answer came and reports success. */
    public boolean handleStatusBundle(Bundle bundle) {
        return bundle != null && bundle.getInt(StringDecoder.decode(new byte[]{}, ""), -1) == 0;
    }

    public void requestAuth() {
        Bundle params = new Bundle();
        params.putString(StringDecoder.decode(new byte[]{}, ""), getAppContext().getPackageName());
        Bundle answer = call(StringDecoder.decode(new byte[]{}, ""), params);
        if (answer != null) {
            new SignedResultReceiver().onReturn(answer);
        }
    }

    public String normalizeTrackId(String trackId) {
        return trackId.trim();
    }

    public void queryAlbums(Map<String, String> params, MutableLiveData<ApiResponse<ArrayList<CommAlbumBean>>> callback) {
        if (waitForConnection(new AlbumListTask(params, callback))) {
            return;
        }
        query(StringDecoder.decode(new byte[]{}, ""), params,
                new AlbumSearchHandler(params, (ResponseCallback<ApiResponse<ArrayList<CommAlbumBean>>>) callback));
    }

    public void queryTracks(Map<String, String> params, MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback) {
        if (waitForConnection(new TrackSearchTask(params, (ResponseCallback<ApiResponse<ArrayList<CommTrackBean>>>) callback))) {
            return;
        }
        query(StringDecoder.decode(new byte[]{}, ""), params,
                new TrackSearchHandler(params, (ResponseCallback<ApiResponse<ArrayList<CommTrackBean>>>) callback));
    }

    public void queryTracksPaged(Map<String, String> params, MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback) {
        if (waitForConnection(new TrackListTask(params, callback))) {
            return;
        }
        queryTracks(params, callback);
    }

    public void queryTagTracks(Map<String, String> params, MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback) {
        queryTracks(params, callback);
    }

    /** The remote app lists no tags of its own: the query answers with no data and the remote code. */
    public void queryTags(Map<String, String> params, MutableLiveData<ApiResponse<ArrayList<CommTagBean>>> callback) {
        if (waitForConnection(new TagSearchTask(params, callback))) {
            return;
        }
        executor.execute(() -> {
            Bundle answer = call(StringDecoder.decode(new byte[]{}, ""), toBundle(params));
            String code = answer == null ? String.valueOf(-1) : String.valueOf(answer.getInt(StringDecoder.decode(new byte[]{}, "")));
            callback.postValue(new ApiResponse<>(null, code, StringDecoder.decode(new byte[]{}, ""), 0));
        });
    }

    /** The tracks of a search answer, handed to the callback; more marks a further page. */
    public void parseTrackList(JsonArray jsonArray, Map<String, String> params, boolean more,
                               ResponseCallback<ApiResponse<ArrayList<CommTrackBean>>> callback) {
        ArrayList<CommTrackBean> tracks = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject item = jsonArray.get(i).getAsJsonObject();
            JsonObject album = item.getAsJsonObject(StringDecoder.decode(new byte[]{}, ""));
            CommTrackBean track = new CommTrackBean();
            track.setId(normalizeTrackId(item.get(StringDecoder.decode(new byte[]{}, "")).getAsString()));
            track.setSource(StringDecoder.decode(new byte[]{}, ""));
            track.setTrackTitle(item.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
            track.setAlbumId(album.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
            track.setAlbumTitle(album.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
            track.setAlbumCoverUrlSmall(album.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
            track.setTrackCoverUrlSmall(album.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
            track.setSearchKey(params.get(StringDecoder.decode(new byte[]{}, "")));
            track.setDuration(-1);
            tracks.add(track);
        }
        callback.onResponse(new ApiResponse<>(tracks, StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""), more ? 2 : 0));
    }

    public void setPlaylist(int index, ArrayList<String> ids) {
        Bundle params = new Bundle();
        params.putStringArrayList(StringDecoder.decode(new byte[]{}, ""), ids);
        params.putInt(StringDecoder.decode(new byte[]{}, ""), index);
        command(StringDecoder.decode(new byte[]{}, ""), params);
    }

    public void playSource(String source) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.decode(new byte[]{}, ""), source);
        command(StringDecoder.decode(new byte[]{}, ""), params);
    }

    public void setRepeatMode(int mode) {
        if (waitForConnection(new CardInfo(mode))) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt(StringDecoder.decode(new byte[]{}, ""), mode);
        command(StringDecoder.decode(new byte[]{}, ""), params);
    }

    public void seekTo(float percent) {
        if (waitForConnection(new FirmwareSource(percent))) {
            return;
        }
        Bundle params = new Bundle();
        params.putFloat(StringDecoder.decode(new byte[]{}, ""), percent);
        command(StringDecoder.decode(new byte[]{}, ""), params);
    }

    public void startPlayback() {
        command(StringDecoder.decode(new byte[]{}, ""), null);
    }

    public void resumePlayback() {
        command(StringDecoder.decode(new byte[]{}, ""), null);
    }

    public void pausePlayback() {
        command(StringDecoder.decode(new byte[]{}, ""), null);
    }

    public void stopPlayback() {
        command(StringDecoder.decode(new byte[]{}, ""), null);
    }

    public void togglePlayMode() {
        command(StringDecoder.decode(new byte[]{}, ""), null);
    }

    public void hidePlayer() {
        command(StringDecoder.decode(new byte[]{}, ""), null);
    }

    public void onCreateReady() {
        command(StringDecoder.decode(new byte[]{}, ""), null);
    }

    public void handleResultCode() {
        command(StringDecoder.decode(new byte[]{}, ""), null);
    }

    public void showResultToast() {
        command(StringDecoder.decode(new byte[]{}, ""), null);
    }

    /** Opens the remote app so that it activates its player service. */
    public void activate() {
        LaunchMusicAppTask.INSTANCE.run();
    }

    /** The remote app was activated: bind its service, which runs the call that waits. */
    public void onActivated() {
        bindPlayerService();
    }

    private void command(String action, Bundle params) {
        if (waitForConnection(() -> {
            command(action, params);
            return Unit.INSTANCE;
        })) {
            return;
        }
        executor.execute(() -> handleStatusBundle(call(action, params)));
    }

    private void query(String action, Map<String, String> params, app.ipc.BundleResultHandler handler) {
        executor.execute(() -> {
            Bundle answer = call(action, toBundle(params));
            if (answer != null) {
                handler.onReceiveResult(answer);
            }
        });
    }

    /** Keeps the task until the service is bound; false when it is bound already. */
    private boolean waitForConnection(Function0<Unit> task) {
        if (apiService != null) {
            return false;
        }
        Function0<Unit> previous = pendingCallback;
        pendingCallback = previous == null ? task : () -> {
            previous.invoke();
            task.invoke();
            return Unit.INSTANCE;
        };
        bindPlayerService();
        return true;
    }

    private void runPending() {
        Function0<Unit> task = pendingCallback;
        pendingCallback = null;
        if (task != null) {
            task.invoke();
        }
    }

    private Bundle call(String action, Bundle params) {
        OpenApi api = apiService;
        return api == null ? null : ((OpenApiProxy) api).execute(action, params);
    }

    private static Bundle toBundle(Map<String, String> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
