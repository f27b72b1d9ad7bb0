package app.album.track.listener;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import base.callback.ResultCallback;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

public final class TrackSelectCallback implements ResultCallback {

    public final AlbumTrackFragment owner;

    public TrackSelectCallback(AlbumTrackFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        AlbumTrackFragment fragment = this.owner;
        CommTrackBean it = (CommTrackBean)result;
        int type = AlbumTrackFragment.TYPE;

        StringDecoder.decode(new byte[]{},"");
        if (fragment.listType.length() > 0 && StringUtils2.areEqual(fragment.listType, StringDecoder.decode(new byte[]{},""))) {
            if (!StringUtils2.areEqual(fragment.currentAlbumId, it.getAlbumId()) && StringUtils2.areEqual(it.getCatagory(), StringDecoder.decode(new byte[]{},""))
            && !StringUtils2.areEqual(it.getSource(), StringDecoder.decode(new byte[]{},""))) {
                fragment.loadData();
            }
        } else {
            fragment.loadData();
        }

        String albumId = it.getAlbumId();
        StringDecoder.decode(new byte[]{},"");
        StringDecoder.decode(new byte[]{},"");
        fragment.currentAlbumId = albumId;
    }
}
