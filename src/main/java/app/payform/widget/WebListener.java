/*
 * Callback contract for toggling loading, loading a URL or raw data, reloading, and receiving a
 * Reply.
 */
package app.payform.widget;

public interface WebListener {

	public void setLoading(boolean loging);

	public void loadUrl(String url);

	public void loadData(String data, String mime);

	public void reload();

	public void onReply(Reply reply);
}
