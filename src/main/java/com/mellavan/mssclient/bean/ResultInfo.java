package com.mellavan.mssclient.bean;

import com.google.gson.JsonElement;

/** The invoice service's answer: a code (0 when it went through), what it sends back (handed on as JSON text), its error. */
public class ResultInfo {
    private int code;
    private JsonElement success;
    private String error;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getSuccess() {
        if (success == null || success.isJsonNull()) {
            return null;
        }
        return success.isJsonPrimitive() ? success.getAsString() : success.toString();
    }
}
