/*
 * An OkHttp interceptor that adds the headers produced by RequestSigner.buildHeaders from the app
 * id and secret to each outgoing request before passing it on. If building the headers throws, the
 * exception is only printed, and the request proceeds with whatever headers were already added.
 */
package app.net.callback2;

import java.io.IOException;
import java.util.Map;

import app.config.values.StringConstants;
import app.core.common.module.tools.crypto.RequestSigner;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import selbevia.obfuscator.StringDecoder;

public class MusicPlayerManager implements Interceptor {

	public final HttpClient client;

	public MusicPlayerManager(HttpClient client) {
		this.client = client;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		Request.Builder builder = request.newBuilder();
		builder.build().url().encodedPath();

		try {
			// 给请求添加公共请求头
			Map<String, String> map = RequestSigner.buildHeaders(StringConstants.APP_ID, StringConstants.APP_SECRET, "");
			for (Map.Entry<String, String> entry : map.entrySet()) {
				// addHeader appends, so a header of the same name already on the request is kept
				// alongside this one.
				builder.addHeader(entry.getKey(), entry.getValue());
			}
			StringDecoder.decode(new byte[]{}, "");
			map.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		request = builder.build();
		return chain.proceed(request);
	}
}
