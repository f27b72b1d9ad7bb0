package app.menu.fragment;

import android.view.View;
import android.widget.TextView;

import kt.jvm.internal.Checks;
import kt.reflect.PropertyRef;

import app.dispatch.UiHelper;
import app.dispatch.ThreadDispatcher;

import selbevia.obfuscator.StringDecoder;

public final class ActionClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public ActionClickListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public final void onClick(View view) {
        MenuFragment menuFragment = this.fragment;
        PropertyRef<Object>[] properties = MenuFragment.delegates;
        StringDecoder.decrypt(new byte[]{}, "");
        if (Checks.areEqual(((TextView) view).getText().toString(), StringDecoder.decrypt(new byte[]{}, ""))) {
            ThreadDispatcher.instance.execute(new SignedUrlTask(menuFragment));
        } else {
            UiHelper.openWebUrlFromFragment(menuFragment, StringDecoder.decrypt(new byte[]{}, ""));
        }
    }
}
