package album.track.handlers;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;

import java.util.HashMap;

import androidx.lifecycle.Observer;
import o0000.OooOOoo.OooOOOO.OooOOOO;
import selbevia.obfuscator.StringDecoder;

public final class AlbumIdConsumer implements Observer {
    public final AlbumTrackActivity activity;

    public AlbumIdConsumer(AlbumTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        Object it = ((HashMap<String, Object>) obj).get(StringDecoder.decode(new byte[]{}, ""));
        CommAlbumBean bean = activity.albumBean;
        OooOOOO.OooO0O0(bean);
        // reload only when the event concerns the album shown here
        if (OooOOOO.OooO00o(it, bean.getId())) {
            CommAlbumBean current = activity.albumBean;
            OooOOOO.OooO0O0(current);
            activity.loadAlbum(current);
        }
    }
}
