/*
 * Backs the TsmService interface with a NativeSDWriter working over the mount points that
 * SdCardPaths finds. disconnect opens the card on those paths and records the outcome in opened,
 * startSession closes it, and encrypt relays APDUs through the writer as hex. queryApps needs an
 * opened card: it reads one PAN of a fixed application through PinPaySession and, when the session
 * holds a random key, lists further numbered slots.
 */
package card.sdcard;

import android.content.Context;

import com.unionpay.mobile.android.pboctransaction.sdapdu.NativeSDWriter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;

import app.emv.tsm.PinPaySession;
import app.emv.tsm.ServiceCallback;
import app.emv.tsm.TsmService;
import app.emv.tsm.ApduUtils;
import app.nfc.card.model.CardItem;
import app.plugin.download.ConfigUtils;

public final class SdCardReader implements TsmService {

    public NativeSDWriter writer = null;

    /**
     * Set only by disconnect; queryApps returns null while it is false.
     */
    public boolean opened = false;

    @Override
    public final void init(ServiceCallback cb, Context ctx) {
        // There is nothing to bind, so a non-null callback is told it is bound at once.
        if (cb != null) {
            cb.onBound();
        }
    }

    @Override
    public final void connect()
    {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void disconnect() {
        this.writer = new NativeSDWriter();

        SdCardPaths.listMountPoints();
        ArrayList<String> sdPaths = new ArrayList<>();
        for (String s : SdCardPaths.mountPoints)
        {
            sdPaths.add(s);
        }
        // openSD receives every mount point found, and its boolean result becomes opened.
        this.opened = this.writer.openSD(sdPaths);
    }

    @Override
    public final void startSession() {
        if (this.writer != null)
        {
            this.writer.closeSD();
        }
    }

    @Override
    public final byte[] encrypt(byte[] data, int channel) {
        String s = "";
        if (this.writer != null)
        {
			// Bytes go out as hex and the hex reply is turned back into bytes. With no writer, the
			// empty string is converted instead.
			s = this.writer.writeApdu(ApduUtils.toHex(data, data.length));
        }
        return ApduUtils.hexToBytes(s);
    }

    @Override
    public final ArrayList<CardItem> queryApps(PinPaySession session) {
        ArrayList<CardItem> ret = null;
        if (!this.opened)
        {
            return null;
        }

        ArrayList<CardItem> list = new ArrayList<>();
        ArrayList<CardItem> sdList = null;

        String panStr = null;
        // PinPaySession keeps parsed tags in static fields, so the reset, the request and the read
        // all happen under the session lock. Tag 5A is the EMV application PAN.
        synchronized(session) {
            PinPaySession.resetFields();
            session.encryptString("A0000003330101");
            String pinRequest = session.buildRequest(null);
            if (pinRequest != null && pinRequest.length() != 0) {
                pinRequest = session.parseResponse(pinRequest);
                if (pinRequest != null && pinRequest.length() != 0) {
                    panStr = PinPaySession.fields.get("5A");
                }
            }
        }
        if (panStr != null && panStr.length() > 0) {
            sdList = new ArrayList<>(1);
            // The PAN loses its trailing F padding and becomes a kind-1 entry keyed by the AID.
            sdList.add(new CardItem(8, "A0000003330101", "",
                    ApduUtils.trimTrailingF(panStr), 1));
        }
        if (sdList != null && sdList.size() > 0) {
            list.addAll(sdList);
        }

        if (session.getRandomKey() != null)
        {
            session.cryptoMode = 1;
            String apdu = session.transmit(ApduUtils.hexToBytes("80F2000102"));
            if (apdu != null)
            {
                byte[] result = ApduUtils.hexToBytes(apdu);
                // Only the first two response bytes are used, so the reply needs at least two
                // bytes; they fill the top 16 bits of fi.
                int fi = (((result[0] & 0xFF) << 24) | ((result[1] & 0xFF) << 16));
                // count the cleared bits among the top ten bits of the response
                int mask = 0x80000000;
                int cnt = 0;
                for (int i = 0; i < 10; ++i) {
                    if ((fi & mask) == 0) {
                        ++cnt;
                    }
                    mask >>>= 1;
                }

                if (cnt > 0) {
                    ret = new ArrayList<>(cnt);
                    int n = 1;
                    mask = 0x80000000;
                    // Walks the same ten bits, with n from 1 to 10 matching the mask from the top.
                    // For reply bytes FF 3F, fi is 0xFF3F0000, bits 9 and 10 are clear, and so
                    // slots 9 and 10 are queried.
                    while (n < 11) {
                        if ((fi & mask) == 0) {
                            String pad = ConfigUtils.dateFormat
                                    .format(new Date(System.currentTimeMillis()));
                            // Each clear slot is fetched with the current time, formatted by
                            // ConfigUtils.dateFormat, as the extra argument.
                            String data = session.buildCommand(n, pad);
                            if (data != null && data.length() > 0) {
                                // The reply needs at least 60 hex characters. The first 40 are a
                                // 20-byte name padded with 00 and decoded as GBK, and the next 20
                                // are a PAN padded with F.
                                String name = data.substring(0, 40);
                                name = ApduUtils.trimSuffix(name, "00");
                                try {
                                    name = new String(ApduUtils.hexToBytes(name), "gbk");
                                } catch (UnsupportedEncodingException e) {
                                    // If GBK is unavailable, the name stays in hex.
                                    e.printStackTrace();
                                }

                                String pan = data.substring(40, 60);
                                ret.add(new CardItem(8,
                                        Integer.toString(n),
                                        name,
                                        ApduUtils.trimTrailingF(pan),
                                        2));
                            }
                        }
                        ++n;
                        mask >>>= 1;
                    }
                }
            }
        }

        if (ret != null && ret.size() > 0) {
            list.addAll(ret);
        }

        // Any PAN entry comes first, then the slot entries. An opened card with nothing found
        // yields an empty list rather than null.
        return list;
    }

    @Override
    public final String decodeResponse(String data) { return ""; }

}
