/*
 * Runs a download request on whatever thread calls run() and passes the status code and response
 * bytes back through a Handler to the thread that built the object. handleMessage then hides the
 * host's loading indicator and reports any nonzero status. If bytes came back, it writes them to
 * an .apk file under the app's external files folder and starts a package-install view for it. The
 * host is held only weakly, so results are dropped once it has been collected.
 */
package app.plugin.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import app.common.util.CommonUtils;
import pay.nfc.engine.HostActivity;
import app.net.http.request.HttpRequester;
import app.net.http.request.RequestConfig;
import app.pay.nocard.listeners.ContentHost;

public final class PluginDownloader implements Handler.Callback, Runnable {
    public Context context;
    public RequestConfig request = null;
    public Handler handler = null;
    public WeakReference<CardHost> hostRef = null;

    public PluginDownloader(Context context, String url, CardHost host) {
        this.request = new RequestConfig(0, url, null);
        // Handler(Callback) binds to the current thread's Looper, so the constructor must run on a
        // thread that has one, and handleMessage runs there.
        this.handler = new Handler(this);
        this.hostRef = new WeakReference<>(host);
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HttpRequester client = new HttpRequester(this.request, this.context);
        // The request executes synchronously, so run() blocks for the whole download.
        int state = client.execute();
        if (this.handler != null) {
            Message msg = this.handler.obtainMessage();
            msg.what = 0;
            msg.arg1 = state;
            // Bytes are forwarded only when the response text is non-empty; otherwise obj is null
            // and no file is written.
            msg.obj = !TextUtils.isEmpty(client.responseText) ? client.responseBytes : null;
            this.handler.sendMessage(msg);
        }
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        int state;
        // Other message codes and a collected host are ignored; returning true still marks the
        // message as handled.
        if (msg.what != 0 || this.hostRef == null || this.hostRef.get() == null) {
            return true;
        }
        byte[] data = msg.obj != null ? (byte[]) msg.obj : null;
        int state2 = msg.arg1;
        ContentHost host = (ContentHost) this.hostRef.get();
        host.hideLoading();
        // A nonzero status shows an error but does not stop processing, so returned bytes are
        // still saved.
        if (state2 != 0) {
            host.showError(state2, null);
        }
        if (data != null) {
            int result;
            if (!"mounted".equals(Environment.getExternalStorageState())) {
                result = 9;
            } else {
                // Store the downloaded package in the app's own folder on external storage, then hand it to the system installer
                File folder = new File(this.context.getExternalFilesDir(null), "UPPay");
                folder.mkdir();
                File file = new File(folder, "UPPayPluginEx.apk");
                try {
                    // If the file already exists, createNewFile returns false, but
                    // FileOutputStream truncates it, so an earlier download is overwritten.
                    file.createNewFile();
                    OutputStream output = new FileOutputStream(file);
                    output.write(data);
                    output.close();
                    state = 1;
                } catch (IOException e) {
                    e.printStackTrace();
                    state = 0;
                }
                if (state == 1) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // The path passed here is made from the external files dir, separators, and
                    // the same folder and file names as the file just written.
                    intent.setDataAndType(Uri.fromFile(new File(CommonUtils.appendFourStringsBuilt(new StringBuilder().append(this.context.getExternalFilesDir(null)), File.separator, "UPPay", File.separator, "UPPayPluginEx.apk"))), "application/vnd.android.package-archive");
                    ((HostActivity) host.context).startActivityForResult(intent, 100);
                    return true;
                }
                // The write failed, so error 21 is shown instead of launching the installer.
                result = 21;
            }
            host.showError(result, null);
            return true;
        }
        return true;
    }
}
