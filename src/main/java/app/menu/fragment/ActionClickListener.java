/*
 * Click handler for the menu fragment. If the clicked text matches a fixed label, it queues
 * SignedUrlTask on ThreadDispatcher. Otherwise it opens a fixed web address from the fragment.
 */
package app.menu.fragment;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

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
        KProperty<Object>[] properties = MenuFragment.delegates;
        StringDecoder.decrypt(new byte[]{}, "");
        // The clicked view must be a TextView, or the cast throws ClassCastException. areEqual
        // compares the two strings by value.
        if (Intrinsics.areEqual(((TextView) view).getText().toString(), StringDecoder.decrypt(new byte[]{}, ""))) {
            ThreadDispatcher.instance.executeTask(new SignedUrlTask(menuFragment));
        } else {
            UiHelper.openWebUrlFromFragment(menuFragment, StringDecoder.decrypt(new byte[]{}, ""));
        }
    }
}
