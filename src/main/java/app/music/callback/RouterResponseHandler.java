/*
 * Observes ApiResponse values and acts only while the service's currentCategory equals
 * recommendKey. A successful response with tracks becomes the service's trackList and the shared
 * playlist. The first track is then reported to the callback, the category moves to historyKey,
 * and playback starts at index 0. An empty or failed response reports a negative code to the
 * callback and sets the category to an empty string. A failed response is logged whatever the
 * category is, while a successful response in another category does nothing.
 */
package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.MusicRouterService;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.ximalaya.Router.RouterMusic;

import java.util.ArrayList;

import app.util.log.LogHelper;

import androidx.lifecycle.Observer;

import selbevia.obfuscator.StringDecoder;

public final class RouterResponseHandler implements Observer {
    public final MusicRouterService service;

    public RouterResponseHandler(MusicRouterService musicRouterService) {
        this.service = musicRouterService;
    }

    @Override
    public final void onChanged(Object obj) {
        MusicRouterService musicRouterService = this.service;
        ApiResponse response = (ApiResponse) obj;
        // Success means the code equals a decoded string; any other code takes the else branch
        // below.
        if (response.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (musicRouterService.currentCategory.equals(MusicRouterService.recommendKey)) {
                if (((ArrayList) response.getDatas()).size() > 0) {
                    ArrayList list = musicRouterService.trackList = (ArrayList) response.getDatas();
                    PlayerRepository holder = PlayerRepository.INSTANCE;
                    // The same list is stored both on the service and in PlayerRepository, so both
                    // hold the new tracks.
                    PlayerRepository.setPlaylist(list);
                    RouterMusic.Callback listener = musicRouterService.callback;
                    if (listener != null) {
                        // Code 1 carries the first track's title and announcer; index 0 exists
                        // because the size check above passed.
                        listener.onMediaInfo(1, musicRouterService.trackList.get(0).getTrackTitle(),
                                musicRouterService.trackList.get(0).getAnnouncerName(),
                                StringDecoder.decode(new byte[]{}, ""));
                    }
                    // The category changes before playByindex, so a later response no longer meets
                    // the recommendKey check above.
                    musicRouterService.currentCategory = MusicRouterService.historyKey;
                    LogHelper.log(5, StringDecoder.decode(new byte[]{}, ""));
                    musicRouterService.playByindex(0, musicRouterService.autoPlay);
                } else {
                    RouterMusic.Callback listener = musicRouterService.callback;
                    if (listener != null) {
                        // Code -2 marks a successful response with no tracks; the failure branch
                        // uses -1 with the server message.
                        listener.onMediaInfo(-2, null, null, StringDecoder.decode(new byte[]{}, ""));
                    }
                    musicRouterService.currentCategory = "";
                }
            }
        } else {
            // Message and code are joined with no separator.
            LogHelper.log(5, response.getMsg() + response.getCode());
            if (musicRouterService.currentCategory.equals(MusicRouterService.recommendKey)) {
                RouterMusic.Callback listener = musicRouterService.callback;
                if (listener != null) {
                    listener.onMediaInfo(-1, null, null, response.getMsg());
                }
                musicRouterService.currentCategory = "";
            }
        }
    }
}
