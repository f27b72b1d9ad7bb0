/*
 * Refreshes the fragment's highlighted track when a string list changes and its third entry equals
 * a fixed decoded string.
 */
package app.music.player.ui.listener;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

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
        // Index 2 is read, so the list must hold at least three entries or
        // IndexOutOfBoundsException is thrown.
        ArrayList<String> it = (ArrayList<String>) value;
        // 更新选择的列表项
        if (Intrinsics.areEqual(it.get(2), StringDecoder.decode(new byte[]{}, ""))) {
            fragment.updateSelection();
        }
    }
}
