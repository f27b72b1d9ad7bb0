package com.quavador.echo;

import app.config.ApiException2;

/**
 * Stand-in for the listener interface of the speech kernel's native echo-cancelling engine, which
 * can't be had: what that engine reports to the recorder.
 */
public interface EchoKernelListener {
    void onError(ApiException2 error);

    void onInit(int status);

    void onAgcDataReceived(byte[] data);

    void onResultBufferReceived(byte[] data);
}
