package app.main.core.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

/**
 * Keeps the push requests that wait for the push service's answer, by sequence number, and puts one back to wait
 * again when the service answers with a timeout while the app is in front.
 */
public class AliasHelper {
    public static final int RETRY_REQUEST = 1;
    private static AliasHelper instance;
    public final SparseArray<Object> requests = new SparseArray<>();
    public Context appContext;
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleRetry);

    public static synchronized AliasHelper getInstance() {
        if (instance == null) {
            instance = new AliasHelper();
        }
        return instance;
    }

    public void setContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /** How the messages about a request name it: by its sequence number. */
    public String getPrefix(int sequence) {
        return "[" + sequence + "] ";
    }

    /** A timeout (6002, 6024, as the receiver retries a mobile number) waits again a minute later, in front only. */
    public boolean retryOnError(int errorCode, PendingRequest request) {
        if (!PushUtils.isForeground(appContext) || (errorCode != 6002 && errorCode != 6024)) {
            return false;
        }
        handler.sendMessageDelayed(handler.obtainMessage(RETRY_REQUEST, request), 60000);
        return true;
    }

    private boolean handleRetry(Message msg) {
        if (msg.what == RETRY_REQUEST) {
            PendingRequest request = (PendingRequest) msg.obj;
            requests.put(request.sequence, request);
        }
        return true;
    }
}
