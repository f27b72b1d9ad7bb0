/*
 * A transparent activity with a 1x1 pixel window that asks for the permissions listed in its
 * intent and reports the outcome to SpeechService. onCreate reads the permission list and a source
 * string, then binds the service; checkPermissions runs only once the binding is connected. When
 * the result comes back, the service's handleCallState is called and the activity finishes, unless
 * a dialog is shown first. That dialog's button opens another screen and sets resumePending, so
 * onResume runs the check again. After that second check the activity finishes whatever the
 * result, because settingsOpened is then set.
 */
package com.draroren.ag35.remotekey.speech;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import OooO.OooOo0O.OooO00o.OooOo00_2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.WindowManager;

import java.util.ArrayList;

import selbevia.obfuscator.StringDecoder;

/**
 * A tiny transparent activity that requests the permissions passed in its intent
 * and reports the result to {@link SpeechService}.
 */
public final class SpeechPermissionAct extends AppCompatActivity {
    /**
     * Stays null until the binding connects, so every call on it is null-checked.
     */
    public SpeechService speechService;
    public ArrayList<String> permissions;
    public String source;
    public boolean resumePending;
    /**
     * Once this is set, the next result always finishes the activity instead of showing the dialog
     * again.
     */
    public boolean settingsOpened;

    public final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to SpeechService.BinderHolder. The check starts only here, so its
            // callback can reach the service.
            speechService = ((SpeechService.BinderHolder) service).getService();
            checkPermissions();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(0);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A 1x1 pixel window leaves the activity practically invisible while it handles the
        // request.
        lp.width = lp.height = 1;
        getWindow().setAttributes(lp);

        permissions = getIntent().getStringArrayListExtra(StringDecoder.decode(new byte[]{}, ""));
        source = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));

        // BIND_AUTO_CREATE starts the service if it is not already running. The binding is
        // released in onDestroy.
        bindService(new Intent(this, SpeechService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before checking so that a later resume does not request again.
        if (resumePending) {
            resumePending = false;
            checkPermissions();
        }
    }

    public final void checkPermissions() {
        // If the list is null or the chain returns null, the service gets handleCallState(false,
        // null) and the activity finishes at once. The subscription is disposed on ON_DESTROY.
        if (permissions == null || null == new OooOo00_2(this)
                .OooOOO(permissions.toArray(new String[0]))
                .OooO(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .OooO0o0(result -> {
                    // OooO0O0 is passed on as the first argument of handleCallState, together with
                    // the source taken from the intent.
                    if (result.OooO0O0 || result.OooO0OO || settingsOpened) {
                        if (speechService != null)
                            speechService.handleCallState(result.OooO0O0, source);
                        finish();
                    } else {
                        // Otherwise the dialog names the permission given in OooO00o.
                        showRationaleDialog(result.OooO00o);
                    }
                })) {
            if (speechService != null)
                speechService.handleCallState(false, null);
            finish();
        }
    }

    public final void showRationaleDialog(String permission) {
        new AlertDialog.Builder(this)
                .setMessage(StringDecoder.decode(new byte[]{}, "") + permission)
                .setPositiveButton(StringDecoder.decode(new byte[]{}, ""), (dialog, which) -> {
                    // Both flags are set before leaving, so that returning here re-runs the check
                    // and then finishes.
                    resumePending = true;
                    settingsOpened = true;
                    // The data URI ends with this app's package name.
                    startActivity(new Intent(StringDecoder.decode(new byte[]{}, ""))
                            .setData(Uri.parse(StringDecoder.decode(new byte[]{}, "") + getPackageName())));
                })
                .setCancelable(false)
                .show();
    }
}
