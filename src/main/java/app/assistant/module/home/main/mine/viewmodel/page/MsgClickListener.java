/*
 * Click handler that opens MsgAct through an explicit intent. The DetailFragment held since
 * construction supplies the context and performs the launch, and the clicked view is ignored.
 */
package app.assistant.module.home.main.mine.viewmodel.page;

import app.detail.view.DetailFragment;
import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.jiguang.msg.MsgAct;

import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class MsgClickListener implements View.OnClickListener {
    public final DetailFragment fragment;

    public MsgClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DetailFragment detailFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = DetailFragment.delegates;
        StringDecoder.decode(new byte[0], "");
        // The intent targets the class directly, so no action string or intent filter takes part
        // in choosing the screen.
        detailFragment.startActivity(new Intent(detailFragment.requireContext(), MsgAct.class));
    }
}
