/*
 * Holds download settings with defaults: one thread, 30000 connect and read timeouts, two retries
 * and up to 800 tracks. The constructor fixes the download directory from the application.
 */
package app.download.task;

import android.app.Application;

import java.io.File;

import app.audio.api.AdapterClickListener;

public final class DownloadConfig {

    public int threadCount = 1;
    public long maxFileSize = Long.MAX_VALUE;
    public int connectTimeOut = 30000;
    public int readTimeOut = 30000;
    public String downloadDir;
    public int retryCount = 2;
    public int maxTrackCount = 800;
    public boolean debugMode = false;
    public Application appContext;
    public AdapterClickListener listener;

    public DownloadConfig(Application app, TrackIdList trackIds) {
        this.appContext = app;
        // getExternalFilesDir returns null when external storage is unavailable, so an xmdownload
        // folder under the internal files directory is used instead.
        File dir = app.getExternalFilesDir("xmdownload");
        this.downloadDir = dir == null ?
                new File(app.getFilesDir(), "xmdownload").getAbsolutePath() :
                dir.getAbsolutePath();
    }
}
