/*
 * Item click handler for the search results list: it hands the activity's whole result list to the
 * player as the playlist, starts the tapped track and opens the player screen.
 */
package app.search.ui;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;
import com.selrotro.lib.smart.assistant.music.ui.search.SearchActivity;

import app.common.util.CommonUtils;
import app.music.callback.PlayerRepository;
import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public final class SearchItemClickListener implements BaseItemAdapter.OnItemClickListener {
    public final SearchActivity activity;

    @Override
    public final void onItemClick(BaseItemAdapter adapter, View view, int position) {
        SearchActivity host = this.activity;
        int value = SearchActivity.DEFAULT_MODE;
        StringDecoder.decode(new byte[]{}, "");
        CommonUtils.logValue(position, StringDecoder.decode(new byte[]{}, ""), 5);
        PlayerRepository repository = PlayerRepository.INSTANCE;
        // The full result list becomes the playlist before the tapped track is started.
        PlayerRepository.setPlaylist(host.tracks);
        // The position indexes host.tracks directly, so the list rows must match that list one to
        // one, and each item must be a CommTrackBean or the cast fails.
        Object item = host.tracks.get(position);
        StringDecoder.decode(new byte[]{}, "");
        PlayerRepository.playTrack((CommTrackBean) item);
        host.startActivity(new Intent(host, PlayMediaActivity.class));
    }

    public SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }
}
