/*
 * Secure element service callback paired with a CallbackHandler that receives this object as its
 * owner.
 */
package app.plugin.download;

import android.os.Handler;

import org.simalliance.openmobileapi.SEService;

public final class SeCallback implements SEService.CallBack {

	public static final int NONE = 0;

	public Handler.Callback callback = new CallbackHandler(this);

	public SeCallback() {
		new Handler(callback);
	}

	@Override
	public void serviceConnected(SEService service) {
	}
}
