// Stand-in for the Ximalaya open SDK's exception.
package com.ximalaya.ting.android.opensdk.httputil;

public class XimalayaException extends Exception {

    public XimalayaException(String message) {
        super(message);
    }
}
