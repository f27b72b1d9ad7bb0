/*
 * Runnable that shows a short Toast. It takes the context and message from its PlaybackState owner
 * through static accessors and appends a decoded suffix to the message. Toast.makeText needs a
 * thread with a Looper.
 */
package app.collect.task;

import android.widget.Toast;

import selbevia.obfuscator.StringDecoder;

public final class ToastRunnable implements Runnable {

    public final PlaybackState owner;

    public ToastRunnable(PlaybackState owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Toast.makeText(
                PlaybackState.contextOf(owner),
                PlaybackState.messageOf(owner) + StringDecoder.decode(new byte[]{}, ""),
                Toast.LENGTH_SHORT
        ).show();
    }
}
