package album.track.handlers;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;
import com.google.android.material.snackbar.Snackbar;

import o00000O0.OooOOOO.o0O0O00;
import o0000.OooOOoo.OooOOOO.OooOOOO;
import selbevia.obfuscator.StringDecoder;

public final class FavoriteResponseConsumer implements o0O0O00 {
    public final AlbumTrackActivity activity;

    public FavoriteResponseConsumer(AlbumTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OooO00o(Object obj) {
        ApiResponse it = (ApiResponse) obj;
        if (OooOOOO.OooO00o(it.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            if (activity.loaded) {
                activity.getToolbar().setRightImage(2131231527);
                activity.loaded = true;
            } else {
                activity.getToolbar().setRightImage(2131231526);
                activity.loaded = false;
            }
        } else {
            Snackbar.make(activity.getWindow().getDecorView(), OooOOOO.OooO0o0(StringDecoder.decode(new byte[]{}, ""), it.getMsg()), -1).show();
        }
    }
}
