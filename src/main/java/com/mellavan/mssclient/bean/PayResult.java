/*
 * Turns a raw payment result map into three strings: status, result and memo. It matches each map
 * key against three decoded constant key names.
 */
package com.mellavan.mssclient.bean;

import android.text.TextUtils;

import java.util.Map;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

/**
 * 支付结果解析
 */

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null rather than throwing.
        if (rawResult == null) {
            return;
        }

        // A key that matches none of the three constants is skipped, and a field whose key is
        // absent stays null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, ""))) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, ""))) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, ""))) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Appends a label and a value for status, then memo, then result, and
        // CommonUtils.appendDecoded finishes the text. A null field prints as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        sb.append(resultStatus);
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        sb.append(memo);
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        sb.append(result);
        return CommonUtils.appendDecoded(new byte[]{30}, "", sb);
    }

}
