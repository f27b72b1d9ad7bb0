/*
 * Dialog click listener over a pair whose first element is the button label and whose second is an
 * optional callback; on click it runs that callback if present and ignores the dialog and the
 * which index.
 */
package app.dispatch;

import android.content.DialogInterface;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import selbevia.obfuscator.StringDecoder;

public final class PairClickListenerCopy implements DialogInterface.OnClickListener {
    public final Pair pair;

    public PairClickListenerCopy(Pair pair) {
        this.pair = pair;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        StringDecoder.decode(new byte[]{}, "");
        Function0 callback = (Function0) this.pair.getSecond();
        if (callback != null) {
            callback.invoke();
        }
    }
}
