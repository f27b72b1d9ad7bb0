/*
 * Each run moves the position kept in PlayerController forward by one second while playState is 4.
 * For tracks whose source equals a decoded constant, it also rebuilds PlayerController.playStatus
 * from that position and publishes it through PlayerRepository.playStatusData.
 */
package app.music.remote

import app.music.callback.PlayerRepository
import app.ota.util.Logger2
import app.music.formatDuration
import selbevia.obfuscator.StringDecoder
import java.util.TimerTask

class PlayProgressTask : TimerTask() {
    override fun run() {
        if (PlayerController.playState == 4) {
            // This guard stops positionSec from going past durationSec, so a run at the end of the
            // track leaves the position as it is.
            if (PlayerController.positionSec < PlayerController.durationSec) {
                PlayerController.positionSec += 1
            }
            if(PlayerRepository.currentTrack.track?.source == StringDecoder.decode(byteArrayOf(), "")){
                PlayerController.playStatus.songId = PlayerRepository.currentTrack.track?.id + ""
                PlayerController.playStatus.source =
                    PlayerRepository.currentTrack.track?.source + ""
                PlayerController.playStatus.playstatus = 11
                // Percent played is computed as a float and then truncated: positionSec 30 of
                // durationSec 120 gives 3000 / 120 = 25.
                PlayerController.playStatus.progress =
                    (100 * PlayerController.positionSec).toFloat().div(PlayerController.durationSec).toInt()
                PlayerController.playStatus.duration = PlayerRepository.currentTrack.track?.duration?:-1
                PlayerController.playStatus.currentPlayTime = PlayerController.positionSec.times(1000).formatDuration().toString()
                // Remaining time is worked out in milliseconds before formatting: 120 s total and
                // 30 s played give 90000 ms.
                PlayerController.playStatus.restTime = PlayerController.durationSec.times(1000)
                    .minus(PlayerController.positionSec.times(1000))
                    .formatDuration().toString()
                Logger2.log(5, StringDecoder.decode(byteArrayOf(), "") + PlayerController.playStatus.currentPlayTime
                        + StringDecoder.decode(byteArrayOf(), "") + PlayerController.playStatus.duration
                        + StringDecoder.decode(byteArrayOf(), "") + PlayerController.playStatus.restTime
                        + StringDecoder.decode(byteArrayOf(), ""))
                // A copy is published because later runs keep changing the shared playStatus
                // object.
                PlayerRepository.playStatusData.update(PlayerController.playStatus.copy())
            }
        }
    }
}
