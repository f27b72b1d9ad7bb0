/*
 * Starts HTTP calls as HttpTask objects on the shared AsyncTask thread pool and keeps a set of
 * tracked tasks so that close can cancel them together. addCall, removeCall and close all lock on
 * this client, so changes to the set and the cancel-all pass never overlap. enqueue passes the
 * client itself into each task, along with its secure flag.
 */
package app.network.http;

import app.network.core.utils.SdkLog;
import com.microsoft.appcenter.http.HttpClient;
import app.network.core.utils.UiThreadUtils;

import android.os.AsyncTask;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

/**
 * HTTP client implementation.
 */
public class DefaultHttpClient implements HttpClient, Closeable2 {

    /**
     * TAG used in logging.
     */
    private static final String LOG_TAG = "AppCenter";

    public final boolean secure;

    /**
     * Tasks currently tracked; it is only read or changed inside the synchronized methods, under
     * this client's monitor.
     */
    public final Set<HttpTask> calls = new HashSet<>();

    public DefaultHttpClient(boolean secure) {
        this.secure = secure;
    }

    @Override
    public synchronized void addCall(HttpTask call) {
        calls.add(call);
    }

    @Override
    public synchronized void removeCall(HttpTask call) {
        calls.remove(call);
    }

	@Override
	public Cancelable enqueue(String urlString, String method, Map<String, String> headers, HttpClient.CallTemplate dismissListener, HttpCallback callback) {
		HttpTask call = new HttpTask(urlString, method, headers, dismissListener, callback, this, secure);

		try {
			// If the pool refuses the task, the failure is reported to the callback on the UI
			// thread instead; a handle wrapping the task is returned in both cases.
			call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} catch (RejectedExecutionException e) {
			UiThreadUtils.runOnUiThread(new CallFailedNotifier(this, callback, e));
		}
		return new CallHandle(this, call);
	}

    /**
     * Has no effect on this client.
     */
    @Override
	public void resume() {

    }

    @Override
    synchronized public void close() {
        // With an empty set nothing is logged; otherwise each task is cancelled with interruption
        // allowed, and the set is then cleared.
        if (calls.size() > 0) {
            SdkLog.log(LOG_TAG, "Cancelling " + calls.size() + " network call(s).");
            for (HttpTask call : calls) {
                call.cancel(true);
            }
            calls.clear();
        }
    }
}
