package app.net.callback;

import app.config.values.StringConstants;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public abstract class EncodedConstants {
    public static final String firstConstant =
            CommonUtils.appendDecodedAndBuild(new byte[]{}, "",
                    CommonUtils.newBuilderAfterDecode(new byte[]{}, "")
                            .append(StringConstants.BASE_VALUE));

    public static final String secondConstant =
            CommonUtils.appendDecodedAndBuild(new byte[]{}, "", new StringBuilder().append(StringConstants.BASE_VALUE));

    public static final String thirdConstant =
            CommonUtils.appendDecodedAndBuild(new byte[]{}, "",
                    CommonUtils.newBuilderAfterDecode(new byte[]{}, "")
                            .append(StringConstants.BASE_VALUE));

    static {
        StringDecoder.decode(new byte[]{}, "");
    }
}
