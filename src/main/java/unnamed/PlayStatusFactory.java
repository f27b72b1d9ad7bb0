/*
 * A no-argument factory that builds a new PlayStatusBean on each call, with zeros and nulls in the
 * leading slots and the string returned by StringDecoder.decode as the eighth argument; kinds 0
 * and 1, exposed as FIRST and SECOND, build identical beans.
 */
package unnamed;

import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;

import selbevia.obfuscator.StringDecoder;

public final class PlayStatusFactory extends  kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public PlayStatusFactory(int mode) {
        super(0);
        this.kind = mode;
    }

    public static final PlayStatusFactory FIRST = new PlayStatusFactory(0);
    public static final PlayStatusFactory SECOND = new PlayStatusFactory(1);

    // 383 is the default-arguments mask; the trailing null is the constructor marker.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return new PlayStatusBean(0, 0, 0, null, null, null, 0,
                        StringDecoder.decode(new byte[]{}, ""), null, 383, null);

            case 0:
                return new PlayStatusBean(0, 0, 0, null, null, null, 0,
                        StringDecoder.decode(new byte[]{}, ""), null, 383, null);

            default:
                // Any other kind raises a NullPointerException.
                throw null;
        }
    }
}
