/*
 * Connects to a message bus through an inner node, subscribes to command and native-API topics,
 * and hands each incoming message to the matching observer. The constructor creates and starts the
 * node. Names registered before the node has a bus client are stored and subscribed in onJoin,
 * which then fires the ready listener. The remaining public methods publish speech, intents,
 * events, vocabularies and native-API results over the same node. The destroyed flag, set by
 * destroy, is what stops onDestroy from starting a replacement node.
 */
package com.quavador.dui.dsk;

import android.text.TextUtils;

import com.quavador.dui.BaseNode;
import com.quavador.dui.BusClient;
import com.quavador.dui.dsk.duiwidget.CommandObserver;
import com.quavador.dui.dsk.duiwidget.DuiWidget;
import com.quavador.dui.dsk.duiwidget.NativeApiObserver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIObject {

	public interface OnReadyListener {
		public void onReady();
	}

	private OemNode node;

	/**
	 * Static, so every instance's constructor overwrites it; it stays null when android.util.Log
	 * is absent, and log then writes to System.out instead.
	 */
	private static Method log;

	private NativeApiObserver nativeApiObserver;

	private CommandObserver commandObserver;

	/**
	 * A null list means no observer is registered; onJoin reads these lists to replay
	 * subscriptions.
	 */
	private ArrayList<String> nativeApiNames = null;

	private ArrayList<String> commandNames = null;

	private OnReadyListener readyListener;

	private String name;

	private boolean destroyed = false;

	public AIObject() {
		this("");
	}

	public AIObject(String aiObjectName) {
		this(aiObjectName, null);
	}

	public AIObject(String aiObjectName, String address) {
		// The reflection lookup fails off Android, leaving log null.
		try {
			Class<?> c = Class.forName("android.util.Log");
			log = c.getMethod("i", String.class, String.class);
		} catch (Exception e) {
			//not in android
		}
		this.name = aiObjectName;
		// The name becomes the node's name prefix; a null or empty address makes getAddress return
		// its default.
		node = new OemNode(aiObjectName, address);
		node.start();
	}

	public class OemNode extends BaseNode {

		private static final String TAG = "OemNode";
		private String namePrefix = "";
		private String mPort = "";

		public OemNode(String name, String port) {
			this.namePrefix = name;
			this.mPort = port;
		}

		@Override
		public void onMessage(String topic, byte[]... dataArray) throws Exception {
			logMessage(AIObject.this, topic);
			// A message is dispatched only when both the names list and the observer are set and
			// the topic starts with the scheme; otherwise it is only logged.
			if (commandNames != null && commandObserver != null
					&& topic.startsWith(CommandObserver.COMMAND_SCHEME)) {
				logMessage(AIObject.this, commandNames.toString());
				String commandName = topic.replace(CommandObserver.COMMAND_SCHEME, "");
				// Only the first data element is used, decoded with the platform default charset;
				// no data gives null.
				String dataString = dataArray.length > 0 ? new String(dataArray[0]) : null;

				commandObserver.onCall(commandName, dataString);
			} else if (nativeApiNames != null && nativeApiObserver != null
					&& topic.startsWith(NativeApiObserver.NATIVE_API_SCHEME)) {
				logMessage(AIObject.this, nativeApiNames.toString());
				String nativeName = topic.replace(NativeApiObserver.NATIVE_API_SCHEME, "");
				String dataString = dataArray.length > 0 ? new String(dataArray[0]) : null;

				nativeApiObserver.onQuery(nativeName, dataString);
			}
		}

		@Override
		public BusClient.RPCResult onCall(String topic, byte[]... data) throws Exception {
			// No RPC calls are answered; callers always get null.
			return null;
		}

		@Override
		public void onJoin() {
			// Subscriptions stored while the node had no bus client are made here, before the
			// ready listener fires, so onReady can rely on them.
			super.onJoin();

			if (nativeApiNames != null) {
				for (String name : nativeApiNames) {
					bc.subscribe(NativeApiObserver.NATIVE_API_SCHEME + name);
				}
			}

			if (commandNames != null) {
				for (String name : commandNames) {
					bc.subscribe(CommandObserver.COMMAND_SCHEME + name);
				}
			}

			if (readyListener != null) {
				readyListener.onReady();
			}
		}

		@Override
		public String getAddress() {
			// A non-null address given to the constructor is used as is; otherwise the node
			// connects to the local default.
			if (mPort != null && mPort != "") {
				return mPort;
			}
			return "127.0.0.1:50001";
		}

		@Override
		public String getName() {
			// A new random UUID is appended on every call, so two calls never return the same
			// name.
			return namePrefix + UUID.randomUUID().toString();
		}

		@Override
		public void onDestroy() {
			// After destroy() the node is not replaced.
			if (isDestroyed()) {
				return;
			}
			// the node went away unexpectedly: reconnect with a fresh node
			node = new OemNode(namePrefix, mPort);
			node.start();
		}

	}

	private boolean isDestroyed() {
		return destroyed;
	}

	/**
	 * Renders entries as JSON-like text; String values are quoted without escaping and other
	 * values use their own toString, e.g. {"errId":"080012"}.
	 */
	public class WidgetMap<S, O> extends HashMap<String, Object> {

		private WidgetMap() {
		}

		public String toString() {
			StringBuilder stringValue = new StringBuilder();
			stringValue.append("{");
			Iterator<String> iterator = keySet().iterator();
			while (iterator.hasNext()) {
				String key = iterator.next();
				Object value = get(key);
				stringValue.append("\"").append(key).append("\":");
				if (value instanceof String) {
					stringValue.append("\"").append(value).append("\"");
				} else {
					stringValue.append(value);
				}
				// Stops before the last entry gets a trailing comma.
				if (!iterator.hasNext()) {
					break;
				}
				stringValue.append(",");
			}

			stringValue.append("}");
			return stringValue.toString();
		}
	}

	/**
	 * Every element is rendered as a quoted string, e.g. ["a","b"].
	 */
	public class WidgetArray<O> extends ArrayList<String> {
		public WidgetArray(Collection<? extends String> collection) {
			super(collection);
		}

		public String toString() {
			StringBuilder stringValue = new StringBuilder();
			stringValue.append("[");
			Object value;
			for (int i = 0; i < size(); i++) {
				value = get(i);
				stringValue.append("\"").append(value).append("\"");
				if (i < size() - 1) {
					stringValue.append(",");
				}
			}

			stringValue.append("]");
			return stringValue.toString();
		}
	}

	/**
	 * Topics are unsubscribed only when a bus client exists, but the fields are cleared in both
	 * cases.
	 */
	public void clearCommandObserver() {
		BusClient bc = node.getBusClient();
		if (commandNames != null && bc != null) {
			for (String name : commandNames) {
				bc.unsubscribe(CommandObserver.COMMAND_SCHEME + name);
			}
		}
		this.commandNames = null;
		commandObserver = null;
	}

	public void clearNativeApiObserver() {
		BusClient bc = node.getBusClient();
		if (nativeApiNames != null && bc != null) {
			for (String name : nativeApiNames) {
				bc.unsubscribe(NativeApiObserver.NATIVE_API_SCHEME + name);
			}
		}
		this.nativeApiNames = null;
		nativeApiObserver = null;
	}

	/**
	 * Observers are cleared first, while the bus client can still unsubscribe; the flag is set
	 * before delete so that a later onDestroy does not reconnect.
	 */
	public void destroy() {
		clearCommandObserver();
		clearNativeApiObserver();

		destroyed = true;
		BusClient bc = node.getBusClient();
		if (bc != null) {
			bc.delete();
		}
	}

	public void feedNativeApiResult(String nativeApiName, String errMsg) {
		// The result is published sticky on input.dm.data under the native-API topic name.
		node.publishSticky("input.dm.data", NativeApiObserver.NATIVE_API_SCHEME + nativeApiName, errMsg);
	}

	public void feedNativeApiResult(String nativeApiName, DuiWidget errMsg) {
		// A null widget is reported on input.dm.error with a fixed error id and message instead of
		// a data result.
		if (null == errMsg) {
			WidgetMap<String, String> widget = new WidgetMap<String, String>();
			widget.put("errId", "080012");
			widget.put("errMsg", "查询异常，暂时不能为你提供服务");
			node.publishSticky("input.dm.error", NativeApiObserver.NATIVE_API_SCHEME + nativeApiName, widget.toString());
		} else {
			node.publishSticky("input.dm.data", NativeApiObserver.NATIVE_API_SCHEME + nativeApiName, errMsg.toString());
		}
	}

	public String getDeviceInfo() {
		BusClient bc = node.getBusClient();
		// Returns null when there is no bus client or the RPC result carries no return value.
		BusClient.RPCResult r = bc != null ? bc.call("/local_keys/device_info", "get") : null;
		if (r != null && r.retval != null) {
			String ret = new String(r.retval);
			return ret;
		} else {
			log("getDeviceInfo rpc result is null");
			return null;
		}
	}

	public void setCommandObserver(ArrayList<String> commandNames, CommandObserver commandObserver) {
		BusClient bc = node.getBusClient();
		if (bc != null) {
			// Old subscriptions are removed only when both an old observer and an old names list
			// exist; the new list must be non-null here.
			if (this.commandObserver != null && this.commandNames != null) {
				// unsubscribe old command
				for (String name : this.commandNames) {
					bc.unsubscribe(CommandObserver.COMMAND_SCHEME + name);
				}
			}
			// subscribe new command
			for (String name : commandNames) {
				bc.subscribe(CommandObserver.COMMAND_SCHEME + name);
			}
		} else {
			log("will auto subscribe commands at onJoin.");
		}
		// Stored even without a bus client so onJoin can subscribe later.
		this.commandNames = commandNames;
		this.commandObserver = commandObserver;
	}

	public void setNativeApiObserver(ArrayList<String> nativeApiNames, NativeApiObserver nativeApiObserver) {
		BusClient bc = node.getBusClient();
		if (bc != null) {
			if (this.nativeApiObserver != null && this.nativeApiNames != null) {
				// unsubscribe old native api
				for (String name : this.nativeApiNames) {
					bc.unsubscribe(NativeApiObserver.NATIVE_API_SCHEME + name);
				}
			}
			// subscribe new nativeApi
			for (String name : nativeApiNames) {
				bc.subscribe(NativeApiObserver.NATIVE_API_SCHEME + name);
			}
		} else {
			log("will auto subscribe nativeApis at onJoin.");
		}
		this.nativeApiNames = nativeApiNames;
		this.nativeApiObserver = nativeApiObserver;
	}

	public void setOnReadyListener(OnReadyListener listener) {
		readyListener = listener;
	}

	public void speak(String tts, int priority) {
		BusClient bc = node.getBusClient();
		if (bc != null) {
			// The priority travels as a decimal string, e.g. 2 becomes "2".
			bc.publish("speak", tts, "" + priority);
		} else {
			log("speak failed due to null busclient");
		}
	}

	public void speak(String tts, int priority, String poi, int pori) {
		BusClient bc = node.getBusClient();
		if (bc != null) {
			bc.publish("speak", tts, "" + priority, poi, "" + pori);
		} else {
			log("speak failed due to null busclient");
		}
	}

	@Override
	public String toString() {
		String apiState = "Null NativeApi\n";
		String cmdState = "Null Command\n";
		if (nativeApiNames != null) {
			apiState = nativeApiNames.toString();
		}
		if (commandNames != null) {
			cmdState = commandNames.toString();
		}
		// getName adds a fresh UUID, so the name shown differs on each call.
		return node.getName() + "\n" + apiState + cmdState;
	}

	public void triggerEvent(String eventType, String eventData) {
		node.publishSticky("input.event", eventType, eventData);
	}

	public void triggerIntent(String skill, String task, String intent, String slots) {
		BusClient bc = node.getBusClient();
		if (bc != null) {
			JSONObject json = new JSONObject();
			try {
				json.put("skill", skill);
				json.put("task", task);
				json.put("intent", intent);

				// The slots text must parse as a JSON object; if it does not, the exception is
				// printed and the intent is published without slots.
				if (!TextUtils.isEmpty(slots)) {
					json.put("slots", new JSONObject(slots));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			bc.publish("input.intent", json.toString());
		} else {
			log("triggerIntent failed due to null busclient");
		}
	}

	public String updateDeviceInfo(String data) {
		// The request id is returned even when nothing was published.
		String reqId = UUID.randomUUID().toString();
		BusClient bc = node.getBusClient();
		if (bc != null) {
			bc.publish("upload.device", data, reqId);
		} else {
			log("updateDeviceInfo failed due to null busclient");
		}
		return reqId;
	}

	public String updateVocab(String vocabName, String[] vocabs, boolean post) {
		String reqId = UUID.randomUUID().toString();
		BusClient bc = node.getBusClient();
		if (bc != null) {
			JSONObject json = new JSONObject();
			try {
				json.put("reqId", reqId);
				json.put("type", "vocab");
				json.put("vocabName", vocabName);

				if (vocabs != null) {
					JSONArray jsarr = new JSONArray();
					for (String tmp : vocabs) {
						jsarr.put(tmp);
					}
					json.put("vocabs", jsarr);
				}

				// true sends POST and false sends DELETE; the vocabs key is left out when the
				// array is null.
				json.put("method", post ? "POST" : "DELETE");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			bc.publish("upload.vocab", json.toString());
		} else {
			log("updateVocab failed due to null busclient");
		}
		return reqId;
	}

	/**
	 * Lets the inner node log through its outer instance's name.
	 */
	private static void logMessage(AIObject o, String msg) {
		o.log(msg);
	}

	private void log(String msg) {
		if (log != null) {
			try {
				// Log.i is static, so it is invoked with a null target, under the tag aios.<name>;
				// any failure is silently ignored.
				if (BusClient.DEFAULT_LOGLEVEL <= 3) {
					log.invoke(null, "aios." + name, msg);
				}
			} catch (Exception e) {

			}
		} else {
			System.out.println(name + " - " + msg);
		}

	}

	public void advancedPublish(String topic, String message) {
		// Publishes the message as sticky on any caller-chosen topic.
		node.publishSticky(topic, message);
	}

	
}
