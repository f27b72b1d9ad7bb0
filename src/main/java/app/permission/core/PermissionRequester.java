package app.permission.core;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import io.reactivex.Observable;

/**
 * Runtime permissions of an activity: whether one is granted, and a request whose answer arrives
 * as one value, true when every permission asked for was granted. The static calls ask the system
 * directly; their answer comes to the activity's onRequestPermissionsResult.
 */
public final class PermissionRequester {
    /** The value that starts a request passed through PermissionCheck. */
    public static final Object source = new Object();

    public final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return PermissionX.isGranted(activity, permission);
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> PermissionX.init(activity).permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    emitter.onNext(allGranted);
                    emitter.onComplete();
                }));
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
