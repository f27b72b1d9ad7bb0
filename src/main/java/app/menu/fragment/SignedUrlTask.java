/*
 * Builds a signed web address for the current user and opens it in CommonWebAct. The sign source
 * joins a prefix, the user id, a timestamp in seconds and a 16-character value, in that order. It
 * is hashed with a MessageDigest algorithm, and each digest byte is formatted and joined into the
 * sign. The address is then assembled from its parts plus the sign and passed as an intent extra.
 * ActionClickListener runs this task through ThreadDispatcher, and any failure is rethrown
 * unchanged.
 */
package app.menu.fragment;

import android.content.Intent;

import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;

import java.security.MessageDigest;

import app.dispatch.UiHelper;
import app.user.session.UserSession;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import selbevia.obfuscator.StringDecoder;

public final class SignedUrlTask extends Lambda<Object> implements Function0<Object> {
    public final MenuFragment fragment;

    public SignedUrlTask(MenuFragment menuFragment) {
        super(0);
        this.fragment = menuFragment;
    }

    @Override
    public Object invoke() {
        try {
            String signPrefix = StringDecoder.decrypt(new byte[]{}, "");
            String userId = UserSession.getInstance(null).getUserId();
            String valueOf = String.valueOf(System.currentTimeMillis());
            // Keeps the whole seconds of a 13-digit millisecond value: 1234567890123 becomes
            // 1234567890.
            String substring = valueOf.substring(0, 10);
            StringDecoder.decrypt(new byte[]{}, "");
            // The decoded value must have at least 16 characters, or substring throws
            // StringIndexOutOfBoundsException.
            String substring2 = StringDecoder.decrypt(new byte[]{}, "").substring(0, 16);
            StringDecoder.decrypt(new byte[]{}, "");
            // The digest covers these four values in this exact order, so reordering them changes
            // the sign.
            String signSource = signPrefix + userId + substring + substring2;
            Lazy lazyValue = UiHelper.progressStack$delegate;
            StringDecoder.decrypt(new byte[]{}, "");
            // An unsupported algorithm name throws NoSuchAlgorithmException, which sneakyThrow
            // passes on unwrapped.
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decrypt(new byte[]{}, ""));
            byte[] bytes = signSource.getBytes(Charsets.UTF_8);
            StringDecoder.decrypt(new byte[]{}, "");
            byte[] hash = digest.digest(bytes);
            StringDecoder.decrypt(new byte[]{}, "");
            StringDecoder.decrypt(new byte[]{}, "");

            // Join the digest bytes, each formatted on its own
            StringBuilder signBuilder = new StringBuilder();
            signBuilder.append("");
            int count = 0;
            // The separator is added only before the second and later parts, so three bytes give
            // part, separator, part, separator, part.
            for (byte b : hash) {
                if (++count > 1) {
                    signBuilder.append("");
                }
                // Each signed Java byte is boxed and formatted by the decoded pattern.
                String part = String.format(StringDecoder.decrypt(new byte[]{}, ""), b);
                StringDecoder.decrypt(new byte[]{}, "");
                signBuilder.append(part);
            }
            signBuilder.append("");
            String sign = signBuilder.toString();

            StringBuilder urlBuilder = new StringBuilder(StringDecoder.decrypt(new byte[]{}, ""));
            urlBuilder.append(StringDecoder.decrypt(new byte[]{}, "")).append(signPrefix);
            urlBuilder.append(StringDecoder.decrypt(new byte[]{}, ""));
            urlBuilder.append(userId);
            urlBuilder.append(StringDecoder.decrypt(new byte[]{}, "")).append(substring);
            String url = urlBuilder.append(StringDecoder.decrypt(new byte[]{}, "")).append(sign).toString();
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the task runs.
            this.fragment.requireContext()
                    .startActivity(new Intent(this.fragment.requireContext(), CommonWebAct.class)
                    .putExtra(StringDecoder.decrypt(new byte[]{}, ""), url));
            // Unit is returned to satisfy Function0.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, escape without being declared
     * or wrapped. The return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
