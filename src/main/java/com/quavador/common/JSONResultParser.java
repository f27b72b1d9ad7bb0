/*
 * Parses one JSON result string into plain fields, with rec, var, pinyin, allText and
 * speakerLabels taken from its nested result object. The parsed JSONObject is kept, so setAllText
 * and setRecPinyinWhenLast write their changes both into the fields and into that object, and
 * toString returns the edited JSON.
 */
package com.quavador.common;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json结果解析器。把Json结果解析成字符串。
 */
public class JSONResultParser {

    public String varText, text, allText, sessionId, recordId, error, pinyin;
    public JSONObject json;
    public JSONArray speakerLabels;
    public int errId;
    public int eof;

    public JSONResultParser(String str) {
        varText = "";
        text = "";
        allText = "";
        pinyin = "";
        // These defaults remain if parsing throws. In that case json is null, eof stays 1 and
        // every string stays empty.
        eof = 1;
        errId = -1;
        speakerLabels = null;
        sessionId = "";
        recordId = "";
        error = "";
        try {
            json = new JSONObject(str);
            sessionId = json.optString("sessionId");
            recordId = json.optString("recordId");
            JSONObject result = json.optJSONObject("result");

            // Once parsing succeeds, a missing eof becomes 0, replacing the default of 1 set
            // above.
            eof = json.optInt("eof", 0);
            if (result != null && result.has("rec")) {
                text = result.optString("rec");

                //去除汉字间和汉字与字母间的空格
                if (!TextUtils.isEmpty(text)) {
                    // This removes whitespace around any character that is not an ASCII letter or
                    // digit. For example, "你 好 world" becomes "你好world", while spaces between
                    // letters, as in "hello world", are kept.
                    String replace = text.replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                    text = replace;
                }
            }
            if (result != null && result.has("var")) {
                varText = result.optString("var");

                //去除汉字间和汉字与字母间的空格
                if (!TextUtils.isEmpty(varText)) {
                    String replace = varText.replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                    varText = replace;
                }
            }
            if (result != null && result.has("pinyin")) {
                pinyin = result.optString("pinyin");

            }
            if (result != null && result.has("allText")) {
                allText = result.optString("allText");

            }
            if (result != null && result.has("speakerLabels")) {
                speakerLabels = result.optJSONArray("speakerLabels");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * A null argument is stored as an empty string. The JSON is updated only when it parsed and
     * holds a result object.
     */
    public void setAllText(String text) {
        if (text == null) {
            allText = "";
        } else {
            allText = text;
        }
        if (json == null) {
            return;
        }
        if (json.optJSONObject("result") == null) {
            return;
        }
        try {
            json.getJSONObject("result").put("allText", allText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getRecordId() {
        return recordId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAllText() {
        return allText == null ? "" : allText;
    }

    /**
     * With allText "今天" and var "天气", this returns "今天天气".
     */
    public String getAllTextAndCurrentVar() {
        StringBuilder str = new StringBuilder();
        str.append(allText == null ? "" : allText);
        str.append(varText == null ? "" : varText);
        return str.toString();
    }

    public int getEof() {
        return eof;
    }

    public String getError() {
        return error;
    }

    public int getErrId() {
        return errId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public String getVar() {
        return varText == null ? "" : varText;
    }

    //eof为1或2且当前识别结果为空时，用传入的识别文本和拼音替换结果
    public void setRecPinyinWhenLast(String recText, String pinyinTxt) {
        // The replacement happens only for eof 1 or 2, a non-empty recText and an empty current
        // text. Otherwise, and when json or its result object is absent, nothing changes.
        if (2 == eof || 1 == eof) {
            if (!TextUtils.isEmpty(recText) && TextUtils.isEmpty(text)) {
                if (json == null) {
                    return;
                }
                if (json.optJSONObject("result") == null) {
                    return;
                }

                try {
                    JSONObject result = json.getJSONObject("result");
                    result.put("rec", recText);
                    // With org.json, putting a null pinyinTxt removes the pinyin key. The field is
                    // then set to null, and getPinyin returns that null.
                    result.put("pinyin", pinyinTxt);
                    text = recText;
                    pinyin = pinyinTxt;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public String toString() {
        // This reflects the edits made by the setters, and gives an empty string when the input
        // failed to parse.
        if (json != null) {
            return json.toString();
        } else {
            return "";
        }
    }

    /**
     * This is true only when result held speakerLabels as an array, because optJSONArray yields
     * null for any other value.
     */
    public boolean haveVprintInfo() {
        return speakerLabels != null;
    }

    public JSONObject getJSON() {
        return json;
    }

}
