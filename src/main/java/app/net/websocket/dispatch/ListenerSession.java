package app.net.websocket.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.java_websocket.framing.Framedata;

import app.socket.core.DotViewHandler;
import app.socket.core.message.AsyncLoader;
import app.socket.core.message.ResponseMessage;
import app.socket.core.message.WsMessage;

/** Hands what the handler makes of the socket's events to the listeners, on the main thread. */
public class ListenerSession extends SessionData {
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public boolean isReleased() {
		return false;
	}

	private List<DotViewHandler> snapshot() {
		synchronized (LOCK) {
			return new ArrayList<>(this.listeners);
		}
	}

	public void onConnected() {
		this.mainHandler.post(() -> {
			for (DotViewHandler listener : snapshot()) {
				listener.onConnected();
			}
		});
	}

	public void notifyDisconnected() {
		this.mainHandler.post(() -> {
			for (DotViewHandler listener : snapshot()) {
				listener.onFinish();
			}
		});
	}

	public void notifyError(Throwable error) {
		this.mainHandler.post(() -> {
			for (DotViewHandler listener : snapshot()) {
				listener.onError(error);
			}
		});
	}

	/** A failed send or an answer that could not be read: the listeners get it as an error. */
	public void deliverResult(ResponseMessage message) {
		notifyError(message.exception != null ? message.exception : new Exception(message.data));
	}

	public <T> void requestResult(String text, T result) {
		this.mainHandler.post(() -> {
			for (DotViewHandler listener : snapshot()) {
				listener.onResult(text, result);
			}
		});
	}

	/** Binary data reaches each listener as a text message (UTF-8). */
	public void deliverBuffer(ByteBuffer buffer, Object unused) {
		String text = StandardCharsets.UTF_8.decode(buffer).toString();
		this.mainHandler.post(() -> {
			for (DotViewHandler listener : snapshot()) {
				WsMessage message = AsyncLoader.queue.poll();
				if (message == null) {
					message = new WsMessage();
				}
				message.text = text;
				listener.onMessage(message);
			}
		});
	}

	// Pings are answered by the socket itself and pongs only show that it is alive: listeners hear of neither.
	public void deliverMessage(Framedata ping) {
	}

	public void deliverData(Framedata pong) {
	}
}
