/*
 * Handles taps on the track list: it plays the tapped track from the repository playlist, marks
 * that track as the only selected one and redraws the list.
 */
package app.music.player.ui.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import app.music.callback.PlayerRepository;

/**
 * 点击列表项
 */
public final class TrackSelectListener implements app.base.adapter.BaseItemAdapter.OnItemClickListener {

    public final TrackSelectFragment fragment;

    public TrackSelectListener(TrackSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(app.base.adapter.BaseItemAdapter adapter, View view, int position) {
        // 播放点击的条目并更新列表项选择状态
        PlayerRepository.playTrack(PlayerRepository.playlist.get(position));
        // Every track is set to 0 before the tapped one is set to 1, so tapping position 2 of five
        // leaves only index 2 selected.
        for (CommTrackBean track : PlayerRepository.playlist) {
            track.setIsSelected(0);
        }
        PlayerRepository.playlist.get(position).setIsSelected(1);

        // The whole adapter is refreshed because any row may have lost its mark.
        fragment.getAdapter().notifyDataSetChanged();
    }
}
