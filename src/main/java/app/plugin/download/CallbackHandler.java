/*
 * Handler callback owned by a SeCallback. For messages 1 and 2 it only checks that its owner is
 * non-null, and it reports every message as handled.
 */
package app.plugin.download;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;

public final class CallbackHandler implements Handler.Callback {

	public final SeCallback owner;

	public CallbackHandler(SeCallback owner) {
		this.owner = owner;
	}

	@Override
	public final boolean handleMessage(Message message) {
		switch (message.what) {
		case 1:
		case 2:
			Objects.requireNonNull(owner);
			break;
		default:
			break;
		}
		return true;
	}
}
