package app.login.ui;

import android.view.View;

/**
 * 点击事件监听
 */
public final class BackClickListener3 implements View.OnClickListener {

    public final VerifyCodeFragment fragment;

    public BackClickListener3(VerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getParentFragmentManager().popBackStack();
    }
}
