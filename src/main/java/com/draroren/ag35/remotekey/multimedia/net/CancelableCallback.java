package com.draroren.ag35.remotekey.multimedia.net;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;

/** Hands a request's answer on to the wrapped callback unless the request was cancelled first. */
public class CancelableCallback<T> implements IDataCallBack<T> {
    public final IDataCallBack<T> callback;
    public boolean cancelled;

    public CancelableCallback(IDataCallBack<T> callback) {
        this.callback = callback;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void onSuccess(T result) {
        if (!cancelled) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(int code, String message) {
        if (!cancelled) {
            callback.onError(code, message);
        }
    }
}
