package runtimepermission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

import core.callback.base.api.Callback;

/**
 * Stand-in (see PermissionRequest): the outcome of one permission request. foreverDenied lists the permissions
 * refused for good (the system asks no more), and hasForeverDenied() tells whether there are any; onCall() opens the
 * app's settings page, where they can still be granted.
 */
public class PermissionResult implements Callback {
    public final Activity activity;
    public final List<String> accepted;
    public final List<String> denied;
    public final List<String> foreverDenied;

    public PermissionResult(Activity activity, List<String> accepted, List<String> denied, List<String> foreverDenied) {
        this.activity = activity;
        this.accepted = accepted;
        this.denied = denied;
        this.foreverDenied = foreverDenied;
    }

    public boolean hasForeverDenied() {
        return !foreverDenied.isEmpty();
    }

    @Override
    public void onCall() {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
