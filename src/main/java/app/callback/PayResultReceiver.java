/*
 * Receives a payment-result broadcast on behalf of a PayTarget, reading one string extra and
 * unregistering itself through the context it was built with. When that extra is missing or empty
 * it assembles a two-entry JSON result.
 */
package app.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class PayResultReceiver extends BroadcastReceiver {

    public static final String extraKey =
            StringDecoder.decode(new byte[]{}, "");

    public PayTarget target;
    /**
     * Must be the same context the receiver was registered on, since onReceive unregisters through
     * it.
     */
    public Context context;

    public PayResultReceiver(Context context, PayTarget target) {
        this.target = target;
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String stringExtra = intent.getStringExtra(extraKey);
        // debug log message; the logging itself is compiled out
        StringDecoder.decode(new byte[]{}, "");
        // Unregistering on the first broadcast means this instance handles only one broadcast.
        this.context.unregisterReceiver(this);
        if (TextUtils.isEmpty(stringExtra)) {
            JSONObject object = new JSONObject();
            try {
                object.put(
                        StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""));
                object.put(
                        StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // the target's handler does nothing with the result
            object.toString();
        }
    }
}
