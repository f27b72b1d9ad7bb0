/*
 * Deferred toast posted by PlayerMessageHandler.handleTrackList; the captured params map is read
 * only when run executes, so changes made after posting appear in the text.
 */
package app.player.callback;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

import selbevia.obfuscator.StringDecoder;

// Shows a toast made of the message prefix and a value taken from the params map.
public class ToastRunnable implements Runnable {
    public final PlayerMessageHandler handler;
    public final String message;
    public final HashMap params;

    public ToastRunnable(PlayerMessageHandler handler, String message, HashMap params) {
        this.handler = handler;
        this.message = message;
        this.params = params;
    }

    @Override
    public void run() {
        Context targetContext = MusicPlayerContext.getContext();
        String message0 = this.message;
        // The prefix comes first; a prefix "Error: " with value 5 reads "Error: 5".
        String message = message0 + this.params.get(StringDecoder.decode(new byte[]{}, "")).toString();
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(targetContext, message, 0).show();
    }
}
