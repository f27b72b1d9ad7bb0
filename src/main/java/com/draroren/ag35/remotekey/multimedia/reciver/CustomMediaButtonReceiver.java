/*
 * Broadcast receiver that only prints a decoded prefix followed by the received intent to standard
 * output, and takes no other action.
 */
package com.draroren.ag35.remotekey.multimedia.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import selbevia.obfuscator.StringDecoder;

public class CustomMediaButtonReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println(StringDecoder.decode(new byte[]{}, "") + intent);
    }
}
