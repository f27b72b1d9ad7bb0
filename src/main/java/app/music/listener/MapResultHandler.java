/*
 * Reacts to each map-valued change by logging a fixed message and asking the host fragment to
 * reload its data. The map's contents are never read.
 */
package app.music.listener;

import java.util.HashMap;

import app.ota.util.Logger2;

import androidx.lifecycle.Observer;

import selbevia.obfuscator.StringDecoder;

public final class MapResultHandler implements Observer {
    public final MusicSearchResultFragment host;

    public MapResultHandler(MusicSearchResultFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object originalData) {
        // A value that is not a HashMap throws ClassCastException here, while null passes the
        // cast.
        final HashMap rawResult = (HashMap) originalData;

        // 读取常量，结果未使用
        int opcode = MusicSearchResultFragment.DEFAULT_TYPE;
        StringDecoder.decode(new byte[]{}, "");
        Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));

        // Every emission triggers a reload, including repeats of an equal map.
        host.loadData();
    }
}
