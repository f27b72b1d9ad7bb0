/*
 * Handles a successful password-reset response on the fragment's screen. It first hides the
 * progress dialog that was shown when the request was subscribed. Then it compares the response
 * code with one fixed decoded value. On a match it shows a dialog whose button returns the user to
 * the previous screen. Any other code shows the server's own message in a plain dialog.
 */
package app.login.ui;

import androidx.fragment.app.FragmentActivity;

import com.draroren.ag35.remotekey.base.data.bean.CommonBean;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

public final class CardInfo implements Consumer {
    public final CodeCountdownFragment fragment;

    public CardInfo(CodeCountdownFragment codeCountdownFragment) {
        this.fragment = codeCountdownFragment;
    }

    @Override
    public final void accept(Object object) {
        CodeCountdownFragment codeCountdownFragment = this.fragment;
        CommonBean bean = (CommonBean) object;
        StringDecoder.decode(new byte[0], "");
        FragmentActivity activity = codeCountdownFragment.requireActivity();
        StringDecoder.decode(new byte[0], "");
        // The progress dialog must close before either dialog appears, because this is the success
        // end of the request.
        UiHelper.dismissProgress(activity);
        if (Intrinsics.areEqual(bean.code, StringDecoder.decode(new byte[0], ""))) {
            FragmentActivity dialogActivity = codeCountdownFragment.requireActivity();
            StringDecoder.decode(new byte[0], "");
            String message = StringDecoder.decode(new byte[0], "");
            String buttonText = StringDecoder.decode(new byte[0], "");
            // Clicking the confirm button runs this action, which uses the same fragment to pop
            // the back stack and leave the reset screen.
            PopBackStackLambda confirmClickAction = new PopBackStackLambda(codeCountdownFragment);
            // The last argument is Kotlin's default-argument mask. It is 10 here but 14 in the
            // plain dialogs, so this call keeps the button pair it passes instead of the default.
            UiHelper.showConfirmDialog$default(dialogActivity, message, null, new Pair<>(buttonText, confirmClickAction), null, 10);
            return;
        }
        FragmentActivity dialogActivity = codeCountdownFragment.requireActivity();
        StringDecoder.decode(new byte[0], "");
        // When the code does not match, the text comes straight from the response, so the user
        // sees what the server reported.
        String msg = bean.msg;
        StringDecoder.decode(new byte[0], "");
        UiHelper.showConfirmDialog$default(dialogActivity, msg, null, null, null, 14);
    }
}
