/*
 * Restores stored download tracks at construction and serves their local file paths to the player.
 * The constructor copies the timeouts from DownloadConfig into an http Config and makes sure the
 * shared ExecutorHolder exists. It registers itself with XmPlayerManager, then reads every stored
 * row and sorts the tracks by download status into completed and unfinished maps keyed by data id.
 * getDownloadPlayPath consults only the completed map.
 */
package app.download.task;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ximalaya.ting.android.opensdk.httputil.Config;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmCommonBusinessHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.download.store.TrackDbHelper;
import app.download.store.TrackStore;
import app.executor2.ExecutorHolder;
import app.executor2.PriorityExecutor;

public final class TrackDownloadManager implements IXmCommonBusinessHandle {
    public static volatile TrackDownloadManager instance;
    public final Application appContext;
    public final TrackStore dbHelper;
    /**
     * Synchronized LinkedHashMaps keep database order and tolerate access from player threads;
     * unfinishedTracks holds every status other than 2.
     */
    public final Map<Long, Track> unfinishedTracks = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Long, Track> completedTracks = Collections.synchronizedMap(new LinkedHashMap<>());
    public Config config;

    @Override
    public String getDownloadPlayPath(Track track) {
        if (track != null) {
            // Lookup uses the track's data id, the same key used when filling the map below.
            Track completed = completedTracks.get(track.getDataId());
            if (completed != null) {
                return completed.getDownloadedSaveFilePath();
            }
        }
        // An empty string, not null, means no local copy, e.g. for a null track or one whose
        // status was not 2.
        return "";
    }

    @Override
    public void closeApp() {
    }

    @Override
    public void isOldTrackDownload(final Track track) {
    }

    public TrackDownloadManager(DownloadConfig downloadConfig, TrackIdList trackIds) {
        new ConcurrentHashMap<>(5);
        new ArrayList<>();
        new ConcurrentHashMap<>();
        new CopyOnWriteArrayList<>();
        this.appContext = downloadConfig.appContext;
        new PriorityExecutor(downloadConfig.threadCount, downloadConfig.debugMode);
        // Double-checked creation, so concurrent constructions share one ExecutorHolder.
        if (ExecutorHolder.instance == null) {
            synchronized (ExecutorHolder.class) {
                if (ExecutorHolder.instance == null) {
                    ExecutorHolder.instance = new ExecutorHolder();
                }
            }
        }
        this.dbHelper = new TrackDbHelper(appContext);
        Config config = new Config();
        this.config = config;
        config.readTimeOut = downloadConfig.readTimeOut;
        config.connectionTimeOut = downloadConfig.connectTimeOut;

        // From here on, the player asks this object for local play paths.
        XmPlayerManager.getInstance(appContext).setCommonBusinessHandle(this);

        // Load stored tracks; fall back to an empty list when the database cannot be read
        List<Track> dbTracks;
        loadTracks:
        {
            try {
                TrackDbHelper helper = (TrackDbHelper) dbHelper;
                SQLiteDatabase database = helper.database;
                // A writable handle is reopened when there is none, it was closed, or it is
                // read-only.
                if (database == null || !database.isOpen() || helper.database.isReadOnly()) {
                    helper.database = helper.openHelper.getWritableDatabase();
                }
                Cursor cursor = helper.database.query(TrackDbHelper.TABLE_NAME, null, null, null, null, null, null);
                try {
                    dbTracks = helper.readTracks(cursor);
                    // Breaking out of the labelled block skips the empty-list fallback; any
                    // exception from opening, querying or reading falls through to it.
                    break loadTracks;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dbTracks = new ArrayList<>();
        }

        // Guards against readTracks itself returning null.
        if (dbTracks != null) {
            for (Track dbTrack : dbTracks) {
                // Status 2 is completed. Anything below 2 is rewritten to 3 before being kept as
                // unfinished, e.g. a row loaded with status 1 ends up in unfinishedTracks with
                // status 3. Statuses above 2 are kept unchanged.
                if (dbTrack.getDownloadStatus() == 2) {
                    completedTracks.put(dbTrack.getDataId(), dbTrack);
                } else if (dbTrack.getDownloadStatus() < 2) {
                    dbTrack.setDownloadStatus(3);
                    unfinishedTracks.put(dbTrack.getDataId(), dbTrack);
                } else {
                    unfinishedTracks.put(dbTrack.getDataId(), dbTrack);
                }
            }
        }
    }
}
