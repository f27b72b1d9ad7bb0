/*
 * Runnable that closes the activity hosting a VerifyCodeFragment2; WxBindResultCallback posts it
 * with a 200 ms delay after saving the session.
 */
package app.login.ui;

/**
 * 绑定成功后延迟结束宿主 Activity。
 */
public final class FinishRunnable implements Runnable {

    public final VerifyCodeFragment2 owner;

    public FinishRunnable(VerifyCodeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.requireActivity().finish();
    }
}
