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
	public final String OooO00o(String requestString) {

		String responseInfo = null;

		try {
			JSONObject requestJson = new JSONObject(requestString);
			String reqtm = OooO0o();
			requestJson.put("reqtm", reqtm);
			requestString = requestJson.toString();
		} catch (JSONException ex) {
		}

		String requestMessage = this.encryptMessage(OooOOO0, requestString);
		RequestConfig client = OooO0o0;
		if (client != null) {
			try {
				client.setBody(requestMessage);
				HashMap<String, String> headers = new HashMap<String, String>(1);
				headers.put("sid", OooO0o);
				client.headers = headers;
				OooO0Oo();
				HttpRequester core = OooOO0o;
				if (core == null) {
					core = new HttpRequester(client, context);
					OooOO0o = core;
				}
				int rescode = core.execute();
				String responseMessage = OooOO0o.responseText;
				if (rescode == 0) {
					responseInfo = decryptResponse(OooOOO0, responseMessage);
				} else {
					Handler handler = this.OooO;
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
