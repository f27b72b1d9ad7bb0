package app.login.ui;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.UiHelper;

import androidx.fragment.app.FragmentActivity;

import base.callback.ResultCallback;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public final class SmsSendCallback implements ResultCallback {
	public final VerifyCodeFragment2 fragment;

	@Override
	public final void onResult(Object result) throws IOException, JSONException {
		VerifyCodeFragment2 verifyFragment = fragment;
		Response response = (Response) result;
		VerifyCodeFragment2.Companion companion = VerifyCodeFragment2.INSTANCE;
		StringDecoder.decode(new byte[]{}, "");

		FragmentActivity activity = verifyFragment.requireActivity();
		StringDecoder.decode(new byte[]{}, "");
		UiHelper.dismissProgress(activity);

		ResponseBody body = (ResponseBody) response.body();
		if (body != null) {
			String json = body.string();
			if (json != null) {
				JSONObject object = new JSONObject(json);
				if (Intrinsics.areEqual(object.optString(StringDecoder.decode(new byte[]{}, "")),
						StringDecoder.decode(new byte[]{}, ""))) {
					verifyFragment.mainHandler.post(verifyFragment.countdownTask);
				} else {
					verifyFragment.resetCountdown();
					FragmentActivity errorActivity = verifyFragment.requireActivity();
					StringDecoder.decode(new byte[]{},
							"");
					String message = object.optString(StringDecoder.decode(new byte[]{}, ""));
					StringDecoder.decode(new byte[]{}, "");
					UiHelper.showConfirmDialog$default(errorActivity, message, null, null, null, 14);
				}
			}
		}
	}

	public SmsSendCallback(VerifyCodeFragment2 fragment) {
		this.fragment = fragment;
	}
}
