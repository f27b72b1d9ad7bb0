package app.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import o0000.OooO;

import o00000O0.OooOOO0.OooO0O0.OooO00o;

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
        o00000O0.OooOOO0.OooO0O0.o00O0000 fragmentManager = wxLoginFragment.getParentFragmentManager();
        OooO00o transaction = new OooO00o(fragmentManager);
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.applyThemeAttributes(transaction);
        Fragment target = new LoginFragment();

        EditText codeTextField = wxLoginFragment.codeInput;
        String phone = String.valueOf(codeTextField == null ? null : codeTextField.getText());
        if (!TextUtils.isEmpty(phone)) {
            OooO[] pairs = new OooO[1];
            String key = StringDecoder.decode(new byte[]{}, "");
            pairs[0] = new OooO<>(key, phone);
            target.setArguments(o00000O0.OooO0oo.OooO0oO.o00Oo0.OooO0OO(pairs));
        }

        transaction.OooOOO0(android.R.id.content, target, null);
        transaction.OooO0o0(null);
        transaction.OooOOOo = true;
        transaction.OooO0oO();
    }
}
