package app.music.player.ui.listener;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import o00000O0.OooOOOO.o0O0O00;

/**
 * 当前播放音乐变化
 */
public final class TrackChangeObserver implements o0O0O00 {

    public final TrackSelectFragment fragment;

    public TrackChangeObserver(TrackSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OooO00o(Object value) {
        CommTrackBean track = (CommTrackBean) value;
        // 更新当前播放的音乐列表项
        fragment.updateSelection();
    }
}
