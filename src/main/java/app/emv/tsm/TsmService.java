/*
 * Declares a card-management service client: setup with a callback and context, the connection
 * lifecycle, per-session card app queries, encryption and response decoding.
 */
package app.emv.tsm;

import android.content.Context;

import java.util.ArrayList;

import app.nfc.card.model.CardItem;

public interface TsmService {

    void connect();

    void disconnect();

    void release();

    void init(ServiceCallback callback, Context context);

    ArrayList<CardItem> queryApps(PinPaySession pinPaySession);

    void startSession();

    byte[] encrypt(byte[] data, int length);

    String decodeResponse(String response);
}
