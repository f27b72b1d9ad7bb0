/*
 * Handler on the main looper that serves as the target of the message built in
 * ChromeClientDelegate.onCreateWindow. It ignores every message it receives and keeps no reference
 * to the delegate.
 */
package app.webkit.chrome;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ChromeHandler extends Handler {
    public ChromeHandler(ChromeClientDelegate chromeClientDelegate, Looper looper) {
        super(looper);
    }
    @Override
    public final void handleMessage(Message message) {
    }
}
