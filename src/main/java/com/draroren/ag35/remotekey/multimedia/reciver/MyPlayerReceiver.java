/*
 * Broadcast receiver that logs each intent and then compares its action with two decoded strings.
 * A match on the first tears down the XmPlayerManager player, and a match on the second flips its
 * playback. Any other action is logged only.
 */
package com.draroren.ag35.remotekey.multimedia.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import selbevia.obfuscator.StringDecoder;

/**
 * Releases the player or toggles play/pause, depending on the broadcast action.
 */

public class MyPlayerReceiver extends  BroadcastReceiver {

    public MyPlayerReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println(StringDecoder.decode(new byte[]{}, "") + intent);
        if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, ""))) {
            // release is called statically, so this branch does not use the context.
            XmPlayerManager.release();
        } else if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, ""))) {
            // The playing state is read once and decides the toggle: if playing, it pauses;
            // otherwise playback starts.
            boolean  isPlay  = XmPlayerManager.getInstance(context).isPlaying();
            if (isPlay) {
                XmPlayerManager.getInstance(context).pause();
            } else {
                XmPlayerManager.getInstance(context).play();
            }
        }
    }
}
