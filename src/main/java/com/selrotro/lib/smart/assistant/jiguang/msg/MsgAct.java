/*
 * Shows a single push message as a title, a body and a formatted time. onCreate builds the layout,
 * rounds the time label, avatar and logo point, and formats the time extra, then calls
 * handleIntent. onNewIntent swaps in the new intent and calls handleIntent again. handleIntent
 * takes the title and content from direct extras when present. Otherwise it parses a JSON payload
 * from the intent data or a string extra, and reports the open to JPush. The time label is set
 * only in onCreate, so a new intent changes the text but not the time.
 */
package com.selrotro.lib.smart.assistant.jiguang.msg;

import com.selrotro.lib.smart.assistant.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import support.ui.activity.BaseActivity;

import app.dispatch.UiHelper;
import app.ui.close.CloseOnClickListener;

import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public final class MsgAct extends BaseActivity {
    public static final int START_INDEX;

    static {
        START_INDEX = 0;
    }

    public final void handleIntent() {
        String payload = null;
        Object obj;
        try {
            // Direct path: extras put by MessageReceiver win over any payload.
            if (getIntent().hasExtra(StringDecoder.decode(new byte[]{}, ""))) {
                showMessage(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, "")), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, "")));
                return;
            }
            // The payload comes from the data URI first, and from a bundle string extra only when
            // there is no data.
            Uri data = getIntent().getData();
            if (data != null) {
                payload = data.toString();
            }
            if (payload == null) {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    payload = extras.getString(StringDecoder.decode(new byte[]{}, ""));
                }
            }
            if (payload == null) {
                obj = null;
            } else {
                JSONObject message = new JSONObject(payload);
                // optString gives an empty string and optInt gives 0 for absent keys. The int is
                // cast to byte, so only -128 to 127 pass unchanged, and 200 becomes -56.
                JPushInterface.reportNotificationOpened(this, message.optString(StringDecoder.decode(new byte[]{}, "")), (byte) message.optInt(StringDecoder.decode(new byte[]{}, "")));
                showMessage(message.optString(StringDecoder.decode(new byte[]{}, "")), message.optString(StringDecoder.decode(new byte[]{}, "")));
                obj = message;
            }
            // With no payload at all, the views are still filled, using showMessage's fallback
            // text.
            if (obj == null) {
                showMessage(null, null);
            }
        } catch (Throwable th) {
            // A JSONException from a non-JSON payload leaves here unchanged, without a throws
            // clause.
            throw rethrow(th);
        }
    }

    /**
     * A null title or content is replaced by a fallback string before it is set.
     */
    public final void showMessage(String str, String str2) {
        TextView title = (TextView) findViewById(R.id.tv_title);
        if (str == null) {
            str = StringDecoder.decode(new byte[]{}, "");
        }
        title.setText(str);
        TextView content = (TextView) findViewById(R.id.tv_content);
        if (str2 == null) {
            str2 = StringDecoder.decode(new byte[]{}, "");
        }
        content.setText(str2);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.equity_new_msg_act);
        findViewById(R.id.iv_back).setOnClickListener(new CloseOnClickListener(this));
        ((TextView) findViewById(R.id.title)).setText(StringDecoder.decode(new byte[]{}, ""));
        final TextView time = (TextView) findViewById(R.id.tv_time);
        UiHelper.setRoundedOutline(time, UiHelper.dpToPx(6.0f));
        // The time extra is in milliseconds, and the current time is used when it is absent.
        long longExtra = getIntent().getLongExtra(StringDecoder.decode(new byte[]{}, ""), System.currentTimeMillis());
        // The time is formatted with the device's default locale.
        String formatted = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""), Locale.getDefault()).format(new Date(longExtra));
        StringDecoder.decode(new byte[]{}, "");
        time.setText(formatted);
        View avatar = findViewById(R.id.iv_avatar);
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.setOvalOutline(avatar);
        View point = findViewById(R.id.app_logo_point);
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.setRoundedOutline(point, UiHelper.dpToPx(6.0f));
        handleIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, since handleIntent reads getIntent() and would otherwise see
        // the old intent.
        setIntent(intent);
        handleIntent();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and the method never
        // returns. Callers write throw rethrow(th) only to satisfy the compiler.
        throw (T) thrown;
    }
}
