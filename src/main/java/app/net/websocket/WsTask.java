/*
 * Pooled Runnable that carries one worker operation to the WebSocket thread; run dispatches on
 * opType, then clears its references and returns itself to the pool whether or not the operation
 * throws.
 */
package app.net.websocket;

import java.util.ArrayDeque;
import java.util.Queue;

import app.net.websocket.message.WsTextMessage;

public class WsTask implements Runnable {
	public static Queue<WsTask> pool;

	static {
		WsTask.pool = new ArrayDeque<WsTask>(10);
	}

	// 0 send, 1 connect, 2 disconnect, 3 release
	public int opType;
	public WsWorker worker;
	public WsTextMessage payload;

	public static WsTask obtain() {
		WsTask task = WsTask.pool.poll();
		if (task == null) {
			task = new WsTask();
		}
		return task;
	}

	@Override
	public void run() {
		try {
			if (this.worker == null) {
				return;
			}
			// A send with no message does nothing, yet the task still returns to the pool.
			if (this.opType == 0 && this.payload == null) {
				return;
			}
			if (this.opType == 0) {
				this.worker.sendMessage(this.payload);
			} else if (this.opType == 1) {
				this.worker.connect();
			} else if (this.opType == 2) {
				this.worker.disconnect();
			} else if (this.opType == 3) {
				// Release marks the worker, disconnects it, drops the pending connect only once
				// the state is 0, and clears queued messages under their own lock.
				this.worker.released = true;
				this.worker.disconnect();
				if (this.worker.state == 0) {
					this.worker.pendingConnect = null;
				}
				synchronized (this.worker.pendingMessages) {
					this.worker.pendingMessages.clear();
				}
			}
		} finally {
			this.worker = null;
			this.payload = null;
			WsTask.pool.offer(this);
		}
	}
}
