/*
 * Shows one alert message. launch starts this activity from any Context with the message as an
 * intent extra, and onCreate reads that extra back into the message view. launch and onCreate pass
 * the extra key through the same decode call. The confirm button gets a close listener built with
 * this activity.
 */
package com.selrotro.lib.smart.assistant.veltebex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ota.alert.AlertCloseListener;

import selbevia.obfuscator.StringDecoder;

public final class OTAAlertActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAGS;

    public TextView messageText;
    /**
     * Starts empty, so it is never null before onCreate assigns it.
     */
    public String message = "";
    public Button confirmButton;

    /**
     * Static entry point. The caller supplies the Context and the message, and onCreate reads the
     * message back from the intent.
     */
    public static final void launch(Context context, String message) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Intent intent = new Intent(context, OTAAlertActivity.class);
        // FLAG_ACTIVITY_NEW_TASK, the caller may not be an activity
        intent.setFlags(268435456);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), message);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492994);
        View viewById = findViewById(2131296463);
        StringDecoder.decode(new byte[]{}, "");
        Button button = (Button) viewById;
        StringDecoder.decode(new byte[]{}, "");
        this.confirmButton = button;
        View viewById2 = findViewById(2131297172);
        StringDecoder.decode(new byte[]{}, "");
        ImageView imageView = (ImageView) viewById2;
        StringDecoder.decode(new byte[]{}, "");
        View viewById3 = findViewById(2131298545);
        StringDecoder.decode(new byte[]{}, "");
        TextView textView = (TextView) viewById3;
        StringDecoder.decode(new byte[]{}, "");
        this.messageText = textView;
        Button button2 = this.confirmButton;
        if (button2 == null) {
            StringDecoder.decode(new byte[]{}, "");
            button2 = null;
        }
        button2.setOnClickListener(new AlertCloseListener(this));
        // String.valueOf on a null extra gives the text null. That text has length 4, so it is
        // shown like any other message.
        this.message = String.valueOf(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, "")));
        boolean hasMessage = true;
        // An empty message leaves the message view with whatever text the layout gives it.
        if (this.message.length() <= 0) {
            hasMessage = false;
        }
        if (hasMessage) {
            TextView textView2 = this.messageText;
            if (textView2 == null) {
                StringDecoder.decode(new byte[]{}, "");
                textView2 = null;
            }
            textView2.setText(this.message);
        }
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
