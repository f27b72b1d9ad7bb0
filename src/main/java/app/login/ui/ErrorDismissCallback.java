/*
 * Acts as an RxJava error consumer for a CodeCountdownFragment request. It dismisses the
 * activity's progress display, shows the error's toString text in a confirm dialog, and then asks
 * the fragment to reset its countdown.
 */
package app.login.ui;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

/**
 * ErrorDismissCallback - 错误回调：dismiss进度并显示错误信息.
 */
public final class ErrorDismissCallback implements Consumer {
    public final CodeCountdownFragment fragment;

    public ErrorDismissCallback(CodeCountdownFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        CodeCountdownFragment frag = this.fragment;
        // A non-Throwable argument fails here with ClassCastException, so this consumer only fits
        // an error slot.
        Throwable error = (Throwable) obj;
        StringDecoder.decode(new byte[]{}, "");

        // One activity serves both the dismiss and the dialog. requireActivity throws if the error
        // arrives after the fragment is detached.
        FragmentActivity activity = frag.requireActivity();

        // dismiss进度
        UiHelper.dismissProgress(activity);

        // 显示错误信息
        UiHelper.showConfirmDialog$default(activity, error.toString(), null, null, null, 14);

        // 恢复倒计时状态
        frag.resetCountdown();
    }
}
