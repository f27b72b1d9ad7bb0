/*
 * Connects to a message bus over TCP and exchanges multipart messages. Each part is framed as a
 * decimal length line, the bytes and CRLF, and each message ends with an empty line. The thread
 * that constructs a BusClient becomes its bus thread, and only it works the socket. spin runs the
 * event loop on that thread: it reads messages into a request queue and a publish queue, answers
 * requests through Handler.onCall, delivers subscribed topics through Handler.onMessage, and then
 * runs due timers. Calls to call or publish from other threads become zero-delay timer items that
 * the bus thread runs, and the selector's wakeup ends its wait so it sees them.
 */
package com.quavador.dui;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeoutException;

public class BusClient {

	/**
	 * spin rethrows this as is, instead of recording it as the client's failure, so a handler can
	 * use it to leave the loop.
	 */
	public static class BusClientImplementException extends RuntimeException {
		public BusClientImplementException() {
		}

		public BusClientImplementException(Throwable e) {
			super(e);
		}
	}

	/**
	 * Thrown by the constructor when joining fails, and by spin when the loop ended on an error,
	 * wrapping the recorded exception.
	 */
	public static class BusClientRuntimeException extends RuntimeException {
		public BusClientRuntimeException() {
		}

		public BusClientRuntimeException(String str) {
			super(str);
		}

		public BusClientRuntimeException(Throwable e) {
			super(e);
		}
	}

	/**
	 * Looks up android.util.Log by reflection, so the same code logs through Android when that
	 * class is present and to standard output otherwise.
	 */
	public static class Log {
		private static Method androidLogv = null;
		private static Method androidLogd = null;
		private static Method androidLogi = null;
		private static Method androidLogw = null;
		private static Method androidLoge = null;

		static {
			// Lookups stop at the first failure; every method not found by then stays null, and
			// print sends that level to System.out.
			try {
				Class clazz = Class.forName("android.util.Log");
				androidLogv = clazz.getMethod("v", String.class, String.class);
				androidLogd = clazz.getMethod("d", String.class, String.class);
				androidLogi = clazz.getMethod("i", String.class, String.class);
				androidLogw = clazz.getMethod("w", String.class, String.class);
				androidLoge = clazz.getMethod("e", String.class, String.class);
			} catch (Exception e) {
			}
		}

		public static void d(String tag, String msg) {
			print(androidLogd, tag, msg);
		}

		public static void e(String tag, String msg) {
			print(androidLoge, tag, msg);
		}

		public static void i(String tag, String msg) {
			print(androidLogi, tag, msg);
		}

		/**
		 * With no Android method, only the message goes to standard output and the tag is dropped.
		 * At log level 1, Android messages are prefixed with System.nanoTime in seconds as a float
		 * and a tab. Exceptions from the reflective call are ignored.
		 */
		public static void print(Method p, String tag, String msg) {
			if (p != null) {
				try {
					if (DEFAULT_LOGLEVEL == 1) {
						p.invoke(null, tag, System.nanoTime() / 1000000000.0f + "\t" + msg);
					} else {
						p.invoke(null, tag, msg);
					}
				} catch (Exception e) {
				}
			} else {
				System.out.println(msg);
			}
		}

		public static void v(String tag, String msg) {
			print(androidLogv, tag, msg);
		}

		public static void w(String tag, String msg) {
			print(androidLogw, tag, msg);
		}
	}

	public interface Handler {
		public RPCResult onCall(String method, byte[]... args) throws Exception;

		public void onMessage(String topic, byte[]... args) throws Exception;
	}

	/**
	 * Outcome of a call. error is non-null when the call failed, and retval holds the first
	 * payload part or null when the response carried none.
	 */
	public static class RPCResult {
		public RPCResult(byte[] retval, String error) {
			this.retval = retval;
			this.error = error;
		}

		public RPCResult(byte[] retval) {
			this.retval = retval;
		}

		public RPCResult(String retval) {
			this.retval = retval.getBytes();
		}

		public byte[] retval = null;
		public String error = null;

		/**
		 * Returns an empty string for a null or zero-length result; otherwise it decodes the bytes
		 * with the platform default charset.
		 */
		public String getStringResult() {
			return retval == null || retval.length <= 0 ? "" : new String(retval);
		}
	}

	/**
	 * Pending callback for the bus thread. timeout is an absolute deadline in monotonicTime
	 * milliseconds, and id comes from setTimer's counter.
	 */
	public static class TimerItem {
		private long timeout = 0;
		private long id = 0;
		private Runnable runnable;

		public TimerItem(long id, Runnable runnable, long timeout) {
			this.id = id;
			this.runnable = runnable;
			this.timeout = timeout;
		}
	}

	/**
	 * Ordered byte parts forming one bus message; in this file part 0 is the command and part 1
	 * the method or topic.
	 */
	public static class Multipart {
		private ArrayList<byte[]> parts = new ArrayList<byte[]>();

		public Multipart() {

		}

		/**
		 * Holds the list's own lock while copying, so a list guarded by that monitor is not
		 * changed mid-iteration; a null string becomes an empty part.
		 */
		public Multipart addPart(List<String> data) {
			synchronized (data) {
				for (String s : data) {
					this.parts.add((s == null ? "" : s).getBytes());
				}
			}
			return this;
		}

		public Multipart addPart(String... data) {
			for (String s : data) {
				this.parts.add((s == null ? "" : s).getBytes());
			}
			return this;
		}

		public Multipart addPart(byte[]... data) {
			for (byte[] b : data) {
				this.parts.add(b == null ? "".getBytes() : b);
			}
			return this;
		}

		public int size() {
			return parts.size();
		}

		/**
		 * An index at or past the end gives null instead of an exception, which call relies on to
		 * read optional response parts.
		 */
		public byte[] get(int index) {
			if (index >= this.parts.size()) {
				return null;
			}

			return this.parts.get(index);
		}

		public String getString(int index) {
			if (index >= this.parts.size()) {
				return null;
			}

			return new String(this.parts.get(index));
		}

		/**
		 * Copies parts from startIndex inclusive to endIndex exclusive; spin uses it to pass the
		 * arguments that follow the command and the name.
		 */
		public byte[][] toArray(int startIndex, int endIndex) {
			return parts.subList(startIndex, endIndex).toArray(new byte[0][]);
		}
	}

	/**
	 * Non-blocking SocketChannel with its own Selector that offers blocking, framed reads and
	 * writes. One ByteBuffer serves both directions, so it must be used by one thread at a time.
	 */
	public static class XSocket {
		private String name;
		private int bufferSize;
		private Selector selector;
		private ByteBuffer buffer;
		private SocketChannel channel;
		private StringBuilder logstr;
		private SelectionKey selkey;
		private byte[] CRLF = "\r\n".getBytes();
		private boolean isConnected = false;

		/**
		 * A missing name becomes "????" and a non-positive size becomes 8192; the buffer itself is
		 * only allocated by connect.
		 */
		public XSocket(String name, int bufferSize) {
			this.name = (name == null ? "????" : name);
			this.bufferSize = (bufferSize <= 0 ? 8192 : bufferSize);
		}

		/**
		 * High-frequency traffic is logged only at level 1, through TAG_HIGHFREQ. This covers a
		 * lone keepalive and any publish whose topic is vad.speech or vad.volume or ends in pcm or
		 * volume. Other messages are logged at levels up to 2. A part longer than 200 bytes
		 * appears as "...#" followed by its length.
		 */
		private void logMultipart(char chr, Multipart ml) {
			boolean isVAD = false;
			String topic = null;
			if (ml.size() == 1) {
				if (ml.getString(0).equals("keepalive")) {
					isVAD = true;
				}
			}

			if (!isVAD && ml.size() > 2) {
				String head = ml.getString(0);
				topic = ml.getString(1);
				if (head.equals("publish")) {
					if (topic.equals("vad.speech") || topic.equals("vad.volume") || topic.endsWith("pcm")
							|| topic.endsWith("volume")) {
						isVAD = true;
					}
				}
			}

			if (isVAD && (DEFAULT_LOGLEVEL != 1)) {
				return;
			}

			if (!isVAD && (DEFAULT_LOGLEVEL > 2)) {
				return;
			}

			// logstr is shared across calls and is emptied before and after use, so no earlier
			// text leaks into a line.
			logstr.delete(0, logstr.length());
			logstr.append(name).append("\t").append(chr).append("\t");
			for (int i = 0; i < ml.size(); i++) {
				byte[] body = ml.get(i);
				String s = body.length <= 200 ? new String(body) : "..." + "#" + body.length;
				logstr.append(new String(s)).append(" ");
			}

			if (isVAD) {
				Log.v(TAG_HIGHFREQ, logstr.toString());
			} else {
				Log.d(TAG, logstr.toString());
			}

			logstr.delete(0, logstr.length());
		}

		/**
		 * Fills exactly length bytes, at most one buffer capacity per pass; with capacity 8192, a
		 * 20000-byte part is read as 8192, 8192 and 3616. When the channel yields less than asked,
		 * it blocks in waitReadable; end of stream throws IOException.
		 */
		private byte[] read(int length) throws IOException {
			byte[] data = new byte[length];
			int leftBytesSize = length;

			while (leftBytesSize > 0) {
				int firstReadSize = leftBytesSize;
				int sizePerRead = firstReadSize > buffer.capacity() ? buffer.capacity() : firstReadSize;

				buffer.clear();
				// Limiting the buffer to the bytes still owed keeps the read from consuming the
				// next part's framing.
				buffer.limit(sizePerRead);

				while (true) {
					if (channel.read(buffer) == -1) {
						throw new IOException("EOF");
					}
					if (buffer.position() == sizePerRead) {
						break;
					}
					waitReadable(-1);
				}

				buffer.flip();
				buffer.get(data, length - leftBytesSize, sizePerRead);
				leftBytesSize -= sizePerRead;
			}

			buffer.clear();
			return data;
		}

		/**
		 * Reads one byte per channel read, so nothing past the line is consumed. It returns the
		 * line minus its last two bytes, taken as CRLF: "12" plus CRLF gives "12", and a bare CRLF
		 * gives the empty string that ends a message.
		 */
		private String readLine() throws IOException {
			buffer.clear();

			while (true) {
				buffer.limit(buffer.position() + 1);

				int readbytes = channel.read(buffer);

				if (readbytes == -1) {
					throw new IOException("EOF");

				} else if (readbytes == 0) {
					waitReadable(-1);
					continue;
				}
				byte lastByte = buffer.get(buffer.position() - 1);
				if (lastByte == '\n') {
					byte[] data = new byte[buffer.position() - 2 /* CRLF */ ];
					buffer.flip();
					buffer.get(data);
					buffer.clear();
					return new String(data);
				}
			}
		}

		/**
		 * Exceptions are swallowed. Closing the channel cancels its key, so the wait and readable
		 * checks then return false, and closing the selector releases a thread blocked in select.
		 */
		public void close() {
			try {
				if (channel != null) {
					channel.close();
				}
				if (selector != null) {
					selector.close();
				}
			} catch (RuntimeException e) {
			} catch (IOException e) {
			}
		}

		/**
		 * Expects host:port and waits up to 3000 ms for a pending connect, throwing IOException if
		 * it has not completed. The buffer and log builder are created only after success, so
		 * sending or receiving needs a completed connect first.
		 */
		public void connect(String it) throws IOException, TimeoutException {
			String[] vec = it.split(":");
			String host = vec[0];
			int port = Integer.parseInt(vec[1]);

			channel = SocketChannel.open();
			channel.configureBlocking(false);
			channel.socket().setKeepAlive(true);
			channel.socket().setTcpNoDelay(true);
			channel.socket().setReuseAddress(true);
			channel.socket().setSoTimeout(3000);

			selector = Selector.open();
			isConnected = channel.connect(new InetSocketAddress(host, port));
			// Interest is 0 when the connect finished at once; otherwise only OP_CONNECT is
			// watched until finishConnect.
			selkey = channel.register(selector, isConnected ? 0 : SelectionKey.OP_CONNECT);

			if (!isConnected) {
				selector.select(3000);
				if (selkey.isValid() && selkey.isConnectable()) {
					isConnected = channel.finishConnect();
				}
			}

			if (!isConnected) {
				throw new IOException("not available");
			}

			buffer = ByteBuffer.allocate(bufferSize);
			logstr = new StringBuilder();
		}

		public boolean isConnected() {
			return isConnected;
		}

		/**
		 * Polls without blocking. It switches interest to OP_READ and removes the key from the
		 * selected set, so later selects count it afresh.
		 */
		public boolean isReadable() throws IOException {
			if (!selkey.isValid()) {
				return false;
			}

			selkey.interestOps(SelectionKey.OP_READ);
			int r = selector.selectNow();
			if (r > 0) {
				selector.selectedKeys().remove(selkey);
			}
			return r > 0;
		}

		/**
		 * Collects parts until the empty line. Each part is a length line, that many bytes and a
		 * trailing CRLF, which the second readLine discards. A length line that is not a number
		 * throws NumberFormatException.
		 */
		public Multipart receiveMultipart() throws IOException {
			Multipart multipart = new Multipart();

			while (true) {
				String line = readLine();
				if (line.length() == 0) {
					break;
				}

				int length = Integer.parseInt(line);
				byte[] data = read(length);

				multipart.addPart(data);
				readLine();
			}

			if (DEFAULT_LOGLEVEL <= 2) {
				logMultipart('>', multipart);
			}

			return multipart;
		}

		/**
		 * Frames every part and adds a final CRLF that forces the flush. The parts request and
		 * /bus/join are sent as 7 CRLF request CRLF 9 CRLF /bus/join CRLF CRLF.
		 */
		public void sendMultipart(Multipart multipart) throws IOException {
			buffer.clear();
			for (int i = 0; i < multipart.size(); i++) {
				byte[] part = multipart.get(i);
				write(String.valueOf(part.length).getBytes(), false);
				write(CRLF, false);
				write(part, false);
				write(CRLF, false);
			}
			write(CRLF, true);

			if (DEFAULT_LOGLEVEL <= 2) {
				logMultipart('<', multipart);
			}
		}

		/**
		 * Waits for the socket to become readable.
		 * 
		 * @param milliseconds 0 polls without blocking, -1 blocks without limit
		 * @return true if the socket is readable
		 */
		public boolean waitReadable(long milliseconds) throws IOException {
			if (!selkey.isValid()) {
				return false;
			}

			selkey.interestOps(SelectionKey.OP_READ);
			// Any other positive value waits at most that many milliseconds. A wakeup from another
			// thread also ends the wait, returning false when no key is ready.
			int r = (milliseconds == 0 ? selector.selectNow()
					: (milliseconds == -1 ? selector.select(0) : selector.select(milliseconds)));
			if (r > 0) {
				selector.selectedKeys().remove(selkey);
			}
			return r > 0;
		}

		/**
		 * Counterpart of waitReadable for OP_WRITE; write blocks on it with -1 before each channel
		 * write.
		 */
		public boolean waitWritable(long milliseconds) throws IOException {
			if (!selkey.isValid()) {
				return false;
			}

			selkey.interestOps(SelectionKey.OP_WRITE);
			int r = (milliseconds == 0 ? selector.selectNow()
					: (milliseconds == -1 ? selector.select(0) : selector.select(milliseconds)));
			if (r > 0) {
				selector.selectedKeys().remove(selkey);
			}
			return r > 0;
		}

		public void wakeup() {
			selector.wakeup();
		}

		/**
		 * Copies data into the shared buffer and sends only when the buffer fills or on
		 * forceFlush. With 100 bytes free, a 300-byte array fills and sends the buffer after 100
		 * bytes and leaves the other 200 queued. A channel write may send only part of the buffer,
		 * so each flush loops until the buffer is drained.
		 */
		public void write(byte[] data, boolean forceFlush) throws IOException {
			int total = data.length;
			int leftBytesSize = data.length;

			while (leftBytesSize > 0) {
				int firstWriteSize = leftBytesSize;
				int sizePerWrite = firstWriteSize > buffer.remaining() ? buffer.remaining() : firstWriteSize;

				buffer.put(data, total - leftBytesSize, sizePerWrite);

				if (!buffer.hasRemaining()) {
					buffer.flip();
					while (buffer.hasRemaining()) {
						waitWritable(-1);
						channel.write(buffer);
					}
					buffer.clear();
				}

				leftBytesSize -= sizePerWrite;
			}

			if (forceFlush) {
				buffer.flip();
				while (buffer.hasRemaining()) {
					waitWritable(-1);
					channel.write(buffer);
				}
				buffer.clear();
			}
		}

	}

	/**
	 * TAG_HIGHFREQ is used for keepalive, VAD, pcm and volume traffic, and TAG for everything
	 * else.
	 */
	public static String TAG = "AIN-BusClient ";
	public static String TAG_HIGHFREQ = "AIHF-BusClient ";
	/**
	 * Lower means more verbose. Level 1 logs everything with timestamps, levels up to 2 log framed
	 * messages, and the default 3 logs neither.
	 */
	public static int DEFAULT_LOGLEVEL = 3;
	/**
	 * host:port used by the constructors that take no server.
	 */
	public static String DEFAULT_BUS_SERVER = "127.0.0.1:50001";

	private String name = null;
	/**
	 * Cleared to stop spin; publish, call and setTimer refuse work once it is false.
	 */
	private boolean running = true;
	/**
	 * Error that stopped the client; spin rethrows it wrapped when the loop ends.
	 */
	private Exception runningException = null;
	private XSocket sock = null;
	/**
	 * Messages read while waiting for a response, or inside spin, are held here until spin handles
	 * them; only the bus thread touches these queues.
	 */
	private Queue<Multipart> receivedRequestQueue = new LinkedList<Multipart>();
	private Queue<Multipart> receivedDataQueue = new LinkedList<Multipart>();
	/**
	 * Guarded by this, because other threads add items through setTimer.
	 */
	private LinkedList<TimerItem> timerItems = new LinkedList<TimerItem>();
	/**
	 * Earliest deadline spin should wake for. It can be earlier than any remaining item, for
	 * example after killTimer, in which case spin recomputes it once it passes.
	 */
	private long timerMinTimeout = Long.MAX_VALUE;
	private long timerInc = 0;

	/**
	 * acall futures keyed by result topic. A Hashtable is used because acall adds entries from
	 * other threads while spin looks them up.
	 */
	private Map<String, FutureTask<RPCResult>> acallFutures = new Hashtable<String, FutureTask<RPCResult>>();

	/**
	 * Topics this client has asked the bus for; spin drops publishes on any other topic.
	 */
	private Set<String> subtopics = Collections.synchronizedSet(new HashSet<String>());

	/**
	 * Scratch list reused by subscribe and unsubscribe under the subtopics lock.
	 */
	private List<String> tmpargs = new Vector<String>();

	/**
	 * Daemon timer shared by all clients, used only to force-close a socket whose construction
	 * takes over 3000 ms.
	 */
	private final static Timer timeoutWatcher = new Timer(true);

	/**
	 * Passes a result to the acall future about to run; it is set just before future.run, so the
	 * callable reads that value.
	 */
	private RPCResult acallRPCResult = null;

	static {
		// Exceptions from setting the properties, such as a SecurityException, are ignored.
		try {
			System.setProperty("java.net.perferIPv4Stack", "true");
			System.setProperty("java.net.perferIPv6Addresses", "false");
		} catch (Exception e) {
		}
	}

	public BusClient() {
		this(null);
	}

	public BusClient(String name) {
		this(name, DEFAULT_BUS_SERVER, 0);
	}

	public BusClient(String name, int bufferSize) {
		this(name, DEFAULT_BUS_SERVER, bufferSize);
	}

	/**
	 * A null or empty name keeps "????" and skips joining. Otherwise the local name is the text
	 * before the first comma, while /bus/join receives the whole string, so a,b logs as a but
	 * joins as a,b. The constructing thread becomes the bus thread, because the thread field is
	 * set before this body runs.
	 */
	public BusClient(String name, String server, int bufferSize) {
		this.name = (name == null || name.equals("") ? "????" : name.split(",")[0]);
		this.sock = new XSocket(this.name, bufferSize);

		// If connect or the join call hangs, this task closes the socket after 3000 ms, so the
		// pending socket work fails and construction ends with unavailable. The finally block
		// cancels it either way.
		TimerTask task = new TimerTask() {
			public void run() {
				Log.i(TAG, BusClient.this.name + "\t create timeout, force close");
				try {
					if (BusClient.this.sock != null) {
						BusClient.this.sock.close();
					}
				} catch (Exception e) {
				}
			}
		};
		timeoutWatcher.schedule(task, 3000);

		try {
			this.sock.connect(server);
			if (name != null && !name.equals("")) {
				// This runs on the constructing thread, which is the bus thread, so it works the
				// socket directly.
				RPCResult r = call("/bus/join", name);
				if (r.error != null) {
					delete();
					throw new BusClientRuntimeException(r.error);
				}
				subscribe("bus.event");
			}
		} catch (Exception e) {
			Log.w(TAG, this.name + "\tcreate failed: " + e.getMessage());
			delete();

			// A join error is rethrown with its own message; any other failure, including the
			// watchdog closing the socket, becomes unavailable.
			if (e instanceof BusClientRuntimeException) {
				throw ((BusClientRuntimeException) e);
			}

			throw new BusClientRuntimeException("unavailable");
		} finally {
			task.cancel();
		}
		Log.i(TAG, this.name + "\tcreated");
	}

	/**
	 * Sends a call and returns a future that a later publish on the result topic completes;
	 * /asr/start waits on asr.start.result. The bus thread is refused because only spin on that
	 * thread runs the future, so get there could not complete.
	 */
	public Future<RPCResult> acall(String method, String... data) {
		if (Thread.currentThread().equals(thread)) {
			throw new RuntimeException("acall() can not be called in bus thread");
		}

		final String acallReturnTopic = method.substring(1).replace("/", ".") + ".result";
		subscribe(acallReturnTopic);

		// When run, the callable unregisters the topic and returns whatever acallRPCResult holds:
		// the error set below or the publish payload set in spin.
		FutureTask<RPCResult> future = new FutureTask<RPCResult>(new Callable<RPCResult>() {
			@Override
			public RPCResult call() throws Exception {
				acallFutures.remove(acallReturnTopic);
				unsubscribe(acallReturnTopic);
				return acallRPCResult;
			}
		});
		acallFutures.put(acallReturnTopic, future);

		// If the synchronous part fails, the future completes at once with that error and no
		// publish is awaited.
		RPCResult r = call(method, data);
		if (r.error != null) {
			acallRPCResult = r;
			future.run();
		}
		return future;
	}

	public RPCResult call(String method) {
		return call(new Multipart().addPart("request").addPart(method));
	}

	public RPCResult call(String method, List<String> data) {
		return call(new Multipart().addPart("request").addPart(method).addPart(data));
	}

	/**
	 * Each call overload sends request, the method and the arguments as parts, and returns once
	 * the response arrives.
	 */
	public RPCResult call(String method, String... data) {
		return call(new Multipart().addPart("request").addPart(method).addPart(data));
	}

	public RPCResult call(String method, byte[]... data) {
		return call(new Multipart().addPart("request").addPart(method).addPart(data));
	}

	/**
	 * Builds sticky-topic messages for the caller to publish; nothing is sent here.
	 */
	public static Multipart createRemoveStickyTopic(String topic) {
		return new Multipart().addPart("removesticky").addPart(topic);
	}

	public static Multipart createStickyTopic(String topic, String... content) {
		return new Multipart().addPart("publishsticky").addPart(topic).addPart(content);
	}

	/**
	 * Stops the client and runs every pending timer callback once before closing. A thread blocked
	 * in call on a queued FutureTask is released this way: the task calls call, which now returns
	 * the error bus client is not running. sock is set to null in finally even if closing throws.
	 */
	public void delete() {
		try {
			try {
				this.running = false;

				this.receivedDataQueue.clear();
				this.receivedRequestQueue.clear();

				// Runs under the lock that setTimer and killTimer use, so the lists are not
				// changed while they are drained.
				synchronized (this) {
					for (int i = 0; i < this.timerItems.size(); i++) {
						this.timerItems.get(i).runnable.run();
					}
					this.timerItems.clear();

					for (int i = 0; i < this.timerTimeoutItems.size(); i++) {
						this.timerTimeoutItems.get(i).runnable.run();
					}
					this.timerTimeoutItems.clear();
				}

				if (this.sock != null) {
					if (this.sock.isConnected()) {
						Log.i(TAG, this.name + "\tdeleted");
					}

					this.sock.close();
				}
			} catch (RuntimeException e) {
				Log.w(TAG, "ignore runtime exception: " + e.getMessage());
			}
		} finally {
			this.sock = null;
		}
	}

	public void dump(PrintWriter writer) {
		writer.println("DUMP OF CLIENT " + this.name + ":");
		writer.println("running: " + this.running);
		writer.println("runningErr: " + (this.runningException == null ? "null" : this.runningException.getMessage()));

		writer.println("socket connect: " + this.sock.isConnected());
		writer.println("socket bufsize: " + this.sock.bufferSize);

		writer.println("pending RPC: " + this.receivedRequestQueue.size());
		writer.println("pending Topic: " + this.receivedDataQueue.size());
		writer.println("pending Timer: " + this.timerItems.size());

		writer.println("subscribed Topics: " + new ArrayList<String>(this.subtopics).toString());
		writer.println();
	}

	/**
	 * The bus thread, meaning the thread that constructed this client. Methods compare against it
	 * to choose between using the socket directly and posting work through setTimer.
	 */
	private Thread thread = Thread.currentThread();

	/**
	 * Clears running, so spin's loop ends when it next tests the flag, and publish, call and
	 * setTimer refuse further work.
	 */
	public void interrupt() {
		this.running = false;
		this.setTimer(new Runnable() {
			@Override
			public void run() {
				// awaken
			}
		}, 0);
	}

	public boolean isReady() {
		return this.running;
	}

	/**
	 * Removes the first timer with this id. timerMinTimeout is left as it is, so spin may wake
	 * early and recompute it.
	 */
	public synchronized void killTimer(long id) {
		for (Iterator<TimerItem> it = this.timerItems.iterator(); it.hasNext();) {
			if (it.next().id == id) {
				it.remove();
				break;
			}
		}
	}

	public void publish(String topic) {
		publish(new Multipart().addPart("publish").addPart(topic));
	}

	public void publish(String topic, byte[]... data) {
		publish(new Multipart().addPart("publish").addPart(topic).addPart(data));
	}

	public void publish(String topic, String... data) {
		publish(new Multipart().addPart("publish").addPart(topic).addPart(data));
	}

	/**
	 * On the bus thread the message is written at once, and an IOException stops the client. From
	 * any other thread it is re-posted as a zero-delay timer, so true only means it was queued.
	 */
	public boolean publish(final Multipart multipart) {
		if (!this.running) {
			Log.e(TAG, "bus client is not running");
			return false;
		}

		if (Thread.currentThread().equals(thread)) {
			try {
				XSocket s = this.sock;
				if (s != null) {
					s.sendMultipart(multipart);
				}
			} catch (IOException e) {
				this.running = false;
				this.runningException = e;
				return false;
			}
		} else {
			setTimer(new Runnable() {
				@Override
				public void run() {
					publish(multipart);
				}
			}, 0);
		}

		return true;
	}

	public boolean publishSticky(String topic, String... data) {
		return publish(new Multipart().addPart("publishsticky").addPart(topic).addPart(data));
	}

	public boolean removeSticky(String topic) {
		return publish(new Multipart().addPart("removesticky").addPart(topic));
	}

	/**
	 * Milliseconds from System.nanoTime, which wall-clock changes do not affect; every timer
	 * deadline uses it.
	 */
	private static long monotonicTime() {
		return System.nanoTime() / 1000000;
	}

	/**
	 * Stores a deadline of now plus timeout and returns the new id, or -1 once stopped; ids start
	 * at 1 and grow by one. When called from another thread, it wakes the selector so a spin
	 * blocked in waitReadable sees the new item.
	 */
	public synchronized long setTimer(Runnable runnable, long timeout) {
		if (!this.running) {
			Log.e(TAG, "bus client is not running");
			return -1;
		}

		timeout += monotonicTime();
		if (timeout < timerMinTimeout) {
			timerMinTimeout = timeout;
		}

		timerItems.add(new TimerItem(++timerInc, runnable, timeout));

		if (!Thread.currentThread().equals(thread)) {
			XSocket s = this.sock;
			if (s != null) {
				s.wakeup();
			}
		}

		return timerInc;
	}

	/**
	 * Timers due in the current pass, held until they run; delete runs any left here if the loop
	 * stopped partway.
	 */
	private List<TimerItem> timerTimeoutItems = new LinkedList<TimerItem>();
	/**
	 * Orders by deadline and then by id, so timers due at the same moment run in the order they
	 * were set.
	 */
	private Comparator<TimerItem> timerItemComparator = new Comparator<TimerItem>() {
		@Override
		public int compare(TimerItem o1, TimerItem o2) {
			if (o1.timeout > o2.timeout) {
				return 1;

			} else if (o1.timeout == o2.timeout) {
				if (o1.id > o2.id) {
					return 1;

				} else if (o1.id == o2.id) {
					return 0;
				}
			}

			return -1;
		}
	};

	private long keepaliveLatest;
	private Runnable keepaliveRunnable;

	/**
	 * Runs the event loop on the bus thread until running is false, then throws
	 * BusClientRuntimeException if an error stopped it; an exit request ends it normally.
	 */
	public void spin(Handler handler) {
		if (!Thread.currentThread().equals(thread)) {
			throw new RuntimeException("not thread safe");
		}

		// Keepalive check every 3000 ms. If the last keepalive, or the start of spin, is more than
		// 10000 ms old, the loop stops with connection lost; otherwise the check re-arms itself.
		keepaliveLatest = monotonicTime();
		this.setTimer(keepaliveRunnable = new Runnable() {
			@Override
			public void run() {
				long current = monotonicTime();
				if (current - keepaliveLatest > 10000) {
					running = false;
					runningException = new RuntimeException("connection lost");
				} else {
					setTimer(keepaliveRunnable, 3000);
				}
			}
		}, 3000);

		try {
			while (this.running) {
				long current;

				// Reads every message already waiting before doing any work. It breaks out once no
				// input is waiting and timers are due or a queue is non-empty; otherwise it blocks
				// until input, the next deadline or a wakeup.
				while (true) {
					current = monotonicTime();
					if (!this.sock.isReadable()) {
						if ((this.timerItems.size() > 0 && current >= this.timerMinTimeout)
								|| !this.receivedRequestQueue.isEmpty() || !this.receivedDataQueue.isEmpty()) {
							break;
						}

						// When timers are pending, current is still before timerMinTimeout at this
						// point, so the wait is positive; with no timers, -1 blocks until input or
						// a wakeup.
						long milliseconds = (this.timerItems.size() > 0 ? this.timerMinTimeout - current : -1);
						if (!this.sock.waitReadable(milliseconds)) {
							break;
						}
					}

					// Messages other than publish, request and keepalive are read and dropped.
					Multipart ml = this.sock.receiveMultipart();
					String cmd = ml.getString(0);
					if (cmd.equals("publish")) {
						this.receivedDataQueue.offer(ml);

					} else if (cmd.equals("request")) {
						this.receivedRequestQueue.offer(ml);

					} else if (cmd.equals("keepalive")) {
						keepaliveLatest = monotonicTime();
					}
				}

				// All queued requests are answered before any publish is delivered.
				while (!this.receivedRequestQueue.isEmpty() && this.running) {
					Multipart ml = this.receivedRequestQueue.poll();
					String method = new String(ml.get(1));

					// A request for /name/exit, with this client's name, gets an empty response
					// and stops the loop without an error.
					if (method.equals("/" + this.name + "/exit")) {
						try {
							this.sock.sendMultipart(new Multipart().addPart("response"));
						} catch (Exception e) {
						}

						this.running = false;
						Log.i(TAG, this.name + "\texit");
						break;
					}

					if (handler == null) {
						this.sock.sendMultipart(new Multipart().addPart("response").addPart("").addPart("not implement"));
						continue;
					}

					RPCResult r = handler.onCall(ml.getString(1), ml.toArray(2, ml.size()));
					// A null or empty result sends response alone. A result without an error sends
					// its bytes. Any error sends retval, or an empty part, followed by the error.
					if (r == null || (r.retval == null && r.error == null)) {
						this.sock.sendMultipart(new Multipart().addPart("response"));

					} else if (r.retval != null && r.error == null) {
						this.sock.sendMultipart(new Multipart().addPart("response").addPart(r.retval));

					} else {
						this.sock.sendMultipart(new Multipart().addPart("response").addPart(r.retval == null ? "".getBytes() : r.retval).addPart(r.error));
					}
				}

				// Stops delivering when new input arrives, so the outer loop reads it and any new
				// requests are answered first.
				while (!this.receivedDataQueue.isEmpty() && this.running) {
					if (this.sock.isReadable()) {
						break;
					}

					Multipart ml = this.receivedDataQueue.poll();
					// Without a handler, publishes are dropped, acall results included.
					if (handler != null) {
						String topic = ml.getString(1);

						// A publish on an acall result topic completes that future with its first
						// payload part instead of reaching onMessage.
						if (acallFutures.size() > 0 && acallFutures.containsKey(topic)) {
							FutureTask<RPCResult> future = acallFutures.get(topic);
							acallRPCResult = new RPCResult(ml.get(2));
							future.run();
							continue;

						} else {
							if (this.subtopics.contains(topic)) {
								handler.onMessage(ml.getString(1), ml.toArray(2, ml.size()));
							} else if (DEFAULT_LOGLEVEL <= 1) {
								Log.v(TAG, this.name + "\tdiscard unsubscribing topic: " + topic);
							}
						}

						if (DEFAULT_LOGLEVEL <= 1) {
							if (topic.equals("vad.speech") || topic.equals("vad.volume") || topic.endsWith("pcm") || topic.endsWith("volume")) {
								Log.v(TAG_HIGHFREQ, this.name + "\t-\thandle\t\t" + topic);
							} else {
								Log.v(TAG, this.name + "\t-\thandle\t\t" + topic);
							}
						}
					}
				}

				// Runs timers only once the earliest deadline has passed. Due items move out under
				// the lock, and the minimum is rebuilt from the items that remain.
				current = monotonicTime();
				if (this.timerMinTimeout <= current) {
					this.timerMinTimeout = Long.MAX_VALUE;
					this.timerTimeoutItems.clear();

					synchronized (this) {
						for (Iterator<TimerItem> it = this.timerItems.iterator(); it.hasNext();) {
							TimerItem item = it.next();
							if (item.timeout <= current) {
								it.remove();
								this.timerTimeoutItems.add(item);
							} else if (item.timeout < this.timerMinTimeout) {
								this.timerMinTimeout = item.timeout;
								// do not break;
							}
						}
					}

					// Due timers run in deadline-then-id order, outside the lock, so their
					// callbacks can call setTimer.
					Collections.sort(this.timerTimeoutItems, this.timerItemComparator);
					// Once running turns false, remaining due timers are left for delete() to run.
					for (Iterator<TimerItem> it = this.timerTimeoutItems.iterator(); it.hasNext() && this.running;) {
						TimerItem item = it.next();
						it.remove();
						item.runnable.run();
					}

					if (this.running) {
						this.timerTimeoutItems.clear();
					}
				}
			}

		} catch (BusClientImplementException e) {
			// Implementation exceptions escape as they are, leaving running and runningException
			// unchanged.
			throw e;
		} catch (Exception e) {
			// Any other failure, including one thrown by the handler, stops the client and is
			// reported below.
			this.running = false;
			this.runningException = e;
		}

		if (this.runningException != null) {
			throw new BusClientRuntimeException(this.runningException);
		}
	}

	/**
	 * Sends /bus/subscribe only for topics not already held, each once. Copying the list lets the
	 * call run outside the lock.
	 */
	public void subscribe(String... topic) {
		List<String> args;
		synchronized (this.subtopics) {
			this.tmpargs.clear();

			for (String e : topic) {
				if (!this.subtopics.contains(e)) {
					this.subtopics.add(e);
					this.tmpargs.add(e);
				}
			}
			args = new ArrayList<String>(this.tmpargs);
		}

		if (args.size() > 0) {
			call("/bus/subscribe", args);
		}
	}

	/**
	 * Like subscribe in reverse: only topics that are held are removed and sent to
	 * /bus/unsubscribe.
	 */
	public void unsubscribe(final String... topic) {
		List<String> args;
		synchronized (this.subtopics) {
			this.tmpargs.clear();

			for (String e : topic) {
				if (this.subtopics.contains(e)) {
					this.subtopics.remove(e);
					this.tmpargs.add(e);
				}
			}
			args = new ArrayList<String>(this.tmpargs);
		}

		if (args.size() > 0) {
			call("/bus/unsubscribe", args);
		}
	}

	/**
	 * On the bus thread it writes the request and reads until a response, queueing publishes and
	 * requests for spin. Response part 1 is the value and part 2 the error, each null if absent.
	 * From other threads it posts itself as a zero-delay timer and blocks in future.get until spin
	 * runs it.
	 */
	private RPCResult call(final Multipart request) {
		if (!this.running) {
			Log.e(TAG, "bus client is not running");
			return new RPCResult(null, "bus client is not running");
		}

		if (Thread.currentThread().equals(thread)) {
			try {
				this.sock.sendMultipart(request);
				while (true) {
					Multipart ml = this.sock.receiveMultipart();
					String cmd = ml.getString(0);
					if (cmd.equals("publish")) {
						this.receivedDataQueue.offer(ml);

					} else if (cmd.equals("response")) {
						return new RPCResult(ml.get(1), ml.getString(2));

					} else if (cmd.equals("request")) {
						this.receivedRequestQueue.offer(ml);

					} else if (cmd.equals("keepalive")) {
						keepaliveLatest = monotonicTime();
					}
				}
			} catch (IOException e) {
				// A socket failure stops the client and is returned as the call's error.
				this.running = false;
				this.runningException = e;
				return new RPCResult(null, e.getMessage());
			}

		} else {
			FutureTask<RPCResult> future = new FutureTask<RPCResult>(new Callable<RPCResult>() {
				@Override
				public RPCResult call() throws Exception {
					// This runs on the bus thread, so the nested call takes the direct path.
					return BusClient.this.call(request);
				}
			});

			this.setTimer(future, 0);

			try {
				return future.get();
			} catch (Exception e) {
				return new RPCResult(null, "timer future get error: " + e.getMessage());
			}
		}
	}
}
