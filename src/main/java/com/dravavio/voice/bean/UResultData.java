/*
 * Static helpers that read recognition results out of JSON. readResult takes the first object of a
 * named array in a payload string, and the other methods read text, score, result type or a
 * no-input error from such an object. Nothing is stored, and each call works only on the object
 * passed in.
 */
package com.dravavio.voice.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UResultData {

    private static final float UZS_MAX_SCORE = 20;
    /**
     * Fallback score used by readScore and readEnginScore when the object has no numeric score.
     */
    private static final float UZS_MIN_SCORE = -20;
    private static final float UZS_TH_SCORE = -3f;

    public static String readText(JSONObject resultObj) {
        String text = resultObj.optString("recognition_result");
        // Removes every space, so "a b c" becomes "abc"; a missing key gives an empty string.
        return text.replace(" ", "");
    }

    public static float readScore(JSONObject resultObj) {
        return (float) resultObj.optDouble("score", UZS_MIN_SCORE);
    }

    public static String readEnginScore(JSONObject resultObj) {
        // The value is boxed to Double before formatting, so a missing score yields "-20.0".
        Double score = resultObj.optDouble("score", UZS_MIN_SCORE);
        return String.valueOf(score);
    }


    public static boolean isNoInput(JSONObject object) {
        JSONObject error = object.optJSONObject("error");
        if (error == null) {
            return false;
        }
        String service = object.optString("service");
        String code = error.optString("code");
        // Both the service name and the error code must match; an error object alone returns
        // false.
        return "cn.yunzhisheng.error".equals(service) && "2040".equals(code);
    }

    public static boolean isFull(JSONObject resultObj) {
        String type = resultObj.optString("result_type");
        return type.equals("full");
    }

    public static boolean isPartial(JSONObject resultObj) {
        String type = resultObj.optString("result_type");
        return type.equals("partial");
    }

    public static boolean isChange(JSONObject resultObj) {
        String type = resultObj.optString("result_type");
        return type.equals("change");
    }

    public static JSONObject readResult(String payload, String field) throws JSONException {
        JSONObject root = new JSONObject(payload);
        // A missing field gives null rather than an exception, but a payload that is not valid
        // JSON still throws from the constructor.
        if (!root.has(field)) {
            return null;
        }

        JSONArray results = root.optJSONArray(field);
        return results.optJSONObject(0);
    }
}
