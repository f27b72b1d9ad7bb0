/*
 * Opens a web page through UiHelper.openWebUrl when a view of the owning fragment is clicked,
 * using that fragment's context.
 */
package app.menu.action;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dispatch.UiHelper;

import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class HelpClickListener
implements View.OnClickListener {
    public final MineFragment fragment;

    public HelpClickListener(MineFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        KProperty<Object>[] properties = MineFragment.delegates;
        StringDecoder.decode(new byte[]{}, "");
        // The fragment must be attached when the click arrives; otherwise requireContext throws
        // IllegalStateException before any page is opened.
        Context context = fragment.requireContext();
        StringDecoder.decode(new byte[]{}, "");
        // The address is produced by StringDecoder.decode at the call site rather than read from a
        // field.
        UiHelper.openWebUrl(context, StringDecoder.decode(new byte[]{}, ""));
    }
}
