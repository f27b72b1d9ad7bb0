/*
 * Handles a tap on a track row. The activity's full trackCache becomes the repository playlist,
 * the track at the tapped index is played, and PlayMediaActivity is opened.
 */
package app.music.mine.ui;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.mine.MyMusicActivity;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import app.music.callback.PlayerRepository;

import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public final class TrackClickListener implements BaseItemAdapter.ItemClickCallback {
    public final MyMusicActivity activity;

    public TrackClickListener(MyMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseItemAdapter adapter, View view, int i) {
        MyMusicActivity activity = this.activity;
        int i2 = MyMusicActivity.defaultTab;
        StringDecoder.decode(new byte[]{}, "");

        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        // The playlist is replaced before it is read, so index i must be a valid position in
        // trackCache. TrackListResponseObserver fills tracks as a prefix of trackCache, which
        // keeps row indexes aligned with it.
        PlayerRepository.setPlaylist(activity.trackCache);

        Object track = PlayerRepository.playlist.get(i);

        StringDecoder.decode(new byte[]{}, "");

        PlayerRepository.playTrack((CommTrackBean) track);
        // Playback is started before the player screen opens.
        activity.startActivity(new Intent(activity, PlayMediaActivity.class));

    }
}
