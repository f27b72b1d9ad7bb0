/*
 * A one-argument Kotlin function that takes an image view and forwards the event by clicking the
 * holder fragment's navigate text view. If that view is null it does nothing, and it always
 * returns Unit.
 */
package app.map.listener;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

public final class ClickTriggerFunction extends Lambda implements Function1 {

    public final PoiMapFragment holder;

    /**
     * super(1) tells the Kotlin runtime that this lambda takes one argument.
     */
    public ClickTriggerFunction(PoiMapFragment holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object imageView) {
        // The cast throws ClassCastException if the function is invoked with anything other than
        // an ImageView.
        ImageView img = (ImageView) imageView;
        String str = StringDecoder.decode(new byte[]{}, "");
        // Forward the click to the navigate button.
        TextView navView = holder.navigateView;
        if (navView != null) {
            navView.performClick();
        }
        return Unit.INSTANCE;
    }
}
