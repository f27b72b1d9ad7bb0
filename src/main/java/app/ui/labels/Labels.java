/*
 * Builds a tree of static string constants once, when the class loads. Each constant comes from
 * CommonUtils.appendDecodedAndBuild applied to a builder made from a parent constant, or from
 * StringConstants.basePrefix for the root. BASE is the root; GROUP, SECOND_GROUP, THIRD_GROUP,
 * FOURTH_GROUP and FIFTH_GROUP derive from BASE, and the remaining fields derive from one of
 * those.
 */
package app.ui.labels;

import app.common.util.CommonUtils;
import app.config.values.StringConstants;

import selbevia.obfuscator.StringDecoder;

/**
 * 由基础值逐级拼接而成的字符串常量 <br/>
 */
public abstract class Labels {

    public static final String BASE;

    public static final String GROUP;

    public static final String GROUP_FIRST;

    public static final String GROUP_SECOND;

    public static final String GROUP_THIRD;

    public static final String GROUP_FOURTH;

    public static final String SECOND_GROUP;

    public static final String THIRD_GROUP;

    public static final String SECOND_GROUP_FIRST;

    public static final String THIRD_GROUP_FIRST;

    public static final String SECOND_GROUP_SECOND;

    public static final String FOURTH_GROUP;

    public static final String FOURTH_GROUP_FIRST;

    public static final String FIFTH_GROUP;

    static {
        StringDecoder.decode(new byte[]{}, "");
        // BASE must be assigned first, because every other field derives from it, directly or
        // through a group; a null basePrefix would be appended as the text "null".
        BASE = CommonUtils.appendDecodedAndBuild(new byte[]{}, "",
                CommonUtils.decodedBuilder(new byte[]{}, "").append(StringConstants.basePrefix));
        GROUP = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.builderOf(BASE));
        // GROUP_FIRST through GROUP_FOURTH all start from GROUP, so GROUP must be assigned above
        // them; Java rejects reading a blank final before it is assigned, so a wrong order fails
        // to compile.
        GROUP_FIRST = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.builderOf(GROUP));
        GROUP_SECOND = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.builderOf(GROUP));
        GROUP_THIRD = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.builderOf(GROUP));
        StringDecoder.decode(new byte[]{}, "");
        GROUP_FOURTH = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", new StringBuilder().append(GROUP));
        SECOND_GROUP = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.builderOf(BASE));
        THIRD_GROUP = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.builderOf(BASE));
        // These read SECOND_GROUP and THIRD_GROUP, so they must stay below the assignments of
        // those two.
        SECOND_GROUP_FIRST = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.builderOf(SECOND_GROUP));
        THIRD_GROUP_FIRST = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.builderOf(THIRD_GROUP));
        SECOND_GROUP_SECOND = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.builderOf(SECOND_GROUP));
        StringDecoder.decode(new byte[]{}, "");
        String prefix = StringConstants.basePrefix;
        StringDecoder.decode(new byte[]{}, "");
        // FOURTH_GROUP and FIFTH_GROUP branch from BASE again, and FOURTH_GROUP_FIRST must follow
        // FOURTH_GROUP because it reads it.
        FOURTH_GROUP = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", new StringBuilder().append(BASE));
        FOURTH_GROUP_FIRST = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.builderOf(FOURTH_GROUP));
        FIFTH_GROUP = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.builderOf(BASE));
        StringDecoder.decode(new byte[]{}, "");
    }
}
