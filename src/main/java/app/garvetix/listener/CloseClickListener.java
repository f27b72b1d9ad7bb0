/*
 * Click handler that closes the activity by calling finish, with nothing saved or sent to the
 * device first.
 */
package app.garvetix.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.garvetix.GarveTixActiivty;

import selbevia.obfuscator.StringDecoder;

/**
 * 关闭界面按钮点击事件
 */
public final class CloseClickListener implements View.OnClickListener {
    public final GarveTixActiivty activity;

    public CloseClickListener(GarveTixActiivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        activity.finish();
    }
}
