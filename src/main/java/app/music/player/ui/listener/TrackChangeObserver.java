/*
 * Refreshes the fragment's selected list item whenever the current track changes.
 */
package app.music.player.ui.listener;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import androidx.lifecycle.Observer;

/**
 * 当前播放音乐变化
 */
public final class TrackChangeObserver implements Observer {

    public final TrackSelectFragment fragment;

    public TrackChangeObserver(TrackSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // updateSelection takes no argument, so the new track is not passed on and a null value
        // triggers the same refresh.
        CommTrackBean track = (CommTrackBean) value;
        // 更新当前播放的音乐列表项
        fragment.updateSelection();
    }
}
