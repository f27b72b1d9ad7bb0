/*
 * Implements TsmService by binding to the vendor PBOC service and exchanging hex-encoded APDUs
 * with it through a RemoteApduProxy. init stores the callback and context, starts and binds the
 * service, and arms an 8000 ms timeout message. PbocServiceConnection then publishes the binder as
 * remoteApdu and registers InitCallbackStub. From there the stub or ConnectTimeoutCallback reports
 * onBound or onError to the stored callback. The three helpers share this instance's public
 * fields, so encrypt, queryApps and release reach the service only after the connection has set
 * remoteApdu.
 */
package app.pay.tsm.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import app.emv.tsm.ApduUtils;
import app.emv.tsm.PinPaySession;
import app.emv.tsm.PinRequest;
import app.emv.tsm.ServiceCallback;
import app.emv.tsm.TsmService;
import app.ipc.remote.IRemoteApdu;
import app.ipc.remote.RemoteApduProxy;
import app.nfc.card.model.CardItem;

/**
 * Binds to the third-party PBOC TSM service (action
 * {@code com.unionpay.mobile.tsm.PBOCService}) and implements
 * {@link TsmService} over it:
 *
 *  - {@link #encrypt(byte[], int)} sends raw APDUs and returns their
 *    hex-string responses as bytes.
 *  - {@link #queryApps(PinPaySession)} selects the applet and reads its
 *    application list to enumerate bank cards.
 *
 * Loading & binding is performed lazily on {@link #init(ServiceCallback, Context)}.
 * Failure during bind is surfaced as {@link ServiceCallback#onError()}.
 */
public final class PbocServiceBridge implements TsmService {

    private static final String SERVICE_ACTION = "com.unionpay.mobile.tsm.PBOCService";
    private static final String SERVICE_PACKAGE = "com.unionpay.mobile.tsm";

    /**
     * Set by PbocServiceConnection when the service connects and cleared on disconnect; the APDU
     * methods cast it to RemoteApduProxy.
     */
    public IRemoteApdu remoteApdu = null;
    public ServiceCallback bridgeCallback;
    public Context context = null;
    public Handler handler = null;
    /**
     * Set true in onServiceConnected; connect reads it to decide whether to unbind and then resets
     * it.
     */
    public boolean bound = false;
    /**
     * Chooses which of the two applet AIDs queryApps selects.
     */
    public boolean triedAltAid = false;

    @Override
    public byte[] encrypt(byte[] param, int cmdIndex) {
        // The whole command is hex-encoded and sent with cmdIndex, and the hex response is
        // converted back to bytes. Any failure in the transmit, including a remoteApdu that is
        // still null, leaves resp null, which is passed to hexStringToByte as is.
        String apdu = ApduUtils.hexString(param, param.length);
        String resp;
        try {
            resp = ((RemoteApduProxy) remoteApdu).transmitApdu(apdu, cmdIndex);
        } catch (Exception e) {
            e.printStackTrace();
            resp = null;
        }
        return ApduUtils.hexStringToByte(resp);
    }

    @Override
    public ArrayList<CardItem> queryApps(PinPaySession pinPaySession) {
        ArrayList<PinRequest> list = null;
        ArrayList<CardItem> result = null;

        try {
            String aid = "D15600010100016111000000B0004001";
            if (triedAltAid) {
                aid = "D15600010100016111000000B0004101";
            }

            // select the applet
            String cmd = "00a4040010" + aid;
            String fileData = ((RemoteApduProxy) remoteApdu).transmitApdu(cmd, 0);

            // on success, read the application list
            if (fileData != null && fileData.equalsIgnoreCase("9000")) {
                cmd = "80CA2F0000";
                fileData = ((RemoteApduProxy) remoteApdu).transmitApdu(cmd, 0);
            }

            // Any exception, including one from a null remoteApdu, leaves list null, and the
            // method then returns null.
            list = ApduUtils.parseAidList(fileData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null or empty list yields null, while a non-empty list whose entries are all filtered
        // out yields an empty list.
        if (list != null && list.size() > 0) {
            result = new ArrayList<CardItem>();

            for (PinRequest item : list) {
                String aid = item.aid;
                boolean is_there = aid != null ? aid.startsWith("A000000333") : false;
                if (!is_there) continue;

                String subaid = "";
                try {
                    // Characters 14 and 15 are the eighth byte of the hex AID. For an AID shorter
                    // than 16 characters, substring throws, subaid stays empty and the entry is
                    // not skipped.
                    subaid = item.aid.substring(14, 16);
                } catch (Exception e) {
                }
                // skip applications whose AID type byte is 06
                if ("06".equalsIgnoreCase(subaid))
                {
                    continue;
                }

                // The session supplies the card text for each kept application; entries whose text
                // is null or empty after trimTrailingF are dropped.
                String text = pinPaySession.loadCardData(item);
                text = ApduUtils.trimTrailingF(text);
                if (text == null || text.length() <= 0) continue; // if none, continue
                result.add(new CardItem(4, item.aid, "", text, 1));
            }
        }

        return result;
    }

    @Override
    public String decodeResponse(String data) {
        return "";
    }

    @Override
    public void connect() {
        // release runs first so its status calls reach the service before the binding is dropped.
        // The unbind happens only when a context exists and a connection has completed. Any
        // exception from it is ignored before bound is cleared.
        release();
        if (context != null && bound) {
            try {
                this.context.unbindService(serviceConnection);
            } catch (Exception ignored) {
            }
            bound = false;
        }
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void startSession() {
        // Starting a session runs the same status sequence as release.
        release();
    }

    @Override
    public void release() {
        // The status calls run in the order 0, 1, 2. An exception from any of them skips the rest
        // and is only printed.
        if (remoteApdu != null) {
            try {
                ((RemoteApduProxy) remoteApdu).setStatus(0);
                ((RemoteApduProxy) remoteApdu).setStatus(1);
                ((RemoteApduProxy) remoteApdu).setStatus(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void init(ServiceCallback callback, Context context) {
        this.bridgeCallback = callback;
        this.context = context;
        // new Handler without a Looper argument uses the calling thread's Looper, so init must run
        // on a thread that has one. Message 3000 on this handler goes to ConnectTimeoutCallback.
        this.handler = new Handler(handlerCallback);
        try {
            Intent intent = new Intent(SERVICE_ACTION);
            // Setting the package limits intent resolution to that one service package.
            intent.setPackage(SERVICE_PACKAGE);
            try {
                // A failed startService is ignored, and bindService below is still attempted.
                context.startService(intent);
            } catch (Exception e) {
            }
            if (handler != null) {
                // The timeout is armed before binding, so ConnectTimeoutCallback reports onError
                // if no connection cancels it within 8000 ms.
                Message msg = Message.obtain(handler, 3000);
                handler.sendMessageDelayed(msg, 8000L);
            }
            // bindService returning false, or any exception in this block, reports onError at
            // once.
            if (!this.context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                if (bridgeCallback != null) {
                    bridgeCallback.onError();
                }
            }
        } catch (Exception e) {
            if (bridgeCallback != null) {
                bridgeCallback.onError();
            }
        }
    }

    /**
     * Field initialisers build these helpers during construction, before init runs, and each keeps
     * this instance to read its fields directly.
     */
    public final InitCallbackStub initCallback = new InitCallbackStub(this);
    public final ServiceConnection serviceConnection = new PbocServiceConnection(this);
    public final Handler.Callback handlerCallback = new ConnectTimeoutCallback(this);
}
