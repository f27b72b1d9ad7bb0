/*
 * Handles a tap in the tag detail track list. It hands the fragment's whole track list to
 * PlayerRepository as the playlist, starts the tapped track, and then launches PlayMediaActivity
 * from the fragment's host activity.
 */
package app.music.tag.ui;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import app.base.adapter.BaseItemAdapter;
import app.common.util.CommonUtils;
import app.music.callback.PlayerRepository;

import selbevia.obfuscator.StringDecoder;

/**
 * Plays the clicked track and opens the player screen.
 */
public final class TrackItemClickListener implements BaseItemAdapter.OnItemClickListener {
    public final TagDetailFragment presenter;

    public TrackItemClickListener(TagDetailFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onItemClick(BaseItemAdapter adapter, View view, int position) {
        final TagDetailFragment fragment = presenter;
        StringDecoder.decode(new byte[]{}, "");
        CommonUtils.logValue(position, StringDecoder.decode(new byte[]{}, ""), 5);
        // The whole list becomes the playlist before the tapped entry is played. The position
        // indexes fragment.tracks directly, so that list must match the adapter's rows.
        PlayerRepository.setPlaylist(fragment.tracks);
        Object track = fragment.tracks.get(position);
        StringDecoder.decode(new byte[]{}, "");
        PlayerRepository.playTrack((CommTrackBean) track);

        // The intent carries no extras.
        Intent intent = new Intent(fragment.hostActivity, PlayMediaActivity.class);
        fragment.hostActivity.startActivity(intent);
    }
}
