/*
 * Click listener that returns to the previous screen by popping the back stack of the fragment's
 * parent manager.
 */
package app.login.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 点击事件监听
 */
public final class BackClickListener3 implements View.OnClickListener {

    public final Fragment fragment;

    public BackClickListener3(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getParentFragmentManager().popBackStack();
    }
}
