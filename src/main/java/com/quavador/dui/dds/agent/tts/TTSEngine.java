/*
 * Provides speech synthesis control on top of a message bus. Setters and speak calls publish
 * commands or JSON payloads through the DDS agent's bus client, and getters read values back by
 * RPC on that client, after checking that DDS init status is 2. A private bus node joins the bus
 * when the engine is built and keeps its own client. It relays synthesis begin, end, error and PCM
 * topics to the single registered Callback. Topics are subscribed only once a listener is set and
 * the node has joined, in either order.
 */
package com.quavador.dui.dds.agent.tts;

import android.text.TextUtils;

import com.quavador.json.PhraseHintsSerializer;
import com.quavador.ailog.AILog;
import com.quavador.dui.BaseNode;
import com.quavador.dui.BusClient;
import com.quavador.dui.dds.DDS;
import com.quavador.dui.dds.agent.tts.bean.CustomAudioBean;
import com.quavador.dui.dds.exceptions.DDSNotInitCompleteException;
import com.quavador.libbase.config.FeatureToggle;
import com.quavador.libbase.server.pcmserver.PcmListener;
import com.quavador.libbase.server.pcmserver.PcmServer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音合成引擎类-<br>
 * 用于语音合成相关设置，比如调整音量、切换发音人等
 */
public class TTSEngine {
	/**
	 * Mode values accepted by setMode; any other int is logged and ignored there.
	 */
	public static final int CLOUD = 1;
	public static final int LOCAL = 0;

	/**
	 * Shared engine, volatile so the double-checked locking in both getInstance methods hands
	 * other threads a fully constructed object.
	 */
	private static volatile TTSEngine instance;
	/**
	 * Single receiver for every relayed event; each setListener call replaces it, and the notify
	 * methods skip the event while it is null.
	 */
	private Callback callback;
	/**
	 * Converts the custom audio list to JSON in setCustomAudio and back into beans in
	 * getCustomAudio.
	 */
	private PhraseHintsSerializer jsonCodec = new PhraseHintsSerializer();
	/**
	 * Client of this engine's own bus node, captured in onJoin; topic subscriptions go through it,
	 * while commands and RPCs use the DDS agent's client instead.
	 */
	private BusClient busClient;
	/**
	 * Topics chosen by the latest setListener call; subscribe2 subscribes them and onExit
	 * unsubscribes them.
	 */
	private String[] topics;
	/**
	 * Text type values for speak; only SSML changes the JSON payload, which then carries the text
	 * a second time under the ssml key.
	 */
	public static final String SSML = "ssml";
	public static final String TEXT = "text";

	/**
	 * Bus address for the node; when left empty, getAddress falls back to DDS.BUS_SERVER_ADDR.
	 */
	private String address = "";

	/**
	 * busNode is already built here, because instance field initializers run before a constructor
	 * body even though its declaration comes later in the class.
	 */
	private TTSEngine() {
		busNode.start();
	}

	/**
	 * Builds an engine outside the singleton; calling destroy on such an engine leaves the shared
	 * instance in place.
	 */
	public TTSEngine(String address) {
		this.address = address;
		busNode.start();
	}

	/**
	 * The unsynchronized check keeps the usual path lock-free, and the second check inside the
	 * lock stops two racing threads from each building an engine.
	 */
	public static TTSEngine getInstance() {
		if (instance == null) {
			synchronized (TTSEngine.class) {
				if (instance == null) {
					instance = new TTSEngine();
				}
			}
		}
		return instance;
	}

	/**
	 * Returns the current shared engine without creating one, so it is null before the first
	 * getInstance call and after destroy.
	 */
	public static TTSEngine getInstanceSnapshot() {
		return instance;
	}

	/**
	 * The address is used only when this call creates the instance; if one already exists, it is
	 * returned with its original address.
	 */
	public static TTSEngine getInstance(String address) {
		if (instance == null) {
			synchronized (TTSEngine.class) {
				if (instance == null) {
					instance = new TTSEngine(address);
				}
			}
		}
		return instance;
	}

	/**
	 * 注销语音合成引擎，销毁其服务
	 */
	public void destroy() {
		if (busNode != null) {
			busNode.stop();
		}
		// Clearing only when this object is the singleton keeps destroy on a separately
		// constructed engine from discarding the shared one; after a clear, the next getInstance
		// builds a fresh engine.
		if (instance == this) {
			instance = null;
		}
	}

	/**
	 * 禁用（恢复）播放的（音量）焦点。
	 *
	 * @param enable false(禁用焦点)， true(启用焦点)。
	 * @throws DDSNotInitCompleteException
	 */

	public void enableFocus(boolean enable) throws DDSNotInitCompleteException {
		// Every public operation starts with this check, so a call made before DDS finishes
		// initializing throws DDSNotInitCompleteException and publishes nothing.
		ensureInitialized();
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			// The flag is sent as the plain string "true" or "false".
			bc.publish("player.enable_focus", String.valueOf(enable));
		} else {
			AILog.e("TTSEngine", "enableFocus failed due to null busclient");
		}
	}

	/**
	 * 获取自定义音频列表。
	 *
	 * @return 自定义音频结合。
	 * @throws DDSNotInitCompleteException
	 * @see #setCustomAudio(List)
	 */
	public List<CustomAudioBean> getCustomAudio() throws DDSNotInitCompleteException {
		ensureInitialized();
		// Stays null when the bus client is missing, the reply has no value, or the reply text is
		// empty, so callers must handle null as well as a list.
		List<CustomAudioBean> audios = null;
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			BusClient.RPCResult result = bc.call("/local_tts/getCustomAudio");
			if (result.retval != null) {
				String data = new String(result.retval);
				if (!TextUtils.isEmpty(data)) {
					// The anonymous GenericType subclass captures the full parameterized type
					// ArrayList<CustomAudioBean> for the codec, so the elements are built as
					// CustomAudioBean.
					Type type = new com.quavador.json.reflect.GenericType<ArrayList<CustomAudioBean>>() {
					}.getType();
					audios = (List<CustomAudioBean>) jsonCodec.fromJson(data, type);
				}
			}
		} else {
			AILog.e("TTSEngine", "getCustomAudio failed due to null busclient");
		}
		return audios;
	}

	/**
	 * 获取当前使用的发音人。
	 *
	 * @return 返回本地发音人的名字。
	 * @throws DDSNotInitCompleteException
	 * @see #setSpeaker(String)。
	 */
	public String getSpeaker() throws DDSNotInitCompleteException {
		ensureInitialized();

		// null is returned when the bus client is missing or the RPC reply carries no value.
		String speaker = null;
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			BusClient.RPCResult result = bc.call("/local_tts/getspeaker");
			if (result.retval != null) {
				speaker = new String(result.retval);
			}
		} else {
			AILog.e("TTSEngine", "getCurrentSpeaker failed due to null busclient");
		}
		return speaker;
	}

	/**
	 * 获取当前语速。
	 *
	 * @return 当前语速的设定值。
	 * @throws DDSNotInitCompleteException
	 * @see #setSpeed(float)
	 */
	public float getSpeed() throws DDSNotInitCompleteException {
		ensureInitialized();
		// Zero is returned when nothing could be read, so it cannot be told apart from a reported
		// speed of zero.
		float speed = 0;
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			BusClient.RPCResult result = bc.call("/local_tts/getspeed");
			if (result.retval != null) {
				String speedStr = new String(result.retval);

				// The reply is the speed as decimal text; for example, the bytes of "1.2" give
				// 1.2f.
				speed = Float.valueOf(speedStr);
			}
		} else {
			AILog.e("TTSEngine", "getCurrentSpeed failed due to null busclient");
		}
		return speed;
	}

	/**
	 * 获取当前的播报风格。
	 *
	 * @return 返回当前的播报风格。
	 * @throws DDSNotInitCompleteException
	 * @see #setStyle(String)
	 */
	public String getStyle() throws DDSNotInitCompleteException {
		ensureInitialized();

		// null is returned when the bus client is missing or no style comes back.
		String style = null;
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			BusClient.RPCResult result = bc.call("/local_tts/getStyle");
			if (result.retval != null) {
				style = new String(result.retval);
			}
		} else {
			AILog.e("TTSEngine", "getStyle failed due to null busclient");
		}
		return style;
	}

	/**
	 * 获取当前音量大小设置。
	 *
	 * @return 返回当前音量大小。
	 * @throws DDSNotInitCompleteException
	 * @see #setVolume(int)
	 */
	public int getVolume() throws DDSNotInitCompleteException {
		ensureInitialized();

		// Zero when nothing is read; reply text such as "60" parses to 60.
		int volume = 0;
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			BusClient.RPCResult result = bc.call("/local_tts/getvolume");
			if (result.retval != null) {
				String volumeStr = new String(result.retval);

				volume = Integer.valueOf(volumeStr);
			}
		} else {
			AILog.e("TTSEngine", "getCurrentVolume failed due to null busclient");
		}
		return volume;
	}

	/**
	 * 清除本次播放的风格。
	 *
	 * @throws DDSNotInitCompleteException
	 * @see #setStyle(String)
	 */
	public void removeStyle() throws DDSNotInitCompleteException {
		ensureInitialized();
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			// Publishes {"action":"remove"} on the same topic that setStyle uses with action
			// "update", so the receiver tells the two apart by the action field.
			JSONObject msg = new JSONObject();
			try {
				msg.put("action", "remove");
				bc.publish("command://sys.tts.setstyle", msg.toString());
			} catch (JSONException e) {
				AILog.e("TTSEngine", "removeStyle failed due to JSONException");
				e.printStackTrace();
			}
		} else {
			AILog.e("TTSEngine", "removeStyle failed due to null busclient");
		}
	}

	/**
	 * 设置自定义音频。
	 *
	 * @param audios 自定义音频列表，为 null 时发送空内容。
	 * @throws DDSNotInitCompleteException
	 * @see #getCustomAudio()
	 */
	public void setCustomAudio(List<CustomAudioBean> audios) throws DDSNotInitCompleteException {
		ensureInitialized();
		// A null list publishes an empty string rather than a JSON array, so setCustomAudio(null)
		// sends "".
		String json = "";
		if (audios != null) {
			json = jsonCodec.toJson(audios);
		}

		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			bc.publish("command://sys.tts.setCustomAudio", json);
		} else {
			AILog.e("TTSEngine", "setCustomAudio failed due to null busclient");
		}
	}

	/**
	 * 设置语音合成服务的返回状态回调函数。
	 *
	 * @param listener
	 * @throws DDSNotInitCompleteException
	 */
	public void setListener(Callback listener) throws DDSNotInitCompleteException {
		ensureInitialized();
		// The callback is stored before subscribing, because subscribe2 refuses to subscribe while
		// it is null.
		this.callback = listener;
		// This listener receives the two PCM topics, and it learns of the end only from
		// sys.player.end, because sys.tts.end is not in this list.
		topics = new String[]{
				"sys.tts.begin",
				"local_tts.pcm",
				"local_tts.speak.pcm",
				"sys.tts.error",
				"sys.player.end"
		};
		// With the toggle on, PCM also arrives from the local PcmServer through pcmListener, which
		// feeds the same notifyReceived as the bus topics.
		if(FeatureToggle.getInstance().isEnabled("USE_LOCAL_PCM_SERVER")) {
			PcmServer.getInstance().subscribe("pcm_player", pcmListener, "local_tts.speak.pcm", "local_tts.pcm");
		}
		// If the node has not joined yet, this call only logs; onJoin repeats the subscription
		// once busClient is set.
		subscribe2();
	}

	/**
	 * 设置合成音频的产生方式，本地或云端。
	 *
	 * @param mode 设置的mode, LOCAL 或 CLOUD，其他值会被忽略。
	 * @throws DDSNotInitCompleteException
	 */
	public void setMode(int mode) throws DDSNotInitCompleteException {
		ensureInitialized();
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		// For example, setMode(CLOUD) publishes {"value":"cloud"}, setMode(LOCAL) publishes
		// {"value":"local"}, and setMode(2) publishes nothing.
		if (mode == LOCAL || mode == CLOUD) {
			if (bc != null) {
				JSONObject msg = new JSONObject();
				try {
					msg.put("value", mode == LOCAL ? "local" : "cloud");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				bc.publish("command://sys.tts.setmode", msg.toString());
			} else {
				AILog.e("TTSEngine", "setMode failed due to null busclient");
			}
		} else {
			AILog.e("TTSEngine", "setMode param is no support, ignore");
		}
	}

	/**
	 * 设置本地合成的播放延后时间。
	 *
	 * @param defaultTime 播放延后时间。
	 * @throws DDSNotInitCompleteException
	 */
	public void setPlayAfterTime(int defaultTime) throws DDSNotInitCompleteException {
		ensureInitialized();
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			// The time is sent as decimal text; for example, 500 becomes "500".
			bc.publish("local_tts.play.after.time", String.valueOf(defaultTime));
		} else {
			AILog.e("TTSEngine", "setPlayAfterTime failed due to null busclient");
		}
	}

	/**
	 * 设置发音人。
	 *
	 * @param speaker 发音人名。
	 * @throws DDSNotInitCompleteException
	 * @see #getSpeaker()
	 */
	public void setSpeaker(String speaker) throws DDSNotInitCompleteException {
		ensureInitialized();
		// Publishes {"value": speaker}; the two-argument setSpeaker uses the same topic and adds a
		// resPath key.
		JSONObject msg = new JSONObject();
		try {
			msg.put("value", speaker);
		} catch (JSONException e) {
			AILog.e("TTSEngine", "setSpeaker failed due to JSONException");
			e.printStackTrace();
		}
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			bc.publish("command://sys.tts.setspeaker", msg.toString());
		} else {
			AILog.e("TTSEngine", "setSpeaker failed due to null busclient");
		}
	}

	/**
	 * 设置当前的语速。
	 *
	 * @param speed 设置的语速值。
	 * @throws DDSNotInitCompleteException
	 * @see #getSpeed()
	 */
	public void setSpeed(float speed) throws DDSNotInitCompleteException {
		ensureInitialized();

		JSONObject msg = new JSONObject();
		try {
			// For example, setSpeed(1.5f) publishes an object with value 1.5 and type "absolute";
			// setVolume uses the same two keys.
			msg.put("value", speed);
			msg.put("type", "absolute");
		} catch (JSONException e) {
			AILog.e("TTSEngine", "setSpeed failed due to JSONException");
			e.printStackTrace();
		}
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			bc.publish("command://sys.tts.setspeed", msg.toString());
		} else {
			AILog.e("TTSEngine", "setSpeed failed due to null busclient");
		}
	}

	/**
	 * 设置发音时候的STREAMTYPE。
	 *
	 * @param streamType 流类型
	 * @throws DDSNotInitCompleteException
	 */
	public void setStreamType(int streamType) throws DDSNotInitCompleteException {
		ensureInitialized();

		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			// The stream type is sent as its decimal text, not wrapped in JSON.
			bc.publish("command://sys.tts.setstream", String.valueOf(streamType));
		} else {
			AILog.e("TTSEngine", "setStreamType failed due to null busclient");
		}
	}

	/**
	 * 设置发音风格。
	 *
	 * @param style 播报风格，为空时忽略。
	 * @throws DDSNotInitCompleteException
	 * @see #removeStyle()
	 */
	public void setStyle(String style) throws DDSNotInitCompleteException {
		ensureInitialized();
		// A null or empty style returns before anything is published; call removeStyle to clear a
		// style.
		if (TextUtils.isEmpty(style)) {
			AILog.w("TTSEngine", "setStyle style is Empty!!!");
			return;
		}

		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			JSONObject o = new JSONObject();
			try {
				o.put("style", style);
				o.put("action", "update");
				bc.publish("command://sys.tts.setstyle", o.toString());
			} catch (JSONException e) {
				AILog.e("TTSEngine", "setStyle failed due to JSONException");
				e.printStackTrace();
			}
		} else {
			AILog.e("TTSEngine", "setStyle failed due to null busclient");
		}
	}

	/**
	 * Sends both values in one JSON message; for example, setUsage(1, 2) publishes
	 * {"usage":1,"contentType":2}.
	 */
	public void setUsage(int usage, int contentType) throws DDSNotInitCompleteException {
		ensureInitialized();

		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			JSONObject jo = new JSONObject();
			try {
				jo.put("usage", usage);
				jo.put("contentType", contentType);
				bc.publish("command://sys.tts.setusage", jo.toString());
			} catch (JSONException e) {
				e.printStackTrace();
				AILog.e("TTSEngine", "setContentType failed due to null busclient");
			}
		} else {
			AILog.e("TTSEngine", "setContentType failed due to null busclient");
		}
	}

	/**
	 * 设置播报音量。
	 *
	 * @param volume 音量值。
	 * @throws DDSNotInitCompleteException
	 * @see #getVolume()
	 */
	public void setVolume(int volume) throws DDSNotInitCompleteException {
		ensureInitialized();

		JSONObject msg = new JSONObject();
		try {
			msg.put("type", "absolute");
			msg.put("value", volume);
		} catch (JSONException e) {
			AILog.e("TTSEngine", "setVolume failed due to JSONException");
			e.printStackTrace();
		}

		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			bc.publish("command://sys.tts.setvolume", msg.toString());
		} else {
			AILog.e("TTSEngine", "setVolume failed due to null busclient");
		}
	}

	/**
	 * 停止语音合成。
	 *
	 * @param text 随停止消息发送的内容，为 null 时发送空字符串。
	 * @throws DDSNotInitCompleteException
	 */
	public void shutup(String text) throws DDSNotInitCompleteException {
		ensureInitialized();
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			// null text becomes "", so the publish always carries a string payload.
			bc.publish("shutup", text == null ? "" : text);
		} else {
			AILog.e("TTSEngine", "shutup failed due to null busclient");
		}
	}

	/**
	 * 语音合成服务。
	 *
	 * @param text     要合成的文本。
	 * @param priority 优先级。
	 * @see #setListener(Callback)
	 */
	public void speak(String text, int priority) throws DDSNotInitCompleteException {
		ensureInitialized();
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			// 发出java版本合成
			bc.publish("speak_java", buildSpeakPayload(text, priority, null, -1, null));
			bc.publish("speak", text, "" + priority);
		} else {
			AILog.e("TTSEngine", "speak failed due to null busclient");
		}
	}

	/**
	 * 语音合成服务。
	 *
	 * @param text     要合成的文本。
	 * @param priority 优先级。
	 * @param textType 文本类型，{@link #TEXT} 或 {@link #SSML}。
	 * @see #setListener(Callback)
	 */
	public void speak(String text, int priority, String textType) throws DDSNotInitCompleteException {
		ensureInitialized();
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			// 发出java版本合成
			bc.publish("speak_java", buildSpeakPayload(text, priority, "0", 3, textType));
			bc.publish("speak", text, "" + priority, "0", "3", textType);
		} else {
			AILog.e("TTSEngine", "speak failed due to null busclient");
		}
	}

	/**
	 * 语音合成服务。
	 *
	 * @param text     要合成的文本。
	 * @param priority 优先级。
	 * @param ttsId    可选参数，用于获取本次合成的状态。
	 * @param audioFocus
	 * @throws DDSNotInitCompleteException
	 */
	public void speak(String text, int priority, String ttsId, int audioFocus) throws DDSNotInitCompleteException {
		ensureInitialized();
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			// 发出java版本合成
			bc.publish("speak_java", buildSpeakPayload(text, priority, ttsId, audioFocus, null));
			bc.publish("speak", text, "" + priority, ttsId, "" + audioFocus);
		} else {
			AILog.e("TTSEngine", "speak failed due to null busclient");
		}
	}

	/**
	 * @param text
	 * @param priority
	 * @param ttsId
	 * @param audioFocus
	 * @param textType
	 * @throws DDSNotInitCompleteException
	 */
	public void speak(String text, int priority, String ttsId, int audioFocus, String textType) throws DDSNotInitCompleteException {
		ensureInitialized();
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			// 发出java版本合成
			bc.publish("speak_java", buildSpeakPayload(text, priority, ttsId, audioFocus, textType));
			// Positional arguments keep the order text, priority, ttsId, audioFocus, textType,
			// matching the three- and four-argument forms of the speak topic.
			bc.publish("speak", text, "" + priority, ttsId, "" + audioFocus, textType);
		} else {
			AILog.e("TTSEngine", "speak failed due to null busclient");
		}
	}

	/**
	 * 设置发音人及其资源路径。
	 *
	 * @param speaker 发音人名。
	 * @param resPath 发音人资源路径。
	 * @throws DDSNotInitCompleteException
	 */
	public void setSpeaker(String speaker, String resPath) throws DDSNotInitCompleteException {
		ensureInitialized();
		// Sends value and resPath together on the same setspeaker topic as the one-argument
		// setSpeaker.
		JSONObject msg = new JSONObject();
		try {
			msg.put("value", speaker);
			msg.put("resPath", resPath);
		} catch (JSONException e) {
			AILog.e("TTSEngine", "setSpeaker failed due to JSONException");
			e.printStackTrace();
		}
		BusClient bc = DDS.getInstance().getAgent().getBusClient();
		if (bc != null) {
			bc.publish("command://sys.tts.setspeaker", msg.toString());
		} else {
			AILog.e("TTSEngine", "setSpeaker failed due to null busclient");
		}
	}

	/**
	 * 语音合成服务的回调函数，回调函数中的id与
	 * {@link TTSEngine#speak(String, int, String, int)}的参数ttsId相对应。
	 */
	public interface Callback {
		/**
		 * 合成开始，{@link TTSEngine#speak(String, int, String, int)}的ttsId会在本回调方法中返回。
		 *
		 * @param id 合成文本的id。
		 */
		void beginning(String id);

		/**
		 * 合成完成，{@link TTSEngine#speak(String, int, String, int)}的ttsId会在本回调方法中返回。
		 *
		 * @param id 合成文本的id。
		 */
		void end(String id, int reason);

		/**
		 * 合成过程中发生错误。
		 *
		 * @param error 错误信息。
		 */
		void error(String error);

		/**
		 * 接收到语音合成的音频流
		 *
		 * @param buffer PCM data
		 */
		void received(byte[] buffer);
	}

	/**
	 * Adapter for listeners that want only begin, end and error: its InnerCallback forwards those
	 * three calls and drops PCM buffers.
	 */
	public abstract static class CallbackOptimize {
		/**
		 * Created together with each listener, so setListener(CallbackOptimize) can register this
		 * object directly as the engine's Callback.
		 */
		private InnerCallback mInnerCallback = new InnerCallback(this);

		public abstract void beginning(String id);

		public abstract void end(String id, int reason);

		public abstract void error(String error);

		public class InnerCallback implements Callback {
			public CallbackOptimize optimize;

			public InnerCallback(CallbackOptimize optimize) {
				this.optimize = optimize;
			}

			/**
			 * PCM is dropped here; the topic list used with CallbackOptimize has no PCM topics,
			 * and no PcmServer subscription is made for it.
			 */
			@Override
			public void received(byte[] buffer) {
			}

			@Override
			public void beginning(String id) {
				optimize.beginning(id);
			}

			@Override
			public void end(String id, int reason) {
				optimize.end(id, reason);
			}

			@Override
			public void error(String error) {
				optimize.error(error);
			}
		}
	}

	public void setListener(final CallbackOptimize listener) throws DDSNotInitCompleteException {
		ensureInitialized();
		// With both sys.tts.end and sys.player.end subscribed, an end callback can come from
		// either message.
		this.callback = listener.mInnerCallback;
		topics = new String[]{
				"sys.tts.begin","sys.tts.end","sys.tts.error","sys.player.end"
		};
		subscribe2();
	}

	/**
	 * Bus node started by the constructors; it turns incoming topics into calls on the current
	 * callback.
	 */
	private BaseNode busNode = new BaseNode() {
		@Override
		public void onMessage(String topic, byte[]... message) {
			// Each branch reads only message[0]. A begin message whose ttsId is missing or null is
			// reported as id "0", and malformed JSON only prints a stack trace, with no callback.
			if ("sys.tts.begin".equals(topic)) {
				String data = new String(message[0]);
				JSONObject json = null;
				try {
					json = new JSONObject(data);
					if (!json.isNull("ttsId")) {
						String ttsId = json.getString("ttsId");
						notifyBeginning(ttsId);
					} else {
						notifyBeginning("0");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("local_tts.pcm".equals(topic) || "local_tts.speak.pcm".equals(topic)) {
				notifyReceived(message[0]);
			} else if ("sys.tts.error".equals(topic)) {
				String data = new String(message[0]);
				notifyError(data);
			} else if ("sys.player.end".equals(topic)) {
				String data = new String(message[0]);
				JSONObject json = null;
				try {
					json = new JSONObject(data);
					// Both ttsId and status are required; otherwise the end is reported as ("0",
					// 0). For example, {"ttsId":"a"} alone gives end("0", 0), not an end for "a".
					if (!json.isNull("ttsId") && !json.isNull("status")) {
						String ttsId = json.getString("ttsId");
						int reason = json.getInt("status");
						notifyEnd(ttsId, reason);
					} else {
						notifyEnd("0", 0);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("sys.tts.end".equals(topic)) {
				String data = new String(message[0]);
				JSONObject json = null;
				try {
					json = new JSONObject(data);
					// Unlike sys.player.end, a message missing ttsId or status produces no
					// callback at all.
					if (!json.isNull("ttsId") && !json.isNull("status")) {
						String ttsId = json.getString("ttsId");
						int reason = json.getInt("status");
						notifyEnd(ttsId, reason);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public String getAddress() {
			// A null or empty address falls back to the default bus server address.
			return !TextUtils.isEmpty(address) ? address : DDS.BUS_SERVER_ADDR;
		}

		@Override
		public String getName() {
			return "TTSEngine";
		}

		// Returning null means this node serves no RPC actions.
		@Override
		public BusClient.RPCResult onCall(String act, byte[]... args) throws Exception {
			return null;
		}

		@Override
		public void onExit() {
			// topics stays null until a setListener call, and in that case there is nothing to
			// unsubscribe on the bus.
			if (topics != null) {
				if (bc != null) {
					bc.unsubscribe(topics);
				}
			}
			// The PcmServer unsubscribe runs whether or not the feature toggle ever subscribed the
			// listener.
			PcmServer.getInstance().unSubscribe(pcmListener, "local_tts.speak.pcm",
					"local_tts.pcm");
		}

		@Override
		public void onJoin() {
			// super.onJoin runs first, then bc is captured into busClient, and subscribe2
			// completes any setListener call that arrived before the join.
			super.onJoin();
			busClient = bc;
			subscribe2();
		}
	};
	
	/**
	 * Like the other notify methods, this drops the event while no callback is set.
	 */
	private void notifyError(String error) {
        if (callback != null)
            callback.error(error);
    }

	private void ensureInitialized() throws DDSNotInitCompleteException {
		// Only init status 2 passes; any other status throws.
		if (DDS.getInstance().getInitStatus() != 2) {
			throw new DDSNotInitCompleteException();
		}
	}

	private void subscribe2() {
		// Both busClient, set in onJoin, and callback, set in setListener, are required; each
		// missing one is logged, so whichever of those two steps comes last performs the
		// subscription.
		if (busClient == null || callback == null) {
			if (busClient == null) {
				AILog.e("TTSEngine", "subscribe error -> bc is null");
			}
			if (callback == null) {
				AILog.e("TTSEngine", "subscribe error -> Listener is null");
			}
		} else {
			busClient.subscribe(topics);
		}
	}

	private void notifyBeginning(String id) {
		if (callback != null)
			callback.beginning(id);
	}

	private void notifyReceived(byte[] pcm) {
		if (callback != null)
			callback.received(pcm);
	}

	private void notifyEnd(String id, int reason) {
		if (callback != null)
			callback.end(id, reason);
	}

	/**
	 * Priority is stored as a string, ttsid only when non-empty, audiofocus only when not -1, and
	 * ssml only when textType equals SSML exactly. On a JSONException the stack trace is printed,
	 * and the fields put so far are returned.
	 */
	private String buildSpeakPayload(String text, int priority, String ttsId, int audioFocus,
									 String textType) {
		JSONObject params = new JSONObject();
		try {
			params.put("text", text);
			params.put("priority", "" + priority);
			if (!TextUtils.isEmpty(ttsId)) {
				params.put("ttsid", ttsId);
			}
			// -1 表示未指定音频焦点
			if (audioFocus != -1) {
				params.put("audiofocus", audioFocus);
			}
			if (TextUtils.equals(textType, SSML)) {
				params.put(SSML, text);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return params.toString();
	}

	/**
	 * Public listener registered with PcmServer by setListener(Callback) when USE_LOCAL_PCM_SERVER
	 * is on. For each chunk it logs the topic, length and info, then passes the pcm bytes to
	 * notifyReceived.
	 */
	public PcmListener pcmListener = new PcmListener() {

		@Override
		public void onPcmCallback(String topic, byte[] pcm, String info) {
			AILog.v("TTSEngine", "local_pcm_server topic = " + topic + ", pcm.length = " + pcm.length + ", json = " + info);
			notifyReceived(pcm);
		}
	};
}
