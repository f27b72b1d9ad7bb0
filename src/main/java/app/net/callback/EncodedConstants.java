package app.net.callback;

import app.config.values.StringConstants;

import selbevia.obfuscator.StringDecoder;

public abstract class EncodedConstants {
    // The callers read two of these under the names queryOrderUrl and CANCEL_ORDER.
    public static final String queryOrderUrl =
            new StringBuilder().append(StringConstants.BASE_VALUE).append(StringDecoder.decode(new byte[]{}, "")).toString();

    public static final String CANCEL_ORDER =
            new StringBuilder().append(StringConstants.BASE_VALUE).append(StringDecoder.decode(new byte[]{}, "")).toString();

    public static final String thirdConstant =
            new StringBuilder().append(StringConstants.BASE_VALUE).append(StringDecoder.decode(new byte[]{}, "")).toString();

    static {
        StringDecoder.decode(new byte[]{}, "");
    }
}
