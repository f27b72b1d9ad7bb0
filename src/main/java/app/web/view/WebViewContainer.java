/*
 * Wraps one plain WebView that has a custom user agent, JavaScript and DOM storage on, file access
 * off, and a WebClient attached. A back press stores a result in ResultHolder and finishes the
 * activity instead of going back in history. reset detaches the client from the activity.
 */
package app.web.view;

import android.app.Activity;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.channel.PageConfig;
import app.channel.ResultHolder;
import app.channel.WebClient;
import app.common.util.CommonUtils;
import app.pay.device.UserAgentInfo;

import java.lang.reflect.Method;

/**
 * webview container
 * 
 */
public class WebViewContainer extends WebContainer {
	public WebView webView;
	public WebClient webClient;

	/**
	 * Constructor
	 */
	public WebViewContainer(Activity activity) {
		super(activity);
		webView = new WebView(activity);
		WebSettings settings = webView.getSettings();

		// The platform's default user agent is kept and extended with Build.VERSION.RELEASE,
		// values from UserAgentInfo and the locale, and "(sdk android)" is added at the end.
		String userAgent = settings.getUserAgentString();
		String[] c = UserAgentInfo.deviceInfo;
		StringBuilder sb = CommonUtils.newBuilderWith("Android ").append(Build.VERSION.RELEASE);
		String d = UserAgentInfo.getDeviceName();
		String e = activity.getResources().getConfiguration().locale.toString();
		String f = UserAgentInfo.getNetworkType(activity);
		sb = CommonUtils.buildFiveStrings(
				" (", sb.toString(), ";", d, ";");
		CommonUtils.appendFourStrings(sb, e, ";", ";", f);
		userAgent = userAgent + sb.append(")").append("(sdk android)").toString();
		settings.setUserAgentString(userAgent);

		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		settings.setSupportMultipleWindows(true);

		settings.setJavaScriptEnabled(true);
		settings.setSavePassword(false);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setMinimumFontSize(settings.getMinimumFontSize() + 8);
		settings.setAllowFileAccess(false);
		
		settings.setTextSize(WebSettings.TextSize.NORMAL);
		// 启用H5本地存储
		settings.setDomStorageEnabled(true);
			// 启用H5缓存
		settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		// resumeTimers restarts JavaScript timers for all WebViews in the process, not only this
		// one.
		webView.resumeTimers();

		// vertical scrollbar overlays the content
		webView.setVerticalScrollbarOverlay(true);

		// to handle file download
		webView.setDownloadListener(new DownloadStarter(this));

		// The three named interfaces are removed so page scripts cannot reach them; if that call
		// throws, a reflective lookup is tried and any failure there is ignored.
		try {
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
			webView.removeJavascriptInterface("accessibility");
			webView.removeJavascriptInterface("accessibilityTraversal");
		} catch (Throwable ignored) {
			try {
				Method m = webView.getClass().getMethod("removeJavascriptInterface");
				if (m != null) {
					m.invoke(webView, "searchBoxJavaBridge_");
					m.invoke(webView, "accessibility");
					m.invoke(webView, "accessibilityTraversal");
				}
			} catch (Throwable ignored1) {
			}
		}

		addView(webView);
		webClient = new WebClient(activity);
		webView.setWebViewClient(webClient);
	}

	@Override
	public void reset() {
		// Nulling the client's activity and callback drops its references to the activity once the
		// container is discarded.
		webClient.activity = null;
		webClient.callback = null;
		removeAllViews();
	}

	@Override
	public void loadUrl(String url) {
		webView.loadUrl(url);
	}

	@Override
	public boolean onBackPressed() {
		if (webView.canGoBack()) {
			// With history to go back to, the activity finishes only after webClient reports
			// completed, storing the result built for code 6002; otherwise the press is consumed
			// and nothing happens.
			if (webClient.completed) {
				PageConfig pageConfig = PageConfig.fromCode(6002);
				ResultHolder.result = ResultHolder.buildResult(pageConfig.code, pageConfig.message, "");
				activity.finish();
			}
		} else {
			// 点击返回键
			ResultHolder.result = ResultHolder.cancelResult();
			activity.finish();
		}
		return true;
	}
}
