/*
 * Relays status callbacks from the Ximalaya player SDK into the app's PlayerRepository. Most
 * callbacks log, then, only while XimaMusicManager.isPlaybackEnabled is true, fill the single
 * playStatus object held by XimaMusicManager.INSTANCE with the current track's id and source plus
 * a numeric state code, and post a copy of it to playStatusData. That object is shared and only
 * partly rewritten each time, so a field set by one callback, such as the pause code or the
 * buffering code, is still there for later callbacks to read. The completion and error callbacks
 * also drive the queue by replaying or skipping tracks.
 */
package app.audio.api

import android.util.Log
import app.ota.util.Logger2
import app.music.callback.PlayerRepository
import app.util2.WindowUtils
import com.ximalaya.ting.android.opensdk.model.PlayableModel
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException
import selbevia.obfuscator.StringDecoder

/**
 * Keeps no state of its own; every callback reads and writes the XimaMusicManager and
 * PlayerRepository singletons.
 */
class PlayerStatusListener : IXmPlayerStatusListener {
    /**
     * 播放开始
     */
    override fun onPlayStart() {
        // Logs with the playback flag appended, whether or not a status is posted afterwards.
        Logger2.log(Log.WARN, StringDecoder.decode(byteArrayOf(), "") + XimaMusicManager.isPlaybackEnabled)
        XimaMusicManager.INSTANCE.apply {
            // Matches the SDK's current sound against the manager's current and last tracks by
            // comparing its numeric dataId, as text, with their string ids; if neither matches,
            // currentTrackData is left unchanged.
            XimaMusicManager.playerManager?.currSound?.let {
                if (it.dataId.toString() == XimaMusicManager.currentTrack?.id) {
                    PlayerRepository.currentTrackData.setValue(XimaMusicManager.currentTrack)
                } else if (it.dataId.toString() == XimaMusicManager.lastTrack?.id) {
                    PlayerRepository.currentTrackData.setValue(XimaMusicManager.lastTrack)
                }
            }
            if (XimaMusicManager.isPlaybackEnabled) {
                playStatus.apply {
                    // If currentTrack is null, the safe call yields null and adding "" turns it
                    // into the text "null", so songId and source are never null.
                    songId  = PlayerRepository.currentTrack.getValue()?.id + ""
                    source = PlayerRepository.currentTrack.getValue()?.source + ""
                    // 10 marks playback started; the other callbacks use 17 for stopped, 15 for
                    // completed, 11 for in progress, 14 for paused and -100 for error.
                    playstatus = 10
                    // Posts a copy, so observers get a snapshot instead of the playStatus object
                    // that later callbacks keep changing.
                    PlayerRepository.playStatusData.setValue(playStatus.copy())
                }
            }

        }
    }

    /**
     * 播放停止
     */
    override fun onPlayStop() {
        Logger2.log(Log.WARN, StringDecoder.decode(byteArrayOf(), "") + XimaMusicManager.isPlaybackEnabled)
        XimaMusicManager.INSTANCE.apply {
            if (XimaMusicManager.isPlaybackEnabled) {
                playStatus.apply {
                    songId  = PlayerRepository.currentTrack.getValue()?.id + ""
                    source = PlayerRepository.currentTrack.getValue()?.source + ""
                    playstatus = 17
                    PlayerRepository.playStatusData.setValue(playStatus.copy())
                }
            }
            Logger2.log(Log.WARN, StringDecoder.decode(byteArrayOf(), ""))
        }

    }

    /**
     * 播放完成
     */
    override fun onSoundPlayComplete() {
        Logger2.log(Log.WARN, StringDecoder.decode(byteArrayOf(), "") + XimaMusicManager.isPlaybackEnabled)
        XimaMusicManager.INSTANCE.apply {
            if (XimaMusicManager.isPlaybackEnabled) {
                playStatus.apply {
                    songId = PlayerRepository.currentTrack.getValue()?.id + ""
                    source = PlayerRepository.currentTrack.getValue()?.source + ""
                    playstatus = 15
                    PlayerRepository.playStatusData.setValue(playStatus.copy())
                }
            }
        }

        // 播放模式为 2003 时重新播放当前曲目，否则有多首时切到下一首
        PlayerRepository.playModeLiveData.getValue().apply {
            // A null mode falls to the else branch, which skips only when the playlist has more
            // than one entry and otherwise replays the single track.
            when (this) {
                2003 -> {
                    // currentTrack must be set here; a null value throws NullPointerException at
                    // the !!.
                    PlayerRepository.playTrack(PlayerRepository.currentTrack.getValue()!!)
                }

                else -> {
                    if (PlayerRepository.playlist.size > 1) PlayerRepository.skipToNext()
                    else {
                        PlayerRepository.playTrack(PlayerRepository.currentTrack.getValue()!!)
                    }
                }
            }

        }
    }

    /**
     * 缓存开始
     */
    override fun onBufferingStart() {

        Logger2.log(Log.WARN, StringDecoder.decode(byteArrayOf(), "") + XimaMusicManager.isPlaybackEnabled)
        XimaMusicManager.INSTANCE.apply {
            if (XimaMusicManager.isPlaybackEnabled) {
                playStatus.apply {
                    songId = PlayerRepository.currentTrack.getValue()?.id + ""
                    source = PlayerRepository.currentTrack.getValue()?.source + ""
                    // Buffering writes its own field, 2 at start, 4 while progressing and 6 at
                    // stop, and leaves playstatus as it was.
                    BufferAndFMErrorStatus = 2
                    PlayerRepository.playStatusData.setValue(playStatus.copy())
                }
            }
        }
    }

    /**
     * 缓存进度更新
     * @param progress
     */
    override fun onBufferProgress(progress: Int) {
        Logger2.log(Log.WARN, StringDecoder.decode(byteArrayOf(), "") + XimaMusicManager.isPlaybackEnabled)
        XimaMusicManager.INSTANCE.apply {
            if (XimaMusicManager.isPlaybackEnabled) {
                playStatus.apply {
                    songId = PlayerRepository.currentTrack.getValue()?.id + ""
                    source = PlayerRepository.currentTrack.getValue()?.source + ""
                    BufferAndFMErrorStatus = 4
                    PlayerRepository.playStatusData.setValue(playStatus.copy())
                }
            }
        }
    }

    /**
     * 缓存停止
     */
    override fun onBufferingStop() {
        Logger2.log(Log.WARN, StringDecoder.decode(byteArrayOf(), "") + XimaMusicManager.isPlaybackEnabled)
        XimaMusicManager.INSTANCE.apply {
            if (XimaMusicManager.isPlaybackEnabled) {
                playStatus.apply {
                    songId = PlayerRepository.currentTrack.getValue()?.id + ""
                    source = PlayerRepository.currentTrack.getValue()?.source + ""
                    BufferAndFMErrorStatus = 6
                    PlayerRepository.playStatusData.setValue(playStatus.copy())
                }
            }
        }

    }

    /**
     * Reports nothing; the start of playback is reported by onPlayStart.
     */
    override fun onSoundPrepared() {}

    /**
     * Only logs; track matching happens in onPlayStart.
     */
    override fun onSoundSwitch(oldModel: PlayableModel?, newModel: PlayableModel?) {
        Logger2.log(Log.WARN, StringDecoder.decode(byteArrayOf(), "") + XimaMusicManager.isPlaybackEnabled)
    }

    /**
     * 播放进度更新
     * @param position  当前播放位置
     * @param duration      总时长
     */
    override fun onPlayProgress(position: Int, duration: Int) {
        Logger2.log(Log.WARN, StringDecoder.decode(byteArrayOf(), "") + XimaMusicManager.isPlaybackEnabled)
        XimaMusicManager.INSTANCE.apply {
            // Skipped while the last status was pause (14), so a late progress tick cannot
            // overwrite the paused state with 11.
            if (XimaMusicManager.isPlaybackEnabled && playStatus.playstatus != 14) {
                playStatus.apply {
                    songId = PlayerRepository.currentTrack.getValue()?.id + ""
                    source = PlayerRepository.currentTrack.getValue()?.source + ""
                    playstatus = 11
                    // Percentage played, e.g. position 30000 and duration 120000 give 3000000 /
                    // 120000 = 25; a duration of 0 yields NaN or Infinity, which toInt turns into
                    // 0 or Int.MAX_VALUE.
                    Progress = ((position * 100).toFloat() / duration).toInt()
                    this.duration = duration
                    currentPlayTime =
                        WindowUtils.formatDuration(position.toLong())
                    // Remaining time, e.g. 120000 - 30000 = 90000 passed to formatDuration.
                    restTime =
                        WindowUtils.formatDuration((duration - position).toLong())
                    PlayerRepository.playStatusData.setValue(playStatus.copy())
                }
            }
        }
    }

    /**
     * 播放错误
     * @param error 播放异常
     * @return 始终返回 false
     */
    override fun onError(error: XmPlayerException?): Boolean {
        Logger2.log(Log.WARN, StringDecoder.decode(byteArrayOf(), "") + XimaMusicManager.isPlaybackEnabled)
        // In mode 2001 the current track is looked up in shuffledPlaylist, otherwise in playlist;
        // indexOf gives -1 when the track is not in that list.
        var index = when(PlayerRepository.playModeLiveData.getValue()){
            2001 -> PlayerRepository.shuffledPlaylist.indexOf(PlayerRepository.currentTrack.getValue())
            else -> PlayerRepository.playlist.indexOf(PlayerRepository.currentTrack.getValue())
        }
        // When the track is not found or sits at the last index of shuffledPlaylist, the error is
        // only reported; otherwise it is reported and playback then skips to the next track.
        if (index == -1 || index == PlayerRepository.shuffledPlaylist.size - 1) {
            XimaMusicManager.INSTANCE.apply {
                if (XimaMusicManager.isPlaybackEnabled) {
                    playStatus.apply {
                        songId = PlayerRepository.currentTrack.getValue()?.id + ""
                        source = PlayerRepository.currentTrack.getValue()?.source + ""
                        playstatus = -100
                        msg = StringDecoder.decode(byteArrayOf(), "")
                        PlayerRepository.playStatusData.setValue(playStatus.copy())
                    }
                }
            }
        }
        else {
            XimaMusicManager.INSTANCE.apply {
                if (XimaMusicManager.isPlaybackEnabled) {
                    playStatus.apply {
                        songId = PlayerRepository.currentTrack.getValue()?.id + ""
                        source = PlayerRepository.currentTrack.getValue()?.source + ""
                        playstatus = -100
                        msg = StringDecoder.decode(byteArrayOf(), "")
                        PlayerRepository.playStatusData.setValue(playStatus.copy())
                    }
                }
            }
            // Runs after the error status is posted, so observers see -100 before the skip changes
            // the current track.
            PlayerRepository.skipToNext()
        }

        return false
    }

/**
     * 播放暂停
     */
    override fun onPlayPause() {
        Logger2.log(Log.WARN, StringDecoder.decode(byteArrayOf(), "") + XimaMusicManager.isPlaybackEnabled)
        XimaMusicManager.INSTANCE.apply {
            if (XimaMusicManager.isPlaybackEnabled) {
                playStatus.apply {
                    songId = PlayerRepository.currentTrack.getValue()?.id + ""
                    source = PlayerRepository.currentTrack.getValue()?.source + ""
                    // Besides being posted, 14 stops onPlayProgress from posting until another
                    // callback replaces this code.
                    playstatus = 14
                    PlayerRepository.playStatusData.setValue(playStatus.copy())
                }
            }
        }
    }
}
