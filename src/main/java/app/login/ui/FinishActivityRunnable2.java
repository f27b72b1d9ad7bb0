/*
 * Runnable that finishes the activity hosting a LoginFragment; requireActivity throws if the
 * fragment is no longer attached.
 */
package app.login.ui;

/**
 * 结束宿主 Activity。
 */
public final class FinishActivityRunnable2 implements Runnable {

    public final LoginFragment owner;

    public FinishActivityRunnable2(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.requireActivity().finish();
    }
}
