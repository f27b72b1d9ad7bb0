/*
 * Runnable that shows the certificate-warning dialog; its two button listeners read host and
 * handler from this task.
 */
package app.web.view;

import android.webkit.SslErrorHandler;

/**
 * SSL ERROR
 * 
 */
public class SslErrorTask implements Runnable {
	public final WebPageView host;
	public final SslErrorHandler handler;

	/**
	 * Constructor
	 */
	public SslErrorTask(WebPageView sslErrorPlugin, SslErrorHandler handler) {
		this.host = sslErrorPlugin;
		this.handler = handler;
	}

	@Override
	public void run() {
		// 'Continue' is passed as the negative button with ProceedClickListener, and 'exit' as the
		// positive one with CancelClickListener.
		DialogUtils.createDialog(host.activity, "安全警告", "安全連接證書校驗無效，將無法保證訪問資料的安全性，可能存在風險，請選擇是否繼續？", "繼續",
				new ProceedClickListener(this), "退出", new CancelClickListener(this));
	}
}
