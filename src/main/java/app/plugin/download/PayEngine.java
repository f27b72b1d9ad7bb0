/*
 * Sends one encrypted request using state inherited from the engine. It stamps the JSON with a
 * request time, encrypts it with the session key and posts it with a session id header through a
 * lazily created HttpRequester. A successful response is decrypted and returned. Failures go to
 * failureHandler as message 2 with the result code, and the caller gets null.
 */
package app.plugin.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

import java.util.HashMap;

import app.net.http.request.HttpRequester;
import app.net.http.request.RequestConfig;

import callback.api.CardEngineBridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayEngine extends UPPayEngine implements CardEngineBridge {

	public Context context;

	public PayEngine(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public final String sendRequest(String requestString) {

		String responseInfo = null;

		try {
			JSONObject requestJson = new JSONObject(requestString);
			// A request that is not valid JSON is sent without the reqtm field rather than
			// rejected.
			requestJson.put("reqtm", requestTime());
			requestString = requestJson.toString();
		} catch (JSONException ex) {
		}

		String requestMessage = this.encryptMessage(sessionKey, requestString);
		RequestConfig client = request;
		// With no request config nothing is sent, and any exception below also leaves the result
		// null.
		if (client != null) {
			try {
				client.setBody(requestMessage);
				// The headers are replaced on every call and carry only sid.
				HashMap<String, String> headers = new HashMap<String, String>(1);
				headers.put("sid", sessionId);
				client.headers = headers;
				beforeSend();
				HttpRequester core = requester;
				// The requester is created once and kept in the inherited field for later calls.
				if (core == null) {
					core = new HttpRequester(client, context);
					requester = core;
				}
				int rescode = core.execute();
				String responseMessage = requester.responseText;
				// Result code 0 means success; any other code reaches failureHandler in arg1, and
				// the method returns null.
				if (rescode == 0) {
					responseInfo = decryptResponse(sessionKey, responseMessage);
				} else {
					Handler handler = this.failureHandler;
					if (handler != null) {
						Message message = handler.obtainMessage(2);
						message.arg1 = rescode;
						handler.sendMessage(message);
					}
				}
			} catch (Exception e) {
			}
		}

		return responseInfo;
	}
}
