/*
 * Receives authentication results: failure gets message and error text; success may throw
 * DDSNotInitCompleteException.
 */
package com.quavador.dui.dds;

import com.quavador.dui.dds.exceptions.DDSNotInitCompleteException;

import org.json.JSONException;

public interface DDSAuthListener {
    void onAuthFailed(String msg,String error) throws JSONException;
    void onAuthSuccess() throws DDSNotInitCompleteException;
}
