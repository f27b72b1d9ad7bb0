/*
 * Runs a worker loop that takes messages from the base class queue and drives cloud text-to-speech
 * requests over HTTP. Message 1 builds the HTTP client and event sender and reports init to the
 * TtsProcessor. Message 2 fills in device details and calls requestTTS, which signs a URL, posts
 * the request and arms a 3-second connect timeout. Messages 3 and 4 clear the paused flag, and 4
 * also closes the client; 7 tears everything down and quits; 8 forwards an error. Message 1 must
 * be handled before 2, because requestTTS locks on httpClient and would throw NullPointerException
 * on null.
 */
package app.audio.player;

import android.text.TextUtils;

import com.quavador.common.AITimer;
import com.quavador.kernel.Utils;

import java.util.UUID;

import app.asr.request.NetworkUtils;
import app.config.ApiException2;
import app.context.CarPickerListener;
import app.context.AppGlobals;
import app.file.Logger2;
import app.file.SignUtil;
import app.http.provider.HttpClientProvider;
import app.net.NetworkChecker;
import app.wakeup.Message2;
import cloud.melritix.http.CloudTtsHttpClient;
import cloud.melritix.http.ConnectTimeoutTask;
import cloud.melritix.http.TtsResponseCallback;

public final class CloudTtsKernel extends CarPickerListener {
    /**
     * Also handed to the base class; cases 1 and 8 cast it to TtsProcessor, so any other
     * implementation throws ClassCastException there.
     */
    public DcConfirmListener listener;
    /**
     * Created by message 1 and set to null by message 7; it is also the lock guarding its own
     * listener, flags, url and timeout task.
     */
    public CloudTtsHttpClient httpClient;
    public TtsEventSender eventSender;
    public NetworkUtils request;
    /**
     * A fresh id from Utils.get_recordid() is generated for each message 2 and copied into the
     * request.
     */
    public String recordId;
    /**
     * Set true at the end of every requestTTS call, whether or not the network was up; messages 3
     * and 4 clear it.
     */
    public volatile boolean paused = false;

    public CloudTtsKernel(DcConfirmListener listener) {
        super("CloudTtsKernel", listener);
        this.listener = listener;
    }

    @Override
    public final void run() {
        super.run();
        do {
            // A null message ends the loop without calling quit, unlike message 7.
            Message2 msg = takeMessage();
            if(msg == null){
                return;
            }
            boolean isRelease = false;
            switch (msg.what){
                case 1:
                    httpClient = new CloudTtsHttpClient();
                    httpClient.token = getProfile().getToken();
                    eventSender = new TtsEventSender(this, (byte) 0);
                    ((TtsProcessor) listener).onInit(0);
                    break;
                case 2:
                    request = (NetworkUtils) msg.obj;
                    // Product id and device name come from authConfig and overwrite whatever the
                    // caller put in the request.
                    request.productId = authConfig.productInfo.productId;
                    request.deviceName = authConfig.getDeviceName();
                    recordId = Utils.get_recordid();
                    request.recordId = recordId;
                    requestTTS();
                    break;
                case 3:
                    if (paused) {
                        paused = false;
                    }
                    break;

                case 4:
                    if (paused) {
                        paused = false;
                    }
                    if (this.httpClient != null)
                        httpClient.close();
                    break;

                case 7:

                    Logger2.d("CloudTtsKernel", "MSG_RELEASE");
                    if (httpClient != null) {
                        // Closing the client and detaching its listener under the client's lock
                        // keeps them from interleaving with requestTTS, which holds the same lock.
                        synchronized (httpClient) {
                            Logger2.d("CloudTTSHttpClient", "destroy");
                            httpClient.close();
                            if (httpClient.listener != null) {
                                httpClient.listener = null;
                            }
                        }
                        httpClient = null;
                    }
                    if (eventSender != null) {

                        eventSender = null;
                    }
                    Logger2.d("CloudTtsKernel", "MSG_RELEASE END");
                    // Quitting happens after the switch, so the loop ends only once cleanup is
                    // done.
                    isRelease = true;
                    break;
                case 8:
                    ((TtsProcessor) listener).postMessage(ScrollLayoutListener.MSG_ERROR, (ApiException2) msg.obj);
                    break;

            }
            if (isRelease){
                quit();
                return;
            }
        } while (true);
    }

    private void requestTTS() {
        synchronized (httpClient) {
            httpClient.listener = eventSender;
            // The flags are reset so that a client reused from an earlier request starts clean.
            httpClient.stopped = false;
            httpClient.finished = false;
            boolean netAvailable = NetworkChecker.isAvailable(AppGlobals.context);
            if (netAvailable) {
                if (!TextUtils.isEmpty(null)) {
                    String url = null;
                    httpClient.url = url;
                    HttpClientProvider.getHttpClient().get(httpClient.url, new TtsResponseCallback(httpClient, (byte) 0));
                } else {
                    String token = httpClient.token;
                    String deviceName = request.deviceName;
                    String productId = request.productId;
                    // A millisecond timestamp and a random UUID nonce make each URL distinct. The
                    // signature covers deviceName, nonce, productId and timestamp, concatenated in
                    // that order and keyed with the token.
                    String timestamp = System.currentTimeMillis() + "";
                    String nonce = UUID.randomUUID() + "";
                    StringBuilder url2 = new StringBuilder().append(request.serverUrl).append("?productId=").append(productId)
                            .append("&deviceName=").append(deviceName)
                            .append("&timestamp=").append(timestamp).append("&nonce=").append(nonce)
                            .append("").append(SignUtil.sign(deviceName + nonce + productId + timestamp, token));

                    url2.append("&voiceId=").append(request.voiceId);
                    httpClient.url = url2.toString();

                    HttpClientProvider.getHttpClient().post(httpClient.url, request.buildBody(), new TtsResponseCallback(httpClient, (byte) 0));
                }
                Logger2.d("CloudTTSHttpClient", "");

                synchronized (httpClient) {
                    // Cancels any timeout left over from the previous request before arming a new
                    // one for 3000 ms. If the timer rejects the task with IllegalStateException,
                    // the request carries on with no timeout.
                    httpClient.cancelTimeoutTask();

                    httpClient.timeoutTask = new ConnectTimeoutTask(httpClient);
                    try {
                        AITimer.getInstance().schedule(httpClient.timeoutTask, 3000L);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                Logger2.d("CloudTTSHttpClient", "");
                TtsEventSender kernelListener = httpClient.listener;
                if (kernelListener != null) {
                    // With no network, no request is sent; the failure goes as an ApiException2
                    // with code 70911 to the event sender that was just attached.
                    kernelListener.send(new ApiException2(70911, "", null));
                }
            }
        }
        paused = true;
    }

}
