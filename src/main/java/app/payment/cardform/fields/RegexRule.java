/*
 * Holds one card-number rule read from JSON: a pattern, a prefix joined before the number for the
 * Luhn check, and an isCheck flag where "false" means a length-only check.
 */
package app.payment.cardform.fields;

import app.plugin.download.JsonUtils;

import org.json.JSONObject;

/**
 * 正则校验规则的封装
 */
public final class RegexRule {

    public String pattern = null; // 正则校验表达式

    public String prefix = null; // 前缀

    public String checkFlag = null;// 是否需要LUHN校验

    public RegexRule(CardNumberField owner, JSONObject json) {
        pattern = JsonUtils.getString(json, "pattern");
        prefix = JsonUtils.getString(json, "prefix");
        checkFlag = JsonUtils.getString(json, "isCheck");
    }
}
