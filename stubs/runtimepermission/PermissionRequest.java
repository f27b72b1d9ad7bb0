package runtimepermission;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import runtimepermission.kotlin.AcceptedCallback;
import runtimepermission.kotlin.DeclinedCallback;

/**
 * Stand-in for an outside runtime-permission library (not served): one request for a set of permissions.
 * ask() checks them on the next main-loop turn, so that callbacks added after creation are called too;
 * missing ones are requested through the activity's result registry. All granted: the callbacks in
 * acceptedCallbacks get the result; any refused: those in declinedCallbacks do.
 */
public class PermissionRequest implements Runnable, ActivityResultCallback<Map<String, Boolean>> {
    private static int requestCount;
    public final FragmentActivity activity;
    public final List<String> permissions = new ArrayList<>();
    public final List<AcceptedCallback> acceptedCallbacks = new ArrayList<>();
    public final List<DeclinedCallback> declinedCallbacks = new ArrayList<>();
    public ActivityResultLauncher<String[]> launcher;

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Adds permissions to ask for. */
    public PermissionRequest addPermissions(List<String> list) {
        permissions.addAll(list);
        return this;
    }

    public void ask() {
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(new PermissionResult(activity, new ArrayList<>(permissions), new ArrayList<>(), new ArrayList<>()));
            return;
        }
        launcher = activity.getActivityResultRegistry().register("permissions#" + (requestCount++),
                new ActivityResultContracts.RequestMultiplePermissions(), this);
        launcher.launch(missing.toArray(new String[0]));
    }

    @Override
    public void onActivityResult(Map<String, Boolean> answers) {
        launcher.unregister();
        List<String> accepted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> foreverDenied = new ArrayList<>();
        for (String permission : permissions) {
            Boolean granted = answers.get(permission);
            if (granted == null ? ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED : granted) {
                accepted.add(permission);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                denied.add(permission);
            } else {
                foreverDenied.add(permission);
            }
        }
        deliver(new PermissionResult(activity, accepted, denied, foreverDenied));
    }

    public void deliver(PermissionResult result) {
        if (result.denied.isEmpty() && result.foreverDenied.isEmpty()) {
            for (AcceptedCallback callback : new ArrayList<>(acceptedCallbacks)) {
                callback.block.invoke(result);
            }
        } else {
            for (DeclinedCallback callback : new ArrayList<>(declinedCallbacks)) {
                callback.block.invoke(result);
            }
        }
    }
}
