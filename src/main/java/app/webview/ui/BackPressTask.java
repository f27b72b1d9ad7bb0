/*
 * A back press that can be run later: running it calls onBackPressed on the web activity it was
 * built with.
 */
package app.webview.ui;

import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;

import selbevia.obfuscator.StringDecoder;

public final class BackPressTask implements Runnable {
    public final CommonWebAct activity;

    public BackPressTask(CommonWebAct act) {
        this.activity = act;
    }

    @Override
    public final void run() {
        CommonWebAct act = activity;
        byte[] initialValue = {};
        StringDecoder.decode(initialValue, "");
        act.onBackPressed();
    }
}
