package app.socket.core;

import app.socket.core.message.WsMessage;

/** A listener that hears nothing until its subclass overrides the calls it wants. */
public abstract class ContextTask implements DotViewHandler {
	@Override
	public void onConnected() {
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onError(Throwable error) {
	}

	@Override
	public void onMessage(WsMessage message) {
	}

	@Override
	public <T> void onResult(String text, T result) {
	}
}
