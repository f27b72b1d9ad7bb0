/*
 * Keeps the OTA update state of one device in static fields shared through the single INSTANCE:
 * the stored address, old and new versions, download URL, info text, two timers, a counter,
 * ifinFront and the current OTA intent code. ifCanOperateBT reads the intent code to decide
 * whether Bluetooth work may proceed. ifneedconnScannedBleDevice picks the matching device from
 * scan results. noticeNotFound, or clearinfor called for the stored address while idle, resets
 * every field to its starting value.
 */
package com.selrotro.lib.smart.assistant.veltebex.device;

import android.content.Context;

import androidx.annotation.Keep;

import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;
import com.selrotro.lib.smart.assistant.veltebex.ui.OTAAlertActivity;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ota.util.AppLogger;

import selbevia.obfuscator.StringDecoder;

@Keep
public final class Countdown {
    public static final Countdown INSTANCE = new Countdown();
    /**
     * The stored address may carry an appended decoded token. clearinfor and
     * ifneedconnScannedBleDevice remove every copy of that token before comparing the address or
     * testing it for emptiness.
     */
    private static String mac = "";
    private static long countCurrentTime = 1L;
    private static long nodataTime = 1L;
    private static String oldVersion = "";
    private static String newVersion = "";
    private static String downloadUrl = "";
    private static String versioninfor = "";
    private static int ifinFront = 0;
    /**
     * Starts at the idle value normarCheck. ifCanOperateBT treats any code from OTAErrorOutTime to
     * normarCheck, inclusive, as allowing Bluetooth work.
     */
    private static int currentOTAIntent = AbilitySupportBean.normarCheck;
    private static int count = 1;

    private Countdown() {
    }

    // Resets the OTA state when it is idle or waiting and the stored address matches the given one.
    public final void clearinfor(String s, int i) {
        StringDecoder.decode(new byte[]{}, "");
        // Three conditions must all hold. The intent must be normarCheck, waiteReconnect or any
        // code below normarCheck. The stored address must contain the token. With every copy of
        // the token removed, the address must equal s exactly. A different or empty s leaves the
        // state untouched.
        if ((currentOTAIntent == AbilitySupportBean.normarCheck || currentOTAIntent == AbilitySupportBean.waiteReconnect
                || currentOTAIntent < AbilitySupportBean.normarCheck)
                && StringsKt.contains(mac, StringDecoder.decode(new byte[]{}, ""), false)
                && Intrinsics.areEqual(StringsKt.replace(mac, StringDecoder.decode(new byte[]{}, ""), "", false), s)) {
            mac = "";
            countCurrentTime = 1;
            nodataTime = 1;
            oldVersion = "";
            newVersion = "";
            downloadUrl = "";
            versioninfor = "";
            ifinFront = 0;
            currentOTAIntent = AbilitySupportBean.normarCheck;
            count = 1;
        }
    }

    public final int getCount() {
        return count;
    }

    public final long getCountCurrentTime() {
        return countCurrentTime;
    }

    public final int getCurrentOTAIntent() {
        return currentOTAIntent;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final int getIfinFront() {
        return ifinFront;
    }

    public final String getMac() {
        return mac;
    }

    public final String getNewVersion() {
        return newVersion;
    }

    public final long getNodataTime() {
        return nodataTime;
    }

    public final String getOldVersion() {
        return oldVersion;
    }

    public final String getVersioninfor() {
        return versioninfor;
    }

    public final void setCount(int count) {
        Countdown.count = count;
    }

    public final void setCountCurrentTime(long countCurrentTime) {
        Countdown.countCurrentTime = countCurrentTime;
    }

    public final void setCurrentOTAIntent(int currentOTAIntent) {
        Countdown.currentOTAIntent = currentOTAIntent;
    }

    public final void setDownloadUrl(String downloadUrl) {
        StringDecoder.decode(new byte[]{}, "");
        Countdown.downloadUrl = downloadUrl;
    }

    public final void setIfinFront(int ifinFront) {
        Countdown.ifinFront = ifinFront;
    }

    public final void setMac(String mac) {
        StringDecoder.decode(new byte[]{}, "");
        Countdown.mac = mac;
    }

    public final void setNewVersion(String newVersion) {
        StringDecoder.decode(new byte[]{}, "");
        Countdown.newVersion = newVersion;
    }

    public final void setNodataTime(long nodataTime) {
        Countdown.nodataTime = nodataTime;
    }

    public final void setOldVersion(String oldVersion) {
        StringDecoder.decode(new byte[]{}, "");
        Countdown.oldVersion = oldVersion;
    }

    public final void setVersioninfor(String versioninfor) {
        StringDecoder.decode(new byte[]{}, "");
        Countdown.versioninfor = versioninfor;
    }

    public final boolean ifCanOperateBT() {
        int outTime = AbilitySupportBean.OTAErrorOutTime;
        int normarCheck = AbilitySupportBean.normarCheck;
        // Both bounds are inclusive. A code above normarCheck or below OTAErrorOutTime returns
        // false.
        return outTime <= currentOTAIntent && currentOTAIntent <= normarCheck;
    }

    public final void noticeNotFound(Context context, String str) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Acts only while an address is stored. With an empty address, no alert opens and nothing
        // is reset, so repeated calls after the first do nothing.
        if (mac.length() > 0) {
            // An empty message falls back to a fixed default text, so the alert never opens with a
            // blank message.
            if (str.length() == 0) {
                OTAAlertActivity.launch(context, StringDecoder.decode(new byte[]{}, ""));
            } else {
                OTAAlertActivity.launch(context, str);
            }
            mac = "";
            countCurrentTime = 1;
            nodataTime = 1;
            oldVersion = "";
            newVersion = "";
            downloadUrl = "";
            versioninfor = "";
            ifinFront = 0;
            currentOTAIntent = AbilitySupportBean.normarCheck;
            count = 1;
        }
    }

    // Returns the last scanned device whose address equals the stored address.
    public final ScanBluetoothDevice ifneedconnScannedBleDevice(List<? extends ScanBluetoothDevice> list, Context context) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Starts the iterator at list.size() and walks backward, so the last matching entry wins.
        // For [A, B, A2], where A and A2 share the stored address, A2 is returned. An empty list
        // gives null.
        ListIterator<? extends ScanBluetoothDevice> listIterator = list.listIterator(list.size());
        ScanBluetoothDevice match = null;
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            ScanBluetoothDevice previous = listIterator.previous();
            // Matches on the stored address exactly as held. Intrinsics.areEqual handles a null
            // device address without throwing.
            if (Intrinsics.areEqual(previous.getBd().getAddress(), INSTANCE.getMac())) {
                match = previous;
                break;
            }
        }
        ScanBluetoothDevice scanBluetoothDevice = match;
        AppLogger.log(5, StringDecoder.decode(new byte[]{}, ""));
        // Not-found handling runs only when an address remains after removing the token.
        // noticeNotFound then opens the alert with its default text and clears all state.
        if (scanBluetoothDevice == null && StringsKt.replace(mac, StringDecoder.decode(new byte[]{}, ""), "", false).length() > 0) {
            AppLogger.log(5, StringDecoder.decode(new byte[]{}, ""));
            noticeNotFound(context, "");
        }
        // Rewrites the stored address as the stripped address plus one token, so repeated calls
        // never stack tokens. After a not-found reset, the address is left holding only the token.
        mac = Intrinsics.stringPlus(StringsKt.replace(mac, StringDecoder.decode(new byte[]{}, ""), "", false),
                StringDecoder.decode(new byte[]{}, ""));
        return scanBluetoothDevice;
    }
}
