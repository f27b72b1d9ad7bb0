package app.login.ui;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.dispatch.UiHelper;

/** Opens the password reset page over the password login, with the phone typed so far. */
public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public ForgotPasswordClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction();
        UiHelper.applyThemeAttributes(transaction);
        CodeCountdownFragment target = new CodeCountdownFragment();
        target.setArguments(fragment.getArguments());
        transaction.replace(android.R.id.content, target, null);
        transaction.addToBackStack(null);
        transaction.setReorderingAllowed(true);
        transaction.commit();
    }
}
