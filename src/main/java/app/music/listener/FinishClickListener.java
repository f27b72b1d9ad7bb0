/*
 * Closes the CollectListActivity it was given when the bound view is clicked.
 */
package app.music.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.ui.mine.collect.CollectListActivity;

import selbevia.obfuscator.StringDecoder;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * This is the activity passed at construction; every click acts on this one instance.
     */
    public final CollectListActivity activity;

    public FinishClickListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 读取常量，结果未使用
        int opcode = CollectListActivity.DEFAULT_MODE;
        StringDecoder.decode(new byte[]{}, "");

        activity.finish();
    }
}
