/*
 * Binder callback for TsmClient's request that forwards each reply to a Handler, so processing
 * happens on that Handler's thread. onError joins code and msg into a what-1 message with
 * statusCode as arg1. onResult unwraps the Bundle2 stored under "result" and posts its payload as
 * a what-4000 message.
 */
package o00000o0.OooOoo0.tsm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.common.util.CommonUtils;
import tsm.service.client.TsmCallbackStub;
import app.parcel.model.Bundle2;

public final class TsmRemoteResultListener extends TsmCallbackStub {
    /**
     * Sent as arg1 on errors; onResult posts only while this value is 4000.
     */
    public int statusCode = 4000;
    public Handler resultHandler;

    public TsmRemoteResultListener(Handler resultHandler) {
        super();
        this.resultHandler = resultHandler;
    }

    @Override
    public void onError(String code, String msg) {
        resultHandler.sendMessage(Message.obtain(resultHandler, 1, statusCode, 0, CommonUtils.concatTwoStrings(code, msg)));
    }

    @Override
    public void onResult(Bundle data) {
        if (statusCode == 4000) {
            // Setting the class loader lets the custom Parcelable under "result" be unparcelled;
            // without it, reading the value can fail.
            data.setClassLoader(Bundle2.class.getClassLoader());
            Bundle2 resultWrapper = (Bundle2) data.get("result");
            Bundle resultData = resultWrapper.payload;
            resultHandler.sendMessage(Message.obtain(resultHandler, 4000, resultData));
        }
    }
}
