/*
 * Handles an incoming link: it reads the data Uri of the launching intent, compares query
 * parameters against fixed strings from StringDecoder.decode, and on a match sends a broadcast
 * whose extra is either a parameter value taken from the Uri or a fixed string. Whatever the
 * outcome, the activity closes itself right away, so it shows no lasting screen.
 */
package com.selrotro.lib.smart.assistant.music.manager.qqmusic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class CallbackActivity extends Activity {

    public static final String deepLinkKey = StringDecoder.decode(new byte[]{}, "");

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Intent intent = getIntent();
        intent.getScheme();
        Uri data = intent.getData();
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), data);
        // Without a data Uri no parameter can be read, so nothing is broadcast and the activity
        // just finishes.
        if (data != null) {
            String queryParameter = data.getQueryParameter(StringDecoder.decode(new byte[]{}, ""));
            // Intrinsics.areEqual compares null-safely, so a missing parameter yields null and
            // falls through to the next branch instead of throwing.
            if (Intrinsics.areEqual(queryParameter, StringDecoder.decode(new byte[]{}, ""))) {
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), data.getQueryParameter(StringDecoder.decode(new byte[]{}, "")));
            } else if (Intrinsics.areEqual(queryParameter, StringDecoder.decode(new byte[]{}, ""))) {
                // The forwarded value is null if the Uri lacks that parameter; it is put into the
                // extra as is.
                String string = data.getQueryParameter(StringDecoder.decode(new byte[]{}, ""));
                Intent intent2 = new Intent();
                intent2.setAction(StringDecoder.decode(new byte[]{}, ""));
                intent2.putExtra(StringDecoder.decode(new byte[]{}, ""), string);
                sendBroadcast(intent2);
            } else {
                // Only reached when the first parameter matches neither value; a second parameter
                // then chooses between two broadcasts with fixed extras, and if it matches
                // neither, nothing is sent.
                String queryParameter2 = data.getQueryParameter(StringDecoder.decode(new byte[]{}, ""));
                if (Intrinsics.areEqual(queryParameter2, StringDecoder.decode(new byte[]{}, ""))) {
                    Intent intent2 = new Intent();
                    intent2.setAction(StringDecoder.decode(new byte[]{}, ""));
                    intent2.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    sendBroadcast(intent2);
                } else if (Intrinsics.areEqual(queryParameter2, StringDecoder.decode(new byte[]{}, ""))) {
                    Intent intent2 = new Intent();
                    intent2.setAction(StringDecoder.decode(new byte[]{}, ""));
                    intent2.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    sendBroadcast(intent2);
                }
            }
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Finishing again here also closes the activity if it does reach the resumed state.
        finish();
    }

}
