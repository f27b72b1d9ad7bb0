/*
 * Hosts a current WebBrowserView plus a stack of earlier pages, and acts as the proxy for their
 * chrome, client and event callbacks. Back navigation uses WebView history first, then pops the
 * stack with a slide-out animation. While it plays, the animating flag blocks touches and back
 * presses, and the animation listeners clear it when the animation ends.
 */
package app.web.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;

import app.channel.ResultHolder;

/**
 * web page view, holds the current page and a page stack
 * 
 */
public class WebPageView extends WebContainer implements ChromeProxy, WebClientProxy, WebEventProxy {
	public boolean finishOnBack;
	public boolean rootPage = true;
	public String httpMethod = "GET";
	public boolean animating = false; // 界面切换动画播放状态：true播放，false结束。
	public WebBrowserView currentPage;
	public PageStack pageStack;

	public WebPageView(Activity activity) {
		super(activity);
		currentPage = null;
		pageStack = new PageStack();
		// If building the page throws, the error is swallowed and currentPage stays null, so later
		// calls that use it would fail.
		try {
			currentPage = new WebBrowserView(activity);
			currentPage.setChromeProxy(this);
			currentPage.setWebClientProxy(this);
			currentPage.setWebEventProxy(this);
			addView(currentPage);
		} catch (Exception ignored) {
		}
	}

	@Override
	public void reset() {
		currentPage.release();

		if (!pageStack.isEmpty()) {
			for (WebBrowserView page : pageStack.pages) {
				page.release();
			}
			pageStack.pages.clear();
		}
	}

	@Override
	public void loadUrl(String url) {
		// Only the exact string "POST" switches to postUrl, which sends no body; any other value
		// does a GET load.
		if ("POST".equals(httpMethod)) {
			currentPage.webView.postUrl(url, null);
		} else {
			currentPage.webView.loadUrl(url);
		}
	}

	@Override
	public boolean onBackPressed() {
		if (animating) {
			// 界面切换动画播放期间不处理返回事件
			return true;
		}
		// Every branch returns true, so the back press is always reported as handled.
		if (rootPage) {
			activity.finish();
		} else {
			currentPage.webView.loadUrl("javascript:window.AlipayJSBridge.callListener('h5BackAction');");
		}
		return true;
	}

	public final void setResult(boolean success) {
		ResultHolder.success = success;
		activity.finish();
	}

	public final void goBack() {
		WebView webView = currentPage.getWebView();
		if (webView.canGoBack()) {
			webView.goBack();
		} else if (pageStack == null || pageStack.isEmpty()) {
			setResult(false);
		} else {
			if (pageStack.isEmpty()) {
				activity.finish();

			} else {
				animating = true;
				// 向右划出当前页面
				final WebBrowserView pageOut = currentPage;
				currentPage = pageStack.pages.pop();
				// X moves from 0 to 1 times the page's own width, so the old page slides fully out
				// to the right over 400 ms.
				TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1,
						Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
				animation.setDuration(400);
				animation.setFillAfter(false);
				// The listener releases pageOut and clears animating when the animation ends.
				animation.setAnimationListener(new ReverseAnimationListener(this, pageOut));
				pageOut.setAnimation(animation);
				removeView(pageOut);
				addView(currentPage);
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (animating) {
			// 界面切换动画播放期间不允许操作界面，把点击事件拦截掉。
			return true;
		} else {
			return super.onInterceptTouchEvent(ev);
		}
	}
}
