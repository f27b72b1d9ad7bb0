package app.module.feature.base.shared.common;

import com.blankj.utilcode.util.RegexUtils;

import common.util.StringUtil;

/** The discount card application's two fields: the identity card number (15 or 18 characters) and a filled second field. */
public final class InputValidator {
    private InputValidator() {
    }

    public static boolean isValidPrimary(String identityId) {
        return RegexUtils.isIDCard15(identityId) || RegexUtils.isIDCard18(identityId);
    }

    public static boolean isValidSecondary(String value) {
        return StringUtil.isValid(value);
    }
}
