/*
 * Implements TsmService over up to three Open Mobile API channels, held in channels and indexed by
 * the caller's channel number. sendCommand treats a SELECT by AID as a request to reopen that
 * channel through connectReader and passes every other APDU to the open channel. release, connect
 * and startSession close all three channels. init reports back asynchronously by posting a message
 * that SeCardHandler turns into a listener callback, and queryApps drives PinPaySession to find
 * one application and build its card entry.
 */
package card.seservice;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import app.emv.tsm.ApduUtils;
import app.emv.tsm.PinPaySession;
import app.emv.tsm.PinRequest;
import app.emv.tsm.ServiceCallback;
import app.emv.tsm.TsmService;
import app.nfc.card.model.CardItem;
import app.plugin.download.SeCallback;

import org.simalliance.openmobileapi.Channel;
import org.simalliance.openmobileapi.SEService;

public final class SeCardReader implements TsmService {

    /**
     * Shared instance. Its Handler is built during construction with no explicit Looper, so the
     * class must first load on a thread that has one.
     */
    public static SeCardReader INSTANCE = new SeCardReader();

    public Channel[] channels = new Channel[3];

    public Handler.Callback callback = new SeCardHandler(this);

    public Handler handler = new Handler(callback);

    /**
     * Set by init and cleared by SeCardHandler once a result is delivered.
     */
    public ServiceCallback listener;

    @Override
    public final void init(ServiceCallback cb, Context ctx) {
        this.listener = cb;
        try {
            new SeCallback();
            int status = SeCallback.status;
            // Both paths post message 2, so the listener learns the outcome through onError on the
            // handler's thread, never from within init.
            handler.sendEmptyMessage(2);
        } catch (Throwable e) {
            e.printStackTrace();
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    public final void connect() {
        this.release();
    }

    @Override
    public final void startSession() {
        this.release();
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final void release() {
        for (int i = 0; i < channels.length; ++i) {
            closeChannel(i);
        }
    }

    @Override
    public final byte[] encrypt(byte[] data, int channel) {
        try {
            String cmd = ApduUtils.toHex(data, data.length);
            // A CardException from sendCommand becomes a null result.
            byte[] bResult = ApduUtils.hexToBytes(sendCommand(cmd, channel));
            return bResult;
        } catch (CardException e) {
            e.printStackTrace();
            e.getMessage();
            return null;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public final synchronized String sendCommand(String apdu, int channel)
            throws CardException {
        if (apdu == null) {
            return null;
        }
        // The hex is upper-cased so the prefix checks below match, and channel numbers past the
        // array fall back to 0.
        apdu = apdu.toUpperCase(Locale.CHINA);
        if (channel >= channels.length)
            channel = 0;

        // A SELECT by name is recognized with class byte 00, 01 or 02, matched as hex prefixes.
        boolean selectCmd = apdu.startsWith("00A40400")
                || apdu.startsWith("01A40400") || apdu.startsWith("02A40400");

        String res = null;
        if (selectCmd) {
            closeChannel(channel);
            // Lc is read from hex characters 8-9, and the AID from the 2*Lc characters after it.
            // For 00A4040007A0000003330101, Lc is 7 and the AID is A0000003330101.
            String aidStr = connectReader(
                    ApduUtils.hexToBytes(apdu.substring(10, 10 + 2
                            * (Integer.parseInt(apdu.substring(8, 9), 16) * 16 + Integer
                            .parseInt(apdu.substring(9, 10), 16)))), channel);
            // connectReader returns an empty string, so a SELECT closes the channel and then
            // throws CardException. A non-empty result would give an empty reply.
            if (TextUtils.isEmpty(aidStr)) {
                throw new CardException();
            }
            return "";
        } else {
            try {
                byte[] cmd = ApduUtils.hexToBytes(apdu);
                if (cmd != null) {
                    // An I/O failure becomes CardException. Other failures, including an empty
                    // channel slot, are logged and give a null result.
                    byte[] data = channels[channel].transmit(cmd);
                    res = ApduUtils.toHexString(data);
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw new CardException();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return res;
    }

    /**
     * Closes and empties one slot. Close errors are only logged, and the slot is cleared anyway.
     */
    public final void closeChannel(int index) {
        if (channels[index] != null && index <= channels.length) {
            try {
                channels[index].close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            channels[index] = null;
        }
    }

    public final String connectReader(byte[] aid, int index) {
        try {
            // no SE service is held here, so this always fails
            ((SEService) null).getReaders();
            throw null;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final ArrayList<CardItem> queryApps(PinPaySession session) {
        ArrayList<CardItem> ret = null;
        try {
            ArrayList<PinRequest> list = new ArrayList<>(1);
            String pinRequest = null;
            String aid = "A0000003330101";
            String panStr = null;
            session.engine.release();

            pinRequest = session.encryptString(aid);
            session.engine.release();
            // Tag 84 of the select reply, the EMV DF name, must hold at least 16 hex characters,
            // or the method returns null.
            panStr = PinPaySession.findTlvValue(pinRequest, "84");
            if (panStr != null && panStr.length() >= 16) {
                list.add(new PinRequest(panStr, null));
            } else {
                return null;
            }

            if (list != null && list.size() > 0) {
                ret = new ArrayList<>();
                for (PinRequest country : list) {
                    String type = "";
                    try {
                        // Characters 14-15, the eighth byte of the name, give a type, and type 06
                        // is skipped.
                        type = country.data.substring(14, 16);
                    } catch (Exception e) {
                    }
                    if ("06".equalsIgnoreCase(type)) {
                        continue;
                    }
                    String pan = ApduUtils.trimTrailingF(session.loadCardData(country));
                    boolean ok = pan != null && pan.length() > 0;
                    if (ok) {
                        // Each entry is kind 16 and keyed by the full name; an empty PAN adds
                        // nothing.
                        ret.add(new CardItem(16, country.data, "", pan, 1));
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure is swallowed, so the caller gets null or the entries built before the
            // failure.
            e.getMessage();
        }
        return ret;
    }

    @Override
    public final String decodeResponse(String s) {
        // Always returns an empty string.
        return "";
    }
}
