/*
 * Gates a voice feature behind a permission check and a binding to SpeechService for one
 * FragmentActivity. The constructor subscribes to the shared SpeechModel auth result. When a
 * non-null result arrives, any progress dialog is dismissed and cleared, and a result whose
 * OooO0OO() is true starts voice through RouterVoice. checkPermissionAndBind either binds at once
 * or lets the user choose between requestAudioPermission and bindService. bindService shows the
 * progress dialog that a later auth result dismisses. On destroy, the auth result gets
 * OooOO0o(null), and the connection is unbound if one was created.
 */
package com.draroren.ag35.remotekey.speech;

import app.remote.key.module.speech.StartPermissionCompletion;
import app.remote.key.module.speech.SpeechServiceConnection;
import app.remote.key.module.speech.StartPermissionCallback;
import app.remote.key.module.speech.RetryPermissionCallback;
import app.remote.key.module.speech.RetryPermissionCompletion;
import app.remote.key.module.speech.SpeechModel;
import app.permission.core.PermissionRequester;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Pair;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterVoice;

import selbevia.obfuscator.StringDecoder;

public final class Speech {
    public final FragmentActivity activity;
    /**
     * Set by bindService, then dismissed and set to null by the first non-null auth result. It is
     * null while no bind is pending.
     */
    public ProgressDialog progressDialog;
    /**
     * Created on the first bindService and reused by later binds, so unbindService in onDestroy
     * receives the same object that bindService was given.
     */
    public ServiceConnection serviceConnection;

    public Speech(FragmentActivity activity) {
        this.activity = activity;
        SpeechModel.Companion.getInstance().getAuthResult().OooO0o(activity, result -> {
            // A result can arrive when no progress dialog was ever shown, so the dismiss needs its
            // own null check.
            if (result != null && progressDialog != null) {
                progressDialog.dismiss();
            }
            if (result != null) {
                progressDialog = null;
            }
            if (result != null && result.OooO0OO()) {
                RouterVoice routerVoice = Router.getService(RouterVoice.class);
                if (routerVoice != null) {
                    routerVoice.startVoice();
                }
            }
        });
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                // Runs on the activity's destroy, while the activity can still unbind. The
                // connection exists only if bindService ran at least once.
                SpeechModel.Companion.getInstance().getAuthResult().OooOO0o(null);
                if (serviceConnection != null) {
                    activity.unbindService(serviceConnection);
                }
            }
        });
    }

    public final void checkAuthState() {
        // A null Pair means no result is available, and the permission request at the end of this
        // method runs instead.
        Pair<Boolean, String> result = SpeechModel.Companion.getInstance().getAuthResult().OooO0o0();
        if (result != null) {
            String message = result.OooO0Oo();
            // A message is shown in a dialog; without one the voice assistant starts.
            if (message == null || new AlertDialog.Builder(activity).setTitle(StringDecoder.decode(new byte[]{}, "")).setMessage(message).show() == null) {
                RouterVoice routerVoice = Router.getService(RouterVoice.class);
                if (routerVoice != null) {
                    routerVoice.startVoice();
                }
            }
        }
        // No result yet: the permission is requested first.
        if (result == null) PermissionRequester.request(
                activity, new String[]{
                        StringDecoder.decode(new byte[]{}, "")
                }, new StartPermissionCallback(this)
        ).onComplete(new StartPermissionCompletion(this));
    }


    /**
     * Same request as the one in checkAuthState, but with the Retry callback and completion. It
     * runs when the user picks the positive button in checkPermissionAndBind.
     */
    public final void requestAudioPermission() {
        PermissionRequester.request(
                activity, new String[]{
                        StringDecoder.decode(new byte[]{}, "")
                }, new RetryPermissionCallback(this)
        ).onComplete(new RetryPermissionCompletion(this));
    }

    public final void checkPermissionAndBind() {
        // If the permission is already granted, the service is bound directly. Otherwise the user
        // decides between asking for the permission and binding anyway.
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, "")) == PackageManager.PERMISSION_GRANTED) {
            bindService();
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle(StringDecoder.decode(new byte[]{}, ""))
                    .setMessage(StringDecoder.decode(new byte[]{}, ""))
                    .setPositiveButton(StringDecoder.decode(new byte[]{}, ""), (dialog, which) -> requestAudioPermission())
                    .setNegativeButton(StringDecoder.decode(new byte[]{}, ""), (dialog, which) -> bindService())
                    .setCancelable(false)
                    .show();
        }
    }


    public final void bindService() {
        // Shown before the bind starts. It stays up until the constructor's auth result callback
        // dismisses it.
        progressDialog = ProgressDialog.show(activity, null, StringDecoder.decode(new byte[]{}, ""));
        if (serviceConnection == null) {
            serviceConnection = new SpeechServiceConnection();
        }
        // BIND_AUTO_CREATE creates SpeechService if it is not running. Each call binds with the
        // single stored connection.
        activity.bindService(new Intent(activity, SpeechService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
