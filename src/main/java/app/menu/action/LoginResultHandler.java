package app.menu.action;

import android.app.Activity;
import android.content.Intent;

import com.selrotro.lib.smart.assistant.user.login.LoginAct;

import java.util.Objects;

import o0000.OooOo0O.OooOOO0;
import o00000O0.OooO00o.OooOOOO.OooO0O0;
import o00000O0.OooO00o.OooOOOO.OooO0OO;
import o00000O0.OooOOO0.OooO0O0.o0000Ooo_2;

import app.mine.viewmodel.MineViewModel;

import selbevia.obfuscator.StringDecoder;

public final class LoginResultHandler
implements OooO0OO {
    public final SettingsFragment viewModel;

    public LoginResultHandler(SettingsFragment settingsFragment) {
        this.viewModel = settingsFragment;
    }

    @Override
    public final void OooO00o(Object object) {
        SettingsFragment settingsFragment = this.viewModel;
        OooO0O0 activityResult = (OooO0O0)object;
        OooOOO0<Object>[] properties = SettingsFragment.delegates;
        StringDecoder.decode(new byte[]{}, "");
        if (activityResult.OooO0o0 == -1) {
            Intent intent = activityResult.OooO0o;
            if (intent == null) {
                intent = null;
            } else if (intent.hasExtra(StringDecoder.decode(new byte[]{}, ""))) {
                settingsFragment.requireActivity().finish();
            } else if (intent.hasExtra(StringDecoder.decode(new byte[]{}, ""))) {
                MineViewModel mineViewModel = settingsFragment.getViewModel();
                o0000Ooo_2 hostActivity = settingsFragment.requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                MineViewModel.refresh(mineViewModel, hostActivity, false, false, 6);
            } else {
                String message = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
                if (message != null) {
                    MineViewModel mineViewModel = settingsFragment.getViewModel();
                    Objects.requireNonNull(mineViewModel);
                    StringDecoder.decode(new byte[]{}, "");
                    mineViewModel.mutableMessage.OooOO0O(message);
                }
            }
            // A successful result without data sends the user back to the login screen.
            if (intent == null) {
                Activity activity = settingsFragment.requireActivity();
                activity.startActivity(new Intent(activity, LoginAct.class));
                activity.finish();
                StringDecoder.decode(new byte[]{}, "");
            }
        }
    }
}
