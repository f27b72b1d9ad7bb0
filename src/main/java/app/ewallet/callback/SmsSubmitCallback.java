/*
 * Acts on the reply to the SMS check request that SmsVerifyCallback3 posts. With a matching result
 * code, an activity without certInfo closes itself and any current
 * SecureLoginVerificationActivity. An activity with certInfo instead posts the certificate fields
 * to the save-CSR URL, and the reply goes to SmsVerifyCallback2. No dialog is dismissed here.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;
import com.mellavan.mssclient.ewallet.SmsVerificationActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.json.JsonUtils.ParamMap;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class SmsSubmitCallback extends ApiClient.Callback {

	public final SmsVerificationActivity activity;

	public SmsSubmitCallback(SmsVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpCall call, IOException e) {

	}

	@Override
	public void onSuccess(String body) {
		ConfigHolder holder = ConfigHolder.instance;
		StringDecoder.decode(new byte[]{}, "");
		StringDecoder.decode(new byte[]{}, "");
		Objects.requireNonNull(holder);
		RequestResultInfo requestResultInfo = AppUtils.fromJson3(body, RequestResultInfo.class);
		if (requestResultInfo != null) {
			if (requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
				// With no certInfo there are no fields to send, so the flow ends by closing
				// screens.
				if (activity.certInfo == null) {
					// currentInstance is a static field that may be null, so it is checked before
					// finish is called.
					if (SecureLoginVerificationActivity.currentInstance != null) {
						SecureLoginVerificationActivity.currentInstance.finish();
					}
					activity.finish();
				} else {
					// Eight entries: five from certInfo, two from StringConstants and one fixed
					// decoded value; buildSignedParams turns the map into the ParamMap that is
					// posted.
					HashMap map = new HashMap<>();
					map.put(StringDecoder.decode(new byte[]{}, ""), activity.certInfo.getCsrSmy());
					map.put(StringDecoder.decode(new byte[]{}, ""), activity.certInfo.getName());
					map.put(StringDecoder.decode(new byte[]{}, ""), activity.certInfo.getCertNo());
					map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
					map.put(StringDecoder.decode(new byte[]{}, ""), activity.certInfo.getOrgCode());
					map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringThirteen());
					map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
					map.put(StringDecoder.decode(new byte[]{}, ""), activity.certInfo.getCsrId());
					ParamMap paramMap = AppUtils.buildSignedParams(map);
					ApiClient.getInstance().postWithTimestamp(StringConstants.SAVE_CSR_SMY_URL, paramMap, new SmsVerifyCallback2(activity));
				}
			} else {
				Toast.makeText(activity, requestResultInfo.getMsg(), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
