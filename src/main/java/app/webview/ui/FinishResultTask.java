/*
 * Runnable that sets the web activity's result to -1, which is Activity.RESULT_OK, and then
 * finishes it, so a caller that started it for a result receives success.
 */
package app.webview.ui;

import android.app.Activity;

import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;

import selbevia.obfuscator.StringDecoder;

public final class FinishResultTask implements Runnable {
    public final CommonWebAct activity;

    public FinishResultTask(CommonWebAct act) {
        this.activity = act;
    }

    @Override
    public final void run() {
        Activity act = this.activity;
        byte[] bytes = {};
        StringDecoder.decode(bytes, "");
        act.setResult(-1);
        act.finish();
    }
}
