package app.net.callback;

import app.config.values.StringConstants;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

/**
 * Holds three string constants, each built once at class initialization by joining
 * StringConstants.BASE_VALUE with decoded text through CommonUtils helpers.
 */
public abstract class EncodedConstants {
    // The callers read two of these under the names queryOrderUrl and CANCEL_ORDER.
    public static final String queryOrderUrl =
            CommonUtils.appendDecodedAndBuild(new byte[]{}, "",
                    CommonUtils.newBuilderAfterDecode(new byte[]{}, "")
                            .append(StringConstants.BASE_VALUE));

    public static final String CANCEL_ORDER =
            CommonUtils.appendDecodedAndBuild(new byte[]{}, "", new StringBuilder().append(StringConstants.BASE_VALUE));

    /**
     * Built the same way as queryOrderUrl; CANCEL_ORDER differs in starting from a plain
     * StringBuilder holding only BASE_VALUE before its decoded part is appended.
     */
    public static final String thirdConstant =
            CommonUtils.appendDecodedAndBuild(new byte[]{}, "",
                    CommonUtils.newBuilderAfterDecode(new byte[]{}, "")
                            .append(StringConstants.BASE_VALUE));

    static {
        // Static initializers run in source order, so this runs after all three fields are set;
        // its decoded result is discarded.
        StringDecoder.decode(new byte[]{}, "");
    }
}
