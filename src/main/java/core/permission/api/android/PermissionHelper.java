package core.permission.api.android;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

/** Asks for the right to post notifications when the app may not, as the home tab starts (ActionRunner(1)). */
public final class PermissionHelper {
    public static final int REQUEST_NOTIFICATION = 1;

    /**
     * Nothing when notifications are on. Else, on Android 13 and later, the system asks the user unless
     * openSettings; otherwise the app's notification settings open.
     */
    public static void requestNotificationPermission(Fragment fragment, boolean openSettings) {
        if (NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 33 && !openSettings) {
            fragment.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATION);
        } else {
            fragment.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().getPackageName()));
        }
    }
}
