package card.seservice;

import android.os.Handler;
import android.os.Message;

import app.emv.tsm.ServiceCallback;

/**
 * Runs on the SeCardReader handler's thread. Message 1 becomes onBound and message 2 becomes
 * onError on the reader's current listener, and the listener is then cleared so each init is
 * answered once. Other message codes leave the listener in place.
 */
public final class SeCardHandler implements Handler.Callback {
    public final SeCardReader owner;

    public SeCardHandler(SeCardReader owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                ServiceCallback s = owner.listener;
                if (s == null) {
                    break;
                }
                s.onBound();
            }
            break;
            case 2: {
                ServiceCallback s = owner.listener;
                if (s == null) {
                    break;
                }
                s.onError();
            }
            break;
            default:
                return true;
        }
        owner.listener = null;
        return true;
    }
}
