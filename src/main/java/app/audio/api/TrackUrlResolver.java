/*
 * Resolves the current track's web URL before playback. It requests that URL without following
 * redirects, and on a 301 it writes the target from a response header back into
 * XimaMusicManager.currentTrack. The finally block posts PlayTrackTask.instance to the main-thread
 * handler on every exit path, so playback starts with whatever URL the track then holds.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

import app.util.executor.AppExecutors;
import app.util.executor.MainThreadExecutor;
import selbevia.obfuscator.StringDecoder;

public final class TrackUrlResolver implements Runnable {

    @Override
    public final void run() {
        XimaMusicManager batchTask = XimaMusicManager.INSTANCE;
        String dest;
        HttpURLConnection connection;
        try {
            Objects.requireNonNull(XimaMusicManager.INSTANCE);
            CommTrackBean track = XimaMusicManager.currentTrack;
            URL url = new URL(track.getTackWebUrl());
            URLConnection connection2 = url.openConnection();
            if (connection2 == null) {
                String string = StringDecoder.decode(new byte[]{}, "");
                throw new NullPointerException(string);
            }

            // A non-HTTP connection fails this cast with ClassCastException, which no catch clause
            // handles, though playback is still posted.
            connection = (HttpURLConnection) connection2;
            // With automatic redirects on, the 301 would be followed silently and the stored URL
            // would never change.
            connection.setInstanceFollowRedirects(false);
            int responseCode = connection.getResponseCode();
            dest = XimaMusicManager.currentTrack.getTackWebUrl();
            StringDecoder.decode(new byte[]{}, "");
            String message = StringDecoder.decode(new byte[]{}, "") + responseCode;
            // A permanent redirect replaces the track address with its target.
            if (301 == responseCode) {
                // getHeaderField returns null when the header is absent, and that null is written
                // into the track.
                dest = connection.getHeaderField(StringDecoder.decode(new byte[]{}, ""));
                StringDecoder.decode(new byte[]{}, "");
                XimaMusicManager.currentTrack.setTackWebUrl(dest);
            } else if (200 == responseCode) {
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(dest);
            }

            if (dest != null) {
                Objects.equals(dest, "");
            }
            connection.disconnect();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Playback starts on the main thread whatever the outcome.
            MainThreadExecutor mainThread = AppExecutors.mainThread;
            PlayTrackTask task = PlayTrackTask.instance;
            mainThread.mainHandler.post(task);
        }
    }

    public final static TrackUrlResolver instance = new TrackUrlResolver();
}
