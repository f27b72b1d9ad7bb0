/*
 * Handler that re-enables the view carried in a message: the focus code makes it clickable and the
 * unfocus code makes it enabled. Other codes are ignored.
 */
package app.location.gps;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class ViewStateHandler extends Handler {
    public ViewStateHandler(ViewHandlerHolder parent) {
    }

    @Override
    public void handleMessage(Message msg) {
        // For both codes msg.obj must be a View, or the cast throws ClassCastException.
        switch (msg.what) {
            case ViewHandlerHolder.STATAE_FOCUS:
                ((View) msg.obj).setClickable(true);
                break;
            case ViewHandlerHolder.STATAE_UNFOCUS:
                ((View) msg.obj).setEnabled(true);
                break;
        }
    }
}
