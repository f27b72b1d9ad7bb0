/*
 * Shows a message taken from the launching intent in a dialog that cannot be dismissed, over a
 * one-pixel window, and finishes when the positive button is pressed.
 */
package com.draroren.ag35.remotekey.speech;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import selbevia.obfuscator.StringDecoder;

public final class SpeechAuthFailed extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Shrinks the activity window so that only the dialog is visible.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = 1;
        layoutParams.height = 1;
        getWindow().setAttributes(layoutParams);

        // With cancelable set to false, the positive button is the only path to finish.
        new AlertDialog.Builder(this)
                .setTitle(StringDecoder.decode(new byte[]{}, ""))
                .setMessage(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, "")))
                .setPositiveButton(StringDecoder.decode(new byte[]{}, ""), (dialog, which) -> finish())
                .setCancelable(false)
                .show();
    }

}
