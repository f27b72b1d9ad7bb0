/*
 * Fetches configurations through the engine, then binds the services of verified packages a few at
 * a time and collects their cards into CardSession.channelList. fetchConfigs sends one request per
 * page and fills appInfoList and signature. The handler's 2001 step reads appInfoMap and registers
 * the verified packages. loadNextBatch starts up to threadMaxCount BindThreads, and each package
 * finished in verifyPackage frees a slot and starts the next one. Once every binding is marked
 * success, CardSession.cardSelected is set and message 0 goes to handler.
 */
package hce.service;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import callback.api.CardEngineBridge;
import unionpay.hce.service.ipc.BankService;
import app.nfc.card.model.CardSession;
import sdk.payment.mobile.core.provider.EngineProvider;
import app.plugin.download.JsonUtils;
import app.plugin.download.PayEngine;
import payment.signature.verify.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the HCE configurations and binds the services of verified packages.
 */
public class HceServiceManager {

	/** Context information */
	public Context context;
	/** Internal handler driving the binding flow */
	public Handler internalHandler;
	/** Caller handler notified once all packages are processed */
	public Handler handler;
	/**
	 * Counts fetchConfigs calls, including recursive ones. Another request is sent while it does
	 * not exceed pageCount.
	 */
	public int retryCount = 0;
	/** Set to 1 when a config load is asked for */
	public int state = 0;
	/**
	 * Set to total_count / pageSize only when the total exceeds pageSize. For example, a total of
	 * 25 gives 2, so three requests are sent, with retryCount becoming 1, 2, then 3.
	 */
	public int pageCount = 0;
	public int pageSize = 10;
	public String version;
	public String appId;

	public String signature;
	/** HCE configuration data object */
	public HashMap<String, AppInfo> appInfoMap = new HashMap<String, AppInfo>(0);
	/** HCE configuration data object list */
	public List<AppInfo> appInfoList = new ArrayList<AppInfo>(0);

	public CardEngineBridge engine;
	public int HCESDKTimeout = 1000;
	public String reqCommand = "hce";
	public String reqSignature = "";
	public String reqAppVersion = "";
	/**
	 * Maps indices 1 to endIndex to verified configurations, in the order the 2001 step registered
	 * them.
	 */
	public HashMap<Integer, AppInfo> appInfoMapIndex = new HashMap<Integer, AppInfo>(
			0);
	/**
	 * Caps how many BindThreads are counted as running at once.
	 */
	public int threadMaxCount = 5;
	/**
	 * The next index to start. It only increases, so each index is started at most once.
	 */
	public int beginIndex = 1;
	public int endIndex = 0;
	/**
	 * Running BindThreads. It is changed only while holding lock.
	 */
	public int threadInitCount = 0;
	public ConcurrentHashMap<String, ServiceBinding> bindingMap = new ConcurrentHashMap<String, ServiceBinding>(
			0);
	public ConcurrentHashMap<String, ServiceHolder> holderMap = new ConcurrentHashMap<String, ServiceHolder>(
			0);

	/**
	 * Static, so it is shared by every manager instance. It guards threadInitCount and the batch
	 * loop.
	 */
	public static final Object lock = new Object();

	public HceServiceManager(Context context) {
		this.context = context;
		// Field initializers run before the constructor body, so handlerCallback is already set
		// here. The Handler binds to the calling thread's Looper, so the constructor must run on a
		// thread that has one.
		internalHandler = new Handler(handlerCallback);
		version = "20150801000000000000";
		// The context must implement EngineProvider, otherwise this cast throws.
		engine = (CardEngineBridge) ((EngineProvider) context).getEngine(UPPayEngine.class.toString());
	}

	public final Handler.Callback handlerCallback = new HceMessageHandler(this);

	/**
	 * Precondition: both bindingMap and holderMap hold entries for pkgName.
	 */
	public static void verifyPackage(HceServiceManager manager, String pkgName) {
		ServiceBinding sync = manager.bindingMap.get(pkgName);
		ServiceHolder holder = manager.holderMap.get(pkgName);
		// The package is finished only once its callback has arrived and its service is bound.
		// Otherwise only the completion check below runs.
		if (sync.installed && holder.bound) {

			// Drop the pending 2006 message for this package
			manager.internalHandler.removeMessages(2006, pkgName);

			String signature = holder.token;
			BankService callback = holder.service;
			String appId = sync.pkgName;
			ServiceConnection connection = sync.connection;
			if (signature != null && !TextUtils.isEmpty(signature) &&
					appId != null && !TextUtils.isEmpty(appId)) {
				// The token is decrypted with the callback result as the key, and the plain text
				// must be a JSON array of card objects. Any exception here is caught below, which
				// stops reading further entries but still completes the package.
				String decrypt = AppUtils.decrypt3DesHex(appId, signature);
				JSONArray array;
				try {
					array = new JSONArray(decrypt);

					int size = array.length();
					for (int i = 0; i < size; i++) {
						Object o = array.get(i);
						if (o != null) {
							JSONObject obj = (JSONObject) o;
							if (CardSession.channelList == null) {
								CardSession.channelList = new ArrayList<CardInfo>(
										1);
							}
							CardInfo item = new CardInfo(obj, signature, callback,
									connection);
							// Skip cards whose number is already listed
							boolean isExist = false;
							// Matching is case-insensitive across all cards already in the session
							// list. A card with an empty number never matches, so it is always
							// added.
							int k = 0;
							while (CardSession.channelList != null && k < CardSession.channelList.size()) {
								if (!TextUtils.isEmpty(item.cardNum) &&
										item.cardNum
												.equalsIgnoreCase(CardSession.channelList
														.get(k).cardNum)) {
									isExist = true;
								}

								k++;
							}
							if (!isExist) {
								CardSession.channelList.add(item);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Set even when the token or key is missing, so the package never blocks completion.
			sync.success = true;

			manager.bindingMap.put(pkgName, sync);
			manager.holderMap.put(pkgName, holder);

			// The slot is freed before loadNextBatch runs, so that call can start the next pending
			// index.
			synchronized (lock) {
				manager.threadInitCount--;
			}

			manager.loadNextBatch();
		}

		// Completion needs every binding to be marked success. An empty map also counts as
		// complete.
		boolean success = true;
		for (Map.Entry<String, ServiceBinding> syncMap : manager.bindingMap.entrySet()) {
			ServiceBinding value = syncMap.getValue();
			if (!value.success) {
				success = false;
				break;
			}
		}

		if (success) {
			// All packages processed
			CardSession.cardSelected = true;
			if (manager.handler != null) {
				Message msg1 = manager.handler.obtainMessage(0);
				manager.handler.sendMessage(msg1);
			}
		}
	}

	/**
	 * Starts BindThreads for indices beginIndex to endIndex while fewer than threadMaxCount are
	 * running. For example, with endIndex 7 and a cap of 5, the first call starts 1 to 5 and
	 * leaves beginIndex at 6. Later calls, after packages finish, start 6 and then 7. Once
	 * beginIndex passes endIndex, a call starts nothing.
	 */
	public final void loadNextBatch() {

		// An endIndex of 0 means no package passed verification, so the caller is told at once.
		if (endIndex == 0) {
			// No package passed verification
			CardSession.cardSelected = true;
			if (handler != null) {
				Message msg1 = handler.obtainMessage(0);
				handler.sendMessage(msg1);
			}
			return;
		}

		synchronized (lock) {
			for (int m = beginIndex; m <= endIndex; m++) {
				if (threadInitCount < threadMaxCount) {

					AppInfo info = appInfoMapIndex.get(m);
					BindThread bindThread = new BindThread(this,
							info.packageName, info.synKey);

					bindThread.start();

					threadInitCount++;
					beginIndex++;
				} else {
					break;
				}
			}
		}
	}

	/**
	 * Builds a request with v, cmd and params.base_version, then sends it through the engine and
	 * waits for the reply. Each call returns only its own response Bundle.
	 */
	public final Bundle fetchConfigs(String version) {
		Bundle bundle = new Bundle();

		String dataJson = null;
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject();
			jsonObj.put("v", "1.9");
			jsonObj.put("cmd", reqCommand);
			JSONObject paramsObj = new JSONObject();
			jsonObj.put("params", paramsObj);
			paramsObj.put("base_version", version);
			dataJson = jsonObj.toString();
		} catch (JSONException e) {
			// If the request JSON cannot be built, the method returns code 10019 without sending
			// anything or advancing retryCount.
			bundle.putString("action_resp_code", "10019");
			return bundle;
		}

		bundle.putString("action_resp_code", "0000");
		// The engine must also be a PayEngine, otherwise this cast throws.
		String msg = ((PayEngine) engine).sendRequest(dataJson);
		bundle.putString("action_resp_message", msg);

		String resultMsg = bundle.getString("action_resp_code");
		String resultObject = bundle
				.getString("action_resp_message");
		if ("0000".equalsIgnoreCase(resultMsg) && resultObject != null) {
			try {

				JSONObject jsonObject = new JSONObject(resultObject);
				String resp = JsonUtils.getString(jsonObject, "resp");
				JsonUtils.getString(jsonObject, "msg");
				JSONObject params = JsonUtils.getJsonObject(jsonObject,
						"params");

				// The configs, signature and version are read only when resp is "00". Any other
				// response still advances retryCount.
				if (resp.equalsIgnoreCase("00")) {
					signature = JsonUtils
							.getJsonObject(params, "signature")
							.toString();

					JSONArray configs = JsonUtils
							.getJsonArray(params, "configs");
					if (configs != null) {
						for (int i = 0; i < configs.length(); i++) {
							JSONObject jsonObject2 = configs.getJSONObject(i);
							AppInfo appInfo = new AppInfo(jsonObject2);
							appInfoList.add(appInfo);
							// The response's version becomes base_version for the next page
							// request.
							reqAppVersion = JsonUtils.getString(params,
									"version");
						}
					}

					// paging logic
					int totalCount = Integer.decode(JsonUtils.getString(params,
							"total_count")).intValue();
					if (totalCount > pageSize) {
						pageCount = totalCount / pageSize;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		retryCount++;
		if (this.retryCount <= pageCount) {

			// Each further page is fetched by recursion, so the depth grows with pageCount.
			fetchConfigs(reqAppVersion);
		}

		return bundle;
	}

}
