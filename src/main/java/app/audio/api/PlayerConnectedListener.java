/*
 * Runs when the SDK player service connects. It unregisters itself so later connections don't
 * repeat the work, and it switches the player to list play mode. It then sets
 * XimaMusicManager.isPlayerReady and starts whichever of the manager's current or last track is
 * set.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;

import app.ota.util.Logger2;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class PlayerConnectedListener implements XmPlayerManager.IConnectListener {
    @Override
    public void onConnected() {
        XimaMusicManager ximaMusicManager = XimaMusicManager.INSTANCE;
        XmPlayerManager manager = XimaMusicManager.playerManager;
        // checkNotNull throws if playerManager is null, so this listener relies on the manager
        // having been created before it was registered.
        Intrinsics.checkNotNull(manager);
        manager.removeOnConnectedListerner(this);
        manager = XimaMusicManager.playerManager;
        Intrinsics.checkNotNull(manager);
        manager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST);
        Logger2.log(5, StringDecoder.decrypt(new byte[]{}, ""));
        // The flag is set before either playTrack call below; if neither track is set, nothing
        // plays but the player is still marked ready.
        XimaMusicManager.isPlayerReady = true;
        // Play the pending track first, otherwise fall back to the last one
        CommTrackBean track;
        if (XimaMusicManager.currentTrack != null) {
            Logger2.log(5, StringDecoder.decrypt(new byte[]{}, ""));
            track = XimaMusicManager.currentTrack;
            Intrinsics.checkNotNull(track);

            ximaMusicManager.playTrack(track);
        } else {
            track = XimaMusicManager.lastTrack;
            if (track != null) {
                track = XimaMusicManager.lastTrack;
                Intrinsics.checkNotNull(track);
                ximaMusicManager.playTrack(track);
            }
        }
    }
}
