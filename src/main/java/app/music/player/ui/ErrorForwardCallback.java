/*
 * Receives play errors and posts them to the PlayerViewModel's errors LiveData, using the view
 * model's isActive flag as a gate.
 */
package app.music.player.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public final class ErrorForwardCallback implements ResultCallback {
    public final PlayerViewModel host;

    public ErrorForwardCallback(PlayerViewModel playerViewModel) {
        this.host = playerViewModel;
    }

    @Override
    public final void onResult(Object data) {
        PlayerViewModel playerViewModel = this.host;
        PlayErrorBean playErrorBean = (PlayErrorBean) data;
        StringDecoder.decode(new byte[]{
        }, "");
        // The first error received is not forwarded
        if (playerViewModel.isActive) {
            // postValue hands the value to the main thread, so this callback may run on any
            // thread.
            playerViewModel.errors.postValue(playErrorBean);
        }
        // Set after the check, so the flag flips on the first call and stays true; setting it to
        // false again would drop the next error too.
        playerViewModel.isActive = true;
    }
}
