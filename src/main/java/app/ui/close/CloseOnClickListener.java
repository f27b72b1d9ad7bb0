/*
 * Click listener that closes the MsgAct it was built with. It makes one string decode whose result
 * is dropped, then calls finish on that activity.
 */
package app.ui.close;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.jiguang.msg.MsgAct;

import selbevia.obfuscator.StringDecoder;

public final class CloseOnClickListener implements View.OnClickListener {
    public final MsgAct activity;

    public CloseOnClickListener(MsgAct msgAct) {
        this.activity = msgAct;
    }

    @Override
    public final void onClick(View v) {
        // MsgAct is assigned to an Activity variable, so it must be an Activity subclass.
        Activity activity = this.activity;
        StringDecoder.decode(new byte[]{}, "");
        activity.finish();
    }
}
