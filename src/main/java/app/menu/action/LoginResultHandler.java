/*
 * Handles the result of an activity launched from the fragment and acts only on RESULT_OK (-1).
 * The returned intent's extras are checked in a fixed order and the first match wins: one key
 * finishes the host activity, a second reloads label info through the view model, and otherwise a
 * string extra, if present, is posted to the view model's message LiveData. A successful result
 * that carries no intent restarts the login screen instead.
 */
package app.menu.action;

import android.app.Activity;
import android.content.Intent;

import com.selrotro.lib.smart.assistant.user.login.LoginAct;

import java.util.Objects;

import kotlin.reflect.KProperty;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.mine.viewmodel.MineViewModel;

import selbevia.obfuscator.StringDecoder;

public final class LoginResultHandler
implements ActivityResultCallback {
    public final MineFragment viewModel;

    public LoginResultHandler(MineFragment settingsFragment) {
        this.viewModel = settingsFragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        MineFragment settingsFragment = this.viewModel;
        ActivityResult activityResult = (ActivityResult)object;
        KProperty<Object>[] properties = MineFragment.delegates;
        StringDecoder.decode(new byte[]{}, "");
        // Any other result code, such as a cancelled result (0), is ignored entirely.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent == null) {
                intent = null;
            } else if (intent.hasExtra(StringDecoder.decode(new byte[]{}, ""))) {
                settingsFragment.requireActivity().finish();
            } else if (intent.hasExtra(StringDecoder.decode(new byte[]{}, ""))) {
                MineViewModel mineViewModel = settingsFragment.getViewModel();
                FragmentActivity hostActivity = settingsFragment.requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                // Under Kotlin's $default convention, mask 6 sets bits 1 and 2, so both boolean
                // parameters take their declared defaults and the false values passed here are not
                // used.
                MineViewModel.loadLabelInfo$default(mineViewModel, hostActivity, false, false, 6);
            } else {
                String message = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
                if (message != null) {
                    MineViewModel mineViewModel = settingsFragment.getViewModel();
                    Objects.requireNonNull(mineViewModel);
                    StringDecoder.decode(new byte[]{}, "");
                    // setValue must run on the main thread, which is where activity result
                    // callbacks are delivered.
                    mineViewModel.mutableMessage.setValue(message);
                }
            }
            // A successful result without data sends the user back to the login screen.
            if (intent == null) {
                Activity activity = settingsFragment.requireActivity();
                activity.startActivity(new Intent(activity, LoginAct.class));
                // Finishing right after startActivity removes the host from the back stack, so
                // pressing back on the login screen does not return to it.
                activity.finish();
                StringDecoder.decode(new byte[]{}, "");
            }
        }
    }
}
