package app.music.player.ui.listener;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import o0000.OooOOoo.OooOOOO.OooOOOO;

import selbevia.obfuscator.StringDecoder;

/**
 * 列表项选择更新观察者
 */
public final class ListCheckObserver implements Observer {

    public final TrackSelectFragment fragment;

    public ListCheckObserver(TrackSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ArrayList<String> it = (ArrayList<String>) value;
        // 更新选择的列表项
        if (OooOOOO.OooO00o(it.get(2), StringDecoder.decode(new byte[]{}, ""))) {
            fragment.updateSelection();
        }
    }
}
