package com.draroren.ag35.remotekey.speech;

import OooO0o0.OooO0O0.OooOOOo.o00Ooo;
import OooO0o0.OooO0O0.OooOOOo.o0OoOo0;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import selbevia.obfuscator.StringDecoder;

public final class SpeechAuthFailed extends o00Ooo {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Shrinks the activity window so that only the dialog is visible.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = 1;
        layoutParams.height = 1;
        getWindow().setAttributes(layoutParams);

        new o0OoOo0.OooO00o(this)
                .setTitle(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
                .setMessage(getIntent().getStringExtra(StringDecoder.OooOOoo0oo(new byte[]{}, "")))
                .setPositiveButton(StringDecoder.OooOOoo0oo(new byte[]{}, ""), (dialog, which) -> finish())
                .setCancelable(false)
                .show();
    }

}
