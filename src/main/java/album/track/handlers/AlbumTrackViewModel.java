/*
 * Gives the album track screen the player repository's shared current track and request
 * parameters, and loads one page of an album's tracks at a time. loadTracks records the album as
 * the repository's current album and packs the album fields and paging values into a map of
 * strings. It then hands that map and a new callback to PlayerRepository.dispatchRequest, and
 * returns the callback as the LiveData the caller observes.
 */
package album.track.handlers;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;

import java.util.ArrayList;
import java.util.HashMap;

import base.lifecycle.BaseViewModel;
import net.callback.ResponseCallback;

import app.music.callback.PlayerRepository;
import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class AlbumTrackViewModel extends BaseViewModel {

    public LiveData<CommTrackBean> currentTrack;

    /**
     * Both LiveData fields point at the repository's static fields, so each instance of this view
     * model shares them.
     */
    public AlbumTrackViewModel() {
        PlayerRepository instance = PlayerRepository.instance;
        currentTrack =  PlayerRepository.currentTrack;
        LiveData<PlayStatusBean> playStatus =  PlayerRepository.playStatus;
        requestParams =  PlayerRepository.params;
    }

    public LiveData<HashMap<String, String>> requestParams;

    public final LiveData<ApiResponse<ArrayList<CommTrackBean>>> loadTracks(CommAlbumBean album, int page, int pageSize) {
        StringDecoder.decode(new byte[]{}, "");
        PlayerRepository instance = PlayerRepository.instance;
        // The repository's current album is replaced on every page request, including each
        // load-more.
        PlayerRepository.currentAlbum = album;
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, ""), album.getSource());
        params.put(StringDecoder.decode(new byte[]{}, ""), album.getId());

        params.put(StringDecoder.decode(new byte[]{}, ""), album.getCategoryName());
        // The map holds only strings, so the int page and page size are joined onto an empty
        // string before they go in.
        params.put(StringDecoder.decode(new byte[]{}, ""), StringUtils2.concat("", page));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringUtils2.concat("", pageSize));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringUtils2.concat("", album.getSearchKey()));

        ResponseCallback<ApiResponse<ArrayList<CommTrackBean>>> result = new ResponseCallback<>();
        PlayerRepository.dispatchRequest(StringDecoder.decode(new byte[]{}, ""), params, result);
        // The same callback passed to dispatchRequest is returned, so the caller observes whatever
        // the request delivers into it.
        return result;
    }
}
