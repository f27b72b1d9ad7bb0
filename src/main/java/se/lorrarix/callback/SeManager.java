/*
 * Gathers card records from four readers and passes the merged list to a listener once each reader
 * has reported. The readers are visited in a chain of handler messages with codes 1, 2, 4 and 8.
 * handleWhat reacts to each code by binding the next reader, whose ServiceCallback either starts a
 * worker task that loads records and posts the next code, or on a bind error posts that code with
 * a null list. pendingMask tracks which codes have arrived, and at 15 the stored lists are merged.
 */
package se.lorrarix.callback;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

import java.util.ArrayList;

import app.emv.tsm.PinPaySession;
import app.emv.tsm.ServiceCallback;
import app.emv.tsm.TsmService;
import app.emv.tsm.service.SeReaderNative;
import app.nfc.card.model.CardItem;
import app.nfc.card.model.CardSession;
import app.nfc.pay.ui.ItemListUpdater;
import app.nfc.tsm.ApduChannel;
import app.nfc.tsm.TsmCallback;
import app.nfc.tsm.TsmClient;
import app.pay.tsm.bridge.PbocServiceBridge;
import callback.api.CardEngineBridge;
import card.sdcard.SdCardReader;
import card.seservice.SeCardReader;
import pay.nfc.engine.HostActivity;

public class SeManager implements Handler.Callback, TsmCallback {
    /**
     * Returns BRAND_MODEL, so brand Foo and model Bar give Foo_Bar; startTask and handleWhat
     * search it for a fixed substring to gate the code-4 step.
     */
    public static String getDeviceModel() {
        return Build.BRAND + "_" + Build.MODEL;
    }

    /**
     * Created in the constructor on the calling thread's looper, so every posted result is handled
     * one at a time on that thread.
     */
    public Handler handler = null;
    public final ServiceCallback statusCallback = new SeStatusCallback(this);
    public TsmService readerSecondary = null;
    public ItemListUpdater listener = null;
    public Context context = null;
    public ArrayList<CardItem> results = null;

    public final ServiceCallback appCallback = new SeAppListCallback(this);

    public final ServiceCallback cardCallback = new SeCardListCallback(this);
    public ApduChannel seContextLink = null;

    /**
     * Hold the latest lists for codes 1, 2, 4 and 8; a null message object keeps the old value.
     */
    public ArrayList<CardItem> appList = null;
    public ArrayList<CardItem> cardList = null;
    public ArrayList<CardItem> certList = null;
    public ArrayList<CardItem> deviceList = null;
    public PinPaySession readerCard = null;

    public final ServiceCallback deviceCallback = new BindCallback(this);
    /**
     * Records the codes received so far, toggled by XOR: 1, 2, 4 and 8 arriving once each give 15,
     * which triggers the merge, while a code that arrives twice clears its bit again.
     */
    public int pendingMask = 0;

    public PinPaySession readerFirst = null;
    public PinPaySession readerAlt = null;
    public PbocServiceBridge seChannelHolder = null;
    public PinPaySession seChannelHelper = null;
    public SeCardReader seChannel = null;
    public TsmClient readerNative = null;
    public boolean preferSecure = false;
    /**
     * ctx must be a HostActivity for the engine lookup. If the SEService class cannot be loaded,
     * the readers for codes 2, 4 and 8 are never created, and the catch posts those three codes
     * with null lists.
     */
    public SeManager(Context ctx, String smallStorage) {
        context = ctx;
        handler = new Handler(this);
        results = new ArrayList<CardItem>(1);

        CardEngineBridge engine = (CardEngineBridge)(((HostActivity)context).getEngine(UPPayEngine.class.toString()));
        // The native reader is chosen when that package is present at version code 1 or higher;
        // otherwise the SD-card reader is used.
        readerSecondary = isPackageInstalled("cn.gov.pbc.tsm.client.mobile.andorid", 1)?(new SeReaderNative()):(new SdCardReader());
        readerFirst = new PinPaySession(readerSecondary, engine, smallStorage);

        try {
            Class.forName("org.simalliance.openmobileapi.SEService");
            seChannelHolder = new PbocServiceBridge();
            readerAlt = new PinPaySession(seChannelHolder, engine, smallStorage);

            synchronized (SeCardReader.class) {
                seChannel = SeCardReader.INSTANCE;
            }
            seChannelHelper = new PinPaySession(seChannel, engine, smallStorage);

            // With the TSM service at version 18 or higher, code 8 goes through ApduChannel, whose
            // replyHandler is this manager's handler.
            if (isPackageInstalled("com.unionpay.tsmservice", 18)) {
                seContextLink = new ApduChannel(this);
                seContextLink.replyHandler = handler;
                readerCard = new PinPaySession(seContextLink, engine, smallStorage);
            }
            else {
                // Otherwise the native client serves code 8, and code 8 is queued at once with a
                // null list.
                CardSession.sNeedsRefresh = false;
                readerNative = new TsmClient();
                readerCard = new PinPaySession(readerNative, engine, smallStorage);
                deviceCallback.onError();
            }
        }
        catch (Exception e) {
            appCallback.onError();
            cardCallback.onError();
            deviceCallback.onError();
        }
    }

    /**
     * Returns true only if the package exists with a versionCode of at least the minimum.
     * getPackageInfo throws for an absent package, and the empty catch turns that into false.
     * Example: version 17 against a minimum of 18 gives false.
     */
    public final boolean isPackageInstalled(String paramPackageName, int paramVersionCode) {
        PackageInfo pkgInfo = null;
        try {
            PackageManager pkgManager = context.getPackageManager();
            pkgInfo = pkgManager.getPackageInfo(paramPackageName, 0);
        }
        catch (Exception e) {
        }
        return (pkgInfo != null && pkgInfo.versionCode >= paramVersionCode)?true:false;
    }

    /**
     * Runs the loader for a code on a new thread, and the loader posts that same code. Other codes
     * start nothing, and code 4 starts nothing unless the device string contains the substring.
     */
    public final void startTask(int taskId) {
        Thread taskThread = null;
        switch (taskId) {
            case 1:
                taskThread = new Thread(new FetchAppsTask(this));
                taskThread.start(); break;

            case 2:
                taskThread = new Thread(new FetchCardsTask(this));
                taskThread.start(); break;

            case 4:
                if (! getDeviceModel().contains("ZTE"))
                    return;
                taskThread = new Thread(new FetchCertsTask(this));
                taskThread.start(); break;

            case 8:
                taskThread = new Thread(new CheckStateTask(this));
                taskThread.start(); break;
        }
    }

    public final void setRefreshFlag(boolean flag) {
        CardSession.sNeedsRefresh = flag;
        startTask(8);
    }

    /**
     * Binds the reader for the code that follows the one that arrived: 1 leads to 2, 2 to 4, 4 to
     * 8, and 8 ends the chain. A missing package or a device that does not match makes the
     * callback's onError post the next code with a null list instead.
     */
    public final void handleWhat(int handlerWhat) {
        switch (handlerWhat) {
            case 1:
                if (isPackageInstalled("com.unionpay.mobile.tsm", 12)) {
                    if (seChannelHolder != null) {
                        seChannelHolder.useAlternateAid = preferSecure;
                        seChannelHolder.init(appCallback, context);
                    }
                    break;
                }
                appCallback.onError();
                break;

            case 2:
                if (seChannel != null) {
                    if (getDeviceModel().contains("ZTE")) {
                        seChannel.init(cardCallback, context);
                    }
                    else {
                        cardCallback.onError();
                    }
                }
                break;

            case 4:
                if (isPackageInstalled("com.unionpay.tsmservice", 18) && seContextLink != null) {
                    seContextLink.init(deviceCallback, context);
                    break;
                }
                // Without the TSM service, the native client path posts bit 8 unless it is already
                // set; otherwise nothing is posted.
                if (readerNative != null && (pendingMask & 8) == 0)
                    deviceCallback.onError();
                break;

            case 8:
                break;

            // handleMessage passes only 1, 2, 4 and 8, so this branch runs only on a direct call
            // with another code; it starts the chain by binding readerSecondary.
            default:
                if (readerSecondary != null)
                    readerSecondary.init(statusCallback, context);
        }
    }

    /**
     * Codes other than 1, 2, 4 and 8 skip the bookkeeping but still reach the merge check.
     */
    @Override
    public boolean handleMessage(Message msg) {
        final int what = msg.what;
        if (what == 1 || what == 2 || what == 4 || what == 8){
            pendingMask ^= what;
            if (msg.obj != null) {
                if (what == 1)
                    appList = (ArrayList<CardItem>)msg.obj;
                else if (what == 2)
                    cardList = (ArrayList<CardItem>)msg.obj;
                else if (what == 4)
                    certList = (ArrayList<CardItem>)msg.obj;
                else if (what == 8)
                    deviceList = (ArrayList<CardItem>)msg.obj;
            }
            handleWhat(what);
        }

        // Non-empty lists are appended to results in code order 1, 2, 4, 8, and then results goes
        // to the listener.
        if ((pendingMask == 15) && listener != null) {
            if (appList != null && appList.size() > 0)
                results.addAll(appList);
            if (cardList != null && cardList.size() > 0)
                results.addAll(cardList);
            if (certList != null && certList.size() > 0)
                results.addAll(certList);
            if (deviceList != null && deviceList.size() > 0)
                results.addAll(deviceList);
            listener.appendItems(results);
        }
        return true;
    }
}
