/*
 * Scrolls a ScrollView by a position index. Positions up to 12 leave it alone, 13 to 24 scroll
 * down by half the view's width, and anything above 24 scrolls to the bottom.
 */
package app.ewallet.callback;

import android.widget.ScrollView;

import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

import java.util.Objects;

import app.location.gps.ConfigHolder;
import selbevia.obfuscator.StringDecoder;

public class ScrollToPositionRunnable implements Runnable {
    public final ScrollView Scrollview;
    public final int position;

    /**
     * The activity argument is not kept.
     */
    public ScrollToPositionRunnable(BindingCarNoActivity bindingCarNoActivity, ScrollView scrollView, int i) {
        this.Scrollview = scrollView;
        this.position = i;
    }

    @Override
    public void run() {
        // The width is used as the scroll distance, so a view 1080 pixels wide scrolls to y 540.
        int count = this.Scrollview.getWidth();
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[0], "");
        StringDecoder.decode(new byte[0], "");
        Objects.requireNonNull(holder);
        if (this.position > 12) {
            if (this.position > 24) {
                // 130 is View.FOCUS_DOWN, which sends fullScroll to the bottom.
                this.Scrollview.fullScroll(130);
            } else {
                this.Scrollview.scrollTo(0, count / 2);
            }
        }
    }
}
