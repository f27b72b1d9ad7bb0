/*
 * Responds to a tap on a track row in TrackListFragment: the fragment's whole trackList becomes
 * the player's playlist, the tapped entry is started, and the player screen is opened from the
 * fragment's host activity.
 */
package app.album.track.listener;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.BaseItemAdapter.ItemClickCallback;
import app.common.util.CommonUtils;
import app.music.callback.PlayerRepository;
import selbevia.obfuscator.StringDecoder;

public final class TrackItemClickListener implements ItemClickCallback {

    public final TrackListFragment owner;

    public TrackItemClickListener(TrackListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseItemAdapter adapter, View view, int index) {
        TrackListFragment fragment = this.owner;
        int type = TrackListFragment.DEFAULT_INDEX;

        StringDecoder.decode(new byte[]{},"");
        CommonUtils.logDecodedInt(index, StringDecoder.decode(new byte[]{},""), 5);

        PlayerRepository repository = PlayerRepository.instance;
        // Playlist is replaced before the tapped entry is read, so an index outside trackList
        // throws at get after the playlist has changed but before playback or navigation.
        PlayerRepository.setPlaylist(fragment.trackList);
        Object selectedTrack = fragment.trackList.get(index);
        StringDecoder.decode(new byte[]{},"");
        // Entries must be CommTrackBean; any other element type fails this cast.
        PlayerRepository.playTrack((CommTrackBean)selectedTrack);

        // The intent carries no extras; the chosen track reaches the player only through the
        // PlayerRepository calls above.
        Intent intent = new Intent(fragment.hostActivity, PlayMediaActivity.class);
        fragment.hostActivity.startActivity(intent);
    }
}
