/*
 * Reports a failed request from AvatarFragment. It dismisses the progress indicator on the
 * fragment's activity, then shows a confirmation dialog whose text is the error's toString(), but
 * only if the fragment is still attached.
 */
package app.album.save;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

/**
 * 显示错误信息
 */
public final class ErrorToastTask extends Lambda implements Function0 {
public final  AvatarFragment owner;
public final  Throwable error;
public ErrorToastTask(AvatarFragment avatarFragment, Throwable th) {
    super(0);
    this.owner = avatarFragment;
    this.error = th;
}
    @Override
    public Object invoke() {
        FragmentActivity activity = this.owner.getActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.dismissProgress(activity);
        // The page may have been left while the request was in flight
        if (!this.owner.isAdded()) {
            return Unit.INSTANCE;
        }
        // requireActivity throws IllegalStateException when the fragment is detached, which the
        // isAdded check above rules out.
        FragmentActivity dialogActivity = this.owner.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.showConfirmDialog$default(dialogActivity, this.error.toString(), null, null, null, 14);
        return Unit.INSTANCE;
    }
}
