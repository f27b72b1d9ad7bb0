/*
 * Starts playback from a tapped search-result track. The host's whole track list is handed to the
 * player as its playlist. The track at the clicked position is played, and then the player screen
 * is opened from the host activity.
 */
package app.music.listener;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import app.base.adapter.BaseItemAdapter;
import app.music.callback.PlayerRepository;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public final class TrackItemClickListener implements BaseItemAdapter.ItemClickCallback {
    public final MusicSearchResultFragment host;

    public TrackItemClickListener(MusicSearchResultFragment musicSearchResultFragment) {
        this.host = musicSearchResultFragment;
    }

    @Override
    public final void onItemClick(BaseItemAdapter adapter, View view, int position) {
        // 读取常量，结果未使用
        int opcode = MusicSearchResultFragment.DEFAULT_TYPE;
        StringDecoder.decode(new byte[]{}, "");
        // Logs the clicked position at level 5 before any player state changes.
        CommonUtils.logDecodedInt(position, StringDecoder.decode(new byte[]{}, ""), 5);
        PlayerRepository repository = PlayerRepository.INSTANCE;
        // The playlist is set before playTrack below, and that order is kept here.
        PlayerRepository.setPlaylist(this.host.tracks);
        // The adapter position indexes host.tracks directly, so the rows must mirror that list.
        Object obj = this.host.tracks.get(position);
        StringDecoder.decode(new byte[]{}, "");
        PlayerRepository.playTrack((CommTrackBean) obj);
        // An explicit intent for PlayMediaActivity, launched through the host activity.
        Intent intent = new Intent(this.host.hostActivity, PlayMediaActivity.class);
        this.host.hostActivity.startActivity(intent);
    }
}
