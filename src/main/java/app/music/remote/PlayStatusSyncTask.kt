/*
 * Syncs playback state for one song id from PlayerController's player service. With no connection,
 * it registers a retry by id and stops. Otherwise it reads a JSON payload and collects it in
 * infoMap with a derived status code, the duration, the position and songId. It then refreshes
 * playState, positionSec and durationSec through three more service requests. Unless it returns
 * early, it parses a track, publishes it to currentTrackData, sets the playStatus fields and
 * publishes a copy to playStatusData.
 */
package app.music.remote

import android.os.Bundle
import app.music.callback.PlayerRepository
import app.ota.util.Logger2
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import selbevia.obfuscator.StringDecoder
import java.util.HashMap

class PlayStatusSyncTask(val songId: String) : Runnable {
    override fun run() {
        val id = songId
        if (!PlayerController.isConnected) {
            // The registered callback reruns the update for the same id through PlayerController.
            // This run itself ends straight after logging.
            PlayerController.runWhenConnected(null) { PlayerController.updatePlayStatusById(id) }
            Logger2.log(5, StringDecoder.decode(byteArrayOf(), "") + PlayerController.isConnected + id)
            return
        }
        Logger2.log(5, StringDecoder.decode(byteArrayOf(), "") + PlayerController.isConnected + id)
        // A failing service call is treated as "no data"
        val remoteBundle: Bundle? = try {
            PlayerController.playerService?.request(StringDecoder.decode(byteArrayOf(), ""), null)
        } catch (e: Throwable) {
            null
        }
        val remoteTaskData = remoteBundle?.getString(StringDecoder.decode(byteArrayOf(), ""))
        // A null payload, an empty payload or one equal to a decoded marker ends the run with
        // nothing changed.
        if (remoteTaskData == null || remoteTaskData.isEmpty() || remoteTaskData == StringDecoder.decode(byteArrayOf(), "")){
            return
        }

        // The payload must be a JSON object. Exceptions from malformed or non-object text are not
        // caught and propagate out of run.
        val jsonObject = JsonParser().parse(remoteTaskData).asJsonObject

        val infoMap = HashMap<String, Any?>()
        infoMap[StringDecoder.decode(byteArrayOf(), "")] = jsonObject
        // The status code is derived before playState is refreshed below, so parseStatusCode
        // receives the previous playState.
        infoMap[StringDecoder.decode(byteArrayOf(), "")] = PlayerController.parseStatusCode(remoteTaskData, PlayerController.playState).toString()
        // This also records durationSec from before the refresh that follows.
        infoMap[StringDecoder.decode(byteArrayOf(), "")] = PlayerController.durationSec.toString()
        PlayerController.playState = PlayerController.playerService?.request(StringDecoder.decode(byteArrayOf(), ""), null)?.getInt(StringDecoder.decode(byteArrayOf(), "")) ?: 0
        // Dividing by 1000 truncates the value, so 95500 becomes 95 seconds.
        PlayerController.positionSec = (PlayerController.playerService?.request(StringDecoder.decode(byteArrayOf(), ""), null)?.getLong(StringDecoder.decode(byteArrayOf(), "")) ?: 0L) / 1000L
        PlayerController.durationSec = (PlayerController.playerService?.request(StringDecoder.decode(byteArrayOf(), ""), null)?.getLong(StringDecoder.decode(byteArrayOf(), "")) ?: 0L) / 1000L
        // Unlike duration, the position is stored after the refresh, so it holds the value just
        // read.
        infoMap[StringDecoder.decode(byteArrayOf(), "")] = PlayerController.positionSec.toString()
        infoMap[StringDecoder.decode(byteArrayOf(), "")] = StringDecoder.decode(byteArrayOf(), "")
        infoMap[StringDecoder.decode(byteArrayOf(), "")] = songId
        infoMap[StringDecoder.decode(byteArrayOf(), "")] = 0
        // The run stops when a stored entry equals a decoded value and the current track's source
        // differs from another decoded value.
        if ((infoMap[StringDecoder.decode(byteArrayOf(), "")].toString() == StringDecoder.decode(byteArrayOf(), "")) && PlayerRepository.currentTrack
                .track?.source != StringDecoder.decode(byteArrayOf(), "")
        ) {
            Logger2.log(5, StringDecoder.decode(byteArrayOf(), "") + PlayerController.isConnected + id)
            return
        }
        Logger2.log(5, StringDecoder.decode(byteArrayOf(), "") + PlayerController.isConnected + id)
        if ((infoMap[StringDecoder.decode(byteArrayOf(), "")].toString() == StringDecoder.decode(byteArrayOf(), ""))) {
            PlayerController.pausePlayback()
        }
        // The cast needs a JsonObject, and the parsed payload is the only JsonObject put into the
        // map.
        val playJson = infoMap[StringDecoder.decode(byteArrayOf(), "")] as JsonObject

        val track: CommTrackBean = PlayerController.parseTrack(
            playJson,
            infoMap[StringDecoder.decode(byteArrayOf(), "")].toString().toInt()
        )
        PlayerRepository.currentTrackData.update(track)
        PlayerController.playStatus.songId = PlayerRepository.currentTrack.track?.id + ""
        PlayerController.playStatus.source = PlayerRepository.currentTrack.track?.source + ""

        // Only the branch that sets status 10 also calls syncPlayMode.
        if (infoMap[StringDecoder.decode(byteArrayOf(), "")].toString() == StringDecoder.decode(byteArrayOf(), "")) {
            PlayerController.playStatus.playstatus = 14

        } else {
            PlayerController.playStatus.playstatus = 10
            PlayerController.syncPlayMode()
        }
        PlayerRepository.playStatusData.update(PlayerController.playStatus.copy())
    }
}
