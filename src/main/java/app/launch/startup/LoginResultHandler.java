/*
 * Success consumer for the login Observable, called on the main thread with a PhoneLoginBean. When
 * the response code matches a decoded expected code, it saves the tokens and profile fields in
 * UserSession, mirrors the job number and user name into the session's secret preferences, and
 * opens either the guide or the activity class named by LogoActivity.EXTRA_KEY_PRIMARY. Any other
 * code leads to the guide or the login screen instead. In both branches
 * VersionChecker.isVersionNewer() picks the guide, and navigation always goes through
 * hideSplashAndStart.
 */
package app.launch.startup;

import android.content.Intent;
import android.text.TextUtils;

import com.selrotro.lib.smart.assistant.user.launch.GuideAct;
import com.selrotro.lib.smart.assistant.user.launch.LogoActivity;
import com.selrotro.lib.smart.assistant.user.login.LoginAct;
import com.draroren.ag35.remotekey.base.data.bean.PhoneLoginBean;

import app.user.session.UserSession;
import app.security.VersionChecker;
import selbevia.obfuscator.StringDecoder;

public final class LoginResultHandler implements io.reactivex.functions.Consumer {
    public final LogoActivity activity;

    public LoginResultHandler(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) throws ClassNotFoundException {
        final LogoActivity a = activity;
        final PhoneLoginBean res = (PhoneLoginBean) value;
        final String scGuide;

        // TextUtils.equals accepts a null code without throwing.
        if (TextUtils.equals(res.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            final PhoneLoginBean.DatasBean datas = res.getDatas();
            final UserSession session = UserSession.getInstance(a);
            session.saveSession(
                    datas.getToken(),
                    datas.getServiceToken(),
                    datas.getServiceRefreshToken(),
                    datas.getPhone(),
                    datas.getUserId(),
                    datas.getNickName(),
                    datas.getHeadImageUrl()
            );

            final String onum = datas.getJobNum();

            // An empty or null job number removes the stored key instead of saving an empty
            // string, so a value from an earlier login does not stay behind.
            if (TextUtils.isEmpty(onum)) {
                session.secretPrefs.edit().remove(StringDecoder.decode(new byte[]{}, "")).apply();
            } else {
                session.secretPrefs.edit().putString(StringDecoder.decode(new byte[]{}, ""), onum).apply();
            }

            final String userName = datas.getUserName();
            // The user name follows the same rule: empty or null removes the key, anything else
            // overwrites it.
            if (TextUtils.isEmpty(userName)) {
                session.secretPrefs.edit().remove(StringDecoder.decode(new byte[]{}, "")).apply();
            } else {
                session.secretPrefs.edit().putString(StringDecoder.decode(new byte[]{}, ""), userName).apply();
            }

            final Intent in;

            final VersionChecker vc = a.startupTask;
            // A newer version opens GuideAct with true stored under EXTRA_KEY_SECONDARY; otherwise
            // Class.forName resolves the target from EXTRA_KEY_PRIMARY, and an unknown name throws
            // the ClassNotFoundException that accept declares.
            if (vc.isVersionNewer()) {
                scGuide = LogoActivity.EXTRA_KEY_SECONDARY;
                in = new Intent(a, GuideAct.class).putExtra(scGuide, true);
            } else {
                in = new Intent(a, Class.forName(LogoActivity.EXTRA_KEY_PRIMARY));
            }

            a.hideSplashAndStart(in);
        } else {
            final Intent in;

            final VersionChecker vc = a.startupTask;
            // Without a matching code no session is saved; the user goes to the guide on a newer
            // version, otherwise to LoginAct.
            if (vc.isVersionNewer()) {
                in = new Intent(a, GuideAct.class);
            } else {
                in = new Intent(a, LoginAct.class);
            }

            a.hideSplashAndStart(in);
        }

        return;
    }
}
