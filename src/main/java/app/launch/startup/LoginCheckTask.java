/*
 * Background step that checks the app signature and then starts automatic login. It runs on the
 * AsyncTask pool, so every activity or view change is sent back to the UI thread. A failed check
 * finishes the activity; otherwise it asks UserSession for a login request and either hands it to
 * AutoLoginTask or, when there is none, hides the splash after a delay.
 */
package app.launch.startup;

import android.content.pm.ApplicationInfo;

import com.selrotro.lib.smart.assistant.user.launch.LogoActivity;
import com.draroren.ag35.remotekey.base.data.bean.PhoneLoginBean;

import app.user.session.UserSession;
import app.security.SignatureHasher;
import io.reactivex.Observable;
import selbevia.obfuscator.StringDecoder;

public final class LoginCheckTask implements Runnable {
    public final LogoActivity activity;

    public LoginCheckTask(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final LogoActivity a = activity;
        final SignatureHasher verifier = new SignatureHasher(a);
        boolean checkSignResult;
        // Debuggable builds skip the signature comparison.
        if ((verifier.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            checkSignResult = true;
        } else {
            // In non-debuggable builds the hash from SignatureHasher must equal the decoded
            // reference string exactly; String.equals is case-sensitive and a null hash compares
            // unequal.
            checkSignResult = StringDecoder.decode(new byte[]{}, "").equals(verifier.signatureHash);
        }

        if (!checkSignResult) {
            a.runOnUiThread((Runnable)() -> a.finish());
        } else {
            final UserSession session = UserSession.getInstance(a);
            final Observable<PhoneLoginBean> loginCall = session.requestPhoneLogin();
            // A null Observable means no automatic login is attempted; the splash is instead
            // dismissed through hideSplashRunnable 500 ms later.
            if (loginCall == null) {
                a.getWindow().getDecorView().postDelayed(a.hideSplashRunnable, 500L);
            }
            else {
                // AutoLoginTask must run on the UI thread because it reads the activity lifecycle
                // and its callbacks change views.
                a.runOnUiThread(new AutoLoginTask(a, loginCall));
            }
        }

        return;
    }
}
