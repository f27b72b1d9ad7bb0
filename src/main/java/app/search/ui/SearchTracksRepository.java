/*
 * ViewModel entry point for track search that forwards the keyword, search type and paging values
 * to the shared PlayerRepository and returns its LiveData of API responses.
 */
package app.search.ui;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.ArrayList;

import base.lifecycle.BaseViewModel;

import app.music.callback.PlayerRepository;

import selbevia.obfuscator.StringDecoder;

public final class SearchTracksRepository extends BaseViewModel {

    /**
     * page and pageSize pass through unchanged; callers observe the returned LiveData for the
     * result.
     */
    public final LiveData<ApiResponse<ArrayList<CommTrackBean>>> searchTracks(String keyword, String searchType, int page, int pageSize) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        PlayerRepository repository = PlayerRepository.INSTANCE;
        return PlayerRepository.loadFilteredTracks(keyword, searchType, page, pageSize);
    }
}
