/*
 * Opens LoginFragment in place of the current screen when tapped. A transaction is started on the
 * parent fragment manager and theme attributes are applied to it; if the code input holds text,
 * that text goes to the new fragment as a single-entry argument bundle. The transaction replaces
 * the content view, is added to the back stack so Back returns here, and allows reordering before
 * commit.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import kotlin.Pair;

import androidx.fragment.app.FragmentTransaction;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class OpenFragmentClickListener implements View.OnClickListener {
    public final WxLoginFragment fragment;

    public OpenFragmentClickListener(WxLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WxLoginFragment wxLoginFragment = this.fragment;
        int flag = WxLoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        androidx.fragment.app.FragmentManager fragmentManager = wxLoginFragment.getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.applyThemeAttributes(transaction);
        Fragment target = new LoginFragment();

        EditText codeTextField = wxLoginFragment.codeInput;
        // A null field becomes the text "null", which is non-empty and would be passed on as the
        // argument.
        String phone = String.valueOf(codeTextField == null ? null : codeTextField.getText());
        if (!TextUtils.isEmpty(phone)) {
            Pair[] pairs = new Pair[1];
            String key = StringDecoder.decode(new byte[]{}, "");
            pairs[0] = new Pair<>(key, phone);
            target.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));
        }

        // Replacing android.R.id.content swaps the whole activity content area, not a nested
        // container.
        transaction.replace(android.R.id.content, target, null);
        transaction.addToBackStack(null);
        transaction.setReorderingAllowed(true);
        // commit is applied asynchronously and throws IllegalStateException if called after the
        // activity has saved its state.
        transaction.commit();
    }
}
