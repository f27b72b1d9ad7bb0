/*
 * Dialog button listener that holds a pair of button label and optional callback; a click ignores
 * the dialog and button index and invokes the pair's second element only when it is non-null.
 */
package app.dispatch;

import android.content.DialogInterface;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import selbevia.obfuscator.StringDecoder;

public final class PairClickListener implements DialogInterface.OnClickListener {
    public final Pair pair;

    public PairClickListener(Pair dataPair) {
        this.pair = dataPair;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StringDecoder.decode(new byte[]{}, "");
        // A null second element means the button has no action of its own, so clicking it only
        // does what the dialog does by default.
        Function0 actionCallback = (Function0) this.pair.getSecond();
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }
}
