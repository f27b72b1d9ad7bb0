/*
 * A pass-through activity that reads the data URI of the intent that launched it, turns some query
 * parameters into broadcasts, and closes straight away. onCreate calls handleIntent and then
 * finish, and onResume calls finish too, so the screen does not stay open. handleIntent first
 * compares one query parameter against fixed values. If none of them match, a second parameter
 * chooses between two broadcasts that carry fixed extras.
 */
package com.draroren.ag35.remotekey.qq;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import selbevia.obfuscator.StringDecoder;

public final class CallbackActivity extends Activity {
    public static final String TAG = StringDecoder.decode(new byte[]{}, "");

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void handleIntent() {
        Intent intent = getIntent();
        StringDecoder.decode(new byte[]{}, "");
        intent.getScheme();
        Uri data = intent.getData();
        String dataLog = StringDecoder.decode(new byte[]{}, "") + data;
        // A launch without a data URI sends nothing, and the activity just finishes.
        if (data != null) {
            String queryParameter = data.getQueryParameter(StringDecoder.decode(new byte[]{}, ""));
            // Intrinsics.areEqual treats two nulls as equal and never throws. A missing query
            // parameter is therefore just compared, and cannot cause a NullPointerException.
            if (Intrinsics.areEqual(queryParameter, StringDecoder.decode(new byte[]{}, ""))) {
                String message = data.getQueryParameter(StringDecoder.decode(new byte[]{}, ""));
                String resultLog = StringDecoder.decode(new byte[]{}, "") + message;
            } else if (Intrinsics.areEqual(queryParameter, StringDecoder.decode(new byte[]{}, ""))) {
                // The parameter value is passed on unchanged as the broadcast extra. It is null
                // when the URI does not contain that parameter.
                String extraValue = data.getQueryParameter(StringDecoder.decode(new byte[]{}, ""));
                Intent broadcastIntent = new Intent();
                broadcastIntent.setAction(StringDecoder.decode(new byte[]{}, ""));
                broadcastIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), extraValue);
                sendBroadcast(broadcastIntent);
            } else {
                // Reached when the first parameter matches neither value. If the second parameter
                // matches neither inner value either, no broadcast is sent.
                String otherParameter = data.getQueryParameter(StringDecoder.decode(new byte[]{}, ""));
                if (Intrinsics.areEqual(otherParameter, StringDecoder.decode(new byte[]{}, ""))) {
                    Intent firstIntent = new Intent();
                    firstIntent.setAction(StringDecoder.decode(new byte[]{}, ""));
                    firstIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    sendBroadcast(firstIntent);
                } else if (Intrinsics.areEqual(otherParameter, StringDecoder.decode(new byte[]{}, ""))) {
                    Intent secondIntent = new Intent();
                    secondIntent.setAction(StringDecoder.decode(new byte[]{}, ""));
                    secondIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    sendBroadcast(secondIntent);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        handleIntent();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        finish();
    }
}
