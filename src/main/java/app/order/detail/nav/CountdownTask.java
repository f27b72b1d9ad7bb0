/*
 * Decrements the owning panel's countdownMillis by one second on each run and formats what is left
 * with SimpleDateFormat. It writes the result into the panel's descText and then reposts itself on
 * the panel's handler. OrderStatusPanel posts it first for status 1 and removes it in onDestroy.
 */
package app.order.detail.nav;

import android.widget.TextView;

import java.text.SimpleDateFormat;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

// Ticks once a second, showing the time left until the order expires.
public class CountdownTask implements Runnable {
    public final OrderStatusPanel panel;

    public CountdownTask(OrderStatusPanel panel) { this.panel = panel; }

    @Override
    public void run() {

        // The remaining time lives in the panel, not in this task, so the panel can set it before
        // the first tick and every run reads the value left by the previous one.
        panel.countdownMillis -= 1000;
        String timeStr = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")).format(panel.countdownMillis);
        TextView view = panel.descText;
        StringBuilder builder = new StringBuilder();
        CommonUtils.appendDecoded(new byte[]{}, "", builder, timeStr);
        CommonUtils.appendDecodedAndShow(new byte[]{}, "", builder, view);
        // When the formatted time equals a decoded marker, the text is replaced and panel.finish()
        // is called; the repost below runs on both branches.
        if (StringDecoder.decode(new byte[]{}, "").equals(timeStr)) {
            panel.descText.setText(StringDecoder.decode(new byte[]{}, ""));
            panel.finish();
        }
        panel.handler.postDelayed(this, 1000);
    }
}
