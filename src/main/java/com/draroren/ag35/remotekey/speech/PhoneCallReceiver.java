/*
 * Broadcast receiver that reacts to each broadcast it is registered for by publishing one fixed
 * sticky message through the DDS agent, without reading the intent.
 */
package com.draroren.ag35.remotekey.speech;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavador.dui.dds.DDS;

import selbevia.obfuscator.StringDecoder;

public final class PhoneCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DDS.getInstance().getAgent().publishSticky(
                StringDecoder.decrypt(new byte[]{}, ""),
                StringDecoder.decrypt(new byte[]{}, ""));
    }
}
