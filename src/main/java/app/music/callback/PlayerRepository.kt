/*
 * Holds the music player's shared state as LiveData and routes player commands and catalogue
 * requests between the local XimaMusicManager and RemotePlayerClient. Catalogue and play requests
 * build a parameter map and go through dispatchRequest, which offers the action to the local
 * player first and passes it to the remote client only when no local branch claims it; answers
 * arrive when a player or a fixed branch writes into the caller's ResponseCallback. Transport
 * commands take the same path through handlePlayerAction, chosen by the current track's source.
 * playTrack, skipToNext and skipToPrevious keep playlist and shuffledPlaylist in step and push the
 * queue to the local or remote player. Code here that sets a LiveData value must run on the main
 * thread, because LiveData.setValue requires it.
 */
package app.music.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.audio.api.XimaMusicManager
import app.user.session.UserSession
import app.common.util.CommonUtils
import app.music.api.MusicFindToTrackMapper
import app.music.api.MusicRepository
import app.music.api.MusicToTrackConverter
import app.music.api.RadioToTrackMapper
import app.music.api.TrackingMapper
import app.music.api.ValueMapper
import app.music.remote.RemotePlayerClient
import app.music.callback.ImageSizeHelper
import net.callback.ResponseCallback
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean
import com.ximalaya.ting.android.opensdk.model.track.Track
import kotlin.jvm.internal.Ref
import unnamed.SongResponseMapper
import selbevia.obfuscator.StringDecoder
import java.util.Collections

/**
 * A single shared object, so every caller reads and writes the same current track, queues and play
 * mode; nothing here is per screen or per request.
 */
object PlayerRepository {
        /**
         * Exposes the object itself as a plain static field, so Java callers can write
         * PlayerRepository.instance instead of going through INSTANCE.
         */
        @JvmField
        val instance: PlayerRepository = this
        /**
         * Starts null and no code here assigns it, so readers must handle the null case.
         */
        @JvmField
        var currentAlbum: CommAlbumBean? = null
        /**
         * Writable side of the category list; categories below is the same object typed as
         * read-only LiveData, so a value set here reaches its observers directly. The status,
         * error, track-id, params and result pairs below follow the same pattern.
         */
        @JvmField
        val categoriesData = ResponseCallback<ApiResponse<ArrayList<CommCategory>>>()
        @JvmField
        val categories: LiveData<ApiResponse<ArrayList<CommCategory>>> = categoriesData
        /**
         * playTrack reads playStatus.value to decide whether to resume, replay or ignore a repeat
         * request. The seek branch of handlePlayerAction posts a status with progress 0 and status
         * -10 here when no track is loaded.
         */
        @JvmField
        val playStatusData = ResponseCallback<PlayStatusBean>()
        @JvmField
        val playStatus: LiveData<PlayStatusBean> = playStatusData
        /**
         * playTrack posts code 1 with the track id here before deciding anything. A failed remote
         * service bind posts code -103 when no response callback is waiting.
         */
        @JvmField
        val playErrorData = ResponseCallback<PlayErrorBean>()
        @JvmField
        val playError: LiveData<PlayErrorBean> = playErrorData
        /**
         * Writes for the current track go here and not into currentTrack, which is a view derived
         * from this one.
         */
        @JvmField
        val currentTrackData = ResponseCallback<CommTrackBean>()
        /**
         * Built with Transformations.map through TrackPlayReporter. Like any map result, it
         * follows currentTrackData only while it has an active observer, so the many reads of
         * currentTrack.value below depend on something observing it.
         */
        @JvmField
        val currentTrack: LiveData<CommTrackBean> = mapped(currentTrackData, TrackPlayReporter<Any, Any>())
        @JvmField
        val playlistData = ResponseCallback<ArrayList<CommTrackBean>>()
        /**
         * The ordered queue that skipToNext and skipToPrevious walk when the mode is not 2001.
         * setPlaylist replaces or extends it. playTrack narrows it to tracks that share the new
         * track's source, so after playTrack every entry has one source.
         */
        @JvmField
        var playlist: ArrayList<CommTrackBean> = ArrayList()
        /**
         * Holds the same tracks as playlist in shuffled order and is walked instead of playlist
         * when the mode is 2001. setPlaylist shuffles only the appended tracks when it extends the
         * queue, so the existing shuffled order is kept.
         */
        @JvmField
        var shuffledPlaylist: ArrayList<CommTrackBean> = ArrayList()
        /**
         * Play-mode codes; the code here sets and compares 2001, 2002 and 2003, and the cycle
         * branch of handlePlayerAction steps through them in that order.
         */
        @JvmField
        val playModeData = ResponseCallback<Int>()
        /**
         * The same object as playModeData under a second name, so a read straight after a write in
         * handlePlayerAction already sees the new value.
         */
        @JvmField
        val playModeLiveData: ResponseCallback<Int> = playModeData

        init {
            HashMap<String, String>()
        }

        @JvmField
        val trackIdsData = ResponseCallback<ArrayList<String>>()
        @JvmField
        val trackIds: LiveData<ArrayList<String>> = trackIdsData
        @JvmField
        val paramsData = ResponseCallback<HashMap<String, String>>()
        @JvmField
        val params: LiveData<HashMap<String, String>> = paramsData
        @JvmField
        val resultData = ResponseCallback<HashMap<String, String>>()
        @JvmField
        val result: LiveData<HashMap<String, String>> = resultData

        // the answers' mappers are raw Functions: the source and the result take the types that the callers read
        @Suppress("UNCHECKED_CAST")
        private fun <Y> mapped(source: LiveData<*>, mapper: androidx.arch.core.util.Function<*, *>): LiveData<Y> =
            Transformations.map(source as LiveData<Any?>, mapper as androidx.arch.core.util.Function<Any?, Any?>) as LiveData<Y>

        // the decoded request parameters, as the map of strings that the requests take
        @Suppress("UNCHECKED_CAST")
        private fun newParams(): HashMap<String, String> =
            CommonUtils.newHashMapAfterDecode(byteArrayOf(), "") as HashMap<String, String>

        // the request callbacks of the players take the list type that the request action names
        @Suppress("UNCHECKED_CAST")
        private fun <V> asLiveData(callback: ResponseCallback<*>): MutableLiveData<V> = callback as MutableLiveData<V>

        /**
         * Routes one catalogue request by action name. The element type T is fixed only by the
         * caller; each branch reinterprets the callback as the list type it fills, so a mismatch
         * shows up only when an observer reads the value. Results arrive later, when a player
         * writes into callback, or at once from the branches that post fixed answers. Some remote
         * branches add entries to the caller's arguments map.
         */
        @JvmStatic
        fun <T> dispatchRequest(
            action: String,
            arguments: MutableMap<String, String>,
            callback: ResponseCallback<ApiResponse<ArrayList<T>>>
        ) {
            // The local player singleton, used by every branch of the first when.
            val xima = XimaMusicManager.INSTANCE
            // the local player takes the request first, the remote player gets what it leaves
            val handled = when (action) {
                // Each local branch checks entries of arguments under decoded keys. When the check
                // fails the branch yields false and the action moves on to the remote check below.
                StringDecoder.decode(byteArrayOf(), "") ->
                    if (arguments[StringDecoder.decode(byteArrayOf(), "")] != StringDecoder.decode(byteArrayOf(), "") &&
                        arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")
                    ) {
                        // Initialises the player before handing over the request; the tag, radio,
                        // track, schedule and radio-search branches call their player method
                        // without this step.
                        xima.ensurePlayerInitialized()
                        // asLiveData reinterprets callback as the MutableLiveData type that
                        // loadLocalTracks takes; because generics are erased, the cast itself
                        // cannot fail here.
                        xima.loadLocalTracks(arguments, asLiveData(callback))
                        true
                    } else false
                StringDecoder.decode(byteArrayOf(), "") ->
                    if (arguments[StringDecoder.decode(byteArrayOf(), "")] != StringDecoder.decode(byteArrayOf(), "") &&
                        arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")
                    ) {
                        xima.ensurePlayerInitialized()
                        ImageSizeHelper.logToRingBuffer(5, StringDecoder.decode(byteArrayOf(), ""))
                        xima.searchTracks(arguments, asLiveData(callback))
                        true
                    } else false
                StringDecoder.decode(byteArrayOf(), "") ->
                    if (arguments[StringDecoder.decode(byteArrayOf(), "")] != StringDecoder.decode(byteArrayOf(), "") &&
                        arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")
                    ) {
                        xima.ensurePlayerInitialized()
                        xima.fetchAlbumList(arguments, asLiveData(callback))
                        true
                    } else false
                // Exposure reporting never claims the action. Even after reporting locally this
                // branch yields false, so the action still goes on to the remote check.
                StringDecoder.decode(byteArrayOf(), "") -> {
                    if (arguments[StringDecoder.decode(byteArrayOf(), "")] != StringDecoder.decode(byteArrayOf(), "") &&
                        arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")
                    ) {
                        xima.ensurePlayerInitialized()
                        xima.reportExposure(arguments)
                    }
                    false
                }
                StringDecoder.decode(byteArrayOf(), "") ->
                    if (arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")) {
                        // Answers at once with no data and two decoded strings, without asking any
                        // player. The value is set synchronously on the caller's thread.
                        asLiveData<ApiResponse<ArrayList<T>?>>(callback).value = ApiResponse(
                            null,
                            StringDecoder.decode(byteArrayOf(), ""),
                            StringDecoder.decode(byteArrayOf(), "")
                        )
                        true
                    } else false
                StringDecoder.decode(byteArrayOf(), "") ->
                    if (arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")) {
                        xima.fetchTags(arguments, asLiveData(callback))
                        true
                    } else false
                StringDecoder.decode(byteArrayOf(), "") ->
                    if (arguments[StringDecoder.decode(byteArrayOf(), "")] != StringDecoder.decode(byteArrayOf(), "") &&
                        arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")
                    ) {
                        xima.fetchRadios(arguments, asLiveData(callback))
                        true
                    } else false
                // Two checks on entries of arguments: one value asks the player for tracks and the
                // other for schedules. Any other value yields false and falls through to the
                // remote player.
                StringDecoder.decode(byteArrayOf(), "") ->
                    if (arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")) {
                        xima.fetchTracks(arguments, asLiveData(callback))
                        true
                    } else if (arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")) {
                        xima.fetchSchedules(arguments, asLiveData(callback))
                        true
                    } else false
                StringDecoder.decode(byteArrayOf(), "") ->
                    if (arguments[StringDecoder.decode(byteArrayOf(), "")] != StringDecoder.decode(byteArrayOf(), "") &&
                        arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")
                    ) {
                        xima.searchRadios(arguments, asLiveData(callback))
                        true
                    } else false
                StringDecoder.decode(byteArrayOf(), "") ->
                    if (arguments[StringDecoder.decode(byteArrayOf(), "")] != StringDecoder.decode(byteArrayOf(), "") &&
                        arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")
                    ) {
                        // Builds three fixed tags from decoded strings instead of querying a
                        // player. The callback is cast to the tag-list type whatever T the caller
                        // used, then the tags are posted at once.
                        val tags = arrayListOf(
                            CommTagBean(
                                StringDecoder.decode(byteArrayOf(), ""),
                                StringDecoder.decode(byteArrayOf(), ""),
                                StringDecoder.decode(byteArrayOf(), ""),
                                StringDecoder.decode(byteArrayOf(), ""),
                                StringDecoder.decode(byteArrayOf(), "")
                            ),
                            CommTagBean(
                                StringDecoder.decode(byteArrayOf(), ""),
                                StringDecoder.decode(byteArrayOf(), ""),
                                StringDecoder.decode(byteArrayOf(), ""),
                                StringDecoder.decode(byteArrayOf(), ""),
                                StringDecoder.decode(byteArrayOf(), "")
                            ),
                            CommTagBean(
                                StringDecoder.decode(byteArrayOf(), ""),
                                StringDecoder.decode(byteArrayOf(), ""),
                                StringDecoder.decode(byteArrayOf(), ""),
                                StringDecoder.decode(byteArrayOf(), ""),
                                StringDecoder.decode(byteArrayOf(), "")
                            )
                        )
                        (callback as ResponseCallback<ApiResponse<ArrayList<CommTagBean>>>).value = ApiResponse(
                            tags,
                            StringDecoder.decode(byteArrayOf(), ""),
                            StringDecoder.decode(byteArrayOf(), "")
                        )
                        true
                    } else false
                // The category request has no check on arguments. It always initialises the
                // player, asks for categories and claims the action.
                StringDecoder.decode(byteArrayOf(), "") -> {
                    xima.ensurePlayerInitialized()
                    xima.fetchCategories(asLiveData(callback))
                    true
                }
                else -> false
            }

            // Reached when no local branch matched, when a local check failed, or after exposure
            // reporting.
            if (!handled) {
                val remote = RemotePlayerClient.INSTANCE
                // Each remote branch tests one argument under a decoded key. An action or argument
                // matching none of them is dropped, and the callback is never written.
                when (action) {
                    StringDecoder.decode(byteArrayOf(), "") ->
                        if (arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")) {
                            remote.queryTags(arguments, asLiveData(callback))
                        }
                    StringDecoder.decode(byteArrayOf(), "") ->
                        if (arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")) {
                            remote.queryAlbums(arguments, asLiveData(callback))
                        }
                    StringDecoder.decode(byteArrayOf(), "") ->
                        if (arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")) {
                            // These two entries are written into the caller's own map before the
                            // paged query, so a caller that reuses the map sees them afterwards.
                            arguments[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
                            arguments[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
                            remote.queryTracksPaged(arguments, asLiveData(callback))
                        }
                    StringDecoder.decode(byteArrayOf(), "") ->
                        if (arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")) {
                            // One entry is cleared to an empty string and another is set before
                            // the query; like the paged branch, these writes stay in the caller's
                            // map.
                            arguments[StringDecoder.decode(byteArrayOf(), "")] = ""
                            arguments[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
                            remote.queryTracks(arguments, asLiveData(callback))
                        }
                    StringDecoder.decode(byteArrayOf(), "") ->
                        if (arguments[StringDecoder.decode(byteArrayOf(), "")] == StringDecoder.decode(byteArrayOf(), "")) {
                            remote.queryTagTracks(arguments, asLiveData(callback))
                        }
                }
            }
        }

        /**
         * Runs one transport command and returns 1 when it was carried out and 0 when it was not.
         * The local player takes the command when source matches the first decoded name. A command
         * that the local side returns 0 for goes on to RemotePlayerClient, and the final result is
         * then 1 only when source matches the name tested at the remote step. params carries the
         * numeric argument of the mode and seek commands as text.
         */
        @JvmStatic
        fun handlePlayerAction(
            action: String,
            params: String,
            source: String
        ): Int {
            val xima = XimaMusicManager.INSTANCE
            var handled: Int
            if (source == StringDecoder.decode(byteArrayOf(), "")) {
                handled = when (action) {
                    StringDecoder.decode(byteArrayOf(), "") -> {
                        // Steps to the previous entry of the cached album list. It needs a current
                        // track and at least two cached entries; otherwise nothing is played but 1
                        // is still returned.
                        if (currentTrack.value != null && XimaMusicManager.cachedPlaylists.size > 1) {
                            // When the current track's category differs from the decoded one,
                            // playback restarts from the first cached entry instead of stepping.
                            if (currentTrack.value!!.catagory != StringDecoder.decode(byteArrayOf(), "")) {
                                playTrack(XimaMusicManager.cachedPlaylists[0])
                            } else {
                                val currentAlbumId = currentTrack.value!!.albumId
                                var currentAlbumIndex = -1
                                // A linear search that keeps the last index whose id equals the
                                // current album id; -1 means the album is not cached.
                                XimaMusicManager.cachedPlaylists.forEachIndexed { index, album ->
                                    if (album.id == currentAlbumId) {
                                        currentAlbumIndex = index
                                    }
                                }
                                // Wraps round. With three cached entries and the current album at
                                // index 0 or not found (-1), this picks index 2; at index 2 it
                                // picks index 1.
                                val previousAlbum = if (currentAlbumIndex != 0 && currentAlbumIndex != -1) {
                                    XimaMusicManager.cachedPlaylists[currentAlbumIndex - 1]
                                } else {
                                    XimaMusicManager.cachedPlaylists[XimaMusicManager.cachedPlaylists.size - 1]
                                }
                                playTrack(previousAlbum)
                            }
                        }
                        1
                    }

                    // Only initialises the local player and reports 1 without starting anything.
                    StringDecoder.decode(byteArrayOf(), "") -> {
                        xima.ensurePlayerInitialized()
                        1
                    }

                    StringDecoder.decode(byteArrayOf(), "") -> {
                        // Only tracks from one of two decoded sources play locally. Anything else,
                        // including no current track, pauses the local player and returns 0, so
                        // the remote step gets the command.
                        if (currentTrack.value != null &&
                            (currentTrack.value?.source == StringDecoder.decode(byteArrayOf(), "") ||
                                    currentTrack.value?.source == StringDecoder.decode(byteArrayOf(), ""))
                        ) {
                            xima.ensurePlayerInitialized()
                            // If the player is not ready, the command still reports 1 without
                            // starting playback.
                            if (XimaMusicManager.isPlayerReady) {
                                // The stop branch sets isStatsEnabled. The first play after a stop
                                // therefore rebuilds a one-track list from the current track and
                                // starts it at index 0, while a plain pause is resumed with
                                // play().
                                if (XimaMusicManager.isStatsEnabled) {
                                    val trackList = ArrayList<Track>()
                                    trackList.add(xima.convertToTrack(currentTrack.value!!))
                                    XimaMusicManager.playerManager!!.playList(trackList, 0)
                                } else {
                                    XimaMusicManager.playerManager?.play()
                                }
                            }
                            1
                        } else {
                            XimaMusicManager.playerManager?.pause()
                            0
                        }
                    }

                    StringDecoder.decode(byteArrayOf(), "") -> {
                        // params must parse as an integer; toInt throws NumberFormatException for
                        // any other text.
                        val mode = params.toInt()
                        // For one source and category pairing the requested mode is ignored. The
                        // published mode becomes retryErrorCode unless the current mode is already
                        // 2002, and 1 is returned.
                        if (currentTrack.value != null &&
                            currentTrack.value?.source == StringDecoder.decode(byteArrayOf(), "") &&
                            (currentTrack.value?.catagory == StringDecoder.decode(byteArrayOf(), "") ||
                                    currentTrack.value?.catagory == StringDecoder.decode(byteArrayOf(), ""))
                        ) {
                            val currentMode = playModeLiveData.value
                            if (currentMode == null || currentMode != 2002) {
                                playModeData.value = XimaMusicManager.retryErrorCode
                            }
                            1
                        } else if (currentTrack.value != null &&
                            (currentTrack.value?.source == StringDecoder.decode(byteArrayOf(), "") ||
                                    currentTrack.value?.source == StringDecoder.decode(byteArrayOf(), ""))
                        ) {
                            // Each of the two other sources keeps its own stored mode,
                            // defaultErrorCode or fallbackErrorCode. Only 2001, 2002 and 2003 are
                            // stored; any other number leaves the stored mode as it was, and the
                            // stored mode is published in both cases. For example, mode 2003 on
                            // the first source sets defaultErrorCode to 2003 and posts 2003.
                            if (currentTrack.value?.source == StringDecoder.decode(byteArrayOf(), "")) {
                                when (mode) {
                                    2001 -> XimaMusicManager.defaultErrorCode = 2001
                                    2002 -> XimaMusicManager.defaultErrorCode = 2002
                                    2003 -> XimaMusicManager.defaultErrorCode = 2003
                                }
                                playModeData.value = XimaMusicManager.defaultErrorCode
                            } else {
                                when (mode) {
                                    2001 -> XimaMusicManager.fallbackErrorCode = 2001
                                    2002 -> XimaMusicManager.fallbackErrorCode = 2002
                                    2003 -> XimaMusicManager.fallbackErrorCode = 2003
                                }
                                playModeData.value = XimaMusicManager.fallbackErrorCode
                            }
                            1
                        } else {
                            // A track from any other source, or no track, leaves every mode
                            // unchanged and lets the remote step handle the command.
                            0
                        }
                    }

                    StringDecoder.decode(byteArrayOf(), "") -> {
                        // params must parse as a float, which is passed unchanged to
                        // seekToByPercent.
                        val percent = params.toFloat()
                        // With no current track, the shared status is reset to progress 0 and
                        // status -10 and a copy is posted. The command still counts as handled.
                        if (currentTrack.value == null) {
                            xima.playStatus.Progress = 0
                            xima.playStatus.playstatus = -10
                            playStatusData.value = xima.playStatus.copy()
                            1
                        } else if (currentTrack.value != null &&
                            (currentTrack.value?.source == StringDecoder.decode(byteArrayOf(), "") ||
                                    currentTrack.value?.source == StringDecoder.decode(byteArrayOf(), ""))
                        ) {
                            // Seeking also calls play, so a seek on a paused track resumes it.
                            XimaMusicManager.playerManager?.seekToByPercent(percent)
                            XimaMusicManager.playerManager?.play()
                            1
                        } else {
                            // Tracks from other sources pause the local player and return 0, so
                            // the remote step takes the seek.
                            XimaMusicManager.playerManager?.pause()
                            0
                        }
                    }

                    // The forward mirror of the previous-album branch, stepping through
                    // cachedPlaylists.
                    StringDecoder.decode(byteArrayOf(), "") -> {
                        if (currentTrack.value != null && XimaMusicManager.cachedPlaylists.size > 1) {
                            if (currentTrack.value!!.catagory != StringDecoder.decode(byteArrayOf(), "")) {
                                playTrack(XimaMusicManager.cachedPlaylists[0])
                            } else {
                                val currentAlbumId = currentTrack.value!!.albumId
                                var currentAlbumIndex = -1
                                XimaMusicManager.cachedPlaylists.forEachIndexed { index, album ->
                                    if (album.id == currentAlbumId) {
                                        currentAlbumIndex = index
                                    }
                                }
                                // Wraps round. With three entries, index 2 or a missing album (-1)
                                // goes to index 0, and index 0 goes to index 1.
                                val nextAlbum = if (currentAlbumIndex != XimaMusicManager.cachedPlaylists.size - 1 && currentAlbumIndex != -1) {
                                    XimaMusicManager.cachedPlaylists[currentAlbumIndex + 1]
                                } else {
                                    XimaMusicManager.cachedPlaylists[0]
                                }
                                playTrack(nextAlbum)
                            }
                        }
                        1
                    }

                    // Pause and stop return 0 even after acting locally, so the command is also
                    // offered to the remote step.
                    StringDecoder.decode(byteArrayOf(), "") -> {
                        XimaMusicManager.playerManager?.pause()
                        0
                    }

                    StringDecoder.decode(byteArrayOf(), "") -> {
                        XimaMusicManager.playerManager?.stop()
                        // Marks that the next local play must rebuild its list from the current
                        // track instead of resuming.
                        XimaMusicManager.isStatsEnabled = true
                        0
                    }

                    // Cycles the mode without a parameter. The retry pairing behaves as in the
                    // set-mode branch, and the two other sources step their stored mode from 2001
                    // to 2002 to 2003 and back to 2001.
                    StringDecoder.decode(byteArrayOf(), "") -> {
                        if (currentTrack.value != null &&
                            currentTrack.value?.source == StringDecoder.decode(byteArrayOf(), "") &&
                            (currentTrack.value?.catagory == StringDecoder.decode(byteArrayOf(), "") ||
                                    currentTrack.value?.catagory == StringDecoder.decode(byteArrayOf(), ""))
                        ) {
                            val currentMode = playModeLiveData.value
                            if (currentMode == null || currentMode != 2002) {
                                playModeData.value = XimaMusicManager.retryErrorCode
                            }
                            1
                        } else if (currentTrack.value != null &&
                            (currentTrack.value?.source == StringDecoder.decode(byteArrayOf(), "") ||
                                    currentTrack.value?.source == StringDecoder.decode(byteArrayOf(), ""))
                        ) {
                            if (currentTrack.value?.source == StringDecoder.decode(byteArrayOf(), "")) {
                                // A stored value outside 2001 to 2003 matches no case and is
                                // published again unchanged.
                                when (XimaMusicManager.defaultErrorCode) {
                                    2001 -> XimaMusicManager.defaultErrorCode = 2002
                                    2002 -> XimaMusicManager.defaultErrorCode = 2003
                                    2003 -> XimaMusicManager.defaultErrorCode = 2001
                                }
                                playModeData.value = XimaMusicManager.defaultErrorCode
                            } else {
                                when (XimaMusicManager.fallbackErrorCode) {
                                    2001 -> XimaMusicManager.fallbackErrorCode = 2002
                                    2002 -> XimaMusicManager.fallbackErrorCode = 2003
                                    2003 -> XimaMusicManager.fallbackErrorCode = 2001
                                }
                                playModeData.value = XimaMusicManager.fallbackErrorCode
                            }
                            1
                        } else {
                            0
                        }
                    }

                    else -> 0
                }
            } else {
                // For a non-local source, one decoded action still stops the local player and sets
                // isStatsEnabled, and the local result is 0 in every case.
                if (action == StringDecoder.decode(byteArrayOf(), "")) {
                    XimaMusicManager.playerManager?.stop()
                    XimaMusicManager.isStatsEnabled = true
                }
                handled = 0
            }

            // Reached for every non-local source and for each local command that returned 0.
            if (handled == 0) {
                val remote = RemotePlayerClient.INSTANCE
                // Starts at 1 and stays 1 only when source is the name tested below; the remote
                // calls themselves report no result.
                var remoteHandled = 1
                // For any other source, the remote client acts only on one decoded action, by
                // calling stopPlayback, and the result is 0.
                if (source != StringDecoder.decode(byteArrayOf(), "")) {
                    if (action == StringDecoder.decode(byteArrayOf(), "")) {
                        remote.stopPlayback()
                    }
                    remoteHandled = 0
                } else {
                    when (action) {
                        StringDecoder.decode(byteArrayOf(), "") -> remote.handleResultCode()
                        // When the player service cannot be bound, the failure goes to the pending
                        // response callback, if one is set, as a response with no data. Otherwise
                        // it goes to playError as code -103 with an empty second field.
                        StringDecoder.decode(byteArrayOf(), "") -> if (!remote.bindPlayerService()) {
                            if (RemotePlayerClient.responseCallback != null) {
                                val response = ApiResponse<Any?>(
                                    null,
                                    StringDecoder.decode(byteArrayOf(), ""),
                                    StringDecoder.decode(byteArrayOf(), "")
                                )
                                RemotePlayerClient.responseCallback!!.value = response
                            } else {
                                playErrorData.value = PlayErrorBean(
                                    -103,
                                    "",
                                    StringDecoder.decode(byteArrayOf(), "")
                                )
                            }
                        }
                        StringDecoder.decode(byteArrayOf(), "") -> remote.resumePlayback()
                        // setRepeatMode and seekTo parse params as Int and Float; text that is not
                        // a number throws before the remote client is reached.
                        StringDecoder.decode(byteArrayOf(), "") -> remote.setRepeatMode(params.toInt())
                        StringDecoder.decode(byteArrayOf(), "") -> remote.seekTo(params.toFloat())
                        StringDecoder.decode(byteArrayOf(), "") -> remote.pausePlayback()
                        StringDecoder.decode(byteArrayOf(), "") -> remote.showResultToast()
                        StringDecoder.decode(byteArrayOf(), "") -> remote.stopPlayback()
                        StringDecoder.decode(byteArrayOf(), "") -> remote.togglePlayMode()
                    }
                }
                handled = remoteHandled
            }
            return handled
        }

        /**
         * A pure lookup with no state. Four decoded source names each map to a decoded name, and
         * any other input gets a decoded default rather than an error.
         */
        @JvmStatic
        fun toPlatformName(source: String): String = when (source) {
            StringDecoder.decode(byteArrayOf(), "") -> StringDecoder.decode(byteArrayOf(), "")
            StringDecoder.decode(byteArrayOf(), "") -> StringDecoder.decode(byteArrayOf(), "")
            StringDecoder.decode(byteArrayOf(), "") -> StringDecoder.decode(byteArrayOf(), "")
            StringDecoder.decode(byteArrayOf(), "") -> StringDecoder.decode(byteArrayOf(), "")
            else -> StringDecoder.decode(byteArrayOf(), "")
        }

        // query

        @JvmStatic
        fun loadDefaultTracks(): LiveData<ApiResponse<ArrayList<CommTrackBean>>> {
            // The request map for the radio-type query: the session's nickname and app name, the
            // source name passed through toPlatformName and then ValueMapper.mapSourceName, an
            // empty value and a fixed decoded value.
            val oo = hashMapOf(
                StringDecoder.decode(byteArrayOf(), "") to UserSession.getInstance(null).getNickname(),
                StringDecoder.decode(byteArrayOf(), "") to UserSession.getInstance(null).appName,
                StringDecoder.decode(byteArrayOf(), "") to ValueMapper.mapSourceName(
                    toPlatformName(StringDecoder.decode(byteArrayOf(), ""))
                ),
                StringDecoder.decode(byteArrayOf(), "") to "",
                StringDecoder.decode(byteArrayOf(), "") to StringDecoder.decode(byteArrayOf(), "")
            )
            // RadioToTrackMapper converts the repository answer only while the returned LiveData
            // is observed, as Transformations.map results do.
            return mapped(MusicRepository.INSTANCE.getAllByRadioType(oo), RadioToTrackMapper.INSTANCE)
        }

        @JvmStatic
        fun loadRecentTracks(): LiveData<ApiResponse<ArrayList<CommTrackBean>>> {
            // Uses the same session and source entries as loadDefaultTracks, with one fixed
            // decoded entry instead of the empty one, and sends them to the history query.
            val oo = hashMapOf(
                StringDecoder.decode(byteArrayOf(), "") to UserSession.getInstance(null).getNickname(),
                StringDecoder.decode(byteArrayOf(), "") to UserSession.getInstance(null).appName,
                StringDecoder.decode(byteArrayOf(), "") to ValueMapper.mapSourceName(
                    toPlatformName(StringDecoder.decode(byteArrayOf(), ""))
                ),
                StringDecoder.decode(byteArrayOf(), "") to StringDecoder.decode(byteArrayOf(), "")
            )
            // History entries are turned into CommTrackBean lists by MusicFindToTrackMapper, with
            // the same observe-only behaviour as above.
            return mapped(MusicRepository.INSTANCE.getAllMusicHistory(oo), MusicFindToTrackMapper.INSTANCE)
        }

        @JvmStatic
        fun loadFavoriteTracks(): LiveData<ApiResponse<ArrayList<CommTrackBean>>> {
            // The same session and source entries again, sent to getMusic; MusicToTrackConverter
            // maps the answer.
            val oo = hashMapOf(
                StringDecoder.decode(byteArrayOf(), "") to UserSession.getInstance(null).getNickname(),
                StringDecoder.decode(byteArrayOf(), "") to UserSession.getInstance(null).appName,
                StringDecoder.decode(byteArrayOf(), "") to ValueMapper.mapSourceName(
                    toPlatformName(StringDecoder.decode(byteArrayOf(), ""))
                ),
                StringDecoder.decode(byteArrayOf(), "") to StringDecoder.decode(byteArrayOf(), "")
            )
            return mapped(MusicRepository.INSTANCE.getMusic(oo), MusicToTrackConverter.INSTANCE)
        }

        /**
         * Fills the caller's own callback and returns that same object, so one callback can
         * collect successive pages. The page number is sent as decimal text; for example, 3
         * becomes "3".
         */
        @JvmStatic
        fun loadTracksInto(
            type: String,
            id: String,
            page: Int,
            result: ResponseCallback<ApiResponse<ArrayList<CommTrackBean>>>
        ): ResponseCallback<ApiResponse<ArrayList<CommTrackBean>>> {
            val arguments = newParams()
            arguments[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
            arguments[StringDecoder.decode(byteArrayOf(), "")] = type
            // The id is added only when the entries just written pass both decoded comparisons;
            // otherwise the request goes out without an id.
            if (arguments[StringDecoder.decode(byteArrayOf(), "")] != StringDecoder.decode(byteArrayOf(), "") &&
                arguments[StringDecoder.decode(byteArrayOf(), "")] != StringDecoder.decode(byteArrayOf(), "")
            ) {
                arguments[StringDecoder.decode(byteArrayOf(), "")] = id
            }
            arguments[StringDecoder.decode(byteArrayOf(), "")] = "" + page
            dispatchRequest(StringDecoder.decode(byteArrayOf(), ""), arguments, result)
            return result
        }

        /**
         * Has the same shape as loadTracksInto but creates its own callback. The query is added
         * only under the same kind of guard, and length is sent as decimal text.
         */
        @JvmStatic
        fun loadTracksBySearch(
            source: String,
            query: String,
            length: Int
        ): LiveData<ApiResponse<ArrayList<CommTrackBean>>> {
            val arguments = newParams()
            arguments[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
            arguments[StringDecoder.decode(byteArrayOf(), "")] = source
            if (arguments[StringDecoder.decode(byteArrayOf(), "")] != StringDecoder.decode(byteArrayOf(), "") &&
                arguments[StringDecoder.decode(byteArrayOf(), "")] != StringDecoder.decode(byteArrayOf(), "")
            ) {
                arguments[StringDecoder.decode(byteArrayOf(), "")] = query
            }
            arguments[StringDecoder.decode(byteArrayOf(), "")] = "" + length
            val callback = ResponseCallback<ApiResponse<ArrayList<CommTrackBean>>>()
            dispatchRequest(StringDecoder.decode(byteArrayOf(), ""), arguments, callback)
            return callback
        }

        /**
         * The source is sent through toPlatformName. One entry is set to one of three decoded
         * values depending on which source name matches, with the last value as the default.
         * length and cur go out as decimal text; for example, 20 and 2 become "20" and "2".
         */
        @JvmStatic
        fun loadFilteredTracks(
            query: String,
            source: String,
            length: Int,
            cur: Int
        ): LiveData<ApiResponse<ArrayList<CommTrackBean>>> {
            val arguments = newParams()
            arguments[StringDecoder.decode(byteArrayOf(), "")] = toPlatformName(source)
            arguments[StringDecoder.decode(byteArrayOf(), "")] = query
            if (source == StringDecoder.decode(byteArrayOf(), "")) {
                arguments[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
            } else if (source == StringDecoder.decode(byteArrayOf(), "")) {
                arguments[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
            } else {
                arguments[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
            }
            arguments[StringDecoder.decode(byteArrayOf(), "")] = "" + length
            arguments[StringDecoder.decode(byteArrayOf(), "")] = "" + cur
            val callback = ResponseCallback<ApiResponse<ArrayList<CommTrackBean>>>()
            dispatchRequest(StringDecoder.decode(byteArrayOf(), ""), arguments, callback)
            return callback
        }

        /**
         * Builds a play request for one track from the session data and the track's fields, and
         * returns the repository answer mapped to ApiResponse<String>. The category chooses the
         * branch: two decoded categories go to the radio-history query with TrackingMapper, one
         * other goes to getRadio with SongResponseMapper mode 0, and every remaining category goes
         * to the history query with mode 2. payed chooses between two decoded values for one entry
         * in every branch.
         */
        @JvmStatic
        fun requestPlayTrack(
            track: CommTrackBean,
            payed: Boolean
        ): LiveData<ApiResponse<String>> {
            val data: LiveData<ApiResponse<String>>
            if (track.catagory != StringDecoder.decode(byteArrayOf(), "") &&
                track.catagory != StringDecoder.decode(byteArrayOf(), "")
            ) {
                if (track.catagory == StringDecoder.decode(byteArrayOf(), "")) {
                    val xParam = newParams()
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).getNickname()
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).appName
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).androidId
                    // The track's source goes into xParam through CommonUtils.putDecodedMapEntry,
                    // which receives the map itself rather than returning a value.
                    CommonUtils.putDecodedMapEntry(
                        byteArrayOf(), "",
                        track.source, xParam, StringDecoder.decode(byteArrayOf(), "")
                    )
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.id
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.trackTitle
                    xParam[StringDecoder.decode(byteArrayOf(), "")] =
                        if (payed) StringDecoder.decode(byteArrayOf(), "")
                        else StringDecoder.decode(byteArrayOf(), "")
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.trackCoverUrlSmall
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.tackWebUrl
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.announcerName
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = ""
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = ""
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = ""
                    // Duration is sent as decimal text; for example, 215 becomes "215".
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = "" + track.duration
                    // SongResponseMapper's first argument differs for each request kind: 0 here, 2
                    // in the history branch below, and 1 and 3 in requestPlayAlbum.
                    data = mapped(
                        MusicRepository.INSTANCE.getRadio(xParam),
                        SongResponseMapper<Any, Any>(0, track, payed)
                    )
                } else {
                    val xParam = newParams()
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).getNickname()
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).appName
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).androidId
                    CommonUtils.putDecodedMapEntry(
                        byteArrayOf(), "",
                        track.source, xParam, StringDecoder.decode(byteArrayOf(), "")
                    )
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.id
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.trackTitle
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.trackCoverUrlSmall
                    xParam[StringDecoder.decode(byteArrayOf(), "")] =
                        if (payed) StringDecoder.decode(byteArrayOf(), "")
                        else StringDecoder.decode(byteArrayOf(), "")
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.tackWebUrl
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.announcerName
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = ""
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = ""
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = ""
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = "" + track.duration
                    data = mapped(
                        MusicRepository.INSTANCE.getAllByRadioHistoryType(xParam),
                        SongResponseMapper<Any, Any>(2, track, payed)
                    )
                }
            } else {
                val xParam = newParams()
                // A holder passed to TrackingMapper. Depending on the category it carries the
                // track id or the album id, and it stays an empty string when neither category
                // test matches.
                val mIndex = Ref.ObjectRef<String>()
                mIndex.element = ""
                xParam[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).getNickname()
                xParam[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).appName
                xParam[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
                xParam[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).androidId
                // Here the source goes through ValueMapper.mapSourceName instead of
                // putDecodedMapEntry as in the other branches.
                xParam[StringDecoder.decode(byteArrayOf(), "")] = ValueMapper.mapSourceName(track.source)
                // One category sends the track's id, title and small cover; the other sends the
                // album's id, title and small cover instead. A category matching neither sends
                // none of these.
                if (track.catagory == StringDecoder.decode(byteArrayOf(), "")) {
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.id
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.trackTitle
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.trackCoverUrlSmall
                    mIndex.element = track.id
                } else if (track.catagory == StringDecoder.decode(byteArrayOf(), "")) {
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.albumId
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.albumTitle
                    xParam[StringDecoder.decode(byteArrayOf(), "")] = track.albumCoverUrlSmall
                    mIndex.element = track.albumId
                }
                xParam[StringDecoder.decode(byteArrayOf(), "")] =
                    if (payed) StringDecoder.decode(byteArrayOf(), "")
                    else StringDecoder.decode(byteArrayOf(), "")
                var tackWebUrl = track.tackWebUrl
                // When the web URL contains a decoded marker, one substring is replaced and the
                // text is cut before the first occurrence of another decoded marker. A URL without
                // the first marker goes out unchanged.
                if (tackWebUrl.contains(StringDecoder.decode(byteArrayOf(), ""))) {
                    tackWebUrl = tackWebUrl.replace(
                        StringDecoder.decode(byteArrayOf(), ""),
                        StringDecoder.decode(byteArrayOf(), "")
                    ).let { it.subSequence(0, it.indexOf(StringDecoder.decode(byteArrayOf(), ""))).toString() }
                }
                xParam[StringDecoder.decode(byteArrayOf(), "")] = tackWebUrl
                xParam[StringDecoder.decode(byteArrayOf(), "")] = track.announcerName
                xParam[StringDecoder.decode(byteArrayOf(), "")] = ""
                xParam[StringDecoder.decode(byteArrayOf(), "")] = ""
                xParam[StringDecoder.decode(byteArrayOf(), "")] = ""
                xParam[StringDecoder.decode(byteArrayOf(), "")] = "" + track.duration
                // TrackingMapper receives the holder, the track and payed, and builds the
                // ApiResponse<String> from the history answer.
                data = mapped(
                    MusicRepository.INSTANCE.getAllByRadioHistoryType(xParam),
                    TrackingMapper<Any, Any>(mIndex, track, payed)
                )
            }
            return data
        }

        /**
         * The album counterpart of requestPlayTrack. One decoded category name goes to getRadio
         * with SongResponseMapper mode 1, and every other name goes to the radio-history query
         * with mode 3. Both maps carry the session data and the album's id, title, cover,
         * announcer and info; only the repository call and the mode differ.
         */
        @JvmStatic
        fun requestPlayAlbum(
            album: CommAlbumBean,
            payed: Boolean
        ): LiveData<ApiResponse<String>> {
            // Logs the category name before the branch is chosen.
            ImageSizeHelper.logToRingBuffer(5, StringDecoder.decode(byteArrayOf(), "") + album.categoryName)
            val data: LiveData<ApiResponse<String>>
            if (album.categoryName == StringDecoder.decode(byteArrayOf(), "")) {
                val xParam2 = newParams()
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).getNickname()
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).appName
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).androidId
                CommonUtils.putDecodedMapEntry(
                    byteArrayOf(), "",
                    album.source, xParam2, StringDecoder.decode(byteArrayOf(), "")
                )
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = album.id
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = album.albuTmitle
                xParam2[StringDecoder.decode(byteArrayOf(), "")] =
                    if (payed) StringDecoder.decode(byteArrayOf(), "")
                    else StringDecoder.decode(byteArrayOf(), "")
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = album.coverUrlSmall
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = ""
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = album.announcer_nickname
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = album.albumInfo
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = ""
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = ""
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
                data = mapped(
                    MusicRepository.INSTANCE.getRadio(xParam2),
                    SongResponseMapper<Any, Any>(1, album, payed)
                )
            } else {
                val xParam2 = newParams()
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).getNickname()
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).appName
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = UserSession.getInstance(null).androidId
                CommonUtils.putDecodedMapEntry(
                    byteArrayOf(), "",
                    album.source, xParam2, StringDecoder.decode(byteArrayOf(), "")
                )
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = album.id
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = album.albuTmitle
                xParam2[StringDecoder.decode(byteArrayOf(), "")] =
                    if (payed) StringDecoder.decode(byteArrayOf(), "")
                    else StringDecoder.decode(byteArrayOf(), "")
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = album.coverUrlSmall
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = ""
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = album.announcer_nickname
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = album.albumInfo
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = ""
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = ""
                xParam2[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
                data = mapped(
                    MusicRepository.INSTANCE.getAllByRadioHistoryType(xParam2),
                    SongResponseMapper<Any, Any>(3, album, payed)
                )
            }
            return data
        }

        /**
         * Reports a play without waiting for an answer. The result lands in a callback that is
         * created here and never returned or observed, so the caller sees neither success nor
         * failure. The track id entry is added only for a non-null track.
         */
        @JvmStatic
        fun reportPlayEvent(
            payed: Boolean,
            album: CommAlbumBean,
            track: CommTrackBean?
        ) {
            val xParam = newParams()
            xParam[StringDecoder.decode(byteArrayOf(), "")] =
                if (payed) StringDecoder.decode(byteArrayOf(), "")
                else StringDecoder.decode(byteArrayOf(), "")
            xParam[StringDecoder.decode(byteArrayOf(), "")] = album.source
            xParam[StringDecoder.decode(byteArrayOf(), "")] = album.id
            if (track != null) {
                xParam[StringDecoder.decode(byteArrayOf(), "")] = track.id
            }
            val oo = ResponseCallback<ApiResponse<ArrayList<Any>>>()
            // Goes through dispatchRequest like any catalogue request, so the report can be taken
            // by the local player or, failing that, by the remote client.
            dispatchRequest(StringDecoder.decode(byteArrayOf(), ""), xParam, oo)
            ImageSizeHelper.logToRingBuffer(5, StringDecoder.decode(byteArrayOf(), ""))
        }

        /**
         * Sends the tag's source, category id, category name and tag name, with type and page as
         * decimal text. The albums arrive in the returned callback.
         */
        @JvmStatic
        fun loadAlbumsByTag(
            tag: CommTagBean,
            type: Int,
            page: Int
        ): LiveData<ApiResponse<ArrayList<CommAlbumBean>>> {
            val arguments = newParams()
            arguments[StringDecoder.decode(byteArrayOf(), "")] = tag.source
            arguments[StringDecoder.decode(byteArrayOf(), "")] = tag.categoryId
            ImageSizeHelper.logToRingBuffer(5, StringDecoder.decode(byteArrayOf(), "") + tag.categoryName)
            arguments[StringDecoder.decode(byteArrayOf(), "")] = tag.categoryName
            arguments[StringDecoder.decode(byteArrayOf(), "")] = tag.tagName
            arguments[StringDecoder.decode(byteArrayOf(), "")] = "" + type
            arguments[StringDecoder.decode(byteArrayOf(), "")] = "" + page
            val callback = ResponseCallback<ApiResponse<ArrayList<CommAlbumBean>>>()
            dispatchRequest(StringDecoder.decode(byteArrayOf(), ""), arguments, callback)
            return callback
        }

        /**
         * Asks handlePlayerAction first, with the current track's source or an empty source when
         * no track is set. The repository steps through its own queues only when that call does
         * not report 1.
         */
        @JvmStatic
        fun skipToNext() {
            val action = StringDecoder.decode(byteArrayOf(), "")
            val source = currentTrack.value?.source ?: ""
            if (handlePlayerAction(action, "", source) == 1) {
                return
            }
            // Needs a current track and at least two queued tracks; a single-track or empty
            // playlist makes this do nothing.
            if (currentTrack.value != null && playlist.size > 1) {
                val currentTrackId = currentTrack.value?.id
                val requestedMode = playModeLiveData.value
                // Mode 2001 walks shuffledPlaylist; null or any other mode walks playlist in
                // order.
                if (requestedMode == null || requestedMode != 2001) {
                    CommonUtils.showDecodedResult(byteArrayOf(), "", currentTrackId, 5)
                    // Keeps the last index with a matching id, or -1 when the current track is not
                    // queued.
                    var currentTrackIndex = -1
                    playlist.forEachIndexed { index, track ->
                        if (track.id == currentTrackId) {
                            currentTrackIndex = index
                        }
                    }
                    // Wraps round. In a playlist of four, index 3 or -1 goes to index 0, and index
                    // 1 goes to index 2. The log line records the old index and the last valid
                    // index.
                    if (currentTrackIndex != playlist.size - 1 && currentTrackIndex != -1) {
                        playTrack(playlist[currentTrackIndex + 1])
                        ImageSizeHelper.logToRingBuffer(
                            5,
                            StringDecoder.decode(byteArrayOf(), "") + currentTrackIndex + "" + (playlist.size - 1)
                        )
                    } else {
                        playTrack(playlist[0])
                        ImageSizeHelper.logToRingBuffer(
                            5,
                            StringDecoder.decode(byteArrayOf(), "") + currentTrackIndex + "" + (playlist.size - 1)
                        )
                    }
                } else {
                    var currentTrackIndex = -1
                    shuffledPlaylist.forEachIndexed { index, track ->
                        if (track.id == currentTrackId) {
                            currentTrackIndex = index
                        }
                    }
                    // Applies the same wrap-round to the shuffled order. setPlaylist and playTrack
                    // keep shuffledPlaylist holding the same tracks as playlist.
                    if (currentTrackIndex != shuffledPlaylist.size - 1 && currentTrackIndex != -1) {
                        playTrack(shuffledPlaylist[currentTrackIndex + 1])
                    } else {
                        playTrack(shuffledPlaylist[0])
                    }
                }
            }
        }

        /**
         * The backward mirror of skipToNext. Index 0 or a missing track (-1) wraps to the last
         * entry; for example, it goes to index 3 in a list of four.
         */
        @JvmStatic
        fun skipToPrevious() {
            val action = StringDecoder.decode(byteArrayOf(), "")
            val source = currentTrack.value?.source ?: ""
            if (handlePlayerAction(action, "", source) == 1) {
                return
            }
            if (currentTrack.value != null && playlist.size > 1) {
                val currentTrackId = currentTrack.value?.id
                val requestedMode = playModeLiveData.value
                if (requestedMode == null || requestedMode != 2001) {
                    var currentTrackIndex = -1
                    playlist.forEachIndexed { index, track ->
                        if (track.id == currentTrackId) {
                            currentTrackIndex = index
                        }
                    }
                    // Any other index steps back by one; for example, index 2 goes to index 1.
                    if (currentTrackIndex != 0 && currentTrackIndex != -1) {
                        playTrack(playlist[currentTrackIndex - 1])
                    } else {
                        playTrack(playlist[playlist.size - 1])
                    }
                } else {
                    var currentTrackIndex = -1
                    shuffledPlaylist.forEachIndexed { index, track ->
                        if (track.id == currentTrackId) {
                            currentTrackIndex = index
                        }
                    }
                    // The shuffled order wraps the same way, from its first entry or a missing
                    // track to its last entry.
                    if (currentTrackIndex != 0 && currentTrackIndex != -1) {
                        playTrack(shuffledPlaylist[currentTrackIndex - 1])
                    } else {
                        playTrack(shuffledPlaylist[shuffledPlaylist.size - 1])
                    }
                }
            }
        }

        /**
         * Sends one decoded action with no params and the current track's source, and drops the
         * 0/1 result. playTrack calls this for a repeat request on a track whose status is 14.
         */
        @JvmStatic
        fun resumePlayback() {
            handlePlayerAction(
                StringDecoder.decode(byteArrayOf(), ""),
                "",
                currentTrack.value?.source ?: ""
            )
        }

        /**
         * The argument is passed as the source of handlePlayerAction, with a fixed decoded action
         * and no params, so it selects the local or remote path rather than naming the command.
         */
        @JvmStatic
        fun handleAction(
            action: String
        ) {
            handlePlayerAction(StringDecoder.decode(byteArrayOf(), ""), "", action)
        }

        /**
         * Sends a decoded action with empty params and an empty source; the source comparisons in
         * handlePlayerAction decide which path it takes.
         */
        @JvmStatic
        fun stopPlayback() {
            handlePlayerAction(StringDecoder.decode(byteArrayOf(), ""), "", "")
        }

        /**
         * Unlike the other loaders, this builds its map with hashMapOf instead of newParams and
         * sends only the category's source and name.
         */
        @JvmStatic
        fun loadTagsForCategory(
            category: CommCategory
        ): LiveData<ApiResponse<ArrayList<CommTagBean>>> {
            val callback = ResponseCallback<ApiResponse<ArrayList<CommTagBean>>>()
            val oo = hashMapOf(
                StringDecoder.decode(byteArrayOf(), "") to category.source,
                StringDecoder.decode(byteArrayOf(), "") to category.categoryName
            )
            dispatchRequest(StringDecoder.decode(byteArrayOf(), ""), oo, callback)
            return callback
        }

        /**
         * Sends the category id as text together with the source and name; the tags arrive in the
         * returned callback.
         */
        @JvmStatic
        fun loadCategoryTags(
            item: CommCategory
        ): LiveData<ApiResponse<ArrayList<CommTagBean>>> {
            val arguments = newParams()
            arguments[StringDecoder.decode(byteArrayOf(), "")] = "${item.categoryId}"
            arguments[StringDecoder.decode(byteArrayOf(), "")] = item.source
            arguments[StringDecoder.decode(byteArrayOf(), "")] = item.categoryName
            val callback = ResponseCallback<ApiResponse<ArrayList<CommTagBean>>>()
            dispatchRequest(StringDecoder.decode(byteArrayOf(), ""), arguments, callback)
            return callback
        }

        /**
         * Sends one decoded action for the current track's source and ignores the result.
         */
        @JvmStatic
        fun playCurrentTrack() {
            handlePlayerAction(
                StringDecoder.decode(byteArrayOf(), ""),
                "",
                currentTrack.value?.source ?: ""
            )
        }

        /**
         * Replaces or extends the queue from a new list; an empty list changes nothing.
         */
        @JvmStatic
        fun setPlaylist(list: ArrayList<CommTrackBean>) {
            if (list.size > 0) {
                var changed = false
                val source = list[0].source
                val iterator = list.iterator()
                while (iterator.hasNext() && iterator.next().source == source) {
                }
                // changed becomes true as soon as any queued track and any new item have different
                // ids. With an empty playlist no pair is compared, so changed stays false and the
                // whole list is appended below.
                for (track in playlist) {
                    val id = track.id
                    for (item in list) {
                        if (id != item.id) {
                            changed = true
                        }
                    }
                }
                // On a change both lists are replaced, and shuffledPlaylist gets a fresh shuffle
                // of the whole list. When changed stays false and the new list is no longer than
                // playlist, both lists stay as they were.
                if (changed) {
                    playlist.clear()
                    playlist.addAll(list)
                    shuffledPlaylist.clear()
                    shuffledPlaylist.addAll(list)
                    Collections.shuffle(shuffledPlaylist)
                } else if (playlist.size < list.size) {
                    // only the tracks beyond the current playlist are appended
                    val added = ArrayList<CommTrackBean>()
                    // Example: with 3 queued tracks and a list of 5, items 3 and 4 are appended to
                    // playlist in order and to shuffledPlaylist in shuffled order, and the first
                    // three keep their places.
                    for (index in playlist.size until list.size) {
                        playlist.add(list[index])
                        added.add(list[index])
                    }
                    Collections.shuffle(added)
                    shuffledPlaylist.addAll(added)
                }
            }
        }

        /**
         * Starts one track. It posts a start marker to playError, checks whether the request
         * repeats the current track, and trims the queue to the track's source. A repeat is
         * decided from playStatus.value: status 14 resumes, a status above 14 or no status
         * replays, and any other status ignores the request. A different or absent current track
         * always plays. Playback goes to XimaMusicManager first; if that returns 0, the remote
         * client may receive the queued ids.
         */
        @JvmStatic
        fun playTrack(
            track: CommTrackBean
        ) {
            // Posted before anything else, so observers of playError see code 1 with this track's
            // id for every request, including one that is ignored below.
            playErrorData.value = PlayErrorBean(1, track.id, "")
            val current = currentTrack.value
            val status = playStatus.value
            val shouldPlayTrack: Boolean
            if (current != null) {
                if (current.id == track.id) {
                    // Worked cases for the same id: no status plays, 14 resumes through
                    // resumePlayback, 20 plays, and 12, 5 or -150 do nothing.
                    if (status == null || status.playstatus > 10 || status.playstatus <= -100) {
                        if (status != null && status.playstatus == 14) {
                            resumePlayback()
                            shouldPlayTrack = false
                        } else if (status != null && status.playstatus > 14 || status == null) {
                            shouldPlayTrack = true
                        } else {
                            shouldPlayTrack = false
                        }
                    } else {
                        shouldPlayTrack = false
                    }
                } else if (current.id != track.id) {
                    shouldPlayTrack = true
                } else {
                    shouldPlayTrack = false
                }
            } else {
                shouldPlayTrack = true
            }
            // Tracks from other sources are dropped from both lists, and each list keeps its own
            // order.
            val sameSource = playlist.filter {
                it.source == track.source
            }
            val sameSourceShuffled = shuffledPlaylist.filter {
                it.source == track.source
            }
            // The local player's lists are refreshed only when something was dropped; a queue that
            // already has one source is left as it is.
            if (sameSource.size != playlist.size) {
                playlist.clear()
                shuffledPlaylist.clear()
                playlist.addAll(sameSource)
                shuffledPlaylist.addAll(sameSourceShuffled)
                ImageSizeHelper.logToRingBuffer(5, StringDecoder.decode(byteArrayOf(), "") + playlist.size)
                if (playlist[0].source == StringDecoder.decode(byteArrayOf(), "") ||
                    playlist[0].source == StringDecoder.decode(byteArrayOf(), "")
                ) {
                    // For this source, the ordered and shuffled queues are copied into
                    // recentTracks and searchResults. One category also fills albumTracks and
                    // publishes retryErrorCode as the mode; other categories publish
                    // defaultErrorCode.
                    if (playlist[0].source == StringDecoder.decode(byteArrayOf(), "")) {
                        XimaMusicManager.recentTracks.clear()
                        XimaMusicManager.recentTracks.addAll(playlist.map { it })
                        XimaMusicManager.searchResults.clear()
                        XimaMusicManager.searchResults.addAll(shuffledPlaylist.map { it })
                        if (playlist[0].catagory == StringDecoder.decode(byteArrayOf(), "")) {
                            playModeData.value = XimaMusicManager.retryErrorCode
                            XimaMusicManager.albumTracks.clear()
                            XimaMusicManager.albumTracks.addAll(playlist.map { it })
                        } else {
                            playModeData.value = XimaMusicManager.defaultErrorCode
                        }
                    } else if (playlist[0].source == StringDecoder.decode(byteArrayOf(), "")) {
                        // The other local source fills radioTracks and cachedTracks and publishes
                        // fallbackErrorCode as the mode.
                        XimaMusicManager.radioTracks.clear()
                        XimaMusicManager.radioTracks.addAll(playlist)
                        XimaMusicManager.cachedTracks.clear()
                        XimaMusicManager.cachedTracks.addAll(shuffledPlaylist.map { it })
                        playModeData.value = XimaMusicManager.fallbackErrorCode
                    }
                }
            } else {
                ImageSizeHelper.logToRingBuffer(5, StringDecoder.decode(byteArrayOf(), "") + playlist.size)
            }
            if (shouldPlayTrack) {
                ImageSizeHelper.logToRingBuffer(
                    5,
                    StringDecoder.decode(byteArrayOf(), "") + shouldPlayTrack + "" + track.id
                )
                // the remote player takes over when the local player does not play the track
                if (XimaMusicManager.INSTANCE.playTrack(track) == 0) {
                    val remote = RemotePlayerClient.INSTANCE
                    // Only a queue whose first entry has one decoded source is handed to the
                    // remote client; any other queue is only logged.
                    if (playlist.size > 0 && playlist[0].source == StringDecoder.decode(byteArrayOf(), "")) {
                        ImageSizeHelper.logToRingBuffer(5, StringDecoder.decode(byteArrayOf(), "") + playlist.size)
                        var currentIndex = -1
                        val ids = ArrayList<String>()
                        // Collects every queued id in order, together with the last index whose id
                        // equals the requested track's id.
                        playlist.forEachIndexed { index, item ->
                            if (item.id == track.id) {
                                currentIndex = index
                            }
                            ids.add(item.id)
                        }
                        ImageSizeHelper.logToRingBuffer(5, StringDecoder.decode(byteArrayOf(), "") + currentIndex + "")
                        // The remote queue is set only when the track is in the playlist; a track
                        // missing from it (index -1) leaves the remote client unchanged.
                        if (currentIndex >= 0) {
                            remote.setPlaylist(currentIndex, ids)
                        }
                    } else {
                        ImageSizeHelper.logToRingBuffer(5, StringDecoder.decode(byteArrayOf(), ""))
                    }
                }
            }
        }
    }
