package o00000o0.OooOOOO.OooO00o.OooO00o;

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

/**
 * Stand-in for an outside runtime-permission library (not served): one request for a set of permissions.
 * ask() checks them on the next main-loop turn, so that callbacks added after creation are called too;
 * missing ones are requested through the activity's result registry. All granted: the callbacks in
 * OooO0Oo get the result; any refused: those in OooO0OO do.
 */
public class OooO implements Runnable, ActivityResultCallback<Map<String, Boolean>> {
    private static int requestCount;
    public final FragmentActivity activity;
    public final List<String> permissions = new ArrayList<>();
    public final List<o00000o0.OooOOOO.OooO00o.OooO00o.OooOO0O.OooO0OO> OooO0Oo = new ArrayList<>();
    public final List<o00000o0.OooOOOO.OooO00o.OooO00o.OooOO0O.OooO00o> OooO0OO = new ArrayList<>();
    public ActivityResultLauncher<String[]> launcher;

    public OooO(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Adds permissions to ask for. */
    public OooO OooO0O0(List<String> list) {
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
            deliver(new OooO0O0(activity, new ArrayList<>(permissions), new ArrayList<>(), new ArrayList<>()));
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
        deliver(new OooO0O0(activity, accepted, denied, foreverDenied));
    }

    public void deliver(OooO0O0 result) {
        if (result.denied.isEmpty() && result.OooO0OO.isEmpty()) {
            for (o00000o0.OooOOOO.OooO00o.OooO00o.OooOO0O.OooO0OO callback : new ArrayList<>(OooO0Oo)) {
                callback.block.invoke(result);
            }
        } else {
            for (o00000o0.OooOOOO.OooO00o.OooO00o.OooOO0O.OooO00o callback : new ArrayList<>(OooO0OO)) {
                callback.block.invoke(result);
            }
        }
    }
}
