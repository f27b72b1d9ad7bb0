/*
 * Starts playback when a track row is clicked. The whole track list this listener was built for
 * becomes the playlist, the clicked track is played, and the player screen opens from the
 * fragment's host activity.
 */
package app.music.tag.response;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import app.base.adapter.BaseItemAdapter;
import app.common.util.CommonUtils;
import app.music.callback.PlayerRepository;
import selbevia.obfuscator.StringDecoder;

public final class TrackClickListener implements BaseItemAdapter.ItemClickCallback {


    public final MusicHomeFragment viewModel;
    /**
     * Index into the fragment's trackLists that picks which list this listener serves. It is not
     * the clicked row.
     */
    public final int position;

    public TrackClickListener(MusicHomeFragment musicHomeFragment, int position) {
        this.viewModel = musicHomeFragment;
        this.position = position;
    }

    @Override
    public final void onItemClick(BaseItemAdapter baseItemAdapter, View v, int position) {
        int section = MusicHomeFragment.DEFAULT_POSITION;
        StringDecoder.decode(new byte[]{}, "");
        CommonUtils.logValue(position, StringDecoder.decode(new byte[]{}, ""), 5);
        PlayerRepository playerRepository = PlayerRepository.instance;
        PlayerRepository.setPlaylist(this.viewModel.trackLists[this.position]);
        // Here position is the method parameter, the clicked row inside the chosen list. It
        // shadows the field, while this.position picks the list.
        Object track = this.viewModel.trackLists[this.position].get(position);
        StringDecoder.decode(new byte[]{}, "");
        PlayerRepository.playTrack((CommTrackBean) track);
        Intent intent = new Intent(this.viewModel.hostActivity, PlayMediaActivity.class);
        this.viewModel.hostActivity.startActivity(intent);
    }
}
