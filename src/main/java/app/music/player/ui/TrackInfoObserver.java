package app.music.player.ui;

import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import java.util.HashMap;

import o00000O0.OooOOOO.o0O0O00;

public final class TrackInfoObserver implements o0O0O00 {

    public final PlayMediaActivity activity;

    public TrackInfoObserver(PlayMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OooO00o(Object value) {
        HashMap<String, String> it = (HashMap<String, String>) value;
        activity.updateTrackInfo(activity.getBinding().playViewModel.getTrackInfo());
    }
}
