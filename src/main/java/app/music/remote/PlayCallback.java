/*
 * Handles a result Bundle from the remote player by passing it to PlayerController, then reading
 * an integer status from it and, when the status is nonzero, posting a PlayErrorBean with code
 * -103 to PlayerRepository's error stream.
 */
package app.music.remote;

import android.os.Bundle;

import app.music.callback.PlayerRepository;
import app.remote.callback.BundleCallback;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class PlayCallback extends BundleCallback {
    @Override
    public void onReceiveResult(Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        // PlayerController receives every result, successful or not, before the status check.
        PlayerController.INSTANCE.handleResult(bundle);
        int anInt = bundle.getInt(StringDecoder.decode(new byte[]{}, ""));
        StringDecoder.decode(new byte[]{}, "");
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), anInt);
        // Zero means success, so nothing is posted.
        if (anInt != 0) {
            PlayErrorBean playErrorBean = new PlayErrorBean(-103, "", Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(anInt)));
            // For status 1030, the default message, which embeds the status number, is replaced
            // with a fixed message.
            if (anInt == 1030) {
                playErrorBean = new PlayErrorBean(-103, "", StringDecoder.decode(new byte[]{}, ""));
            }
            PlayerRepository repository = PlayerRepository.instance;
            PlayerRepository.playErrorData.post(playErrorBean);
        }
    }
}
