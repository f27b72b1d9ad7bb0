/*
 * Handles toolbar clicks: the clicked button is disabled for 256 ms, then back either finishes the
 * root page's activity or asks the page script to go back, and refresh reloads the page.
 */
package app.web.view;

import android.view.View;

/**
 * toolbar button click listener
 * 
 */
public class ToolbarClickListener implements View.OnClickListener {
	public final WebBrowserView owner;

	/**
	 * Constructor
	 */
	public ToolbarClickListener(WebBrowserView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		WebEventProxy proxy = owner.webEventProxy;
		// Clicks do nothing until a WebEventProxy is set, and it must be a WebPageView for the
		// cast in the back branch.
		if (proxy != null) {
			// 点击后暂时禁用按钮，256ms后恢复
			view.setEnabled(false);
			WebBrowserView.mainHandler.postDelayed(new EnableViewTask(this, view), 256L);
			if (view == owner.backButton) {
				// 后退：根页面直接关闭，否则通知页面后退
				WebPageView page = (WebPageView) proxy;
				if (page.rootPage) {
					page.activity.finish();
				} else {
					page.currentPage.webView.loadUrl("javascript:window.AlipayJSBridge.callListener('h5BackAction');");
				}
			} else if (view == owner.refreshButton) {
				// 刷新
				owner.getWebView().reload();
				owner.getRefreshButton().setVisibility(View.INVISIBLE);
			}
		}
	}
}
