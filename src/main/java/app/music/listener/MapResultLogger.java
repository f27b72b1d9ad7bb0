/*
 * Logs a fixed message on each map-valued change and then has the host fragment reload its data.
 * The map's contents are not used.
 */
package app.music.listener;

import java.util.HashMap;

import app.ota.util.Logger2;

import androidx.lifecycle.Observer;

import selbevia.obfuscator.StringDecoder;

public final class MapResultLogger implements Observer {

    public final MusicSearchResultFragment host;

    public MapResultLogger(MusicSearchResultFragment musicSearchResultFragment) {
        this.host = musicSearchResultFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A non-HashMap value fails this cast with ClassCastException, but null passes through.
        HashMap rawResult = (HashMap) obj;
        // 读取常量，结果未使用
        int opcode = MusicSearchResultFragment.DEFAULT_TYPE;
        StringDecoder.decode(new byte[]{}, "");
        Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
        // The reload runs on every emitted value, even when the value is unchanged.
        this.host.loadData();
    }
}
