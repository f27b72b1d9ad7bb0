/*
 * Connects the app's music features to the audio SDK classes CommonRequest, XmPlayerManager and
 * XmDownloadManager. It configures the SDK from manifest metadata, builds request maps for
 * catalogue queries whose replies go to callbacks holding the caller's LiveData, converts
 * CommTrackBean items into SDK Track objects, and scans local MediaStore audio. Class
 * initialisation also resolves a device identifier according to the manufacturer and hands it to
 * an EndpointHolder. playTrack is the main control path: it calls initXimaSdk, then
 * ensurePlayerInitialized, and can play only when the player already existed and is marked ready.
 * reportExposure stores browse and exposure rows in the Room database and uploads each table as a
 * signed batch, using the credentials that initXimaSdk caches in TokenRequester.
 */
package app.audio.api;

import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import android.app.Application;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;
import com.selrotro.lib.smart.assistant.music.manager.room.XiMaDataBase;
import com.selrotro.lib.smart.assistant.music.manager.room.bean.XiMaAlbumBrowseRecord;
import com.selrotro.lib.smart.assistant.music.manager.room.bean.XiMaExposureRecord;
import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaAlbumBrowseRecord;
import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaExposureRecord;
import com.ximalaya.ting.android.opensdk.constants.ConstantsOpenSdk;
import com.ximalaya.ting.android.opensdk.datatrasfer.AccessTokenManager;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.download.ApplicationHolder;
import com.ximalaya.ting.android.opensdk.download.DownloadSettings;
import com.ximalaya.ting.android.opensdk.download.XmDownloadManager;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.player.XMediaPlayerConstants;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.callback.ResponseCallback;
import app.common.util.CommonUtils;
import app.album.appbar.JsonUtils;
import app.ipc.binder.ServiceHolder;
import app.music.api.MusicRepository;
import app.music.callback.MusicCallback;
import app.music.callback.PlayerRepository;
import app.music.service.bind.CursorReader;
import app.music.service.bind.DeviceIdReader;
import app.music.service.bind.PropertyProbe;
import app.music.service.bind.ServiceBinding;
import app.music.service.bind.RemoteServiceHelper;
import app.music.util.HashUtil;
import app.ota.util.Logger2;
import app.music.util.PlayerState;
import app.user.session.UserSession;
import app.util.executor.AppExecutors;
import app.util2.WindowUtils;
import unnamed.PlayStatusFactory;

import selbevia.obfuscator.StringDecoder;

/**
 * Singleton held in INSTANCE, with all state in public static fields, so every caller shares the
 * same tracks, player and exposure window. As a MusicCallback, playTrack returns 1 whenever this
 * class took the bean (played, deferred, handed off or rejected with an error post) and 0 only
 * when the source matches neither handled value.
 */
public final class XimaMusicManager implements MusicCallback {

    /**
     * Last bean handed to playTrack through the second source branch; the first branch writes
     * currentTrack instead.
     */
    public static CommTrackBean lastTrack;
    /**
     * Set by playTrack for first-source beans before the readiness check, so it holds the request
     * even when playback is deferred.
     */
    public static CommTrackBean currentTrack;
    /**
     * Created on the first ensurePlayerInitialized call; null means the player has not been set up
     * yet.
     */
    public static XmPlayerManager playerManager;
    public static boolean isPlaybackEnabled;
    /**
     * Read together with ensurePlayerInitialized in playTrack; playback proceeds only when this is
     * true.
     */
    public static boolean isPlayerReady;
    public static boolean isStatsEnabled;
    /**
     * Algorithm name used by both SecretKeySpec and Mac.getInstance in computeHmac, so key and MAC
     * always agree on it.
     */
    public static final String hmacAlgorithm = StringDecoder.decode(new byte[]{}, "");
    public static final XimaMusicManager INSTANCE;
    public static ArrayList<CommTrackBean> recentTracks;
    public static ArrayList<CommTrackBean> searchResults;
    /**
     * Kotlin lazy over PlayStatusFactory.SECOND; the factory runs on the first getPlayStatus call
     * and the same object is returned afterwards.
     */
    public static final Lazy playStatusLazy;
    public static int defaultErrorCode;
    public static ArrayList<CommTrackBean> albumTracks;
    public static ArrayList<CommTrackBean> radioTracks;
    public static int fallbackErrorCode;
    public static ArrayList<CommTrackBean> cachedTracks;
    public static ArrayList<CommTrackBean> cachedPlaylists;
    public static int retryErrorCode;
    /**
     * Millisecond time at which the open album exposure began; -1 until reportExposure opens one.
     */
    public static long exposureStartTime;
    /**
     * Album whose exposure window is open; reportExposure writes elapsed seconds only for reports
     * naming this album.
     */
    public static String currentAlbumId;
    /**
     * Sent as one entry of both signed upload maps.
     */
    public static String sessionId;
    /**
     * Registered on the player in ensurePlayerInitialized.
     */
    public static final IXmAdsStatusListener adsStatusListener;
    public static PlayerStatusListener playerEventListener;

    static {
        StringDecoder.decode(new byte[]{}, "");
        // INSTANCE is built first because the EndpointHolder created below receives it.
        INSTANCE = new XimaMusicManager();
        recentTracks = new ArrayList<>();
        searchResults = new ArrayList<>();
        playStatusLazy = kotlin.LazyKt.lazy(PlayStatusFactory.SECOND);
        defaultErrorCode = 2002;
        albumTracks = new ArrayList<>();
        radioTracks = new ArrayList<>();
        fallbackErrorCode = 2002;
        cachedTracks = new ArrayList<>();
        cachedPlaylists = new ArrayList<>();
        retryErrorCode = 2002;
        exposureStartTime = -1L;
        currentAlbumId = "";
        sessionId = "";
        // Reads a vendor-specific device identifier, chosen by the manufacturer.
        PropertyProbe probe = new PropertyProbe(new EndpointHolder(INSTANCE));
        // UserSession.application must already be set when this class loads, because every
        // identifier path below uses this context.
        Context appContext = UserSession.application;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        String deviceBrand = Build.MANUFACTURER;
        deviceBrand.toUpperCase();
        // Upper-casing makes a manufacturer reported in any letter case reach the same branch; the
        // decoded brand constants match only if they are upper-case as well.
        String upperBrand = deviceBrand.toUpperCase().toUpperCase();
        boolean firstBrandMatch = StringDecoder.decode(new byte[]{}, "").equals(upperBrand);
        // Starts true and is cleared after the block when no identifier was read; it becomes the
        // second argument of setBaseUrl.
        boolean hasResult = true;
        String propertyValue;

        // Labelled block: a branch that reads the identifier synchronously assigns propertyValue
        // and breaks out, skipping the reset at the end, while every other path falls through to
        // propertyValue = null.
        resolve:
        {
            if (firstBrandMatch) {
                // Branches that hand the work to probe.runInBackground or ServiceBinding assign
                // nothing here, so the setBaseUrl call after the block reports null with false for
                // them.
                probe.runInBackground(appContext, upperBrand);
            } else if (StringDecoder.decode(new byte[]{}, "").equals(upperBrand)) {
                probe.runInBackground(appContext, upperBrand);
            } else if (StringDecoder.decode(new byte[]{}, "").equals(upperBrand)) {
                // probe.delegate is passed along so the binding can report to the same
                // EndpointHolder.
                new ServiceBinding(appContext).bindAndQuery(probe.delegate);
            } else if (StringDecoder.decode(new byte[]{}, "").equals(upperBrand)) {
                new ServiceBinding(appContext).bindAndQuery(probe.delegate);
            } else if (StringDecoder.decode(new byte[]{}, "").equals(upperBrand)) {
                // Content-provider path: a failed package lookup is only printed, and the query
                // runs either way.
                CursorReader reader = new CursorReader(appContext);
                EndpointHolder callback = probe.delegate;
                try {
                    appContext.getPackageManager().getPackageInfo(StringDecoder.decode(new byte[]{}, ""), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, ""));
                ContentResolver contentResolver = reader.context.getContentResolver();
                try {
                    // The value from readStringColumn and the isProviderAvailable flag go straight
                    // to the delegate, so on this path the delegate is called here and again with
                    // null after the block.
                    Cursor cursor = contentResolver.query(uri, null, null,
                            new String[]{StringDecoder.decode(new byte[]{}, "")}, null);
                    String value = reader.readStringColumn(cursor);
                    boolean supported = reader.isProviderAvailable();
                    if (callback != null) {
                        callback.setBaseUrl(value, supported);
                    }
                    // A null cursor ends in an exception that the Throwable handler catches and
                    // prints, so no failure here escapes class initialisation.
                    cursor.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else if (StringDecoder.decode(new byte[]{}, "").equals(upperBrand)) {
                Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, ""));
                try {
                    // Provider-call path: one call returns a Bundle whose status int decides
                    // whether its string is taken as the identifier.
                    int sdkVer = Build.VERSION.SDK_INT;
                    ContentProviderClient client = appContext.getContentResolver().acquireContentProviderClient(uri);
                    Bundle result = client.call(StringDecoder.decode(new byte[]{}, ""), null, null);

                    // ContentProviderClient.close exists from API 24 (N); earlier releases need
                    // release instead.
                    if (sdkVer >= Build.VERSION_CODES.N) {
                        client.close();
                    } else {
                        client.release();
                    }

                    // The status defaults to -1 when its key is absent, so only an explicit 0
                    // counts; success breaks out with the string, and any other status falls
                    // through to null.
                    if (result.getInt(StringDecoder.decode(new byte[]{}, ""), -1) == 0) {
                        propertyValue = result.getString(StringDecoder.decode(new byte[]{}, ""));
                        break resolve;
                    }
                    result.getString(StringDecoder.decode(new byte[]{}, ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StringDecoder.decode(new byte[]{}, "").equals(upperBrand)) {
                probe.runInBackground(appContext, upperBrand);
            } else if (StringDecoder.decode(new byte[]{}, "").equals(upperBrand)) {
                // Service path run in place: bindService is asked to auto-create the service, then
                // the binder is taken from bindQueue before ServiceHolder reads the identifier
                // from it.
                RemoteServiceHelper connector = new RemoteServiceHelper(appContext);
                EndpointHolder callback = probe.delegate;
                try {
                    connector.context.getPackageManager().getPackageInfo(StringDecoder.decode(new byte[]{}, ""), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.setClassName(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""));
                // When bindService returns false, the only report from this branch is the null one
                // after the block.
                if (connector.context.bindService(intent, connector.connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        IBinder binder = connector.bindQueue.take();
                        // The identifier and isServiceAvailable are reported to the delegate
                        // directly, in addition to the null report after the block.
                        String value = new ServiceHolder(binder).getId();
                        boolean supported = connector.isServiceAvailable();
                        if (callback != null) {
                            callback.setBaseUrl(value, supported);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (StringDecoder.decode(new byte[]{}, "").equals(upperBrand)) {
                // Direct query: only the first row is read, an empty cursor gives null, and a null
                // cursor falls through to the reset.
                Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, ""));
                Cursor cursor = appContext.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToNext()) {
                        int idx = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, ""));
                        propertyValue = cursor.getString(idx);
                    } else {
                        propertyValue = null;
                    }
                    cursor.close();
                    // Breaks with whatever was read, including null from an empty cursor, so
                    // hasResult below follows that value.
                    break resolve;
                }
            } else {
                if (StringDecoder.decode(new byte[]{}, "").equals(upperBrand)) {
                    // For two brands DeviceIdReader reads the identifier in place and its result
                    // is used as is.
                    propertyValue = new DeviceIdReader(appContext).read();
                    break resolve;
                }
                if (StringDecoder.decode(new byte[]{}, "").equals(upperBrand)) {
                    propertyValue = new DeviceIdReader(appContext).read();
                    break resolve;
                }
                if (StringDecoder.decode(new byte[]{}, "").equals(upperBrand)) {
                    probe.runInBackground(appContext, upperBrand);
                } else if (StringDecoder.decode(new byte[]{}, "").equals(upperBrand)) {
                    probe.runInBackground(appContext, upperBrand);
                } else if (!StringDecoder.decode(new byte[]{}, "").equals(upperBrand)
                        && !probe.hasPropertyValue()) {
                    if (StringDecoder.decode(new byte[]{}, "").equals(upperBrand) || probe.isPropertyNotEqual()) {
                        probe.runInBackground(appContext, upperBrand);
                    }
                } else {
                    probe.runInBackground(appContext, upperBrand);
                }
            }
            // Reached by every branch that did not break out, including the background ones and
            // failed synchronous reads.
            propertyValue = null;
        }

        if (propertyValue == null) {
            hasResult = false;
        }
        // The delegate gets the outcome: a provider call with status 0 and a string gives (string,
        // true), while a background branch gives (null, false).
        EndpointHolder cb = probe.delegate;
        if (cb != null) {
            cb.setBaseUrl(propertyValue, hasResult);
        }

        // The listeners are created last; ensurePlayerInitialized later registers
        // adsStatusListener on the player.
        adsStatusListener = new LogConfig();
        playerEventListener = new PlayerStatusListener();
    }

    /**
     * Builds a string of length characters, each picked at random from the first 62 characters of
     * a decoded character set; a length of 0 or less returns an empty string. reportExposure calls
     * it with 64 to produce a 64-character nonce. The character set must hold at least 62
     * characters, or charAt throws StringIndexOutOfBoundsException.
     */
    public final String generateRandomString(int length) {
        String characterSet = StringDecoder.decode(new byte[]{}, "");
        Random rng = new Random();
        StringBuffer result = new StringBuffer();
        if (length > 0) {
            int index = 0;
            do {
                index++;
                // nextInt(62) yields 0 to 61, so characters past index 61 of the set are never
                // chosen.
                result.append(characterSet.charAt(rng.nextInt(62)));
            } while (index < length);
        }
        String randomStr = result.toString();
        StringDecoder.decode(new byte[]{}, "");
        return randomStr;
    }

    /**
     * Sends the signed browse-record map through MusicRepository.altMusicApi asynchronously;
     * AlbumRecordClearer handles the reply, and this method returns before it arrives.
     */
    public final void queueReport(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        MusicRepository repository = MusicRepository.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        MusicRepository.altMusicApi.getAlbumBrowseRecords(params).enqueue(new AlbumRecordClearer());
    }

    /**
     * Exposure counterpart of queueReport: uploadExposureRecords is enqueued and
     * DeleteExposureCallback handles the reply.
     */
    public final void queueStatsReport(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");
        MusicRepository repository = MusicRepository.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        MusicRepository.altMusicApi.uploadExposureRecords(params).enqueue(new DeleteExposureCallback());
    }

    /**
     * Configures the SDK once. The refreshing flag on TokenApiConstants.tokenApi is set only at
     * the end, so after a full run later calls skip everything, while a throw part-way leaves it
     * false and the next call starts over. Credentials come from manifest metadata into
     * TokenRequester's static caches, then CommonRequest and AccessTokenManager are initialised
     * and the XmDownloadManager singleton is built over a writable cache path.
     */
    public final void initXimaSdk() {
        Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));

        String result = TokenRequester.cachedAccessToken;
        TokenRequester requester = TokenApiConstants.tokenApi;
        if (!requester.refreshing) {
            ConstantsOpenSdk.isDebug = true;
            XMediaPlayerConstants.isDebug = true;
            try {
                // GET_META_DATA is needed for metaData to be filled in; if the package lookup
                // fails, the caches keep their earlier values and setup goes on with them.
                ApplicationInfo ai = requester.application.getPackageManager().getApplicationInfo(requester.application.getPackageName(), PackageManager.GET_META_DATA);
                TokenRequester.cachedRefreshToken = ai.metaData.getString(StringDecoder.decode(new byte[]{}, ""));
                TokenRequester.cachedOpenId = ai.metaData.getString(StringDecoder.decode(new byte[]{}, ""));
                TokenRequester.cachedUid = ai.metaData.getString(StringDecoder.decode(new byte[]{}, ""));
                Logger2.log(5, StringDecoder.decode(new byte[]{}, "") + TokenRequester.cachedOpenId
                        + StringDecoder.decode(new byte[]{}, "") + TokenRequester.cachedUid);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            CommonRequest cr = CommonRequest.getInstanse();
            cr.setAppkey(TokenRequester.cachedOpenId);
            cr.setPackid(TokenRequester.cachedUid);
            Application application = requester.application;
            // cachedOpenId became the app key and cachedUid the pack id; cachedRefreshToken is the
            // third init argument and later the HMAC key in reportExposure, so both steps depend
            // on this metadata.
            cr.init(application, TokenRequester.cachedRefreshToken, new OaidDeviceInfoProvider(requester, application));

            // ApplicationHolder is filled only when empty, so an existing value is left in place.
            if (ApplicationHolder.application == null) {
                ApplicationHolder.application = requester.application;
            }
            AccessTokenManager.getInstanse().init(requester.application);

            // The token-state listener is attached only when AccessTokenManager reports a login at
            // setup time; a later login does not attach it from here.
            if (AccessTokenManager.getInstanse().hasLogin()) {
                CommonRequest.getInstanse().setITokenStateChange(new TokenRefreshStateListener());
            }

            // getExternalFilesDir returns null when shared storage is unavailable, and the chained
            // getAbsolutePath then throws NullPointerException before any of the checks below.
            String cachePath = requester.application.getExternalFilesDir(StringDecoder.decode(new byte[]{}, "")).getAbsolutePath();
            if (requester.application == null) {
                throw new IllegalArgumentException("");
            }

            // Download settings: up to 3 parallel downloads, no space limit, 15000 ms connect and
            // read timeouts, non-FIFO order, 3 retries and a progressInterval of 1000.
            DownloadSettings settings = new DownloadSettings(requester.application, null);
            settings.maxDownloadThreads = 3;
            settings.maxSpaceSize = Long.MAX_VALUE;
            settings.connectTimeout = 15000;
            settings.readTimeout = 15000;
            settings.fifo = false;
            settings.maxRetryCount = 3;
            settings.progressInterval = 1000;
            settings.tokenOwner = requester.ownerRef;

            // An empty path aborts setup with IllegalArgumentException and leaves refreshing
            // false.
            if (TextUtils.isEmpty(cachePath)) {
                throw new IllegalArgumentException("");
            }

            File dir = new File(cachePath);
            // When the path does not exist, missing parent directories are created first; failures
            // are only printed, and the writability check below decides.
            if (!dir.exists()) {
                try {
                    File parent = dir.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    dir.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // An unwritable path aborts setup with IllegalStateException before the download
            // manager exists.
            if (!dir.canWrite()) {
                throw new IllegalStateException("");
            }

            settings.savePath = cachePath;

            // Double-checked locking: the outer check avoids the lock once the instance exists,
            // and the inner check stops two threads from both constructing it.
            if (XmDownloadManager.instance == null) {
                synchronized (XmDownloadManager.class) {
                    if (XmDownloadManager.instance == null) {
                        XmDownloadManager.instance = new XmDownloadManager(settings, null);
                    }
                }
            }

            // Setup is marked done only after every earlier step has succeeded.
            requester.refreshing = true;
        }
    }

    /**
     * Returns false on the call that creates and configures the player and true on later calls, so
     * callers treat false as not yet usable. The business handle is set to
     * XmDownloadManager.instance, which is null unless initXimaSdk has run, and playTrack calls
     * the two in that order.
     */
    public final boolean ensurePlayerInitialized() {
        if (playerManager == null) {
            String startTag = StringDecoder.decode(new byte[]{}, "");
            Logger2.log(5, startTag);

            playerManager = XmPlayerManager.getInstance(UserSession.application);
            String checkTag = StringDecoder.decode(new byte[]{}, "");
            boolean isNull = (playerManager == null);
            // Logs whether getInstance returned null; init on the next line needs a non-null
            // player.
            Logger2.log(5, checkTag + isNull);

            playerManager.init();
            playerManager.addAdsStatusListener(adsStatusListener);
            playerManager.setBreakpointResume(false);
            // Registered for the player's connection callback after the ads listener and the
            // breakpoint setting.
            playerManager.addOnConnectedListerner(new PlayerConnectedListener());

            XmPlayerManager.getInstance(UserSession.application)
                    .setCommonBusinessHandle(XmDownloadManager.instance);

            return false;
        }

        return true;
    }

    /**
     * Scans external MediaStore audio and posts the local tracks found to callback. Each row is
     * staged through PlayerState's static fields into a new PlayerState.currentTrack. Rows with a
     * null title or null author are skipped, and only beans whose final title ends with a decoded
     * suffix are kept. A null cursor posts an empty list.
     */
    public final void loadLocalTracks(Map<String, String> params,
            androidx.lifecycle.MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Context ctx = UserSession.application;
        ArrayList<CommTrackBean> oldTracks = PlayerState.tracks;
        // A fresh list on every call, so rows from an earlier scan are never carried over.
        PlayerState.tracks = new ArrayList<>();
        Cursor cursor = ctx.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, StringDecoder.decode(new byte[]{}, ""));
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // A new bean per row; the PlayerState fields are overwritten row by row and end up
                // holding the last row's values.
                PlayerState.currentTrack = new CommTrackBean();
                String title = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                PlayerState.playlistName = title;
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column,
                // which ends the scan without posting anything.
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                PlayerState.duration = size;
                String author = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                PlayerState.albumName = author;
                String pathVal = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                PlayerState.url = pathVal;
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                PlayerState.playMode = duration;
                cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                long idx = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                PlayerState.position = idx;

                if (title != null) {
                    String name = PlayerState.albumName;
                    if (name != null) {
                        name.replace(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        PlayerState.currentTrack.setAnnouncerName(PlayerState.albumName);
                        PlayerState.currentTrack.setTackBufferAddress(PlayerState.url);
                        PlayerState.currentTrack.setDuration(duration);
                        // The id is the negated value stored in PlayerState.duration, so 4096
                        // gives "-4096"; the album id is the value read last, as text.
                        long id = PlayerState.duration * -1L;
                        CommTrackBean track = PlayerState.currentTrack;
                        track.setId("" + id);
                        PlayerState.currentTrack.setAlbumId("" + idx);

                        String delim = PlayerState.playlistName;
                        String separator = StringDecoder.decode(new byte[]{}, "");
                        // contains matches the separator literally while split treats it as a
                        // regular expression; with a match, the first piece becomes the announcer
                        // and the second the title, and any further pieces are dropped.
                        if (delim.contains(separator)) {
                            String[] parts = PlayerState.playlistName.split(StringDecoder.decode(new byte[]{}, ""));
                            String artist = parts[0];
                            PlayerState.albumName = artist;
                            PlayerState.currentTrack.setAnnouncerName(artist);
                            String songTitle = parts[1];
                            PlayerState.playlistName = songTitle;
                            PlayerState.currentTrack.setTrackTitle(songTitle);
                        } else {
                            PlayerState.currentTrack.setTrackTitle(PlayerState.playlistName);
                        }

                        PlayerState.currentTrack.setAlbumTitle(StringDecoder.decode(new byte[]{}, ""));
                        PlayerState.currentTrack.setCatagory(StringDecoder.decode(new byte[]{}, ""));
                        PlayerState.currentTrack.setSpecialType(0);
                        PlayerState.currentTrack.setSearchKey("");
                        PlayerState.currentTrack.setSource(StringDecoder.decode(new byte[]{}, ""));

                        // Only titles ending with the decoded suffix reach the posted list; other
                        // beans are built and then left out.
                        if (PlayerState.currentTrack.getTrackTitle().endsWith(StringDecoder.decode(new byte[]{}, ""))) {
                            ArrayList<CommTrackBean> filtered = PlayerState.tracks;
                            filtered.add(PlayerState.currentTrack);
                        }
                    }
                }
            }
            cursor.close();
        }

        ArrayList<CommTrackBean> result = PlayerState.tracks;
        // The response carries code 0 and the collected list; postValue hands it to observers on
        // the main thread, so this method may run on a worker.
        callback.postValue(new ApiResponse<>(result, StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""), 0, 8, null));
    }

    /**
     * Builds an SDK Track from a bean for playList. A non-empty buffer address wins over the web
     * URL for both the play and the download URL. The id becomes the data id directly when
     * numeric, or a negative hash otherwise. All three cover sizes use the bean's small track
     * cover, and the album id is fixed at -1.
     */
    public final Track convertToTrack(CommTrackBean bean) {
        StringDecoder.decode(new byte[]{}, "");
        Track track = new Track();
        track.setKind(StringDecoder.decode(new byte[]{}, ""));
        String title = bean.getTrackTitle();
        track.setTrackTitle(title);

        String bufferAddr = bean.getTackBufferAddress();
        String playUrl;
        // A null or empty buffer address falls back to the web URL, which may itself be null.
        if (bufferAddr != null && bean.getTackBufferAddress().length() >= 1) {
            playUrl = bean.getTackBufferAddress() + "";
        } else {
            playUrl = bean.getTackWebUrl();
        }
        track.setPlayUrl32(playUrl);

        String downloadUrl;
        if (bean.getTackBufferAddress() != null && bean.getTackBufferAddress().length() >= 1) {
            downloadUrl = bean.getTackBufferAddress() + "";
        } else {
            downloadUrl = bean.getTackWebUrl();
        }
        track.setDownloadUrl(downloadUrl);

        // BigDecimal parsing serves only as a numeric test; its result is not kept.
        boolean isNumeric;
        try {
            new BigDecimal(bean.getId()).toString();
            StringDecoder.decode(new byte[]{}, "");
            isNumeric = true;
        } catch (Exception e) {
            isNumeric = false;
        }

        long dataId;
        if (isNumeric) {
            String rawId = bean.getId();
            StringDecoder.decode(new byte[]{}, "");
            dataId = Long.parseLong(rawId);
        } else {
            // Non-numeric ids map to the negated absolute hash: "abc" has hashCode 96354 and gives
            // data id -96354, while a numeric id such as "-4096" keeps its sign.
            long hashVal = -1 * Long.parseLong("" + Math.abs(bean.getId().hashCode()));
            dataId = hashVal;
        }

        track.setDataId(dataId);
        track.setDuration(bean.getDuration());
        track.setCoverUrlLarge(bean.getTrackCoverUrlSmall());
        track.setCoverUrlMiddle(bean.getTrackCoverUrlSmall());
        track.setCoverUrlSmall(bean.getTrackCoverUrlSmall());
        // Category id is 2 for every converted track.
        track.setCategoryId(2);

        Announcer announcer = new Announcer();
        announcer.setNickname(bean.getAnnouncerName());
        // Concatenation turns a null avatar URL into the text "null"; the album cover below
        // behaves the same way.
        announcer.setAvatarUrl(bean.getAvatarUrl() + "");
        track.setAnnouncer(announcer);

        Logger2.log(4, track.getDataId() + StringDecoder.decode(new byte[]{}, "") + track.getPlayUrl32());

        SubordinatedAlbum album = new SubordinatedAlbum();
        String coverUrl = bean.getAlbumCoverUrlSmall() + "";
        album.setCoverUrlMiddle(coverUrl);
        album.setAlbumId(-1L);
        track.setAlbum(album);

        return track;
    }

    /**
     * Copies one request parameter into the base map from CommonUtils.newHashMapAfterDecode and
     * calls CommonRequest.getSchedules; ScheduleCallback gets the LiveData and the original
     * params. An absent parameter is sent as the text "null" because of the + "" conversion.
     */
    public final void fetchSchedules(Map<String, String> params,
            androidx.lifecycle.MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback) {
        StringDecoder.decode(new byte[]{}, "");
        HashMap<String, String> cache = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
        String key = StringDecoder.decode(new byte[]{}, "");
        String value = params.get(StringDecoder.decode(new byte[]{}, "")) + "";
        cache.put(key, value);

        ScheduleCallback scheduleCb = new ScheduleCallback(callback, params);
        CommonRequest.getSchedules(cache, scheduleCb);
    }

    /**
     * Builds a radio query: one parameter is always copied, a category entry is added only when
     * the tested parameter matches neither of two decoded values, and a provider entry is copied
     * last. RadioListCallback receives the LiveData and params.
     */
    public final void fetchRadios(Map<String, String> params,
            androidx.lifecycle.MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback) {
        StringDecoder.decode(new byte[]{}, "");
        HashMap<String, String> cache = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
        cache.put(StringDecoder.decode(new byte[]{}, ""), params.get(StringDecoder.decode(new byte[]{}, "")) + "");

        boolean isPopular = TextUtils.equals(params.get(StringDecoder.decode(new byte[]{}, "")), StringDecoder.decode(new byte[]{}, ""));
        if (!isPopular) {
            boolean isLatest = TextUtils.equals(params.get(StringDecoder.decode(new byte[]{}, "")), StringDecoder.decode(new byte[]{}, ""));
            if (!isLatest) {
                String category = StringDecoder.decode(new byte[]{}, "");
                String catValue = params.get(StringDecoder.decode(new byte[]{}, "")) + "";
                StringDecoder.decode(new byte[]{}, "");
                String mappedCat;
                // Maps the category name to the value expected by the radio request.
                switch (catValue.hashCode()) {
                    case 644838:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 647341:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 679541:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 693422:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 713314:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 735516:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 748974:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 750932:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 753611:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 768814:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 769917:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 785120:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 837078:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 883908:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 883972:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 890048:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 893520:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 895232:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 895526:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 896897:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 896961:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 962155:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 989003:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 1125424:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 1144649:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 1164132:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 1181273:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 1228234:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 1228901:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 21128880:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    case 40365687:
                        mappedCat = catValue.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
                        break;
                    default:
                        mappedCat = "";
                        break;
                }
                // The mapped value is stored even when it is empty.
                cache.put(category, mappedCat + "");
            }
        }

        String provId = StringDecoder.decode(new byte[]{}, "");
        String provValue = params.get(StringDecoder.decode(new byte[]{}, "")) + "";
        cache.put(provId, provValue);

        RadioListCallback radioCb = new RadioListCallback(callback, params);
        CommonRequest.getRadios(cache, radioCb);
    }

    /**
     * Starts from a plain HashMap with three copied parameters, unlike the queries that start from
     * newHashMapAfterDecode; one parameter is logged before RadioLogCallback takes the reply.
     */
    public final void searchRadios(Map<String, String> params,
            androidx.lifecycle.MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));

        HashMap<String, String> cache = new HashMap<>();
        cache.put(StringDecoder.decode(new byte[]{}, ""), params.get(StringDecoder.decode(new byte[]{}, "")) + "");
        cache.put(StringDecoder.decode(new byte[]{}, ""), params.get(StringDecoder.decode(new byte[]{}, "")) + "");
        cache.put(StringDecoder.decode(new byte[]{}, ""), params.get(StringDecoder.decode(new byte[]{}, "")) + "");

        String status = StringDecoder.decode(new byte[]{}, "") + params.get(StringDecoder.decode(new byte[]{}, ""));
        Logger2.log(5, status);

        RadioLogCallback searchCb = new RadioLogCallback(callback, params);
        CommonRequest.getSearchedRadios(cache, searchCb);
    }

    /**
     * Search request: a keyword, one fixed pair, then sort and order values copied from params,
     * with absent values sent as "null"; SearchTrackCallback gets the LiveData and params.
     */
    public final void searchTracks(Map<String, String> params,
            androidx.lifecycle.MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback) {
        StringDecoder.decode(new byte[]{}, "");
        HashMap<String, String> cache = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
        String keywordKey = StringDecoder.decode(new byte[]{}, "");
        String keywordValue = params.get(StringDecoder.decode(new byte[]{}, "")) + "";
        cache.put(keywordKey, keywordValue);

        cache.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        String sortKey = StringDecoder.decode(new byte[]{}, "");
        String sortValue = params.get(StringDecoder.decode(new byte[]{}, "")) + "";
        cache.put(sortKey, sortValue);
        String orderKey = StringDecoder.decode(new byte[]{}, "");
        String orderValue = params.get(StringDecoder.decode(new byte[]{}, "")) + "";
        cache.put(orderKey, orderValue);

        SearchTrackCallback searchCb = new SearchTrackCallback(callback, params);
        CommonRequest.getSearchedTracks(cache, searchCb);
    }

    /**
     * The request map is held in a Ref.ObjectRef so TagListCallback works on the same map instance
     * that getTags receives. callback is cast to ResponseCallback, so the object passed must
     * implement it at runtime or the cast throws ClassCastException.
     */
    public final void fetchTags(Map<String, String> params,
            androidx.lifecycle.MutableLiveData<ApiResponse<ArrayList<CommTagBean>>> callback) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Ref.ObjectRef cacheRef = new Ref.ObjectRef<>();
        Map<String, String> cache = new HashMap<>();
        cacheRef.element = cache;
        cache.put(StringDecoder.decode(new byte[]{}, ""), params.get(StringDecoder.decode(new byte[]{}, "")) + "");
        cache.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

        TagListCallback tagCb = new TagListCallback((ResponseCallback) callback, params, cacheRef);
        CommonRequest.getTags(cache, tagCb);
    }

    /**
     * Album list query with four copied parameters and one fixed pair; like fetchTags, it casts
     * the LiveData to ResponseCallback for AlbumListCallback.
     */
    public final void fetchAlbumList(Map<String, String> params,
            androidx.lifecycle.MutableLiveData<ApiResponse<ArrayList<CommAlbumBean>>> callback) {
        StringDecoder.decode(new byte[]{}, "");
        HashMap<String, String> cache = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
        cache.put(StringDecoder.decode(new byte[]{}, ""), params.get(StringDecoder.decode(new byte[]{}, "")) + "");
        cache.put(StringDecoder.decode(new byte[]{}, ""), params.get(StringDecoder.decode(new byte[]{}, "")) + "");
        cache.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        cache.put(StringDecoder.decode(new byte[]{}, ""), params.get(StringDecoder.decode(new byte[]{}, "")) + "");
        cache.put(StringDecoder.decode(new byte[]{}, ""), params.get(StringDecoder.decode(new byte[]{}, "")) + "");

        AlbumListCallback albumCb = new AlbumListCallback((ResponseCallback) callback, params);
        CommonRequest.getAlbumList(cache, albumCb);
    }

    /**
     * Track list query with three copied parameters; TrackListCallback receives only the LiveData,
     * not params.
     */
    public final void fetchTracks(Map<String, String> params,
            androidx.lifecycle.MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback) {
        StringDecoder.decode(new byte[]{}, "");
        HashMap<String, String> cache = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
        cache.put(StringDecoder.decode(new byte[]{}, ""), params.get(StringDecoder.decode(new byte[]{}, "")) + "");
        cache.put(StringDecoder.decode(new byte[]{}, ""), params.get(StringDecoder.decode(new byte[]{}, "")) + "");
        cache.put(StringDecoder.decode(new byte[]{}, ""), params.get(StringDecoder.decode(new byte[]{}, "")) + "");

        TrackListCallback trackCb = new TrackListCallback(callback);
        CommonRequest.getTracks(cache, trackCb);
    }

    /**
     * Category request with only the base map; the log line records Boolean.FALSE.
     */
    public final void fetchCategories(androidx.lifecycle.MutableLiveData<ApiResponse<ArrayList<CommCategory>>> callback) {
        HashMap<String, String> cache = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
        Logger2.log(5, StringDecoder.decode(new byte[]{}, "") + Boolean.FALSE);

        CategoryListCallback catCb = new CategoryListCallback((ResponseCallback) callback);
        CommonRequest.getCategories(cache, catCb);
    }

    public final PlayStatusBean getPlayStatus() {
        // The cast is unchecked, so the lazy factory has to produce a PlayStatusBean.
        return (PlayStatusBean) playStatusLazy.getValue();
    }

    /**
     * Reads PlayerRepository's current track and play status. Returns false when there is no
     * current track or its source matches neither of two decoded values. Otherwise it returns true
     * when there is no play status yet or the status source equals a decoded value.
     */
    public final boolean isCurrentTrackPlayable() {
        PlayerRepository repository = PlayerRepository.instance;
        PlayStatusBean playStatus = PlayerRepository.playStatus.getValue();
        if (PlayerRepository.currentTrack.getValue() != null) {
            CommTrackBean current = PlayerRepository.currentTrack.getValue();
            String noSource = null;
            if (!TextUtils.equals(current == null ? null : current.getSource(),
                    StringDecoder.decode(new byte[]{}, ""))) {
                CommTrackBean current2 = PlayerRepository.currentTrack.getValue();
                if (!TextUtils.equals(current2 != null ? current2.getSource() : noSource,
                        StringDecoder.decode(new byte[]{}, ""))) {
                    return false;
                }
            }
            // && binds tighter than ||, so this reads as (status present and source matching) or
            // status absent.
            if (playStatus != null && TextUtils.equals(playStatus.getSource(),
                    StringDecoder.decode(new byte[]{}, "")) || playStatus == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the MAC of data under key using hmacAlgorithm, or null when the algorithm is
     * unavailable or the key is rejected. reportExposure passes the Base64 text bytes as data and
     * the cachedRefreshToken bytes as key. An empty key array makes SecretKeySpec throw
     * IllegalArgumentException, which is not caught here.
     */
    public final byte[] computeHmac(byte[] data, byte[] key) {
        byte[] result = null;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, hmacAlgorithm);
            Mac mac = Mac.getInstance(hmacAlgorithm);
            StringDecoder.decode(new byte[]{}, "");
            mac.init(keySpec);
            result = mac.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Routes a bean by source. For the first source it initialises the SDK and player, then either
     * hands one category to a schedule lookup or rejects a live item whose start lies in the
     * future. For the second source it only initialises. Both then play at once when the web URL
     * ends with one of three suffixes or is empty, and otherwise hand off to TrackUrlResolver.
     */
    public int playTrack(CommTrackBean bean) {
        StringDecoder.decode(new byte[]{}, "");
        boolean isXima = TextUtils.equals(bean.getSource(), StringDecoder.decode(new byte[]{}, ""));
        String emptyUrl = "";
        if (isXima) {
            initXimaSdk();
            currentTrack = bean;
            Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
            // False from ensurePlayerInitialized means the player was just created, so the first
            // call after start-up returns here without playing; later calls play once
            // isPlayerReady is true.
            if (!ensurePlayerInitialized() || !isPlayerReady) {
                Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                return 1;
            }
            // For this category the bean's fields go into a config map and a schedule request
            // runs; SchedulePlayErrorCallback receives the config and an empty list holder, and
            // nothing plays from here.
            boolean categoryCheck = TextUtils.equals(bean.getCatagory(), StringDecoder.decode(new byte[]{}, ""));
            if (categoryCheck) {
                HashMap<String, String> config = new HashMap<>();
                String srcKey = StringDecoder.decode(new byte[]{}, "");
                String srcVal = bean.getSource();
                StringDecoder.decode(new byte[]{}, "");
                config.put(srcKey, srcVal);
                String idKey = StringDecoder.decode(new byte[]{}, "");
                String idVal = bean.getId();
                StringDecoder.decode(new byte[]{}, "");
                config.put(idKey, idVal);
                String titleKey = StringDecoder.decode(new byte[]{}, "");
                String titleVal = bean.getTrackTitle();
                StringDecoder.decode(new byte[]{}, "");
                config.put(titleKey, titleVal);
                String coverKey = StringDecoder.decode(new byte[]{}, "");
                String coverVal = bean.getTrackCoverUrlSmall();
                StringDecoder.decode(new byte[]{}, "");
                config.put(coverKey, coverVal);
                config.put(StringDecoder.decode(new byte[]{}, ""), "" + bean.getSpecialType());
                StringDecoder.decode(new byte[]{}, "");
                Ref.ObjectRef videoList = new Ref.ObjectRef<>();
                videoList.element = new ArrayList<>();
                HashMap<String, String> videoCfg = new HashMap<>();
                // The schedule request is keyed by one value taken back out of config.
                videoCfg.put(StringDecoder.decode(new byte[]{}, ""), config.get(StringDecoder.decode(new byte[]{}, "")) + "");
                CommonRequest.getSchedules(videoCfg, new SchedulePlayErrorCallback(config, videoList));
                return 1;
            }
            boolean liveCheck = TextUtils.equals(bean.getCatagory(), StringDecoder.decode(new byte[]{}, ""));
            if (liveCheck) {
                long now = new Date().getTime();
                // Live items: an end time equal to a decoded marker is replaced, and only the
                // parsed start time is compared with now.
                if (TextUtils.equals(bean.getEndTime(), StringDecoder.decode(new byte[]{}, ""))) {
                    bean.setEndTime(StringDecoder.decode(new byte[]{}, ""));
                    WindowUtils.parseOffsetMillis(StringDecoder.decode(new byte[]{}, ""));
                } else {
                    WindowUtils.parseOffsetMillis(bean.getEndTime());
                }
                // A parsed start later than now posts a PlayErrorBean with code -101 and the bean
                // id to PlayerRepository.playErrorData instead of playing; a start of 5000 against
                // a now of 4000 is rejected, and 3000 goes on.
                if (WindowUtils.parseOffsetMillis(bean.getStartTime()) > now) {
                    Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                    String id = bean.getId();
                    StringDecoder.decode(new byte[]{}, "");
                    String message = StringDecoder.decode(new byte[]{}, "");
                    PlayErrorBean errorBean = new PlayErrorBean(-101, id, message);
                    PlayerRepository repository = PlayerRepository.instance;
                    PlayerRepository.playErrorData.postValue(errorBean);
                    return 1;
                }
            }
        } else {
            // A source matching neither value returns 0, the only exit of this method with that
            // result.
            if (!TextUtils.equals(bean.getSource(), StringDecoder.decode(new byte[]{}, ""))) {
                Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                return 0;
            }
            Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
            initXimaSdk();
            // The second source records the bean in lastTrack rather than currentTrack.
            lastTrack = bean;
            if (!ensurePlayerInitialized() || !isPlayerReady) {
                Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                return 1;
            }
        }

        if (bean.getTackWebUrl() != null) {
            String url = bean.getTackWebUrl();
            String prefix = url != null ? url : "";
            String pattern = StringDecoder.decode(new byte[]{}, "");
            // Suffix tests are case-sensitive; the first suffix that matches ends the chain and
            // the track plays at once.
            boolean urlMatches = StringsKt.endsWith(prefix, pattern, false);
            if (!urlMatches) {
                url = bean.getTackWebUrl();
                prefix = url != null ? url : "";
                pattern = StringDecoder.decode(new byte[]{}, "");
                urlMatches = StringsKt.endsWith(prefix, pattern, false);
                if (!urlMatches) {
                    url = bean.getTackWebUrl();
                    prefix = url != null ? url : "";
                    pattern = StringDecoder.decode(new byte[]{}, "");
                    urlMatches = StringsKt.endsWith(prefix, pattern, false);
                }
            }
            if (urlMatches) {
                ArrayList<Track> trackList = new ArrayList<>();
                trackList.add(convertToTrack(bean));
                Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                // The single converted track plays from index 0 of a one-item list.
                playerManager.playList(trackList, 0);
                Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                return 1;
            }
        }

        String webUrl = bean.getTackWebUrl();
        // A null web URL counts as empty, so convertToTrack falls back to the buffer address, or
        // null, for playback.
        if ((webUrl != null ? webUrl : emptyUrl).length() == 0) {
            ArrayList<Track> trackList = new ArrayList<>();
            trackList.add(convertToTrack(bean));
            playerManager.playList(trackList, 0);
        } else {
            bean.getTackWebUrl();
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            // A non-empty web URL without a known suffix goes to TrackUrlResolver.instance on the
            // fixed pool, and playTrack returns 1 without waiting.
            AppExecutors.fixedThreadPool.execute(TrackUrlResolver.instance);
        }
        Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
        return 1;
    }

    /**
     * Records album browse and exposure events in the Room database, then uploads each table as a
     * signed batch once it holds two or more rows. A report flagged as a new album opens an
     * exposure window and stores a browse row plus a zero-second exposure row. A later report for
     * the same album stores the elapsed seconds. A count of -1 means the database or DAO was
     * unavailable and skips that upload.
     */
    public final void reportExposure(Map<String, String> params) {
        StringDecoder.decode(new byte[]{}, "");

        boolean newAlbum = TextUtils.equals(params.get(StringDecoder.decode(new byte[]{}, "")), StringDecoder.decode(new byte[]{}, ""));
        if (newAlbum) {
            currentAlbumId = params.get(StringDecoder.decode(new byte[]{}, "")) + "";
            exposureStartTime = new Date().getTime();

            XiMaAlbumBrowseRecord browseRecord = new XiMaAlbumBrowseRecord();
            String idForBrowse = params.get(StringDecoder.decode(new byte[]{}, ""));
            // A missing id is stored as -1, while a non-numeric one makes Long.parseLong throw
            // NumberFormatException out of this method.
            browseRecord.setAlbumId(idForBrowse == null ? -1L : Long.parseLong(idForBrowse));
            browseRecord.setBrowsedAt(exposureStartTime);

            XiMaDataBase.Companion xmDb = XiMaDataBase.Companion;
            Application application = UserSession.application;
            StringDecoder.decode(new byte[]{}, "");
            XiMaDataBase db = xmDb.getInstance(application);
            if (db != null) {
                DaoXiMaAlbumBrowseRecord b = db.getDaoXiMaAlbumBrowseRecord();
                if (b != null) {
                    b.insert(browseRecord);
                }
            }

            XiMaExposureRecord exposureRec = new XiMaExposureRecord();
            String idForExp = params.get(StringDecoder.decode(new byte[]{}, ""));
            exposureRec.setAlbumId(idForExp == null ? -1L : Long.parseLong(idForExp));
            exposureRec.setExposureAt(exposureStartTime);
            // The opening exposure row has zero seconds; position 3 is set on every exposure row
            // written here.
            exposureRec.setExposureSecs(0L);
            exposureRec.setPosition(3);
            Application application2 = UserSession.application;
            StringDecoder.decode(new byte[]{}, "");
            XiMaDataBase db2 = xmDb.getInstance(application2);
            if (db2 != null) {
                DaoXiMaExposureRecord d = db2.getDaoXiMaExposureRecord();
                if (d != null) {
                    d.insert(exposureRec);
                }
            }
        } else if (TextUtils.equals(currentAlbumId, params.get(StringDecoder.decode(new byte[]{}, "")) + "")) {
            // Whole seconds, truncated: a window opened at 1,000,000 ms and reported at 1,045,500
            // ms gives 45.
            long elapsedSecs = (new Date().getTime() - exposureStartTime) / 1000;
            XiMaExposureRecord rec = new XiMaExposureRecord();
            String albumIdStr = params.get(StringDecoder.decode(new byte[]{}, ""));
            rec.setAlbumId(albumIdStr == null ? -1L : Long.parseLong(albumIdStr));
            String idStr = params.get(StringDecoder.decode(new byte[]{}, ""));
            // trackId stays null when the id is absent, unlike the album id, which falls back to
            // -1.
            rec.setTrackId(idStr == null ? null : Long.valueOf(Long.parseLong(idStr)));
            rec.setExposureAt(exposureStartTime);
            rec.setExposureSecs(elapsedSecs);
            rec.setPosition(3);
            XiMaDataBase.Companion xmDb = XiMaDataBase.Companion;
            Application application = UserSession.application;
            StringDecoder.decode(new byte[]{}, "");
            XiMaDataBase db3 = xmDb.getInstance(application);
            if (db3 != null) {
                DaoXiMaExposureRecord d2 = db3.getDaoXiMaExposureRecord();
                if (d2 != null) {
                    d2.insert(rec);
                }
            }
        }

        XiMaDataBase.Companion browseDb = XiMaDataBase.Companion;
        Application application = UserSession.application;
        StringDecoder.decode(new byte[]{}, "");
        XiMaDataBase db = browseDb.getInstance(application);
        DaoXiMaAlbumBrowseRecord browseDao;
        int browseCount;
        if (db != null && (browseDao = db.getDaoXiMaAlbumBrowseRecord()) != null) {
            browseCount = browseDao.getXiMaAlbumBrowseRecordCount();
        } else {
            browseCount = -1;
        }

        // Uploads only when at least two browse rows exist; a single row waits for a later report.
        if (browseCount >= 2) {
            Application application2 = UserSession.application;
            StringDecoder.decode(new byte[]{}, "");
            XiMaDataBase db2 = browseDb.getInstance(application2);
            DaoXiMaAlbumBrowseRecord browseDao2;
            List<XiMaAlbumBrowseRecord> allBrowse;
            if (db2 != null && (browseDao2 = db2.getDaoXiMaAlbumBrowseRecord()) != null) {
                allBrowse = browseDao2.getXiMaAlbumBrowseRecordList();
            } else {
                allBrowse = null;
            }

            if (allBrowse != null && allBrowse.size() > 0) {
                String jsonStr = JsonUtils.gsonExposeOnly.toJson(allBrowse);

                // Eight entries: the app key, a fixed value, a 64-character nonce, the millisecond
                // timestamp, sessionId, two fixed values and the JSON batch.
                HashMap<String, String> cfgMap = new HashMap<>();
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), "" + TokenRequester.cachedOpenId);
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), "" + generateRandomString(64));
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), "" + new Date().getTime());
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), sessionId);
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), "" + jsonStr);

                // Signature: sorted entries joined, Base64-encoded, then HMAC with the app secret.
                String[] keys = new String[8];
                // Each of the eight signing items comes from CommonUtils.getFromDecodedMap over
                // cfgMap.
                keys[0] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[1] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[2] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[3] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[4] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[5] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[6] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[7] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                List<String> keysList = kotlin.collections.ArraysKt.asList(keys);

                // Sorting fixes the order of the items, so the signature does not depend on
                // HashMap iteration; asList is backed by the array, so the sort rearranges keys in
                // place.
                if (keysList.size() > 1) {
                    Collections.sort(keysList);
                }

                String sb = "";
                for (String k : keysList) {
                    sb = sb + "" + k;
                }

                if (sb == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
                }
                // substring(1) drops the first character of the joined text before it is signed.
                String signInput = sb.substring(1);
                StringDecoder.decode(new byte[]{}, "");
                CommonUtils.showDecodedResult(new byte[]{}, "", signInput, 5);

                Charset utf8 = Charsets.UTF_8;
                byte[] raw = signInput.getBytes(utf8);
                StringDecoder.decode(new byte[]{}, "");
                // NO_WRAP keeps the Base64 text on one line, since added line breaks would change
                // the bytes being signed.
                String b64 = Base64.encodeToString(raw, Base64.NO_WRAP);
                CommonUtils.showDecodedResult(new byte[]{}, "", b64, 5);

                String accessToken = TokenRequester.cachedRefreshToken;

                StringDecoder.decode(new byte[]{}, "");
                byte[] dataBytes = b64.getBytes(utf8);
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                // cachedRefreshToken must be non-null here or getBytes throws
                // NullPointerException; initXimaSdk fills it from the manifest.
                byte[] keyBytes = accessToken.getBytes(utf8);
                StringDecoder.decode(new byte[]{}, "");
                // A null result from computeHmac is passed on to HashUtil.digestHex unchanged.
                byte[] hmacResult = computeHmac(dataBytes, keyBytes);
                if (hmacResult != null) {
                    Logger2.log(5, StringDecoder.decode(new byte[]{}, "") + hmacResult);
                }

                String md5 = HashUtil.digestHex(hmacResult);
                StringDecoder.decode(new byte[]{}, "");
                // Locale.ROOT keeps lower-casing independent of the device language; the
                // lower-case hex becomes the signature entry.
                String signature = md5.toLowerCase(Locale.ROOT);
                StringDecoder.decode(new byte[]{}, "");
                CommonUtils.showDecodedResult(new byte[]{}, "", signature, 5);

                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), signature);
                // The signed map is queued with queueReport, and nothing in this method deletes
                // the uploaded rows.
                queueReport(cfgMap);
            }
        }

        XiMaDataBase.Companion exposureDb = XiMaDataBase.Companion;
        Application exposureApplication = UserSession.application;
        StringDecoder.decode(new byte[]{}, "");
        XiMaDataBase xxDb = exposureDb.getInstance(exposureApplication);
        DaoXiMaExposureRecord exposureDao;
        int exposureCount;
        if (xxDb != null && (exposureDao = xxDb.getDaoXiMaExposureRecord()) != null) {
            exposureCount = exposureDao.getXiMaExposureRecordCount();
        } else {
            exposureCount = -1;
        }

        // The exposure upload follows the browse upload, with the exposure table and the same
        // eight-entry layout.
        if (exposureCount >= 2) {
            Application exposureApplication2 = UserSession.application;
            StringDecoder.decode(new byte[]{}, "");
            XiMaDataBase yy = exposureDb.getInstance(exposureApplication2);
            DaoXiMaExposureRecord exposureDao2;
            List<XiMaExposureRecord> allExp;
            if (yy != null && (exposureDao2 = yy.getDaoXiMaExposureRecord()) != null) {
                allExp = exposureDao2.getXiMaExposureRecordList();
            } else {
                allExp = null;
            }

            if (allExp != null && allExp.size() > 0) {
                String jsonStr = JsonUtils.gsonExposeOnly.toJson(allExp);

                HashMap<String, String> cfgMap = new HashMap<>();
                String appId = StringDecoder.decode(new byte[]{}, "");
                String appKey = TokenRequester.cachedOpenId;
                StringDecoder.decode(new byte[]{}, "");
                cfgMap.put(appId, appKey);
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), generateRandomString(64));
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), "" + new Date().getTime());
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), sessionId);
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                cfgMap.put(StringDecoder.decode(new byte[]{}, ""), "" + jsonStr);

                String[] keys = new String[8];
                keys[0] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[1] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[2] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[3] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[4] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[5] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[6] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                keys[7] = CommonUtils.getFromDecodedMap(new byte[]{}, "", cfgMap, StringDecoder.decode(new byte[]{}, ""));
                List<String> keysList = kotlin.collections.ArraysKt.asList(keys);

                if (keysList.size() > 1) {
                    Collections.sort(keysList);
                }

                String sb = "";
                for (String k : keysList) {
                    sb = sb + "" + k;
                }
                if (sb == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
                }
                String signInput = sb.substring(1);
                StringDecoder.decode(new byte[]{}, "");
                CommonUtils.showDecodedResult(new byte[]{}, "", signInput, 5);

                Charset utf8 = Charsets.UTF_8;
                byte[] raw = signInput.getBytes(utf8);
                StringDecoder.decode(new byte[]{}, "");
                String b64 = Base64.encodeToString(raw, Base64.NO_WRAP);
                CommonUtils.showDecodedResult(new byte[]{}, "", b64, 5);

                String accessToken = TokenRequester.cachedRefreshToken;

                StringDecoder.decode(new byte[]{}, "");
                byte[] dataBytes = b64.getBytes(utf8);
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                byte[] keyBytes = accessToken.getBytes(utf8);
                StringDecoder.decode(new byte[]{}, "");

                byte[] hmacResult = computeHmac(dataBytes, keyBytes);
                if (hmacResult != null) {
                    Logger2.log(5, StringDecoder.decode(new byte[]{}, "") + hmacResult);
                }
                // Unlike the browse batch, the hex digest goes into the map without lower-casing,
                // so its case is whatever HashUtil.digestHex returns.
                String md5 = HashUtil.digestHex(hmacResult);
                CommonUtils.showDecodedResult(new byte[]{}, "", md5, 5);

                String signature = StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                cfgMap.put(signature, md5);

                // Queued through queueStatsReport; no exposure rows are removed in this method.
                queueStatsReport(cfgMap);
            }
        }
    }
}
